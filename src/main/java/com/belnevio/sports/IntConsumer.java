/*
 * Declares a callback that receives an int position when an index changes.
 */
package com.belnevio.sports;

public interface IntConsumer {

    void onIndexChanged(int position);
}
