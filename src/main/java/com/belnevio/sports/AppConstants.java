package com.belnevio.sports;

/**
 * Final and has no members, so it carries no state or behaviour.
 */
public final class AppConstants {
}
