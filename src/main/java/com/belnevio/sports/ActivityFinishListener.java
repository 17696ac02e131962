/*
 * Finishes the given activity whenever a dialog is clicked or cancelled, or when run as a
 * Runnable. All three entry points go through run(), so each has the same effect.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.DialogInterface;

public final class ActivityFinishListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    private final Activity activity;

    public ActivityFinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }
}
