/*
 * Wraps a ListAdapter for the pop-up list so that the entry at hiddenPosition is left out,
 * typically the one already shown.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.widget.ListAdapter;

import com.belnevio.sports.SpannableConverter2;

public class ListAdapterPopUpAdapter extends PopUpAdapter {
    private final ListAdapter adapter;

    ListAdapterPopUpAdapter(Context context, ListAdapter adapter, int textColor, int backgroundRes, SpannableConverter2 spannableConverter, PopUpTextAlignment popUpTextAlignment) {
        super(context, textColor, backgroundRes, spannableConverter, popUpTextAlignment);
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object getRawItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public int getCount() {
        // One entry fewer than the wrapped adapter, since the hidden entry is skipped.
        return adapter.getCount() - 1;
    }

    @Override
    public Object getItem(int position) {
        // Positions at or past the hidden one shift by one: with hiddenPosition 2, positions 0 and
        // 1 read entries 0 and 1, and position 2 reads entry 3.
        return adapter.getItem(position >= hiddenPosition ? position + 1 : position);
    }
}
