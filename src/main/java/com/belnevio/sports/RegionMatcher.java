package com.belnevio.sports;

public class RegionMatcher {

   static boolean regionMatches2(CharSequence thisStr, boolean ignoreCase, int thisStart,
           CharSequence that, int thatStart, int length) {
        if(thisStr instanceof String && that instanceof String) {
            return ((String) thisStr).regionMatches(ignoreCase, thisStart, (String) that, thatStart, length);
        }
        int i, j;
        for (i = thisStart, j = thatStart; (length-- > 0); i++, j++) {
            char c1 = thisStr.charAt(i);
            char c2 = that.charAt(j);
            if (c1 != c2) {
                if (ignoreCase) {
                    // If characters don't match but case may be ignored,
                    // try converting both characters to uppercase.
                    // If the results match, then the comparison scan should
                    // continue.
                    char u1 = Character.toUpperCase(c1);
                    char u2 = Character.toUpperCase(c2);
                    if (u1 == u2) {
                        continue;
                    }
                    // Otherwise also compare the lowercase forms before
                    // exiting.
                    if (Character.toLowerCase(c1) == Character.toLowerCase(c2)) {
                        continue;
                    }
                }
                return false;
            }
        }
        return true;
    }
}
