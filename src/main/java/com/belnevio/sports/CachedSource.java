/*
 * Base for a source that also observes; asCached wraps it in a SerializedSubject unless it already
 * is one.
 */
package com.belnevio.sports;

/**
 * 既是可观察源又是观察者
 *
 * @param <T> 元素类型
 */
public abstract class CachedSource<T> extends ApiObservable<T> implements Observer2<T> {

    public final CachedSource<T> asCached() {
        return this instanceof SerializedSubject ? this : new SerializedSubject<T>(this);
    }

}
