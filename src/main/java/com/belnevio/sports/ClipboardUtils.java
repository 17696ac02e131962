/*
 * Static helpers that clear, set and read the system clipboard. Each does nothing, or returns the
 * empty string, when the context is null, and each prints and swallows any exception so that
 * callers never see a failure.
 */
package com.belnevio.sports;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtils {
    public static void clearClipboard(Context context) {
        if (context == null) {
            return;
        }
        try {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null && clipboard.getPrimaryClip() != null) {
                // The existing clip is set back first and then replaced with an empty plain-text
                // clip; both steps run only when a primary clip exists.
                clipboard.setPrimaryClip(clipboard.getPrimaryClip());
                clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void copyText(Context context, String str) {
        // Null or empty text is never copied, so current clipboard content is not overwritten with
        // nothing.
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", str));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static String getClipboardText(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Returns the first item's text only when it is non-empty; a missing clip, an empty
            // clip, empty text or an exception all end in the empty string.
            if (cmb != null && cmb.getPrimaryClip() != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
                // An item with null text, such as a URI or intent clip, gives the empty string
                // rather than the four-character string "null".
                CharSequence text = cmb.getPrimaryClip().getItemAt(0).getText();
                String s = text == null ? "" : text.toString();
                if (!TextUtils.isEmpty(s)) {
                    return s;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
