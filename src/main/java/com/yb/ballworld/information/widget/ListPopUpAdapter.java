/*
 * Serves a List to the pop-up list while leaving out the entry at hiddenPosition; getRawItem still
 * reads the full list.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;

import com.belnevio.sports.SpannableConverter2;

import java.util.List;

public class ListPopUpAdapter<T> extends PopUpAdapter{
    private final List<T> items;

    ListPopUpAdapter(Context context, List<T> items, int textColor, int backgroundRes, SpannableConverter2 spannableConverter, PopUpTextAlignment popUpTextAlignment) {
        super(context, textColor, backgroundRes, spannableConverter, popUpTextAlignment);
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getRawItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // One fewer than the list size, since the hidden entry is not shown; an empty list gives
        // -1.
        return items.size() - 1;
    }

    @Override
    public T getItem(int position) {
        // With hiddenPosition 1 and items A, B, C, positions 0 and 1 return A and C.
        return position >= hiddenPosition ? this.items.get(position + 1) : this.items.get(position);
    }
}
