package com.belnevio.sports;

/**
 * 软键盘状态改变监听接口
 *
 * 用于监听软键盘显示/隐藏状态以及键盘高度变化
 */
public interface KeyboardChangeListener {
    /**
     * 键盘状态改变回调方法
     *
     * @param isShow 键盘是否显示
     * @param keyboardHeight 键盘高度
     */
    void onKeyboardChange(boolean isShow, int keyboardHeight);
}
