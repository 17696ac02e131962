package com.belnevio.sports;

/**
 * 资讯列表页（作者空间的资讯动态），接 InfoNewsListPresenter 的结果
 */
public interface NewsListView extends NewsView {
}
