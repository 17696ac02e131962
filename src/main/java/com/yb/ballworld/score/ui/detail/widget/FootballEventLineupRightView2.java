/*
 * Lineup event icon view with its own layout and its own icon set. It keeps the base class's id
 * scheme and count display, and changes only which drawable each event id resolves to.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.yb.ballworld.score.R;

/**
 * 事件（入球，黄牌，红牌等），事件的个数（x2）
 */
public class FootballEventLineupRightView2 extends FootballEventBaseView {
    public FootballEventLineupRightView2(Context context) {
        this(context, null);
    }

    public FootballEventLineupRightView2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballEventLineupRightView2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.view_football_event_lineup_right2;
    }
    @Override
    protected int imgResId(int id) {
        int rsId = 0;
        switch (id) {
            case 1://1-进球 2-点球 3-点球不进 4-乌龙球 5-助攻 6-黄牌
                rsId = R.drawable.icon_jinqiu_3;
                break;
            case 2:
                rsId = R.drawable.icon_dianqiu_3;
                break;
            case 3:
                rsId = R.drawable.icon_dianqiubujin_3;
                break;
            case 4:
                rsId = R.drawable.icon_wulongqiu_3;
                break;
            case 5:
                rsId = R.drawable.icon_zhugong_3;
                break;
            case 6:
                rsId = R.drawable.icon_huangpai_3;
                break;
            case 7://7-红牌 8-换上 9-换下 10-两黄变一红 11-角球
                rsId = R.drawable.icon_hngpai_3;
                break;
            case 8:
                rsId = R.drawable.icon_huanren_up;
                break;
            case 9:
                rsId = R.drawable.icon_huanren_down;
                break;
            case 10:
                rsId = R.drawable.icon_liangpai_3;
                break;
            case 11:
                rsId = R.drawable.icon_jiaoqiu_3;
                break;
        }
        return rsId;
    }
}
