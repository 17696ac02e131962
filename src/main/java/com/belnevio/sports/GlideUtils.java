/*
 * Gets Glide's request manager for a context, cast to AppRequestManager; the cast throws if
 * another type comes back.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideUtils {
    @NonNull
    public static AppRequestManager getRequestManager(@NonNull Context context) {
        return (AppRequestManager) Glide.with(context);
    }
}
