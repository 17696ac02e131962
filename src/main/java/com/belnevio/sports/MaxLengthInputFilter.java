/*
 * Caps the total text at maxLength chars and trims inserted text to whatever still fits, without
 * splitting a surrogate pair. A toast fires once when the limit is hit and is re-armed only after
 * an edit fits again.
 */
package com.belnevio.sports;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 字符限制总数
 * 汉字/标点符号/英文字母为一个字符，表情为大于等于2个字符，
 * 允许数据，英文字母，标点符号，汉字，表情符号
 */
public class MaxLengthInputFilter implements InputFilter {
    private final int maxLength;
    private boolean limitReached;

    public MaxLengthInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setLimitReached(boolean limitReached) {
        this.limitReached = limitReached;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        //修改部分以外的字符数量
        int stillInputNumber = maxLength - (dest.length() - (dend - dstart));
        //超出则返回空
        if (stillInputNumber <= 0) {
            // The flag keeps repeated keystrokes at the limit from stacking toasts.
            if (!limitReached) {
                ToastUtils.show("您输入的文字已达上限！");
                limitReached = true;
            }
            return "";
        }
        // An edit that fits re-arms the toast for the next time the limit is hit.
        limitReached = false;
        //能输入多少就截多少,
        int keep = stillInputNumber;
        // Null keeps the whole insert; for example maxLength 10, dest length 8 and a 5-char paste
        // give room 2, so this falls through.
        if (keep >= end - start) {
            return null;
        }
        // The room becomes an end index into source; in that example it ends 2 chars after start,
        // so the first 2 chars are kept.
        keep += start;
        // A high surrogate as the last kept char would split a pair, so it is dropped too.
        if (Character.isHighSurrogate(source.charAt(keep - 1))) {
            //是emoji表情，占两个字符，不能拆开
            --keep;
            // Room for only one char that is half of a pair keeps nothing.
            if (keep == start) {
                return "";
            }
        }
        return source.subSequence(start, keep);
    }
}
