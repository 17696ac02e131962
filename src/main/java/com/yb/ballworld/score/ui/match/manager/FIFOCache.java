/*
 * LinkedHashMap that evicts the oldest-inserted entry once its size exceeds maxEntries.
 */
package com.yb.ballworld.score.ui.match.manager;

import java.util.LinkedHashMap;
import java.util.Map;

public class FIFOCache<K, V> extends LinkedHashMap<K, V> {
    private final int maxEntries;

    public FIFOCache(final int maxEntries) {
        // accessOrder false keeps insertion order, so reading an entry does not protect it. With a
        // limit of 300, the 301st put evicts the first entry.
        super(maxEntries + 1, 1.0F, false);
        this.maxEntries = maxEntries;
    }

    @Override
    protected boolean removeEldestEntry(final Map.Entry<K, V> eldest) {
        return super.size() > this.maxEntries;
    }
}
