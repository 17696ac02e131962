/*
 * Holds a list of ShapeGroup items, a type character, a min and max value, a code and a title,
 * none of which change after construction. Hashing uses only the type, title and code. The static
 * hashKey lets callers compute the same hash from those three values without building an instance.
 */
package com.belnevio.sports;

import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class QueryKey {

    private final List<ShapeGroup> items;
    private final double maxValue;

    private final char type;
    private final double minValue;
    private final String code;
    private final String title;


    public QueryKey(List<ShapeGroup> items, char type, double minValue, double maxValue, String code, String title) {
        this.items = items;
        this.type = type;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.code = code;
        this.title = title;
    }

    public List<ShapeGroup> getItems() {
        return items;
    }

    public double getMaxValue() {
        return maxValue;
    }

    @Override
    public int hashCode() {
        return hashKey(type, title, code);
    }

    /**
     * title and code must be non-null or this throws. For example, type 'a', title "x" and code
     * "y" give 97, then 31*97+120 = 3127, then 31*3127+121 = 97058.
     */
    public static int hashKey(char type, String title, String code) {
        int result = 0;
        result = 31 * result + type;
        result = 31 * result + title.hashCode();
        result = 31 * result + code.hashCode();
        return result;
    }
}
