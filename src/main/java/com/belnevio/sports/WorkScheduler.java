package com.belnevio.sports;

/**
 * What the thread-switching operators of ApiObservable2 and FlowStream need from a scheduler: a
 * serial worker (events keep their order) and one-off tasks. Every Scheduler is one.
 */
public interface WorkScheduler {
    Scheduler.Worker createWorker();

    Disposable scheduleDirect(Runnable run);
}
