/*
 * Supplies the load-more layout and its three state views to VisibilityItem: the fail view as
 * primary, the loading view as secondary and the end view as optional.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.R;

public final class LoadMoreViewHolder extends VisibilityItem {
    @Override
    protected int getOptionalViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    protected int getPrimaryViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getSecondaryViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.brvah_quick_view_load_more;
    }
}
