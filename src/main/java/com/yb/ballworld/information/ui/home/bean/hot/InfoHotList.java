/*
 * One response of the hot page: top news, scrolling messages, the topic block, and a page of
 * InfoNews wrapped in ResponseListBean, all read-only. NewsTopBlocks extends InfoNews, so the top
 * items have the same fields as ordinary news.
 */
package com.yb.ballworld.information.ui.home.bean.hot;

import com.yb.ballworld.common.data.bean.ResponseListBean;
import com.yb.ballworld.information.data.InfoNews;
import java.util.List;

/**
 * 热门页一次请求的内容：置顶、滚动条、专题、资讯分页
 */
public class InfoHotList {
    private List<NewsTopBlocks> newsTopBlocks;
    private List<BulletBlocks> bulletBlocks;
    private SpecialBlocks specialBlocks;
    private ResponseListBean<InfoNews> news;

    public List<NewsTopBlocks> getNewsTopBlocks() {
        return newsTopBlocks;
    }

    public List<BulletBlocks> getBulletBlocks() {
        return bulletBlocks;
    }

    public SpecialBlocks getSpecialBlocks() {
        return specialBlocks;
    }

    public ResponseListBean<InfoNews> getNews() {
        return news;
    }
}
