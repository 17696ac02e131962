/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.belnevio.sports;

public final class PlaceholderC {
}
