package com.belnevio.sports;

/**
 * Declares no members, so it carries no state or behavior.
 */
public class SportsPlaceholder {
}
