/*
 * Helpers that return 0 for any int whose hexadecimal form begins with 1.
 */
package com.belnevio.sports;

public abstract class IntUtils {

    /**
     * 十六进制表示以1开头时返回0，否则原样返回
     */
    public static final int filterLeadingOne(int value) {
        String hex = Integer.toHexString(value);
        // For example, 26 is hex "1a" and gives 0, while 42 is hex "2a" and is returned unchanged.
        if (hex.startsWith("1")) {
            return 0;
        } else {
            return value;
        }
    }

    /** 同 filterLeadingOne（换肤控件读属性时的写法）。 */
    public static final int checkResourceId(int value) {
        return filterLeadingOne(value);
    }
}
