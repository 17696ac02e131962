/*
 * Wraps an object's toString() text in a SpannableString with no spans; a null source throws
 * NullPointerException.
 */
package com.belnevio.sports;

import android.text.Spannable;
import android.text.SpannableString;

public class SpannableConverter implements SpannableConverter2 {
    @Override
    public Spannable convert(Object source) {
        return new SpannableString(source.toString());
    }
}
