/*
 * Adds nothing to FollowLayout: each of the three constructors hands its arguments to the matching
 * FollowLayout constructor, so this type behaves exactly as FollowLayout does.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 专家、名人列表里的关注按钮：与 FollowLayout 相同（图标加"关注/已关注/互相关注"文字，选中态切换）。
 */
public class FollowLayout1 extends FollowLayout {

    public FollowLayout1(Context context) {
        super(context);
    }

    public FollowLayout1(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FollowLayout1(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
