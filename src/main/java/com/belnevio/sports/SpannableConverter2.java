/*
 * Single method that turns an arbitrary item object into a displayable Spannable.
 */
package com.belnevio.sports;

import android.text.Spannable;

/**
 * 把下拉列表的一项转成要显示的文字
 */
public interface SpannableConverter2 {
    Spannable convert(Object source);
}
