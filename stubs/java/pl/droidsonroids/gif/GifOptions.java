// Stand-in for android-gif-drawable (the served AAR decodes in a native library): decoding options carried from one GIF drawable to a copy.
package pl.droidsonroids.gif;

public class GifOptions {

    /** 缩小倍数（1 为原尺寸） */
    int inSampleSize = 1;
}
