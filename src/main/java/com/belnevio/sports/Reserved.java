/*
 * Declares an empty, non-final class with no members.
 */
package com.belnevio.sports;

public class Reserved {
}
