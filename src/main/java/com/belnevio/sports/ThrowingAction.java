/*
 * Single-method task whose run may throw any checked exception, unlike Runnable.
 */
package com.belnevio.sports;

public interface ThrowingAction {
    public void run() throws Exception;

}
