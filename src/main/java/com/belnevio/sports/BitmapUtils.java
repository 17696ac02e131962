/*
 * Static helpers for bitmap sizing, main-thread checks, collection copies and hex encoding.
 * getBitmapSize multiplies the dimensions by a byte count chosen per config in getBytesPerPixel,
 * while getAllocationSize asks the bitmap itself. assertMainThread and isNotMainThread both build
 * on the looper comparison in isMainThread. toHexString locks one shared char buffer so that only
 * one caller writes into it at a time.
 */
package com.belnevio.sports;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Queue;

public final class BitmapUtils {
    /**
     * Output buffer shared by every toHexString call, so it is only written while its own monitor
     * is held.
     */
    private static final char[] HEX_BUFFER = new char[64];
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    private static final char[] TEMP_BUFFER = new char[40];

    public static void assertMainThread() {
        // Throws instead of returning a flag, so a call off the main thread fails at once.
        if (!isMainThread()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }

    private static String bytesToHex(byte[] bArr, char[] cArr) {
        for (int i = 0; i < bArr.length; i++) {
            // Masking with 255 turns the signed byte into 0..255; for example byte -1 becomes 255,
            // which writes 'f' then 'f' at positions i*2 and i*2+1.
            int i2 = bArr[i] & 255;
            int i3 = i * 2;
            char[] cArr2 = HEX_DIGITS;
            cArr[i3] = cArr2[i2 >>> 4];
            cArr[i3 + 1] = cArr2[i2 & 15];
        }
        return new String(cArr);
    }

    public static <T> Queue<T> newQueue(int i) {
        return new ArrayDeque(i);
    }

    public static int getBitmapSize(int i, int i2, Bitmap.Config config) {
        // Example: 100 by 50 with RGB_565 gives 100 * 50 * 2 = 10000 bytes; the product is plain
        // int arithmetic, so very large sizes wrap around.
        return i * i2 * getBytesPerPixel(config);
    }

    @TargetApi(19)
    public static int getAllocationSize(Bitmap bitmap) {
        // If getAllocationByteCount throws NullPointerException, the size falls back to height
        // times row bytes.
        try {
            return bitmap.getAllocationByteCount();
        } catch (NullPointerException unused) {
            return bitmap.getHeight() * bitmap.getRowBytes();
        }
    }

    private static int getBytesPerPixel(Bitmap.Config config) {
        // A null config counts as ARGB_8888, so it gets 4 bytes per pixel.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        if (config == Bitmap.Config.ALPHA_8) {
            return 1;
        }
        if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
            return 2;
        }
        return 4;
    }

    public static <T> List<T> copyToList(Collection<T> collection) {
        ArrayList arrayList = new ArrayList(collection.size());
        for (T t : collection) {
            arrayList.add(t);
        }
        return arrayList;
    }

    public static boolean isNotMainThread() {
        return !isMainThread();
    }

    public static boolean isMainThread() {
        // True only when the calling thread's looper is the main looper; a thread with no looper
        // gets null here and counts as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    private static boolean isPositiveDimension(int i) {
        // Integer.MIN_VALUE passes alongside positive values, while zero and every other negative
        // value fail.
        return i > 0 || i == Integer.MIN_VALUE;
    }

    public static boolean areValidDimensions(int i, int i2) {
        return isPositiveDimension(i) && isPositiveDimension(i2);
    }

    public static String toHexString(byte[] bArr) {
        String bytesToHex;
        // The result always has the shared buffer's length of 64 chars.
        char[] cArr = HEX_BUFFER;
        synchronized (cArr) {
            bytesToHex = bytesToHex(bArr, cArr);
        }
        return bytesToHex;
    }
}
