package com.belnevio.sports;

/**
 * Declares no state or behavior; only the implicit constructor exists.
 */
public final class NoOpHolderC {}
