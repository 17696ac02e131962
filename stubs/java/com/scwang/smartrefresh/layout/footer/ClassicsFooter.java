// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-up footer (static texts B/C/D, no-more text z, x/v = title size/icon size) under the shrunk names the app's subclass uses.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.RetainableFlag;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsFooter extends ClassicsAbstract implements RetainableFlag {

    /** 上拉加载更多 */
    public static String B = "上拉加载更多";
    /** 释放立即加载 */
    public static String C = "释放立即加载";
    /** 正在加载 */
    public static String D = "正在加载...";
    /** 加载完成 */
    public static String E = "加载完成";
    /** 加载失败 */
    public static String F = "加载失败";

    /** 没有更多数据 */
    protected String z = "没有更多数据了";

    private boolean noMoreData;
    private boolean loading;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mArrowView.setRotation(180f);
        mTitleText.setText(B);
    }

    /** 标题字号，单位 sp */
    public ClassicsFooter x(float size) {
        setTextSizeTitle(size);
        return this;
    }

    /** 箭头和转圈图的边长，单位 dp */
    public ClassicsFooter v(float size) {
        setDrawableSize(size);
        return this;
    }

    /** 设置是否已无更多数据，返回是否接受 */
    @Override
    public boolean setRetained(boolean retained) {
        if (noMoreData != retained) {
            noMoreData = retained;
            if (retained) {
                hideProgress(false);
                mTitleText.setText(z);
            } else {
                mArrowView.setVisibility(VISIBLE);
                mTitleText.setText(B);
            }
        }
        return true;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (noMoreData || loading || !isDragging) {
            return;
        }
        mTitleText.setText(percent >= 1f ? C : B);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setRotation(percent >= 1f ? 0f : 180f);
    }

    @Override
    public void d(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (noMoreData) {
            return;
        }
        loading = true;
        mTitleText.setText(D);
        showProgress();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        loading = false;
        if (noMoreData) {
            return 0;
        }
        hideProgress(true);
        mArrowView.setRotation(180f);
        mTitleText.setText(success ? E : F);
        return mFinishDuration;
    }
}
