package com.belnevio.sports;

import com.yb.ballworld.information.widget.DetailScrollView;

/**
 * 帖子详情滚动协调接口
 */
public interface DetailScrollController {

    /**
     * 设置关联的 DetailScrollView
     */
    void setScrollView(DetailScrollView rv);

    /**
     * 开始惯性滑动
     */
    boolean startFling(int dy);

    /**
     * 是否可以垂直滚动
     */
    boolean canScrollVertically(int dy);

    /**
     * 按指定距离滚动
     */
    void customScrollBy(int dy);

    /**
     * 滚动条消失、显示监听
     */
    void setOnScrollBarShowListener(ScrollBarShowListener onScrollBarShowListener);
}
