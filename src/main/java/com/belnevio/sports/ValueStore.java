/*
 * Declares a store that saves and returns ValueEntry objects by string key.
 */
package com.belnevio.sports;

public interface ValueStore {
    void put(String key, ValueEntry entry);

    ValueEntry get(String key);
}
