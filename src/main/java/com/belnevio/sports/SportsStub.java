/*
 * Declares a public final class that has no fields, methods or behavior.
 */
package com.belnevio.sports;

public final class SportsStub {
}
