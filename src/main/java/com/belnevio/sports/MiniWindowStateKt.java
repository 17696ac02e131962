/*
 * Declares an empty final class; nothing here holds state or runs.
 */
package com.belnevio.sports;

public final class MiniWindowStateKt {}
