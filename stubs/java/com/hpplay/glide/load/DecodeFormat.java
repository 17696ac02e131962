// Stand-in for the Lebo cast SDK's image loader (not served): the pixel format of decoded bitmaps.
package com.hpplay.glide.load;

public enum DecodeFormat {
    PREFER_ARGB_8888,
    PREFER_RGB_565
}
