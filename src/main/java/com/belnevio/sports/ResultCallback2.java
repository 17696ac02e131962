package com.belnevio.sports;

import androidx.lifecycle.LifecycleOwner;

/**
 * 请求结果回调：成功给出数据，失败给出错误码和提示。
 * 给了生命周期持有者时，请求随其销毁而取消；没有时（null）只切回主线程。
 */
public abstract class ResultCallback2<T> {
    private final LifecycleOwner owner;
    protected Object tag;

    public ResultCallback2() {
        this(null);
    }

    public ResultCallback2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    /** A value the caller attaches to this request (for example the sort order it was made with). */
    public void setTag(Object tag) {
        this.tag = tag;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(int code, String msg);
}
