package com.belnevio.sports;

/**
 * 一次进行中的请求或调度任务，可取消。
 */
public interface ApiCall extends Disposable {
}
