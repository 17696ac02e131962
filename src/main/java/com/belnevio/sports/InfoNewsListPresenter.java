/*
 * Pages through news items for an optional search keyword and reports the results to a NewsView.
 * The view must be set with setView before any request. refresh and loadMore set the refreshing or
 * loadingMore flag, and then requestPage fetches a page. The response callback reads those flags
 * to choose between the refresh, load-more and plain success or failure calls, and clears the flag
 * it handled. A failed or empty load-more steps currentPage back, so the next loadMore asks for
 * the same page again.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.InfoNews;

import java.util.ArrayList;
import java.util.List;

public class InfoNewsListPresenter {
    private int currentPage = 1;
    private boolean refreshing;
    private boolean loadingMore;
    private NewsView view;
    /**
     * totalPage stays 0 until the first successful response. So a loadMore before then takes the
     * no-more-data branch without making a request.
     */
    private int totalPage;
    private PersonalHttpApi repository = new PersonalHttpApi();
    private List<InfoNews> items = new ArrayList<>();
    private int pageSize;
    private String keyword;

    public InfoNewsListPresenter() {
    }

    public InfoNewsListPresenter(String searchContent) {
        this();
        keyword = searchContent;
    }

    /**
     * Runs when a page comes back empty. Whichever flag is set picks the message; a plain load is
     * reported as resultFail with code 1.
     */
    private void handleNoData() {
        if (refreshing) {
            refreshing = false;
            view.resultRefreshFail(AppContext.getString(R.string.info_refresh_data_null));
        } else if (loadingMore) {
            loadingMore = false;
            // Undoes loadMore's increment, so the next loadMore requests the same page again.
            currentPage--;
            view.resultLoadMoreFail(AppContext.getString(R.string.info_load_more_data_null));
        } else {
            handleInternalError();
        }
    }

    private void handleInternalError() {
        view.resultFail(1,"");
    }

    public void setView(NewsView newsView) {
        this.view = newsView;
    }

    public void requestPage(final int pageNum) {
        // The loading state is shown only for a plain load, not while a refresh or load-more is in
        // progress.
        if (!refreshing && !loadingMore) {
            view.requestLoading();
        }

        // Every request asks for 15 items per page.
        repository.fetchInfoNews(keyword,pageNum, 15, new UiCallback<InfoNewsPage>() {
            @Override
            public void onUISuccess(InfoNewsPage data) {
                Logan.d(data.pageNum);
                totalPage = data.totalPage;
                List<InfoNews> currentList = data.list;
                if (currentList == null || currentList.size() == 0) {
                    handleNoData();
                    return;
                }
                // A refresh replaces the accumulated list; other loads append to it.
                if (refreshing) {
                    items.clear();
                }
                items.addAll(currentList);
                if (refreshing) {
                    refreshing = false;
                    view.resultRefreshSuccess();
                }

                if (loadingMore) {
                    loadingMore = false;
                    view.resultLoadMoreSuccess(0);
                }
                // The view receives the same list instance that is cleared on the next line. A
                // view that needs the items after resultSuccess returns must copy them inside that
                // call.
                view.resultSuccess(items,pageNum);
                items.clear();
            }

            @Override
            public void onUIFailed(int errorCode, String errorMsg) {
                // Mirrors handleNoData, but uses the failure messages. A plain load is reported as
                // resultFail with code 0 and the server's message.
                if (refreshing) {
                    refreshing = false;
                    view.resultRefreshFail(AppContext.getString(R.string.info_refresh_fail));
                } else if (loadingMore) {
                    loadingMore = false;
                    currentPage--;
                    view.resultLoadMoreFail(AppContext.getString(R.string.info_load_more_fail));
                }else{
                    view.resultFail(0,errorMsg);
                }
            }
        });
    }

    /**
     * Example: with totalPage 3 and currentPage 3, the increment gives 4, which exceeds 3. The
     * flag is then reset and resultLoadMoreSuccess(1) is sent without a request. If the new page
     * is within range, it is requested, and success later reports 0.
     */
    public void loadMore() {
        loadingMore = true;
        currentPage++;
        if (currentPage <= totalPage) {
            requestPage(currentPage);
        } else {
            loadingMore = false;
            view.resultLoadMoreSuccess(1);
        }
    }

    /**
     * Resets to page 1 before requesting, so a later loadMore continues from page 2.
     */
    public void refresh() {
        refreshing = true;
        currentPage = 1;
        requestPage(1);
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
