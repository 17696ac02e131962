// Stand-in for RxJava 2 (the served jar's helpers take its own types, the code passes its own): what a push source does when the consumer falls behind.
package io.reactivex;

public enum BackpressureStrategy {
    /** 不做处理 */
    MISSING,
    /** 报错 */
    ERROR,
    /** 全部缓存 */
    BUFFER,
    /** 丢弃新值 */
    DROP,
    /** 只保留最新值 */
    LATEST
}
