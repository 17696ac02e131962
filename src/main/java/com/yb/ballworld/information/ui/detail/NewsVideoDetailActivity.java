package com.yb.ballworld.information.ui.detail;

/**
 * 视频资讯详情页：与图文详情同一套列表（正文、相关资讯、评论）。
 * COUNT 是当前打开着的详情页个数（图文页 onBeforeCreate 时加一），"key_close_news_text" 事件按它关闭多余的详情页。
 */
public class NewsVideoDetailActivity extends NewsTextDetailActivityLollipop {

    public static int COUNT = 0;
}
