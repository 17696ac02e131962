/*
 * Declares an empty interface; implementing it adds no methods.
 */
package com.belnevio.sports;

public interface ChatMarkerInterface {
}
