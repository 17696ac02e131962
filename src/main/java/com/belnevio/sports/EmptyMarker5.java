/*
 * Final class with no fields or methods. It exists only as a type.
 */
package com.belnevio.sports;

public final class EmptyMarker5 {
}
