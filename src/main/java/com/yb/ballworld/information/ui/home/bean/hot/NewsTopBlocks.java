package com.yb.ballworld.information.ui.home.bean.hot;

/**
 * 热门页置顶的资讯
 */
public class NewsTopBlocks extends com.yb.ballworld.information.data.InfoNews {
}
