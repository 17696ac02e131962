/*
 * Reads an oaid value from a vendor content provider. isEnabled reports, through
 * meizuSupportCheck, whether the provider authority resolves on the device. getConfig queries that
 * provider and stores the value column of the first row in the url field of the returned Config;
 * it yields null whenever the query fails or returns no cursor.
 */
package com.belnevio.sports;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

public final class MeizuOaidProvider implements InitConfigProvider {

    public ValueLoader<Boolean> meizuSupportCheck = new ValueLoader<Boolean>() {
        @Override
        public Boolean load(Object[] args) {
            boolean z;
            try {
                // args[0] must be a Context. A missing package manager, an unresolved authority or
                // any exception all give false.
                PackageManager packageManager = ((Context) args[0]).getPackageManager();
                if (packageManager != null) {
                    ProviderInfo providerInfo = packageManager.resolveContentProvider("com.meizu.flyme.openidsdk", 0);
                    if (providerInfo != null) {
                        z = true;
                        return Boolean.valueOf(z);
                    }
                }
            } catch (Exception ignored) {
            }
            z = false;
            return Boolean.valueOf(z);
        }
    };

    @Override
    public Config getConfig(Context context) {
        Cursor query = null;
        String str;
        Config config;
        Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The single selection argument "oaid" names the value requested. A null cursor means
            // the provider could not be queried, and the method then yields null.
            query = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
            if (query == null) {
                return null;
            }
            config = new Config();
            str = null;
            if (!query.isClosed()) {
                query.moveToFirst();
                int columnIndex = query.getColumnIndex("value");
                // A missing value column leaves url null but still returns a Config, and so does a
                // closed cursor.
                if (columnIndex >= 0) {
                    str = query.getString(columnIndex);
                }
            }
            config.url = str;
        } catch (Throwable th) {
            try {
                th.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            return null;
        }
        query.close();
        return config;
    }

    @Override
    public boolean isEnabled(Context context) {
        if (context == null) {
            return false;
        }
        return meizuSupportCheck.get(context).booleanValue();
    }
}
