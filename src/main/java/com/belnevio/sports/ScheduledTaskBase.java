/*
 * Orders tasks by pool priority for a priority queue: compareTo compares other's value to this
 * one's, so a higher poolPriority sorts first (5 before 2).
 */
package com.belnevio.sports;

/**
 * 带线程池优先级的任务基类：放进优先级队列时 poolPriority 大的先执行。
 */
public abstract class ScheduledTaskBase implements Comparable<ScheduledTaskBase> {

    protected final int poolPriority;

    protected ScheduledTaskBase(int poolPriority) {
        this.poolPriority = poolPriority;
    }

    @Override
    public int compareTo(ScheduledTaskBase other) {
        return Integer.compare(other.poolPriority, poolPriority);
    }
}
