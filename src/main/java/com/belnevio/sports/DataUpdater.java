/*
 * Declares one callback that receives two typed values and an int mark.
 */
package com.belnevio.sports;

public interface DataUpdater<T1, T2> {

    void updateData(T1 t1, T2 t2, int mark);
}
