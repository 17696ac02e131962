/*
 * Access-ordered LinkedHashMap with a size cap: every put trims from the least recently used end,
 * and onEvicted sees each removed or replaced value while this object's lock is held.
 */
package com.belnevio.sports;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 按最近使用淘汰的定长缓存：放满之后，最久没用的那一项被移出并交给 onEvicted。
 */
public class BoundedCache<K, V> {

    /**
     * The true flag orders entries by access, so get also refreshes an entry's recency.
     */
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>(16, 0.75f, true);
    private final int maxSize;

    public BoundedCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized V get(K key) {
        return map.get(key);
    }

    public synchronized V put(K key, V value) {
        V previous = map.put(key, value);
        // Putting the same instance again is not reported as an eviction.
        if (previous != null && previous != value) {
            onEvicted(key, previous);
        }
        trimToSize(maxSize);
        return previous;
    }

    private void trimToSize(int size) {
        Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
        // With maxSize 0 the map is emptied after every put.
        while (map.size() > size && it.hasNext()) {
            Map.Entry<K, V> eldest = it.next();
            it.remove();
            onEvicted(eldest.getKey(), eldest.getValue());
        }
    }

    /**
     * 一项被挤出或被替换后调用。
     */
    protected void onEvicted(K key, V value) {
    }
}
