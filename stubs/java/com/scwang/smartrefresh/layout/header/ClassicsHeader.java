// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-down header (arrow, progress, texts z..G, last-update line v) under the shrunk names the app's subclasses use.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.ImageLoadListener;
import com.belnevio.sports.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends ClassicsAbstract implements ImageLoadListener {

    /** 下拉可以刷新 */
    protected String z = "下拉可以刷新";
    /** 正在刷新 */
    protected String A = "正在刷新...";
    /** 正在加载 */
    protected String B = "正在加载...";
    /** 释放立即刷新 */
    protected String C = "释放立即刷新";
    /** 刷新完成 */
    protected String D = "刷新完成";
    /** 刷新失败 */
    protected String E = "刷新失败";
    /** 上次更新的格式 */
    protected String F = "上次更新 M-d HH:mm";
    /** 释放进入二楼 */
    protected String G = "释放进入二楼";

    /** 上次更新时间 */
    protected TextView v;

    private DateFormat timeFormat;
    private Date lastTime;
    private boolean enableLastTime = true;
    private boolean refreshing;

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        v = new TextView(context);
        v.setTextColor(0xFF7C7C7C);
        v.setTextSize(12);
        centerLayout.addView(v, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTitleText.setText(z);
        v.setVisibility(GONE);
    }

    public ClassicsHeader setEnableLastTime(boolean enable) {
        enableLastTime = enable;
        updateLastTimeView();
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        updateLastTimeView();
        return this;
    }

    private void updateLastTimeView() {
        if (!enableLastTime || lastTime == null) {
            v.setVisibility(GONE);
            return;
        }
        DateFormat format = timeFormat != null ? timeFormat : new SimpleDateFormat(F.replace("上次更新 ", ""), Locale.CHINA);
        v.setText(format.format(lastTime));
        v.setVisibility(VISIBLE);
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (refreshing || !isDragging) {
            return;
        }
        mTitleText.setText(percent >= 1f ? C : z);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setRotation(percent >= 1f ? 180f : 0f);
    }

    @Override
    public void d(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        mTitleText.setText(A);
        showProgress();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        hideProgress(false);
        mTitleText.setText(success ? D : E);
        if (success) {
            lastTime = new Date();
            updateLastTimeView();
        }
        mArrowView.setRotation(0f);
        return mFinishDuration;
    }
}
