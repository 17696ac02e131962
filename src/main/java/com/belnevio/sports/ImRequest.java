package com.belnevio.sports;

/**
 * IM 队列里的一个请求：输入在创建时给出，doInThread 在后台线程里算出输出，
 * 完成后整个请求（带输出）交回给 ResultListener。
 */
public abstract class ImRequest<T, R> extends TaskPayload<T, R> {

    public ImRequest(T inData) {
        super(inData);
    }
}
