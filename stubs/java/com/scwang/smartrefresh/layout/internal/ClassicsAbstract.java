// Stand-in for SmartRefreshLayout 1.x (not served): the classic header/footer body (title mTitleText, arrow mArrowView and its mArrowDrawable, progress mProgressView, finish delay mFinishDuration, paddings mPaddingTop/mPaddingBottom) that the app's subclasses set.
package com.scwang.smartrefresh.layout.internal;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ClassicsAbstract extends InternalAbstract {

    /** 标题文字 */
    protected TextView mTitleText;
    /** 箭头 */
    protected ImageView mArrowView;
    /** 加载中的转圈图 */
    protected ImageView mProgressView;
    /** 箭头图形 */
    protected ArrowDrawable mArrowDrawable;
    /** 结束后停留的毫秒数 */
    protected int mFinishDuration = 500;
    /** 上下内边距 */
    protected int mPaddingTop;
    protected int mPaddingBottom;
    /** 标题和副标题所在的居中一列 */
    protected LinearLayout centerLayout;

    private ObjectAnimator progressAnimator;

    protected ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaddingTop = dp(20);
        mPaddingBottom = dp(20);

        centerLayout = new LinearLayout(context);
        centerLayout.setId(View.generateViewId());
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextColor(0xFF666666);
        mTitleText.setTextSize(16);
        centerLayout.addView(mTitleText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerLayout, centerParams);

        mArrowDrawable = new ArrowDrawable();
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(mArrowDrawable);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(dp(20), dp(20));
        arrowParams.addRule(CENTER_VERTICAL);
        arrowParams.addRule(LEFT_OF, centerLayout.getId());
        arrowParams.rightMargin = dp(20);
        addView(mArrowView, arrowParams);

        mProgressView = new ImageView(context);
        // The progress view holds a second arrow that showProgress spins with a rotation animator,
        // while the library shows its own spinning ProgressDrawable.
        mProgressView.setImageDrawable(new ArrowDrawable());
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(dp(20), dp(20));
        progressParams.addRule(CENTER_VERTICAL);
        progressParams.addRule(LEFT_OF, centerLayout.getId());
        progressParams.rightMargin = dp(20);
        addView(mProgressView, progressParams);
        mProgressView.setVisibility(GONE);

        setMinimumHeight(dp(60));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setPadding(getPaddingLeft(), mPaddingTop, getPaddingRight(), mPaddingBottom);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 开始转圈 */
    protected void showProgress() {
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofFloat(mProgressView, "rotation", 0f, 360f).setDuration(1000);
            progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
            progressAnimator.setInterpolator(new LinearInterpolator());
        }
        if (!progressAnimator.isStarted()) {
            progressAnimator.start();
        }
    }

    /** 停止转圈，显示箭头（showArrow 为 false 时两者都隐藏） */
    protected void hideProgress(boolean showArrow) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        mProgressView.setVisibility(GONE);
        mArrowView.setVisibility(showArrow ? VISIBLE : GONE);
    }

    /** 标题字号，单位 sp */
    public ClassicsAbstract setTextSizeTitle(float size) {
        mTitleText.setTextSize(size);
        requestLayout();
        return this;
    }

    /** 箭头和转圈图的边长，单位 dp */
    public ClassicsAbstract setDrawableSize(float size) {
        int px = dp(size);
        ViewGroup.LayoutParams arrow = mArrowView.getLayoutParams();
        arrow.width = arrow.height = px;
        ViewGroup.LayoutParams progress = mProgressView.getLayoutParams();
        progress.width = progress.height = px;
        mArrowView.setLayoutParams(arrow);
        mProgressView.setLayoutParams(progress);
        return this;
    }
}
