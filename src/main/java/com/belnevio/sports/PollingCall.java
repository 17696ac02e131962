package com.belnevio.sports;

/**
 * 由 PollingTimeHelper 每隔 getRateValue() 秒回调一次的定时任务
 */
public interface PollingCall {
    /**
     * @param time 自定时器启动以来的秒数
     */
    void callBack(long time);

    /**
     * 回调间隔（秒），默认每秒
     */
    default int getRateValue() {
        return 1;
    }
}
