/*
 * Blocks typed or pasted text that has no ASCII letter or digit anywhere in the source, then trims
 * whatever passes so the field never holds more than maxLength chars, without splitting a
 * surrogate pair.
 */
package com.belnevio.sports;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符长度和格式过滤器
 * 1. 输入内容中需含有数字0-9或大小写字母a-z
 * 2. 已达最大长度maxLength时不再接受输入
 */
public class AlphanumericLengthFilter implements InputFilter {
    int maxLength;
    String alphanumericRegex = "[0-9a-zA-Z]+";
    Pattern alphanumericPattern = Pattern.compile(alphanumericRegex);
    /**
     * 构造方法
     * @param maxLength  最多输入多少字符
     */
    public AlphanumericLengthFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart, int dend) {
        //1.执行正则验证
        Matcher matcher = alphanumericPattern.matcher(src.toString());
        if (!matcher.find()) {
            return "";
        }
        //2.执行长度验证
        int freeCount = maxLength - (dest.length() - (dend - dstart));
        if (freeCount <= 0) {
            return "";
        } else if (freeCount >= end - start) {
            return null;
        } else {
            int keep = start + freeCount;
            // Cutting here would strand a high surrogate, so keep backs off one; if that leaves
            // nothing, the edit is dropped.
            if (Character.isHighSurrogate(src.charAt(keep - 1))) {
                keep--;
                if (keep == start) {
                    return "";
                }
            }
            return src.subSequence(start, keep);
        }
    }
}
