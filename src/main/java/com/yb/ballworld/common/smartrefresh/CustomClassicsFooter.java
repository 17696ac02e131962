/*
 * Restyles the library's classic load-more footer. Each constructor calls its ClassicsFooter
 * counterpart and then one shared setup. That setup sizes the title and arrow, sets the padding
 * and finish delay, swaps in app texts and an up-arrow image, and dims the title in night mode.
 * Two setters later replace the no-more-data text and its colour.
 */
package com.yb.ballworld.common.smartrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.DensityUtils3;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.skin.SkinManager;

public class CustomClassicsFooter extends ClassicsFooter {

    public CustomClassicsFooter(Context context) {
        super(context);
        initText();
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initText();
    }

    public CustomClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initText();
    }

    /**
     * Must run after super(), since the parent constructor builds the views and drawable edited
     * here.
     */
    private void initText() {

        setTextSizeTitle(14.0F);
        setDrawableSize(20.0F);
        mFinishDuration = 150;
        mPaddingTop = DensityUtils3.dp2px(16);
        mPaddingBottom = DensityUtils3.dp2px(16);
        // These texts are static on ClassicsFooter, so setting them changes every ClassicsFooter,
        // not just this one.
        ClassicsFooter.REFRESH_FOOTER_PULLING = AppConstants3.TEXT_FOOTER_PULLING;
        ClassicsFooter.REFRESH_FOOTER_RELEASE = AppConstants3.TEXT_RELEASE;
        ClassicsFooter.REFRESH_FOOTER_LOADING = AppConstants3.TEXT_LOADING;
        mArrowDrawable.setColor(Color.parseColor("#a5a5a5"));
        mArrowView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.ic_pulltorefresh_arrow_up));

        // Replaces the size set through setTextSizeTitle above, because the later call wins.
        mTitleText.setTextSize(12);

        if(SkinManager.getInstance().isNightMode()) {
            mTitleText.setTextColor(Color.parseColor("#66FFFFFF"));
        }

    }

    public void setTextNothing(String nothing) {
        // Stores the text for later states and also shows it on the title at once.
        this.mTextNothing = nothing;
        mTitleText.setText(nothing);
    }

    public void setTextNothingColor(int color) {
        mTitleText.setTextColor(color);
    }

}
