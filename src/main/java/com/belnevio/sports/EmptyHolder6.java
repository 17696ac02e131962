/*
 * Declares a final class with no members, so its instances carry no state.
 */
package com.belnevio.sports;

public final class EmptyHolder6 {
}
