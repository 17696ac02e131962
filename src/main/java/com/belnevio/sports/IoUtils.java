/*
 * Copies an input stream into a file or any output stream, then closes the streams.
 * writeStreamToPath checks the path text, writeStreamToFile creates missing parent directories and
 * opens the file, and copyStream moves the bytes. Null or empty inputs give false instead of an
 * exception, while read, write and open failures still propagate as IOException.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    /**
     * Closes each non-null item in order. An IOException from one is dropped and does not stop the
     * rest, and a null array is ignored.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables != null && closeables.length != 0) {
            for (Closeable closeable : closeables) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException unused) {
                    }
                }
            }
        }
    }

    public static boolean writeStreamToFile(InputStream inputStream, File file, boolean append) throws IOException {
        if (file == null) {
            return false;
        }
        File parentFile = file.getParentFile();
        // A relative file name has no parent directory to create
        if (parentFile != null && !parentFile.exists() && !parentFile.mkdirs()) {
            return false;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // append true adds to the end of an existing file; false truncates it first.
            fileOutputStream = new FileOutputStream(file, append);
            return copyStream(inputStream, fileOutputStream);
        } finally {
            // If opening the file throws, fileOutputStream is still null, so only the input stream
            // gets closed.
            closeQuietly(inputStream, fileOutputStream);
        }
    }

    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        if (inputStream == null || outputStream == null) {
            return false;
        }
        try {
            // The stream is read in 8 KB chunks, and each write sends only the bytes read; for
            // example, 20000 bytes go out as 8192, 8192 and 3616.
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer, 0, 8192);
                if (read == -1) {
                    return true;
                }
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // The caller's streams are closed here whether copying ends or fails, so they can't be
            // reused afterwards.
            closeQuietly(inputStream, outputStream);
        }
    }

    public static boolean writeStreamToPath(InputStream inputStream, String str, boolean append) throws IOException {
        return !TextUtils.isEmpty(str) && writeStreamToFile(inputStream, new File(str), append);
    }
}
