/*
 * Shows one match event as an icon plus an optional "xN" count, inside a layout supplied by each
 * subclass. Every constructor path ends in init, which inflates that layout into this LinearLayout
 * and looks up the icon and count views. setData maps an event id to a drawable through imgResId,
 * which subclasses may override, and shows the count only when it is above one.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

/**
 * 事件（入球，红牌），事件的个数
 */
public abstract class FootballEventBaseView extends LinearLayout {
    private ImageView ivEvent;
    private TextView tvCount;

    public FootballEventBaseView(Context context) {
        this(context, null);
    }

    public FootballEventBaseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here with null attrs and style 0, so every path runs init.
     */
    public FootballEventBaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutResId(), this);
        ivEvent = findViewById(R.id.iv_event);
        tvCount = findViewById(R.id.tv_count);
    }

    /**
     * Called from the base constructor before subclass fields are set, so implementations should
     * return a constant; the layout must contain iv_event and tv_count.
     */
    protected abstract int getLayoutResId();

    /**
     * Ids 1 to 11 map to drawables, with id 4 taken from mipmap resources; any other id returns 0.
     */
    protected int imgResId(int id) {
        int rsId = 0;
        switch (id) {
            case 1://1-进球 2-点球 3-点球不进 4-乌龙球 5-助攻 6-黄牌
                rsId = R.drawable.icon_jinqiu_1;
                break;
            case 2:
                rsId = R.drawable.icon_dianqiu_1;
                break;
            case 3:
                rsId = R.drawable.icon_dianqiubujin_1;
                break;
            case 4:
                rsId = R.mipmap.wl;
                break;
            case 5:
                rsId = R.drawable.icon_zhugong_1;
                break;
            case 6:
                rsId = R.drawable.icon_huangpai_1;
                break;
            case 7://7-红牌 8-换上 9-换下 10-两黄变一红 11-角球
                rsId = R.drawable.icon_hngpai_1;
                break;
            case 8:
                rsId = R.drawable.icon_huanren_up;
                break;
            case 9:
                rsId = R.drawable.icon_huanren_down;
                break;
            case 10:
                rsId = R.drawable.icon_liangpai_1;
                break;
            case 11:
                rsId = R.drawable.icon_jiaoqiu_1;
                break;
        }
        return rsId;
    }

    /**
     * 比赛事件  (进球、点球、乌龙球、点球不进、换人）
     *
     * @param id 事件id
     * @param c  同一时刻，同一种事件的个数
     */

    public void setData(int id, int c) {
        ivEvent.setImageResource(imgResId(id));
        // For example, c = 3 shows "x3"; 1, 0 or a negative value clears and hides the count.
        if (c > 1) {
            tvCount.setText("x" + c);
            tvCount.setVisibility(VISIBLE);
        } else {
            tvCount.setText("");
            tvCount.setVisibility(GONE);
        }
    }
}
