/*
 * Converts Chinese text to pinyin without tones using jpinyin, and upper-cases converted results
 * with Locale.ROOT so the device locale cannot change the letters.
 */
package com.belnevio.sports;

import com.github.stuxuhai.jpinyin.ChineseHelper;
import com.github.stuxuhai.jpinyin.PinyinException;
import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;

import java.util.Locale;

/**
 * 汉字转拼音（大写、不带声调），用于通讯录按字母排序和分组。
 */
public class PinyinUtils {

    /**
     * 整串转拼音，字与字之间用 separator 隔开；非汉字原样保留。转换失败时返回原串的大写形式。
     */
    public static String getPinyin(String text, String separator) {
        // null gives an empty string rather than an exception.
        if (text == null) {
            return "";
        }
        try {
            return PinyinHelper.convertToPinyinString(text, separator, PinyinFormat.WITHOUT_TONE)
                    .toUpperCase(Locale.ROOT);
        } catch (PinyinException e) {
            // The fallback is upper-cased too, so sorting keys stay in one case.
            return text.toUpperCase(Locale.ROOT);
        }
    }

    public static boolean isChinese(char c) {
        return ChineseHelper.isChinese(c);
    }

    /**
     * 单个汉字的拼音（多音字取第一个读音）；查不到时返回该字本身。
     */
    public static String getCharPinyin(char c) {
        String[] pinyins = PinyinHelper.convertToPinyinArray(c, PinyinFormat.WITHOUT_TONE);
        // When there is no reading, the character comes back unchanged and is not upper-cased.
        if (pinyins == null || pinyins.length == 0) {
            return String.valueOf(c);
        }
        return pinyins[0].toUpperCase(Locale.ROOT);
    }
}
