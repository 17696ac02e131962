// Stand-in for PictureSelector (the served 3.11.1 pulls older androidx lines): whether an image request may start for a context.
package com.luck.picture.lib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class ActivityCompatHelper {

    private ActivityCompatHelper() {
    }

    /** 页面已关闭（或正在关闭）时不再加载；非页面的上下文照常加载 */
    public static boolean assertValidRequest(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }
}
