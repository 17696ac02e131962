/*
 * Provides the base for analysis list adapters: a typed row list plus a header that is always
 * shown. Subclasses supply the header and row layout ids and bind views through setHeadView and
 * setView. getHeadView and getView inflate only when no recycled view is passed, then delegate the
 * binding. updateData swaps the list and refreshes, and millisToDate formats epoch-millisecond
 * strings for rows.
 */
package com.yb.ballworld.score.ui.detail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnevio.sports.HeaderAdapterBase;
import com.yb.ballworld.score.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class AnaCommonAdapter<T> extends HeaderAdapterBase {
    /**
     * Null before the first updateData; getCount and getItem treat null as no rows.
     */
    protected List<T> list;
    /**
     * flag是否要展开列表
     */
    protected boolean expandList;

    /**
     * 展开列表，会调用{@link #notifyDataSetChanged()}刷新adapter
     *
     * @param expand flag是否要展开列表
     */
    public void expandList(boolean expand) {
        // Only stores the flag and refreshes the views.
        this.expandList = expand;
        notifyDataSetChanged();
    }

    protected abstract int getContentViewLayoutId();

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    public List<T> getData() {
        // Returns a new empty list when unset, so changes to that list do not reach the adapter.
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public View getEmptyView(View view, ViewGroup holder) {
        return LayoutInflater.from(holder.getContext()).inflate(R.layout.empty_view_analysis, holder, false);
    }

    @Override
    public View getHeadView(View value, ViewGroup parent) {
        if (value == null) {
            value = LayoutInflater.from(parent.getContext()).inflate(getHeadViewLayoutId(), parent, false);
        }
        setHeadView(value, parent);
        return value;
    }

    protected abstract int getHeadViewLayoutId();

    @Override
    public T getItem(int i) {
        return list == null ? null : list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View value, ViewGroup holder) {
        if (value == null) {
            value = LayoutInflater.from(holder.getContext()).inflate(getContentViewLayoutId(), holder, false);
        }
        // Subclasses receive the row's item, which is null if the list holds a null entry; the
        // subclasses here return early in that case.
        setView(i, value, holder, list.get(i));
        return value;
    }

    @Override
    public boolean hasHeadView() {
        return true;
    }

    /**
     * Parses the string as milliseconds since the epoch and formats it as two-digit year/month/day
     * in the default time zone; for example, "0" gives "70/01/01" in UTC. Null or non-numeric
     * input lands in the catch block and yields "".
     */
    protected String millisToDate(String millis) {
        try {
            Date date = new Date(Long.valueOf(millis));
            SimpleDateFormat sdf = new SimpleDateFormat("yy/MM/dd");
            return sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    protected abstract void setHeadView(View value, ViewGroup holder);

    protected abstract void setView(int i, View value, ViewGroup holder, T t);

    public void updateData(List<T> mList) {
        // Null becomes an empty list, so getCount returns 0 rather than reading null.
        this.list = mList == null ? new ArrayList<>() : mList;
        notifyDataSetChanged();
    }
}
