/*
 * An empty final class with no members, state or behavior at all.
 */
package com.belnevio.sports;

public final class SportsPlaceholderTwo {
}
