package com.belnevio.sports;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Finds a service (an ARouter IProvider) by its route path, falling back to a lookup by its
 * interface when the path is not registered.
 */
public final class ServiceLookup {
    private ServiceLookup() {
    }

    /**
     * The service at path as type, else the provider ARouter knows for type; null when neither is
     * registered.
     */
    public static <T> T get(Class<? extends T> type, String path) {
        Object byPath = null;
        try {
            byPath = ARouter.getInstance().build(path).navigation();
        } catch (RuntimeException e) {
            // an unknown path: try the interface below
        }
        if (type.isInstance(byPath)) {
            return type.cast(byPath);
        }
        try {
            return ARouter.getInstance().navigation(type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
