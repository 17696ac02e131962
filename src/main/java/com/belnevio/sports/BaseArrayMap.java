/*
 * A map-like store that keeps keys and values interleaved in one Object array, with size counting
 * pairs. Every lookup scans keys in insertion order with Objects.equals, so null keys and values
 * are allowed and cost grows with size. put appends a new key or overwrites a value in place, and
 * removeAt shifts later pairs left so the used slots stay contiguous. The array grows but never
 * shrinks. equals accepts a Map or another BaseArrayMap, and hashCode uses the Map formula.
 */
package com.belnevio.sports;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

/**
 * 用一个数组存键值对的小型映射：entries 每两格存一对（键在 index*2，值在 index*2+1），
 * 查找为线性扫描，适合条目不多、讲究内存的场合。
 */
public class BaseArrayMap<K, V> {
    /**
     * A shared empty array, so a map that never gets a put allocates no storage.
     */
    private static final Object[] EMPTY = new Object[0];

    Object[] entries = EMPTY;
    /**
     * Counts pairs, not slots; slots 0 to size*2-1 are in use.
     */
    int size;

    public BaseArrayMap() {
    }

    public BaseArrayMap(int capacity) {
        ensureCapacity(capacity);
    }

    /**
     * Returns the pair index, not the slot index; -1 means the key is absent.
     */
    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(entries[i << 1], key)) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(entries[(i << 1) + 1], value)) {
                return i;
            }
        }
        return -1;
    }

    public void ensureCapacity(int minimumCapacity) {
        // Capacity is counted in pairs, so the array needs twice that many slots;
        // ensureCapacity(4) on an empty map gives 8 slots. A request not larger than the current
        // capacity does nothing.
        if (entries.length < minimumCapacity << 1) {
            entries = Arrays.copyOf(entries, minimumCapacity << 1);
        }
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @SuppressWarnings("unchecked")
    public V get(Object key) {
        int index = indexOfKey(key);
        // Returns null both for a missing key and for a key stored with null; containsKey tells
        // them apart.
        return index >= 0 ? (V) entries[(index << 1) + 1] : null;
    }

    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        // There is no check against size: index must be below size, otherwise the result is a
        // cleared null slot or an array index exception.
        return (K) entries[index << 1];
    }

    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) entries[(index << 1) + 1];
    }

    @SuppressWarnings("unchecked")
    public V setValueAt(int index, V value) {
        int slot = (index << 1) + 1;
        V old = (V) entries[slot];
        entries[slot] = value;
        return old;
    }

    /**
     * An existing key keeps its position; only its value changes, and the old value is returned.
     */
    public V put(K key, V value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (entries.length < (size + 1) << 1) {
            // Grows by about half, to at least 4 pairs. A full 4-pair map (8 slots) adding a fifth
            // grows to 4+2+1 = 7 pairs, 14 slots.
            ensureCapacity(Math.max(4, size + (size >> 1) + 1));
        }
        entries[size << 1] = key;
        entries[(size << 1) + 1] = value;
        size++;
        return null;
    }

    public V remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public V removeAt(int index) {
        V old = valueAt(index);
        // Counts the slots after the removed pair. With size 5 and index 1, 3 pairs (6 slots) move
        // left by one pair.
        int moved = (size - index - 1) << 1;
        if (moved > 0) {
            System.arraycopy(entries, (index + 1) << 1, entries, index << 1, moved);
        }
        size--;
        // Clears the now-duplicate last pair so the array keeps no stale references.
        entries[size << 1] = null;
        entries[(size << 1) + 1] = null;
        return old;
    }

    public void clear() {
        // Only used slots are nulled; the array keeps its length for reuse.
        Arrays.fill(entries, 0, size << 1, null);
        size = 0;
    }

    public int size() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Map) && !(object instanceof BaseArrayMap)) {
            return false;
        }
        int otherSize = object instanceof Map ? ((Map<?, ?>) object).size() : ((BaseArrayMap<?, ?>) object).size();
        if (otherSize != size) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            Object key = keyAt(i);
            Object mine = valueAt(i);
            Object theirs;
            boolean has;
            if (object instanceof Map) {
                theirs = ((Map<?, ?>) object).get(key);
                // containsKey separates a missing key from one mapped to null, since get returns
                // null for both.
                has = ((Map<?, ?>) object).containsKey(key);
            } else {
                theirs = ((BaseArrayMap<?, ?>) object).get(key);
                has = ((BaseArrayMap<?, ?>) object).containsKey(key);
            }
            if (!has || !Objects.equals(mine, theirs)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        for (int i = 0; i < size; i++) {
            // This is the same sum of key hash XOR value hash as java.util.Map, so order does not
            // matter and equal contents hash alike.
            result += Objects.hashCode(keyAt(i)) ^ Objects.hashCode(valueAt(i));
        }
        return result;
    }

    @Override
    public String toString() {
        // Lists the pairs in insertion order, for example {a=1, b=2}.
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keyAt(i)).append('=').append(valueAt(i));
        }
        return builder.append('}').toString();
    }
}
