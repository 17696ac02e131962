/*
 * BaseAdapter base that keeps a header flag and offers header and empty-view hooks, both returning
 * null unless a subclass overrides them.
 */
package com.belnevio.sports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class HeaderAdapterBase extends BaseAdapter {

    /**
     * False until setHasHeadView is called.
     */
    private boolean hasHaedView = false;

    // 子类可覆盖以提供头部布局，默认无
    public View getHeadView(View convertView, ViewGroup parent) {
        return null;
    }


    public View getEmptyView(View convertView, ViewGroup parent) {
        return null;
    }

    public boolean hasHeadView() {
        return hasHaedView;
    }


    public void setHasHeadView(boolean hasHaedView) {
        this.hasHaedView = hasHaedView;
    }
}
