/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.belnevio.sports;

public final class EmptyMarker25 {
}
