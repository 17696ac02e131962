/*
 * Base for fetchers that open a content Uri through the ContentResolver. loadData asks the
 * subclass to open the stream and keeps the result, so that cleanup can later hand it back to the
 * subclass's closeData. The id is the Uri string, and cancel does nothing.
 */
package com.belnevio.sports;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.hpplay.glide.Priority;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher<T> {
    private final Context appContext;
    private final Uri uri;
    private T data;

    public LocalUriFetcher(Context context, Uri uri) {
        // Keeps the application context, so the fetcher holds no reference to an Activity.
        this.appContext = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public final T loadData(Priority priority) throws FileNotFoundException {
        ContentResolver contentResolver = appContext.getContentResolver();
        // If openData throws, data keeps its earlier value, which is null before the first
        // successful load.
        data = openData(uri, contentResolver);
        return data;
    }

    protected abstract T openData(Uri uri, ContentResolver contentResolver) throws FileNotFoundException;

    @Override
    public void cleanup() {
        // Skips closing when nothing was opened; a close failure is only logged, and only when
        // verbose logging is on.
        if (data != null) {
            try {
                closeData(data);
            } catch (IOException e) {
                if (Log.isLoggable("LocalUriFetcher", Log.VERBOSE)) {
                    Log.v("LocalUriFetcher", "failed to close data", e);
                }
            }
        }
    }

    @Override
    public String getId() {
        return uri.toString();
    }

    @Override
    public void cancel() {
        // Do nothing.
    }

    protected abstract void closeData(T data) throws IOException;
}
