package com.belnevio.sports;

/**
 * Empty holder: no fields or methods, just the implicit constructor.
 */
public final class NoOpHolderD {}
