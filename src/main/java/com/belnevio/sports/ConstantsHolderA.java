/*
 * Final class with only a public no-argument constructor and no members.
 */
package com.belnevio.sports;

public final class ConstantsHolderA {
    public ConstantsHolderA() {
    }
}
