/*
 * Subclasses FootballPlayerView with only a context constructor, so its drawing and behavior come
 * from that class.
 */
package com.yb.ballworld.score.ui.detail.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 阵容分享图上的球员卡：与阵容页的球员卡相同（头像、号码、姓名与事件图标），画在分享图的球场上。
 */
public class FootballLineupShareView extends FootballPlayerView {

    public FootballLineupShareView(Context context) {
        super(context);
    }
}
