/*
 * Masks the middle four characters of an 11-character number, and turns null into "".
 */
package com.belnevio.sports;

/**
 * 手机号的显示：11 位号码中间四位打码（138****0001），其他长度原样返回。
 */
public final class PhoneFormatUtils {

    private PhoneFormatUtils() {
    }

    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        // A string that already contains '*' is returned as is, so a masked value is never masked
        // twice.
        if (phone.length() == 11 && phone.indexOf('*') < 0) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return phone;
    }
}
