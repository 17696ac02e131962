package com.yb.ballworld.rxjava;

/**
 * Thread policies of SchedulerTransformer: where the work subscribes and where results arrive.
 * _MAIN: results on the main thread; _IO: results on the worker executor; _IO_MAIN: work on the
 * executor, results on the main thread; _SINGLE_MAIN: work on the single thread, results on the main
 * thread; _IO_IO: work and results on the executor.
 */
public enum SchedulerType {
    _MAIN,
    _IO,
    _IO_MAIN,
    _SINGLE_MAIN,
    _IO_IO
}
