package com.belnevio.sports;

/**
 * Final class with no fields, methods or declared constructors.
 */
public final class EmptyMarker33 {
}
