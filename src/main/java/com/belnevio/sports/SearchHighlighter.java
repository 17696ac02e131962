/*
 * Builds a SpannableString from text and colours every occurrence of each non-empty word with its
 * own span.
 */
package com.belnevio.sports;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * 把文字里命中的词标成给定颜色（每个词的每一处都标）。
 */
public final class SearchHighlighter {

    private SearchHighlighter() {
    }

    public static SpannableString highlight(int color, String text, String[] words) {
        // A null text yields an empty SpannableString, so the result is never null.
        SpannableString s = new SpannableString(text == null ? "" : text);
        if (text == null || words == null) {
            return s;
        }
        for (String w : words) {
            if (w == null || w.isEmpty()) {
                continue;
            }
            int from = text.indexOf(w);
            while (from >= 0) {
                // A new span object is needed for each hit, because setting the same span instance
                // again would move it.
                s.setSpan(new ForegroundColorSpan(color), from, from + w.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the match, so overlapping hits are not marked: "aa" in
                // "aaa" marks only index 0. Different words may still overlap each other.
                from = text.indexOf(w, from + w.length());
            }
        }
        return s;
    }
}
