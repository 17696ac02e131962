package com.belnevio.sports;

/**
 * Empty final class with no members beyond the implicit constructor.
 */
public final class NoOpHolderB {}
