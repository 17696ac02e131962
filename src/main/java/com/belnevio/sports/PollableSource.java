/*
 * Queue subtype that redeclares poll() from SimpleQueue without adding members.
 */
package com.belnevio.sports;

public interface PollableSource<T> extends SimpleQueue<T> {

    /**
     * {@inheritDoc}
     */
    @Override
    T poll();


}
