/*
 * An interface with no methods, so implementing it adds no behaviour.
 */
package com.belnevio.sports;

public interface MarkerInterface4 {
}
