package com.belnevio.sports;

/**
 * Holds nothing: no fields, no methods, only the implicit constructor.
 */
public final class NoOpHolderA {}
