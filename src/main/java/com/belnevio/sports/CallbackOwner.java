package com.belnevio.sports;

import androidx.lifecycle.LifecycleOwner;

/**
 * 请求的作用域：作用域结束（生命周期 DESTROYED）时，挂在它上面的请求被取消。
 * onScopeStart 把一个请求登记到作用域里。
 */
public interface CallbackOwner extends LifecycleOwner {
}
