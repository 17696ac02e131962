/*
 * Base class for the pages of the match filter screen. It supplies shared empty and error page
 * states, and declares the selection operations each page implements: select all, invert, save,
 * restore and count reporting.
 */
package com.yb.ballworld.score.ui.match.filter;

import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;

public abstract class BaseMatchFilterFragment extends BaseRefreshFragment {

    public void showEmpty() {
        hidePageLoading();
        showPageEmpty(getString(R.string.no_data));
    }

    public void showError() {
        hidePageLoading();
        showPageError(getString(R.string.app_recycler_error));
    }

    public abstract void feedbackCount();

    /**
     * Defaults to 0. The activity compares this value with the filter id carried by each count
     * event.
     */
    public int getFitlerId() {
        return 0;
    }

    public abstract void allSelect();

    public abstract void invertSelect();

    public abstract void saveFilters();

    public abstract void restoreSelect();

    @Override
    protected void bindEvent() {
        if (getPlaceholderView() != null) {
            // On the error page, retry reruns initData.
            getPlaceholderView().setPageErrorRetryListener(v -> initData());
        }
    }

}
