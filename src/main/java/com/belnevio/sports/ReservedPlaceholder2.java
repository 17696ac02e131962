/*
 * Final class declaring no members at all, holding no state.
 */
package com.belnevio.sports;

public final class ReservedPlaceholder2 {
}
