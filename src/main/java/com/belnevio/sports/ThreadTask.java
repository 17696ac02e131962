/*
 * Generic callback that maps an input of type T to a result of type R.
 */
package com.belnevio.sports;

public interface ThreadTask<T, R> {

    R doInThread(T result);

}
