package com.belnevio.sports;

/**
 * 倒计时监听器接口
 * 用于监听倒计时的进度和完成事件
 */
public interface CountdownListener {
    /**
     * 倒计时进度回调
     * @param millisUntilFinished 剩余毫秒数
     */
    void onTick(long millisUntilFinished);

    /**
     * 倒计时完成回调
     * @param millisUntilFinished 剩余毫秒数
     */
    void onFinish(long millisUntilFinished);
}
