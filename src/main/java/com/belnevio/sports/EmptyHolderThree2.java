/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.belnevio.sports;

public final class EmptyHolderThree2 {
}
