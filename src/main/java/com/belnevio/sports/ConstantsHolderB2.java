/*
 * Declares an empty final class with no fields or methods.
 */
package com.belnevio.sports;

final public class ConstantsHolderB2 {
}
