/*
 * Reuses the library's classic pull header to show load-more texts. Each constructor calls its
 * ClassicsHeader counterpart and then initSetting. initSetting takes every state text from
 * AppConstants3 and recolours the arrow and last-update text. It also gives the arrow and progress
 * icons an 18dp size with right margins, and sets both text lines to size 12. The setup matches
 * CustomClassicsHeader except for where the texts come from.
 */
package com.yb.ballworld.common.smartrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.DimenUtils;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.yb.ballworld.baselib.R;

public class CustomLoadMoreHeader extends ClassicsHeader {

    public CustomLoadMoreHeader(Context context) {
        super(context);
        initSetting();
    }

    public CustomLoadMoreHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSetting();
    }

    public CustomLoadMoreHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSetting();
    }

    /**
     * Called from every constructor after super(), since the parent builds the views, drawable and
     * layout params used here; subclasses may override it.
     */
    protected void initSetting() {
        mTextPulling = AppConstants3.TEXT_PULL_TO_LOAD;
        // Refreshing and loading share one text, so both states read the same on screen.
        mTextRefreshing = AppConstants3.TEXT_LOADING;
        mTextLoading = AppConstants3.TEXT_LOADING;
        mTextRelease = AppConstants3.TEXT_RELEASE;
        mTextFinish = AppConstants3.TEXT_LOAD_FINISH;
        mTextFailed = AppConstants3.TEXT_LOAD_FAILED;
        mTextUpdate = AppConstants3.TEXT_LAST_UPDATE;
        mTextSecondary = AppConstants3.TEXT_SECOND_FLOOR;

        mLastUpdateText.setTextSize(12);
        mLastUpdateText.setTextColor(Color.parseColor("#999999"));
        mArrowDrawable.setColor(Color.parseColor("#a5a5a5"));
        mArrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pulltorefresh_arrow));


        //Margin Dimen Util
        DimenUtils dimenUtils = new DimenUtils();
        // These casts need the parent to keep the arrow and progress views in a RelativeLayout;
        // otherwise ClassCastException is thrown.
        RelativeLayout.LayoutParams arrowLayoutParams = (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
        RelativeLayout.LayoutParams progresslayoutParams = (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
        LinearLayout.LayoutParams linearLayoutParamsTitle = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        linearLayoutParamsTitle.topMargin = dimenUtils.dp2px(0);

        // Edits the existing params objects in place. Each dp value goes through DimenUtils.dp2px
        // first, because layout params take pixels.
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
