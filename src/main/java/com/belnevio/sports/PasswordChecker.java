package com.belnevio.sports;

/**
 * 登录密码的格式：6 到 16 位，只由字母和数字组成，且两者都有。
 */
public final class PasswordChecker {

    private PasswordChecker() {
    }

    public static boolean isValidPassword(String password) {
        if (password == null || password.length() < 6 || password.length() > 16) {
            return false;
        }
        boolean letter = false;
        boolean digit = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= '0' && c <= '9') {
                digit = true;
            } else if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
                letter = true;
            } else {
                return false;
            }
        }
        return letter && digit;
    }
}
