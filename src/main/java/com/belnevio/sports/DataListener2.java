/*
 * Declares a generic callback that receives one data value of type D.
 */
package com.belnevio.sports;

public interface DataListener2<D> {
    void onDataArrived(D data);
}
