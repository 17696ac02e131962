/*
 * Base adapter that keeps its items in a list and answers count and item lookups from it.
 * Subclasses supply per-row selection feedback. setData replaces the list through a helper and
 * then notifies registered observers, so attached views rebuild.
 */
package com.yb.ballworld.common.widget;

import android.view.View;
import android.widget.BaseAdapter;

import com.belnevio.sports.StringUtils6;

import java.util.List;

public abstract class DataListAdapter<T> extends BaseAdapter {
    protected List<T> list;

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null for a position outside the list instead of throwing; for example, position
        // 3 on a 3-item list gives null.
        return (list != null && list.size() > position && position >= 0) ? list.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The row position is also used as the item id, so ids are not stable across data changes.
        return position;
    }

    public List<T> getList() {
        return list;
    }

    public void setData(List<T> list) {
        this.list = StringUtils6.safeList(list);
        notifyDataSetChanged();
    }

    public abstract void setSelected(View v, boolean isChecked, int position);

    /**
     * Optional hook with an empty default; subclasses override it only if they react to a repeated
     * selection.
     */
    public void setReselected(View v, boolean isChecked, int position) {

    }
}
