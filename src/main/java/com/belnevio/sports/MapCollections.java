/*
 * Builds the standard entry, key and value views of an index-based map on top of abstract hooks
 * that a subclass supplies. Each view is created once and cached. All reads go through getSize and
 * getEntry, lookups through indexOfKey and indexOfValue, and changes through putEntry, setValueAt,
 * removeAt and clearMap, so the views hold no data of their own. Iterators walk by position from 0
 * to getSize.
 */
package com.belnevio.sports;

import java.util.AbstractCollection;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * 给数组式映射提供 entrySet / keySet / values 三个视图；视图只通过这些回调读写底层映射，修改会写回映射。
 */
abstract class MapCollections<K, V> {

    protected abstract int getSize();

    /**
     * Returns the key when offset is 0 and the value when offset is 1 for the entry at index;
     * every view relies on that convention.
     */
    protected abstract Object getEntry(int index, int offset);

    /**
     * Must return a negative number when the key is absent, since every caller tests for index >=
     * 0.
     */
    protected abstract int indexOfKey(Object key);

    protected abstract int indexOfValue(Object value);

    protected abstract Map<K, V> getMap();

    /**
     * Called only by EntrySet.add, to insert a mapping or overwrite an existing key's value.
     */
    protected abstract void putEntry(K key, V value);

    protected abstract V setValueAt(int index, V value);

    protected abstract void removeAt(int index);

    protected abstract void clearMap();

    /**
     * Cached views, created on first request and returned again after that.
     */
    private EntrySet entrySet;
    private KeySet keySet;
    private ValuesCollection values;

    public Set<Map.Entry<K, V>> getEntrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    public Set<K> getKeySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    public Collection<V> getValues() {
        if (values == null) {
            values = new ValuesCollection();
        }
        return values;
    }

    /** 按下标遍历，offset 0 取键、1 取值；remove 删除上一次返回的条目。 */
    private abstract class IndexIterator<T> implements Iterator<T> {
        /**
         * Position of the next element to return.
         */
        int index;
        /**
         * Set by next and cleared by remove, so remove is allowed once per call to next.
         */
        boolean canRemove;

        abstract T at(int index);

        @Override
        public boolean hasNext() {
            return index < getSize();
        }

        @Override
        public T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            canRemove = true;
            return at(index++);
        }

        @Override
        public void remove() {
            if (!canRemove) {
                throw new IllegalStateException();
            }
            // After next returned the element at index-1, step back to it, remove it and stay
            // there, because the following element slides into that slot. Example: after returning
            // position 2, index is 3; remove deletes position 2, and the next call reads the
            // former position 3 at position 2.
            index--;
            removeAt(index);
            canRemove = false;
        }
    }

    private final class MapEntry implements Map.Entry<K, V> {
        /**
         * Entry is bound to a position, not a key, and reads the map live, so after removals it
         * may show a different mapping.
         */
        final int index;

        MapEntry(int index) {
            this.index = index;
        }

        @SuppressWarnings("unchecked")
        @Override
        public K getKey() {
            return (K) getEntry(index, 0);
        }

        @SuppressWarnings("unchecked")
        @Override
        public V getValue() {
            return (V) getEntry(index, 1);
        }

        @Override
        public V setValue(V value) {
            return setValueAt(index, value);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            return Objects.equals(e.getKey(), getKey()) && Objects.equals(e.getValue(), getValue());
        }

        @Override
        public int hashCode() {
            // Key hash XOR value hash, the formula Map.Entry specifies, so these entries hash the
            // same as other entries with equal key and value.
            return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
        }

        @Override
        public String toString() {
            return getKey() + "=" + getValue();
        }
    }

    private final class EntrySet extends AbstractSet<Map.Entry<K, V>> {
        @Override
        public Iterator<Map.Entry<K, V>> iterator() {
            return new IndexIterator<Map.Entry<K, V>>() {
                @Override
                Map.Entry<K, V> at(int index) {
                    return new MapEntry(index);
                }
            };
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean add(Map.Entry<K, V> entry) {
            // The entry counts as present only when its key exists with an equal value; then
            // nothing changes and false is returned.
            int index = indexOfKey(entry.getKey());
            if (index >= 0 && Objects.equals(getEntry(index, 1), entry.getValue())) {
                return false;
            }
            // Otherwise the mapping is put, which may overwrite the value of an existing key; true
            // is returned in both cases.
            putEntry(entry.getKey(), entry.getValue());
            return true;
        }

        @Override
        public boolean contains(Object o) {
            if (!(o instanceof Map.Entry)) {
                return false;
            }
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) o;
            int index = indexOfKey(e.getKey());
            // Values are compared with Objects.equals, so a null value matches a stored null.
            return index >= 0 && Objects.equals(getEntry(index, 1), e.getValue());
        }

        @Override
        public void clear() {
            // Clearing any view clears the whole underlying map.
            clearMap();
        }
    }

    private final class KeySet extends AbstractSet<K> {
        @Override
        public Iterator<K> iterator() {
            return new IndexIterator<K>() {
                @SuppressWarnings("unchecked")
                @Override
                K at(int index) {
                    return (K) getEntry(index, 0);
                }
            };
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfKey(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            // Removes the entry whose key matches, returning false when the key is absent.
            int index = indexOfKey(o);
            if (index >= 0) {
                removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }

    private final class ValuesCollection extends AbstractCollection<V> {
        @Override
        public Iterator<V> iterator() {
            return new IndexIterator<V>() {
                @SuppressWarnings("unchecked")
                @Override
                V at(int index) {
                    return (V) getEntry(index, 1);
                }
            };
        }

        @Override
        public int size() {
            return getSize();
        }

        @Override
        public boolean contains(Object o) {
            return indexOfValue(o) >= 0;
        }

        @Override
        public boolean remove(Object o) {
            // Removes only the one entry at the index indexOfValue returns; other entries holding
            // an equal value remain.
            int index = indexOfValue(o);
            if (index >= 0) {
                removeAt(index);
                return true;
            }
            return false;
        }

        @Override
        public void clear() {
            clearMap();
        }
    }
}
