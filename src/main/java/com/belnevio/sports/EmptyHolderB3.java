/*
 * Final class with no fields or methods; it carries no state.
 */
package com.belnevio.sports;

public final class EmptyHolderB3 {}
