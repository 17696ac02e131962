package com.yb.ballworld.score.ui.match.scorelist.ui.anima;

import android.view.View;

/**
 * 弹窗视图的复用池
 */
public interface ViewPool {
    /**
     * 取一个可用的视图（池空时新建）
     */
    View get();

    /**
     * 用完的视图放回池中
     */
    void recycle(View view);
}
