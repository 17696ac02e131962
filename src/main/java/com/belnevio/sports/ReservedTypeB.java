/*
 * An empty final class with no members, holding no state or behavior.
 */
package com.belnevio.sports;

public final class ReservedTypeB {
}
