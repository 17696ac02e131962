/*
 * A read-only container for an article, its related articles and its parsed body. No constructor
 * or setter writes these fields, so each one stays null unless it is filled from outside, for
 * example by JSON parsing.
 */
package com.yb.ballworld.information.data;

import com.belnevio.sports.NewsDetail;
import java.util.List;

/**
 * 文章详情：文章本身、解析后的正文与相关资讯
 */
public class ArticleDetailBean {
    private ArticleBean news;
    private List<ArticleBean> currentNews;

    public ArticleBean getNews() {
        return news;
    }

    /**
     * The related articles reuse ArticleBean, so they carry the same fields and item type as the
     * main article.
     */
    public List<ArticleBean> getCurrentNews() {
        return currentNews;
    }

    /** 正文：服务端从文章 HTML 里取出的标题、来源、时间、图片与链接 */
    private NewsDetail htmlParseData;

    public NewsDetail getHtmlParseData() {
        return htmlParseData;
    }
}
