/*
 * Empty final class with no fields or methods to use.
 */
package com.belnevio.sports;

public final class PlaceholderC2 {
}
