/*
 * Declares an empty marker interface with no methods.
 */
package com.belnevio.sports;

public interface Marker {

}
