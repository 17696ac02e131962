/*
 * Shortens names for display: "abcdefgh" becomes "abcdef", and null or "" yields the fixed
 * default.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class ShortNameUtil {
    /***
     * 截取前6个字符，为空时返回默认名称
     */
    public static String truncateName(String str) {
        String shortName = "示例应用";
        try {
            shortName = TextUtils.isEmpty(str) ? shortName : (str.length() > 6 ? str.substring(0, 6) : str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return shortName;
    }
}
