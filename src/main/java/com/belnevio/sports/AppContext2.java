/*
 * Chart view contract used by renderers, touch handling and animation: they fetch its computator,
 * renderer and data, replace the viewport, and fire the value-touch listener.
 */
package com.belnevio.sports;

import lecho.lib.hellocharts.model.Viewport;

/**
 * 图表视图对渲染器、触摸和动画暴露的部分：坐标换算、渲染器、数据、当前视口和触摸回调。
 */
public interface AppContext2 {
    ViewportRenderer getChartComputator();

    ChartTouchHandler2 getChartRenderer();

    PlayerControls getChartData();

    void setCurrentViewport(Viewport viewport);

    /**
     * 选中的值变了，通知图表的值触摸监听。
     */
    void callTouchListener();
}
