/*
 * Builds a plain-text ACTION_SEND intent and opens it through the system chooser; shareLink only
 * joins title and URL before handing over to shareText.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * 系统分享：把标题和链接作为文字交给系统的分享面板。
 */
public final class ShareUtils {

    private ShareUtils() {
    }

    public static void shareLink(Context context, String chooserTitle, String title, String url) {
        // An empty or null title sends the URL alone; otherwise the text is title, one space, then
        // the URL, e.g. title "Final" gives "Final " followed by the URL.
        String text = TextUtils.isEmpty(title) ? url : title + " " + url;
        shareText(context, chooserTitle, title, text);
    }

    public static void shareText(Context context, String chooserTitle, String subject, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!TextUtils.isEmpty(subject)) {
            send.putExtra(Intent.EXTRA_SUBJECT, subject);
        }
        send.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, chooserTitle);
        // Starting an activity from a non-Activity context such as the application needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
