package com.belnevio.sports;

public final class ColorUtils {

    /**
     * Return a color-int from color with a new alpha channel.
     * @param color The color whose alpha component is replaced.
     * @param alpha The new alpha component (range 0 transparent to 255 opaque).
     */
    public static int withAlpha(int color, int alpha) {
        // Values outside 0..255 throw instead of being masked, so a bad alpha cannot bleed into
        // other bits.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // Keeps RGB and replaces the top byte. Example: 0xFF112233 with alpha 0x80 gives
        // 0x80112233.
        return (color & 0x00ffffff) | (alpha << 24);
    }
}
