// Stand-in for SmartRefreshLayout 1.x (not served): the classic pull-up footer (static texts REFRESH_FOOTER_*, no-more text mTextNothing) that the app's subclass sets.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.belnevio.sports.RefreshLayout;
import com.belnevio.sports.RetainableFlag;
import com.scwang.smartrefresh.layout.internal.ClassicsAbstract;

public class ClassicsFooter extends ClassicsAbstract implements RetainableFlag {

    /** 上拉加载更多 */
    public static String REFRESH_FOOTER_PULLING = "上拉加载更多";
    /** 释放立即加载 */
    public static String REFRESH_FOOTER_RELEASE = "释放立即加载";
    /** 正在加载 */
    public static String REFRESH_FOOTER_LOADING = "正在加载...";
    /** 加载完成 */
    public static String REFRESH_FOOTER_FINISH = "加载完成";
    /** 加载失败 */
    public static String REFRESH_FOOTER_FAILED = "加载失败";

    /** 没有更多数据 */
    protected String mTextNothing = "没有更多数据了";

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
        mTitleText.setText(REFRESH_FOOTER_PULLING);
    }

    /** 设置是否已无更多数据，返回是否接受 */
    @Override
    public boolean setRetained(boolean retained) {
        if (noMoreData != retained) {
            noMoreData = retained;
            if (retained) {
                hideProgress(false);
                mTitleText.setText(mTextNothing);
            } else {
                mArrowView.setVisibility(VISIBLE);
                mTitleText.setText(REFRESH_FOOTER_PULLING);
            }
        }
        return true;
    }

    /**
     * Title and arrow follow the drag fraction here, switching to the release text once percent
     * reaches 1, while the library switches them in onStateChanged as RefreshState changes.
     */
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (noMoreData || loading || !isDragging) {
            return;
        }
        mTitleText.setText(percent >= 1f ? REFRESH_FOOTER_RELEASE : REFRESH_FOOTER_PULLING);
        mArrowView.setVisibility(VISIBLE);
        mArrowView.setRotation(percent >= 1f ? 0f : 180f);
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        if (noMoreData) {
            return;
        }
        loading = true;
        mTitleText.setText(REFRESH_FOOTER_LOADING);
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
        mTitleText.setText(success ? REFRESH_FOOTER_FINISH : REFRESH_FOOTER_FAILED);
        return mFinishDuration;
    }
}
