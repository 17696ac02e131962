/*
 * Per-Context lookup of a Config holding an enabled flag and a URL, plus a separate enabled check.
 */
package com.belnevio.sports;

import android.content.Context;

public interface InitConfigProvider {
    class Config {
        public boolean enabled;
        public String url;
    }

    Config getConfig(Context context);

    boolean isEnabled(Context context);
}
