/*
 * Declares one callback that receives the changed index as an int.
 */
package com.belnevio.sports;

public interface IndexListener {
    void onIndexChanged(int cureentIndex);
}
