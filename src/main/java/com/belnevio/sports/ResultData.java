/*
 * Pairs an input and an output value, with chainable raw-typed setters.
 */
package com.belnevio.sports;

/**
 * 任务的输入与输出：setter 返回自身以便链式调用。
 */
public interface ResultData<I, O> {
    I getInData();

    O getOutData();

    ResultData setInData(I data);

    ResultData setOutData(O data);
}
