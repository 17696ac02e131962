/*
 * Inflates the single-reply layout into a vertical container. Nothing here binds data to it.
 */
package com.yb.ballworld.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yb.ballworld.information.R;

/**
 * 帖子下的一条回帖（头像、内容、图片或视频）。帖子内容块里预留，没有回帖时不显示。
 */
public class CommunityReplyView extends LinearLayout {

    public CommunityReplyView(Context context) {
        this(context, null);
    }

    public CommunityReplyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_community_reply, this, true);
    }
}
