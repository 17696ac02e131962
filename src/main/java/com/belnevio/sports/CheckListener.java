/*
 * Single-method callback that receives a boolean checked state.
 */
package com.belnevio.sports;

public interface CheckListener {
    void onCheck(boolean isChecked);
}
