package com.belnevio.sports;

/**
 * A listener interface for resource state changes.
 *
 */
public interface ResourceStateListener {
    void addResource(Request2 cb);
    boolean containsResource(Request2 cb);
    boolean removeResource(Request2 cb);
    boolean isAnyResourceSet();
}
