/*
 * Approximate Gaussian blur in plain Java: the pixels are copied into an int array, three
 * horizontal-then-vertical box passes run between two buffers, and the result is written back to
 * the bitmap if it is mutable, or otherwise to an ARGB_8888 copy.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * 位图模糊：对像素做三遍半径为 radius 的横竖方框模糊（近似高斯），在原位图上改写并返回它。
 */
public final class BlurHelper {

    private BlurHelper() {
    }

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        if (bitmap == null || radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // The horizontal pass writes into tmp and the vertical pass writes back, so after each
        // pair of passes the result sits in pixels again.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        Bitmap out = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** 一行（horizontal）或一列方向的滑动窗口平均 */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // The sums start over the window from -r to r with clamped indices, so edge pixels are
            // counted more than once; count is always 2r+1.
            long a = 0, rr = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int p = src[index(line, clamp(i, len), w, horizontal)];
                // The unsigned shift keeps alpha in the range 0 to 255; the other channels are
                // masked to one byte.
                a += p >>> 24;
                rr += (p >> 16) & 0xFF;
                g += (p >> 8) & 0xFF;
                b += p & 0xFF;
                count++;
            }
            for (int i = 0; i < len; i++) {
                dst[index(line, i, w, horizontal)] = (int) (a / count) << 24 | (int) (rr / count) << 16
                        | (int) (g / count) << 8 | (int) (b / count);
                // The window slides by dropping the pixel leaving at i-r and adding the one
                // entering at i+r+1. A row of 0, 30, 60 with r=1 gives 10, 30, 50.
                int out = src[index(line, clamp(i - r, len), w, horizontal)];
                int in = src[index(line, clamp(i + r + 1, len), w, horizontal)];
                a += (in >>> 24) - (out >>> 24);
                rr += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                g += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                b += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : Math.min(i, len - 1);
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }
}
