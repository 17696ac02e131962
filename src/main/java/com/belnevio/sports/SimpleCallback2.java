/*
 * Declares a one-method callback that takes no arguments and returns nothing.
 */
package com.belnevio.sports;

/**
 * 简单回调接口(无参数)
 */
public interface SimpleCallback2 {
    void execute();
}
