/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.belnevio.sports;

public final class ReservedHolder15 {
}
