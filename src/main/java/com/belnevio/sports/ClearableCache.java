package com.belnevio.sports;

/**
 * 换肤时要清空的缓存（ColorUtils2.addCache 登记，换肤或还原时 clear）。
 */
public interface ClearableCache {
    void clear();
}
