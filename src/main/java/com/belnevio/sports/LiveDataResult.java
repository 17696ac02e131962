package com.belnevio.sports;

/**
 * LiveData 里传递的一次结果：成功时带数据，失败时带错误码和提示；tag 由请求方自定。
 * 与 Resource2 是同一个类的两个名字（观察者按 Resource2 读、ViewModel 按 LiveDataResult 写），
 * 所以这里只是 Resource2 的另一名字。
 */
public class LiveDataResult<T> extends Resource2<T> {

    public LiveDataResult() {
    }

    public LiveDataResult(T data) {
        setData(data);
    }

    public boolean isSuccess() {
        return isSuccessed();
    }
}
