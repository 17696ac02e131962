// Stand-in for Stetho (not served): the Chrome debugging bridge has nothing to attach to here; initialising only records that it was asked for.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private static volatile boolean initialized;

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context == null");
        }
        initialized = true;
    }
}
