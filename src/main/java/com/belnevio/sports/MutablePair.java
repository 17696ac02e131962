/*
 * Holds two nullable values of one type, which set replaces together. hashCode and toString follow
 * the usual pair form, so an instance can be reused by calling set again instead of allocating a
 * new pair.
 */
package com.belnevio.sports;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo({RestrictTo.Scope.LIBRARY})
public class MutablePair<T> {
    @Nullable
    T first;
    @Nullable
    T second;

    // This is true when both arguments are the same reference, which covers both being null. A
    // null left with a non-null right gives false. Otherwise the result is left.equals(right).
    private static boolean equalsNullable(Object left, Object right) {
        return left == right || (left != null && left.equals(right));
    }

    // The references are stored as given, and both fields change together.
    public void set(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) obj;
        return equalsNullable(pair.first, this.first) && equalsNullable(pair.second, this.second);
    }

    @Override
    public int hashCode() {
        T firstValue = this.first;
        int secondHash = 0;
        int firstHash = firstValue == null ? 0 : firstValue.hashCode();
        T secondValue = this.second;
        if (secondValue != null) {
            secondHash = secondValue.hashCode();
        }
        // A null value counts as 0 before the XOR. With equal non-null values the result is 0, so
        // (a, a) and (b, b) hash alike.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
