/*
 * Maps each view type to the first ItemProvider registered for it. A later provider for the same
 * view type is ignored, and a null provider throws ItemProviderException.
 */
package com.belnevio.sports;

import android.util.SparseArray;

public class ItemProviderRegistry {

    private SparseArray<ItemProvider> providers;

    public ItemProviderRegistry() {
        providers = new SparseArray<>();
    }

    public SparseArray<ItemProvider> getProviders() {
        return providers;
    }

    public void registerProvider(ItemProvider provider) {
        if (provider == null) {
            throw new ItemProviderException("ItemProvider can not be null");
        }
        int viewType = provider.viewType();
        if (providers.get(viewType) == null) {
            providers.put(viewType, provider);
        }
    }
}
