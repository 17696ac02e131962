/*
 * Callback that receives the index of a selected item.
 */
package com.belnevio.sports;

public interface IndexListener2 {
    void onIndexSelected(int index);
}
