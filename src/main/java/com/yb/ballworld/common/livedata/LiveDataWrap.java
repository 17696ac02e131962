/*
 * setData and setError go through dispatch, which calls setValue when already on the main thread
 * and postValue otherwise, while postData always posts. Each call wraps its data or error in a new
 * LiveDataResult, tagged or not, and getData unwraps the latest value.
 */
package com.yb.ballworld.common.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;

/**
 * 以 LiveDataResult 包装数据或错误的 LiveData。在主线程上直接分发，在其它线程上投递到主线程。
 */
public class LiveDataWrap<T> extends MutableLiveData<LiveDataResult<T>> {

    /**
     * On the main thread observers see this value before the call returns; from any other thread
     * it arrives later.
     */
    public void setData(T data) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setData(data);
        dispatch(result);
    }

    /**
     * 设置数据，并给结果带上标记 tag（如请求类型、刷新方式）。
     */
    public void setData(T data, Object tag) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setData(data);
        result.setTag(tag);
        dispatch(result);
    }

    /**
     * Even on the main thread the value is delivered later, and several posts before delivery keep
     * only the last.
     */
    public void postData(T data) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setData(data);
        postValue(result);
    }

    /**
     * 从任意线程投递数据，并带上标记 tag（如刷新方式）。
     */
    public void postData(T data, Object tag) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setData(data);
        result.setTag(tag);
        postValue(result);
    }

    public void setError(int code, String msg) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setError(code, msg);
        dispatch(result);
    }

    public void setError(int code, String msg, Object tag) {
        LiveDataResult<T> result = new LiveDataResult<>();
        result.setError(code, msg);
        result.setTag(tag);
        dispatch(result);
    }

    /**
     * 最近一次结果的数据；还没有结果时为 null。
     */
    public T getData() {
        LiveDataResult<T> result = getValue();
        return result == null ? null : result.getData();
    }

    private void dispatch(LiveDataResult<T> result) {
        // Compares loopers rather than thread names; any thread whose looper is not the main one,
        // including a thread with its own looper, posts.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(result);
        } else {
            postValue(result);
        }
    }
}
