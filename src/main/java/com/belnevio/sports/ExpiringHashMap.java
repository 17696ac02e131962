/*
 * A HashMap whose entries expire 2000 ms after their latest put or putAll. The expiryTimes map
 * holds each key's deadline. Expired entries are not removed by any timer; they are dropped only
 * when a read finds them. size, isEmpty and values all go through entrySet, which sweeps every
 * expired entry first, so each of these calls costs a full pass over the map.
 */
package com.belnevio.sports;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Extension of HashMap implementing Expiring HashMap
 */
public class ExpiringHashMap<K, V> extends HashMap<K, V> {

    private static final long serialVersionUID = 1L;

    // default expire time -- 2 seconds
    private long expireMillis = 2 * 1000;
    private HashMap<K, Long> expiryTimes;

    public ExpiringHashMap() {
        super();
        expiryTimes = new HashMap<K, Long>();
    }

    /**
     * Check if object is expired
     */
    private boolean isExpired(Object key, boolean autoExpire) {
        boolean expired = false;
        boolean isContainKey = expiryTimes.containsKey(key);
        if (!isContainKey) {
            return false;
        }
        // The comparison is strict. For example, a put at time 1000 gives a deadline of 3000: the
        // entry is still live at 3000 and expired at 3001.
        expired = System.currentTimeMillis() > expiryTimes.get(key);
        if (expired) {
            if (autoExpire) {
                super.remove(key);
            }
            expiryTimes.remove(key);
        }
        return expired;
    }

    @Override
    public boolean containsKey(Object key) {
        if (this.isExpired(key, true)) {
            return false;
        }
        return super.containsKey(key);
    }

    /**
     * Needs to iterate through all the keys to compare values
     */
    @Override
    public boolean containsValue(Object value) {
        // A null value is never reported as contained, even if one was stored.
        if (value == null) {
            return false;
        }
        Iterator<Entry<K, V>> iterator = super.entrySet().iterator();
        while (iterator.hasNext()) {
            Entry<K, V> entry = iterator.next();
            if (value.equals(entry.getValue())) {
                if (this.isExpired(entry.getKey(), false)) {
                    iterator.remove();
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        Set<Map.Entry<K, V>> sets = super.entrySet();
        Iterator<Entry<K, V>> iterator = sets.iterator();
        while (iterator.hasNext()) {
            Entry<K, V> entry = iterator.next();
            if (this.isExpired(entry.getKey(), false)) {
                iterator.remove();
            }
        }
        return sets;
    }


    @Override
    public V get(Object key) {
        // A null key always yields null, even if a value was stored under it.
        if (key == null) {
            return null;
        }
        if (this.isExpired(key, true)) {
            return null;
        }
        return super.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.entrySet().size() == 0;
    }


    @Override
    public V put(K key, V value) {
        //1. 更新 expire 过期时间
        expiryTimes.put(key, System.currentTimeMillis() + expireMillis);
        //2. 原生 put
        return super.put(key, value);
    }


    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            expiryTimes.put(entry.getKey(), System.currentTimeMillis() + expireMillis);
        }
        super.putAll(map);
    }


    @Override
    public int size() {
        return this.entrySet().size();
    }


    @Override
    public Collection<V> values() {
        // 先清除过期项，避免遍历 values 时 containsValue 修改底层 map
        entrySet();
        // After the sweep, each remaining non-null value is checked again through containsValue
        // before the view is returned.
        Collection<V> values = super.values();
        if (values == null || values.size() < 1) {
            return values;
        }
        Iterator<V> iterator = values.iterator();
        while (iterator.hasNext()) {
            V currVal = iterator.next();
            if (currVal != null && !containsValue(currVal)) {
                iterator.remove();
            }
        }
        return values;
    }
}
