/*
 * Empty final class with no members or behaviour of its own.
 */
package com.belnevio.sports;

public final class EmptyHolderB {
}
