/*
 * Empty final class with no fields, methods or declared constructors.
 */
package com.belnevio.sports;

public final class ReservedTypeB2 {
}
