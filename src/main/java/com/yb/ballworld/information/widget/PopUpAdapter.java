/*
 * Base adapter for a pop-up list whose rows are single TextViews styled with a given background,
 * text colour and horizontal alignment. Subclasses supply the data and skip one hidden entry:
 * getCount and getItem see the list without it, while getRawItem indexes the full list. getView
 * turns each visible item into text through the SpannableConverter2 and reuses recycled rows
 * through a ViewHolder stored in the row's tag.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.belnevio.sports.SpannableConverter2;
import com.yb.ballworld.information.R;

public abstract class PopUpAdapter<T> extends BaseAdapter {
    private final SpannableConverter2 converter;
    private int backgroundRes;
    private int textColor;
    private final PopUpTextAlignment alignment;
    /**
     * Index, in the full list, of the entry subclasses skip; it stays 0 until setHiddenPosition is
     * called, so the first entry is hidden by default.
     */
    int hiddenPosition;

    PopUpAdapter(Context context, int textColor,
                 int backgroundRes, SpannableConverter2 converter,
                 PopUpTextAlignment alignment) {
        this.converter = converter;
        this.backgroundRes = backgroundRes;
        this.textColor = textColor;
        this.alignment = alignment;
    }

    /**
     * Indexes the full list, so the hidden entry is reachable here by its own position.
     */
    public abstract T getRawItem(int position);

    void setHiddenPosition(int hiddenPosition) {
        this.hiddenPosition = hiddenPosition;
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract T getItem(int position);

    @Override
    public long getItemId(int position) {
        // Ids are simply the visible positions, so they shift when the hidden position changes.
        return position;
    }

    @Override
    public View getView(int position, @Nullable View convertView, ViewGroup parent) {
        Context context = parent.getContext();
        ViewHolder viewHolder;

        TextView textView;
        // A new row gets the background once; a recycled row already carries it, so only text,
        // colour and gravity are set on each call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_spinner_list, null);
            textView = convertView.findViewById(R.id.text_view_spinner);
            textView.setBackground(ContextCompat.getDrawable(context, backgroundRes));
            viewHolder = new ViewHolder(textView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            textView = viewHolder.textView;
        }

        // Uses getItem, so the text shown at a position already skips the hidden entry.
        textView.setText( converter.convert(getItem(position)));
        textView.setTextColor(textColor);
        applyAlignment(textView);

        return convertView;
    }

    /**
     * Maps the alignment to a horizontal gravity; CENTER uses CENTER_HORIZONTAL, so vertical
     * gravity stays as the layout set it.
     */
    private void applyAlignment(TextView textView){
        switch (alignment){
            case END:
                textView.setGravity(Gravity.END);
                break;
            case START:
                textView.setGravity(Gravity.START);
                break;
            case CENTER:
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
        }
    }

    /**
     * Kept in the row's tag so a recycled row finds its TextView without another findViewById.
     */
    static class ViewHolder {
        TextView textView;

        ViewHolder(TextView textView) {
            this.textView = textView;
        }
    }
}
