package com.belnevio.sports;

/**
 * Declares no fields, constructors or methods of its own.
 */
public final class EmptyMarker2 {
}
