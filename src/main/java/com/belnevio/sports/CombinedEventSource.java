/*
 * Joins RequestSpec and EventSource into one type with no members of its own.
 */
package com.belnevio.sports;

public interface CombinedEventSource  extends RequestSpec,EventSource  {
}
