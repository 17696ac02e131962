/*
 * Interface with a single no-argument onClick method, usable as a lambda.
 */
package com.belnevio.sports;

public interface ClickCallback {
    void onClick();
}
