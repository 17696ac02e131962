package com.belnevio.sports;

/**
 * Declares no members and is final, so it can never be extended.
 */
public final class EmptyHolder {
}
