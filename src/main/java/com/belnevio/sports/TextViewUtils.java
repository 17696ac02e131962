package com.belnevio.sports;

import android.widget.TextView;

/**
 * Only non-empty text is written. Null or "" leaves the view's current text in place rather than
 * clearing it.
 */
public class TextViewUtils {

    /**
     * 安全地给 TextView 设置文字，如果 value 为 null 或空字符串则不赋值
     *
     * @param textView TextView 控件
     * @param value    要显示的字符串，可能为 null
     */
    public static void setTextSafely(TextView textView, String value) {
        TextHelper.setTextIfValid(textView, value);
    }
    /**
     * 工具：判空、转空
     */
    public static class TextHelper {

        /**
         * 判断字符串是否为空（null 或 长度为0）
         */
        public static boolean isEmpty(CharSequence str) {
            return str == null || str.length() == 0;
        }

        /**
         * 如果字符串为 null 则返回空字符串
         */
        public static String nullToEmpty(String str) {
            return isEmpty(str) ? "" : str;
        }

        /**
         * 设置 TextView 的文字，安全处理 null 和空字符串
         */
        public static void setTextIfValid(TextView textView, String text) {
            // A null view is ignored, so callers need no null check.
            if (textView == null) return;
            String safeText = nullToEmpty(text);
            if (!TextHelper.isEmpty(safeText)) {
                textView.setText(safeText);
            }
        }
    }
}
