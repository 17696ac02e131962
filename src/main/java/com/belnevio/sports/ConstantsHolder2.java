/*
 * Empty final class with no members, so it holds no state or behavior.
 */
package com.belnevio.sports;

public final class ConstantsHolder2 {}
