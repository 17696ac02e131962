/*
 * Final class with no members, so it holds no constants or state.
 */
package com.belnevio.sports;

public final class ConstantsHolder5 {
}
