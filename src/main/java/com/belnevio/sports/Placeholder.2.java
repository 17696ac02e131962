package com.belnevio.sports;

/**
 * Declares no members, so it exists only as a named type.
 */
public final class Placeholder {
}
