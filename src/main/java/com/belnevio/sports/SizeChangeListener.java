/*
 * Defines a single-method callback that receives a new width and height.
 */
package com.belnevio.sports;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
