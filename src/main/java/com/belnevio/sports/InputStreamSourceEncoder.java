/*
 * Copies an input stream unchanged into an output stream and reports success as a boolean.
 */
package com.belnevio.sports;

import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 把原始数据流原样抄进缓存的输出流。
 */
public class InputStreamSourceEncoder implements StreamEncoder<InputStream> {

    private static final String TAG = "StreamEncoder";

    @Override
    public boolean write(InputStream data, OutputStream os) {
        // Copies in 64 KiB chunks until read returns -1. Only the bytes actually read are written,
        // so a short final read writes no stale data.
        byte[] buffer = new byte[64 * 1024];
        try {
            int read;
            while ((read = data.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            Log.d(TAG, "Failed to encode data onto the OutputStream", e);
            return false;
        }
    }

    @Override
    public String getId() {
        return "";
    }
}
