package com.belnevio.sports;

/**
 * Declares no members and, being final, cannot be subclassed.
 */
public final class EmptyHolder {}
