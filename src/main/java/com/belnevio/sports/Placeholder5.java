/*
 * Declares an empty, non-final class with no fields or methods.
 */
package com.belnevio.sports;

public class Placeholder5 {
}
