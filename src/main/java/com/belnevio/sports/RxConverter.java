package com.belnevio.sports;

/**
 * 把一个数据流整体转换成另一种对象（如绑定生命周期的流），用于 ApiObservable.as。
 */
public interface RxConverter<T, R> {
    R apply(ApiObservable<T> upstream);
}
