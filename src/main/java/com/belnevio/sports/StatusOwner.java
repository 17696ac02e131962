/*
 * Lets states ask their host whether it is initialized.
 */
package com.belnevio.sports;

/**
 * 状态机的宿主：各个状态通过它判断宿主当前的情况。
 */
public interface StatusOwner<T> {
    boolean isInitialized();
}
