package com.belnevio.sports;

/**
 * 骨架屏：show 时用占位布局顶替原来的 View，hide 时把原 View 换回来。
 */
public interface LoadingSkeleton {

    void show();

    void hide();
}
