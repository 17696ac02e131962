/*
 * Routes each LiveDataResult by isSuccessed to onSuccess or onFailed, saving its tag first so both
 * callbacks can read it through getTag.
 */
package com.yb.ballworld.common.livedata;

import androidx.lifecycle.Observer;

import com.belnevio.sports.LiveDataResult;

/**
 * 观察 LiveDataWrap：成功的结果交给 onSuccess，失败的交给 onFailed。
 */
public abstract class LiveDataObserver<T> implements Observer<LiveDataResult<T>> {
    /**
     * 当前这次结果的 tag（请求方设置，在 onSuccess/onFailed 里可读）
     */
    private Object tag;

    @Override
    public void onChanged(LiveDataResult<T> result) {
        // Null values are ignored and leave the previous tag in place.
        if (result == null) {
            return;
        }
        tag = result.getTag();
        if (result.isSuccessed()) {
            onSuccess(result.getData());
        } else {
            onFailed(result.getErrorCode(), result.getErrorMsg());
        }
    }

    public abstract void onSuccess(T data);

    /**
     * Empty by default, so failures are ignored unless a subclass overrides it.
     */
    public void onFailed(int code, String msg) {
    }

    public Object getTag() {
        return tag;
    }
}
