/*
 * Restyles the library's classic pull-to-refresh header and is marked deprecated. Each constructor
 * calls its ClassicsHeader counterpart and then initSetting. initSetting replaces the state texts
 * with fixed literals and recolours the arrow and last-update text. It also resizes the arrow and
 * progress icons to 18dp with right margins, and sets both text lines to size 12.
 * CustomLoadMoreHeader repeats the same setup but takes its texts from AppConstants3.
 */
package com.yb.ballworld.common.smartrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnevio.sports.DimenUtils;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yb.ballworld.baselib.R;

@Deprecated
public class CustomClassicsHeader extends ClassicsHeader {

    public CustomClassicsHeader(Context context) {
        super(context);
        initSetting();
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting();
    }

    public CustomClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSetting();
    }

    /**
     * Protected so a subclass can override it. The constructors call it only after super(), once
     * the parent has created the views and layout params it edits.
     */
    protected void initSetting() {

        mTextPulling = "下拉刷新";
        mTextRefreshing = "加载中";
        mTextLoading = "正在加载...";
        mTextRelease = "释放更新";
        mTextFinish = "刷新完成";
        mTextFailed = "刷新失败";
        mTextUpdate = "上次更新 M-d HH:mm";
        mTextSecondary = "释放进入二楼";

        mLastUpdateText.setTextSize(12);
        mLastUpdateText.setTextColor(Color.parseColor("#999999"));
        mArrowDrawable.setColor(Color.parseColor("#a5a5a5"));
        mArrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pulltorefresh_arrow));


        //Margin Dimen Util
        DimenUtils dimenUtils = new DimenUtils();
        // These casts assume the parent puts the arrow and progress views in a RelativeLayout; any
        // other params type throws ClassCastException.
        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        RelativeLayout.LayoutParams progresslayoutParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        LinearLayout.LayoutParams linearLayoutParamsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParamsTitle.topMargin = dimenUtils.dp2px(0);

        // Edits the existing params objects in place, so the views pick up the new sizes when they
        // are next laid out.
        progresslayoutParams.rightMargin = dimenUtils.dp2px(10);

        arrowLayoutParams.rightMargin = dimenUtils.dp2px(8);
        progresslayoutParams.width = dimenUtils.dp2px(18);
        progresslayoutParams.height = dimenUtils.dp2px(18);
        arrowLayoutParams.width = dimenUtils.dp2px(18);
        arrowLayoutParams.height = dimenUtils.dp2px(18);


        mProgressView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pulltorefresh_progress));
        mTitleText.setTextSize(12);
        mLastUpdateText.setTextSize(12);

    }

}
