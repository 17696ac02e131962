/*
 * Final class with no members, carrying no state or behavior.
 */
package com.belnevio.sports;

public final class EmptyHolder {
}
