package com.belnevio.sports;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * 刷新头部（尾部 RetainableFlag 也由它扩展）：刷新布局在拖动、开始刷新、结束时回调。
 */
public interface RefreshHeader {

    /** 放进刷新布局里的 view */
    @NonNull
    View getView();

    /**
     * 拖动或回弹时的位置变化
     *
     * @param isDragging    是否手指拖动中
     * @param percent       offset / height
     * @param offset        当前偏移
     * @param height        触发刷新的高度
     * @param maxDragHeight 最大拖动高度
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** 开始刷新（或加载），头部开始动画 */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * 刷新结束
     *
     * @return 收起前停留的毫秒数
     */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
