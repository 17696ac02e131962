/*
 * Declares an interface with no methods, which a class can implement without adding behaviour.
 */
package com.belnevio.sports;

public interface MarkerInterface {
}
