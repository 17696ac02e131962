/*
 * A follow button made of an icon and a SelectorTextView inside an inflated root layout, where the
 * selected state switches between the follow and followed looks. setFollowState maps a numeric
 * state to that look and its texts, and the overridden setSelected hides the icon once selected.
 * setTextTheme resets the icon and background and reapplies the current selected state.
 */
package com.yb.ballworld.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.belnevio.sports.AnimProperty;
import com.yb.ballworld.baselib.R;

public class FollowLayout extends LinearLayout {
    private LinearLayout rootLayout;
    ImageView followIcon;
    private SelectorTextView followText;

    public FollowLayout(Context context) {
        super(context);
        initView();
    }

    public FollowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FollowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext())
                .inflate(R.layout.item_news_follow_layout,this,true);

        rootLayout = findViewById(R.id.ll_root);
        followIcon = findViewById(R.id.iv_follow);
        followText = findViewById(R.id.tv_follow);
        setTextTheme(1);
    }

    private void setTextViewTheme(boolean isPink){
        followText.setSelected(isPink);
    }

    /**
     * State 1 means not followed; any other value selects the root and the text, and 3 picks the
     * mutual-follow text. It does not call this view's setSelected, so the icon's visibility stays
     * as it was.
     */
    public void setFollowState(int state){
        setTextViewTheme(state != 1);
        rootLayout.setSelected(state != 1);

        followText.setSelectedText(state == 3?
                AnimProperty.MUTUAL_FOLLOWED_TEXT:AnimProperty.FOLLOWED_TEXT);
        followText.setUnSelectedText(AnimProperty.FOLLOW_TEXT);
        followText.setSelected(state != 1);
    }

    public void setRootViewBg(int drawable){
        rootLayout.setBackgroundResource(drawable);
    }

    /**
     * setTextTheme also calls this during construction, so the icon starts visible because a new
     * view is unselected.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextViewTheme(selected);
        followIcon.setVisibility(selected?GONE:VISIBLE);
        followText.setSelected(selected);
    }

    private int textTheme = 1;
    public void setTextTheme(int textTheme){
        this.textTheme = textTheme;
        followIcon.setImageResource(R.drawable.icon_guanzhu_2);
        rootLayout.setBackgroundResource(R.drawable.bg_news_follow_theme_white);
        setSelected(isSelected());
    }
}
