/*
 * Immutable pair of two values that may be null, with value equality: two pairs are equal only
 * when both are exactly TwoTuple and each component is equal or both are null.
 */
package com.belnevio.sports;

public final class TwoTuple<A, B> {
    public final A first;
    public final B second;

    public TwoTuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Type arguments are erased at runtime, so only the values are compared: a pair typed as
        // Object holding the same values equals this one.
        if (TwoTuple.class != obj.getClass()) {
            return false;
        }
        TwoTuple other = (TwoTuple) obj;
        A a = this.first;
        if (a == null) {
            if (other.first != null) {
                return false;
            }
        } else if (!a.equals(other.first)) {
            return false;
        }
        B b = this.second;
        if (b == null) {
            if (other.second != null) {
                return false;
            }
        } else if (!b.equals(other.second)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A a = this.first;
        int i = 0;
        // Computes (31 + hash(first)) * 31 + hash(second), with null hashing as 0: for Integer 1
        // and Integer 2 this is (1 + 31) * 31 + 2 = 994.
        int hashCode = ((a == null ? 0 : a.hashCode()) + 31) * 31;
        B b = this.second;
        if (b != null) {
            i = b.hashCode();
        }
        return hashCode + i;
    }
}
