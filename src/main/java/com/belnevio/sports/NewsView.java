/*
 * Pure callbacks with no state: failures come with a message string, and resultSuccess carries the
 * news list plus the page number it belongs to.
 */
package com.belnevio.sports;

import com.yb.ballworld.information.data.InfoNews;

import java.util.List;

/**
 * InfoNewsListPresenter 把一页资讯的结果交给的页面：开始加载、刷新/加载更多的成败、拿到的数据
 */
public interface NewsView {
    void requestLoading();

    /** operate：0 请求失败，1 参数不全 */
    void resultFail(int operate, String errorResponse);

    void resultLoadMoreFail(String msg);

    /** dataSize：0 这一页有数据，1 没有更多 */
    void resultLoadMoreSuccess(int dataSize);

    void resultRefreshFail(String msg);

    void resultRefreshSuccess();

    void resultSuccess(List<InfoNews> data, int page);
}
