/*
 * Extends SimpleQueue with requestFusion, which takes and returns a mode int.
 */
package com.belnevio.sports;

public interface FusibleSource<T> extends SimpleQueue<T> {

    int requestFusion(int mode);
}
