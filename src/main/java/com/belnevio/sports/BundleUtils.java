/*
 * Type-based lookup over every Bundle key, ignoring the key names.
 */
package com.belnevio.sports;

import android.os.Bundle;

import java.io.Serializable;

/**
 * 从 Bundle 取参数。
 */
public class BundleUtils {

    /**
     * 取第一个类型相符的 Serializable 参数（不论键名）；没有时为 null。
     */
    public static <T extends Serializable> T getSerializable(Bundle bundle, Class<T> type) {
        if (bundle == null) {
            return null;
        }
        // Null values fail isInstance and are skipped; when several values match, the one returned
        // depends on the Bundle's key iteration order.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        return null;
    }
}
