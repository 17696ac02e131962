/*
 * Adapts the paired entry array and size kept by BaseArrayMap to the full Map interface. Key,
 * value and entry views all come from one MapCollections adapter whose callbacks read and change
 * this map directly, so each view writes through to the same storage.
 */
package com.belnevio.sports;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A {@link Map} built on the arrays of {@link BaseArrayMap}.
 *
 * @param <K> The key type.
 * @param <V> The value type.
 */
public class ArrayMap<K, V> extends BaseArrayMap<K, V> implements Map<K, V> {
  MapCollections<K, V> collections;

  /**
   * Builds the adapter on first use and keeps it in collections, so repeated keySet, values or
   * entrySet calls share one instance.
   */
  private MapCollections<K, V> getCollections() {
    if (collections == null) {
      collections = new MapCollections<K, V>() {
        @Override protected int indexOfKey(Object key) {
          return ArrayMap.this.indexOfKey(key);
        }

        @Override protected int indexOfValue(Object value) {
          return ArrayMap.this.indexOfValue(value);
        }

        @Override protected Map<K, V> getMap() {
          return ArrayMap.this;
        }

        @Override protected void putEntry(K key, V value) {
          ArrayMap.this.put(key, value);
        }

        @Override protected Object getEntry(int index, int offset) {
          // Each entry takes two neighbouring slots, so index 3 reads slot 6 with offset 0 and
          // slot 7 with offset 1.
          return ArrayMap.this.entries[(index << 1)+offset];
        }

        @Override protected void removeAt(int index) {
          ArrayMap.this.removeAt(index);
        }

        @Override protected V setValueAt(int index, V value) {
          return ArrayMap.this.setValueAt(index, value);
        }

        @Override protected int getSize() {
          return ArrayMap.this.size;
        }

        @Override protected void clearMap() {
          ArrayMap.this.clear();
        }
      };
    }
    return collections;
  }

  @Override public Set<Entry<K, V>> entrySet() {
    return getCollections().getEntrySet();
  }

  @Override public Set<K> keySet() {
    return getCollections().getKeySet();
  }

  @Override public void putAll(Map<? extends K, ? extends V> map) {
    // Grows once for the case where no keys are shared; keys already present only make this an
    // overestimate.
    ensureCapacity(size + map.size());
    for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
      put(entry.getKey(), entry.getValue());
    }
  }

  @Override public Collection<V> values() {
    return getCollections().getValues();
  }
}
