package com.belnevio.sports;

/**
 * 回调持有者的引用类型（ViewModel 作为作用域交给回调）。
 */
public interface OwnerRef extends CallbackOwner {
}
