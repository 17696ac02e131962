package com.belnevio.sports;

/**
 * 调度器的公共基类（SchedulerPlugins 以它为钩子的参数类型）。
 */
public abstract class TaskScheduler {
}
