/*
 * Builds text of origin followed by target, with only the target colored using the color resolved
 * from colorId.
 */
package com.belnevio.sports;

import android.text.SpannableStringBuilder;

public class SpanTextBuilder {
    public static SpannableStringBuilder buildColoredText(String origin, String target, int colorId) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(origin);
        builder.append(SpanUtils.getColoredText(target, ResUtils.getColor(colorId)));
        return builder;
    }
}
