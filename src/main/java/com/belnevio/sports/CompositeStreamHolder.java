/*
 * Marker interface that joins RequestSpec and EventSource into one type without adding members.
 */
package com.belnevio.sports;

public interface CompositeStreamHolder extends RequestSpec, EventSource {
}
