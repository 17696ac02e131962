/*
 * A final class with no members; it declares no constants.
 */
package com.belnevio.sports;

public final class SupportConstants {
}
