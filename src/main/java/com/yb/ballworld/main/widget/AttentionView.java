/*
 * Inflates view_attention_anchor into this LinearLayout through a constructor chain that ends in
 * initView.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.yb.ballworld.main.R;

public class AttentionView extends LinearLayout {

    private AttentionClickListener clickListener;

    public AttentionView(Context context) {
        this(context, null);
    }

    public AttentionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttentionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_attention_anchor, this);

    }

    /**
     * Private and separate from View.setOnClickListener, as its parameter type differs; it only
     * stores the listener and attaches nothing to the view.
     */
    private void setOnClickListener(AttentionClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface AttentionClickListener {

    }

}
