// Stand-in for SmartRefreshLayout 1.x (not served): the classic header/footer body under the shrunk field names the app's subclasses use (g title, h arrow, i progress, l arrow drawable, q finish delay, r/s paddings).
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
    protected TextView g;
    /** 箭头 */
    protected ImageView h;
    /** 加载中的转圈图 */
    protected ImageView i;
    /** 箭头图形 */
    protected ArrowDrawable l;
    /** 结束后停留的毫秒数 */
    protected int q = 500;
    /** 上下内边距 */
    protected int r;
    protected int s;
    /** 标题和副标题所在的居中一列 */
    protected LinearLayout centerLayout;

    private ObjectAnimator progressAnimator;

    protected ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        r = dp(20);
        s = dp(20);

        centerLayout = new LinearLayout(context);
        centerLayout.setId(View.generateViewId());
        centerLayout.setOrientation(LinearLayout.VERTICAL);
        centerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        g = new TextView(context);
        g.setTextColor(0xFF666666);
        g.setTextSize(16);
        centerLayout.addView(g, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams centerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerParams.addRule(CENTER_IN_PARENT);
        addView(centerLayout, centerParams);

        l = new ArrowDrawable();
        h = new ImageView(context);
        h.setImageDrawable(l);
        RelativeLayout.LayoutParams arrowParams = new RelativeLayout.LayoutParams(dp(20), dp(20));
        arrowParams.addRule(CENTER_VERTICAL);
        arrowParams.addRule(LEFT_OF, centerLayout.getId());
        arrowParams.rightMargin = dp(20);
        addView(h, arrowParams);

        i = new ImageView(context);
        i.setImageDrawable(new ArrowDrawable());
        RelativeLayout.LayoutParams progressParams = new RelativeLayout.LayoutParams(dp(20), dp(20));
        progressParams.addRule(CENTER_VERTICAL);
        progressParams.addRule(LEFT_OF, centerLayout.getId());
        progressParams.rightMargin = dp(20);
        addView(i, progressParams);
        i.setVisibility(GONE);

        setMinimumHeight(dp(60));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setPadding(getPaddingLeft(), r, getPaddingRight(), s);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 开始转圈 */
    protected void showProgress() {
        h.setVisibility(GONE);
        i.setVisibility(VISIBLE);
        if (progressAnimator == null) {
            progressAnimator = ObjectAnimator.ofFloat(i, "rotation", 0f, 360f).setDuration(1000);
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
        i.setVisibility(GONE);
        h.setVisibility(showArrow ? VISIBLE : GONE);
    }

    /** 标题字号，单位 sp */
    public ClassicsAbstract setTextSizeTitle(float size) {
        g.setTextSize(size);
        requestLayout();
        return this;
    }

    /** 箭头和转圈图的边长，单位 dp */
    public ClassicsAbstract setDrawableSize(float size) {
        int px = dp(size);
        ViewGroup.LayoutParams arrow = h.getLayoutParams();
        arrow.width = arrow.height = px;
        ViewGroup.LayoutParams progress = i.getLayoutParams();
        progress.width = progress.height = px;
        h.setLayoutParams(arrow);
        i.setLayoutParams(progress);
        return this;
    }
}
