package com.belnevio.sports;

/**
 * Has no fields or methods.
 */
public final class EmptyMarker4 {
}
