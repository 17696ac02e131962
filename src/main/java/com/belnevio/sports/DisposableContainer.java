/*
 * Holds a CompositeDisposable and exposes only clear, which forwards to it.
 */
package com.belnevio.sports;

/**
 * 页面持有的一组请求，页面销毁时一起取消
 */
public class DisposableContainer {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void clear() {
        disposables.clear();
    }
}
