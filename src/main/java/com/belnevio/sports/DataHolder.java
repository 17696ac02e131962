/*
 * The input is fixed at construction, while the output stays null until setOutData is called;
 * nothing in this class calls setOutData or moves work between threads.
 */
package com.belnevio.sports;

/**
 * 交给 TaskExecutor 的异步任务：构造时带入输入数据，doInThread 在后台线程算出结果，
 * 结果存回本对象后在主线程交给 doInUIThread。
 */
public abstract class DataHolder<T, R> implements ThreadTask<T, R> {

    /** 输入参数 */
    private T inData;

    /** 输出信息 */
    private R outData;

    public DataHolder(T inData) {
        this.inData = inData;
    }

    public T getInData() {
        return inData;
    }

    public R getOutData() {
        return outData;
    }

    public void setOutData(R outData) {
        this.outData = outData;
    }

    @Override
    public abstract R doInThread(T data);

    /**
     * Receives the result as an argument, so reading getOutData here depends on it having been
     * stored first.
     */
    public abstract void doInUIThread(R result);
}
