/*
 * Factory contract that builds an AdapterHolder for a given BaseQuickAdapter, whatever its item
 * and holder types.
 */
package com.belnevio.sports;

import com.chad.library.adapternew.base.BaseQuickAdapter;

public interface AdapterViewCreator {
    AdapterHolder createHolder(BaseQuickAdapter<?, ?> baseQuickAdapter);
}
