/*
 * No-op ActionListener2 so callers can invoke onStart and onFinish without null checks.
 */
package com.belnevio.sports;

/**
 * 没有设置动画监听时用的监听：什么都不做。
 */
public class EmptyAnimationListener implements ActionListener2 {
    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }
}
