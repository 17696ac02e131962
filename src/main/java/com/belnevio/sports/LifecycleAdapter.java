/*
 * LifecycleListener with empty bodies for all three callbacks, so subclasses override only the
 * ones they need.
 */
package com.belnevio.sports;

/**
 * 默认的生命周期方法实现.
 */
public abstract class LifecycleAdapter implements LifecycleListener {

    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    @Override
    public void onDestroy() {

    }
}
