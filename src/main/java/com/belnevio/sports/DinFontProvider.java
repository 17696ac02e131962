/*
 * Loads the DIN Condensed Bold typeface from the app assets through the ResUtils context, creating
 * a new Typeface on each call.
 */
package com.belnevio.sports;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class DinFontProvider {
    public static Typeface getDinTypeface() {
        AssetManager mgr = ResUtils.getContext().getAssets();
        Typeface tf = Typeface.createFromAsset(mgr, "font/DINCondensedBold.ttf");
        return tf;
    }
}
