/*
 * Empty callback, so a caller can invoke it without first checking whether a listener was set.
 */
package com.belnevio.sports;

import lecho.lib.hellocharts.listener.ViewportChangeListener;
import lecho.lib.hellocharts.model.Viewport;

/**
 * 没有设置视口监听时用的监听：什么都不做。
 */
public class DefaultViewportListener implements ViewportChangeListener {
    @Override
    public void onViewportChanged(Viewport viewport) {
    }
}
