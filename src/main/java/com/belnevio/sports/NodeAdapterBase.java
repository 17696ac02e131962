/*
 * Provider adapter base over DataModel whose getNodeAdapter returns the base adapter as a
 * BaseNodeAdapter, or null when it is null or another type.
 */
package com.belnevio.sports;

import com.chad.library.adapternew.base.BaseNodeAdapter;
import com.chad.library.adapternew.base.BaseProviderMultiAdapter;

public abstract class NodeAdapterBase extends ProviderAdapterBase<DataModel> {

    public BaseNodeAdapter getNodeAdapter() {
        BaseProviderMultiAdapter<DataModel> adapter = super.getAdapter();
        if (adapter instanceof BaseNodeAdapter) {
            return (BaseNodeAdapter) adapter;
        }
        return null;
    }
}
