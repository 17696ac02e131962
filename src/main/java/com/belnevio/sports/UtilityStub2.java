package com.belnevio.sports;

/**
 * Declares no members; only the implicit constructor exists.
 */
public final class UtilityStub2 {
}
