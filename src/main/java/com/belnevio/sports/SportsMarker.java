/*
 * Declares a package-private interface with no methods, usable only as a type marker.
 */
package com.belnevio.sports;

interface SportsMarker {
}
