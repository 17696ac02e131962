/*
 * Declares a final class with no members and no state.
 */
package com.belnevio.sports;

public final class EmptyHolderZero {}
