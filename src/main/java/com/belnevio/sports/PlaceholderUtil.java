/*
 * Final class declared with no members at all.
 */
package com.belnevio.sports;

public final class PlaceholderUtil {
}
