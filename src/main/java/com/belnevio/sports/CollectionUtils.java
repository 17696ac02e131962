/*
 * Null-tolerant emptiness checks; null counts as empty.
 */
package com.belnevio.sports;

import java.util.Collection;
import java.util.Map;

/**
 * 集合判空。
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    /**
     * Only a Collection overload exists; there is no map form.
     */
    public static boolean isNotEmpty(Collection<?> c) {
        return !isEmpty(c);
    }
}
