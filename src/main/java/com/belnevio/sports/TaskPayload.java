/*
 * Abstract holder of a task's input and output values. Each setter replaces its value and returns
 * this for chaining. The output stays null until setOutData is called.
 */
package com.belnevio.sports;

public abstract class TaskPayload<T,R> implements ThreadTask<T,R>, ResultData<T,R> {

    /**
     *  输入参数
     */
    private T InData;

    /**
     * 输出信息
     */
    private R OutData;

    public TaskPayload(T inData) {
        this.InData = inData;
    }

    @Override
    public T getInData() {
        return InData;
    }

    @Override
    public R getOutData() {
        return OutData;
    }

    @Override
    public TaskPayload setInData(T data) {
        InData=data;
        return this;
    }

    @Override
    public TaskPayload setOutData(R data) {
        OutData=data;
        return this;
    }
}
