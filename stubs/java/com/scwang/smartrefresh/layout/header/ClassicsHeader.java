// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-down header (arrow, progress, texts mTextPulling..mTextSecondary, last-update line mLastUpdateText) that the app's subclasses set.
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
    protected String mTextPulling = "下拉可以刷新";
    /** 正在刷新 */
    protected String mTextRefreshing = "正在刷新...";
    /** 正在加载 */
    protected String mTextLoading = "正在加载...";
    /** 释放立即刷新 */
    protected String mTextRelease = "释放立即刷新";
    /** 刷新完成 */
    protected String mTextFinish = "刷新完成";
    /** 刷新失败 */
    protected String mTextFailed = "刷新失败";
    /** 上次更新的格式 */
    protected String mTextUpdate = "上次更新 M-d HH:mm";
    /** 释放进入二楼 */
    protected String mTextSecondary = "释放进入二楼";

    /** 上次更新时间 */
    protected TextView mLastUpdateText;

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
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextColor(0xFF7C7C7C);
        mLastUpdateText.setTextSize(12);
        centerLayout.addView(mLastUpdateText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTitleText.setText(mTextPulling);
        // The last-update line stays hidden until a refresh succeeds, and that time lives only in
        // this view, while the library keeps it in shared preferences.
        mLastUpdateText.setVisibility(GONE);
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
            mLastUpdateText.setVisibility(GONE);
            return;
        }
        DateFormat format = timeFormat != null ? timeFormat : new SimpleDateFormat(mTextUpdate.replace("上次更新 ", ""), Locale.CHINA);
        mLastUpdateText.setText(format.format(lastTime));
        mLastUpdateText.setVisibility(VISIBLE);
    }

    /**
     * Title and arrow follow the drag fraction here, switching at percent 1, while the library
     * switches them in onStateChanged.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (refreshing || !isDragging) {
            return;
        }
        mTitleText.setText(percent >= 1f ? mTextRelease : mTextPulling);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setRotation(percent >= 1f ? 180f : 0f);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        mTitleText.setText(mTextRefreshing);
        showProgress();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        hideProgress(false);
        mTitleText.setText(success ? mTextFinish : mTextFailed);
        if (success) {
            lastTime = new Date();
            updateLastTimeView();
        }
        mArrowView.setRotation(0f);
        return mFinishDuration;
    }
}
