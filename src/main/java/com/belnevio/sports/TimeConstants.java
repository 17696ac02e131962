/*
 * Declares an empty final class that holds no constants or methods.
 */
package com.belnevio.sports;

public final class TimeConstants {
}
