/*
 * Shows and updates a progress notification whose tap opens UpdateActivity. The constructor builds
 * it once, with Notification.Builder on API 26 and above or NotificationCompat.Builder below,
 * starting at 0/100, and attaches the tap intent; only the builder matching the running SDK is
 * set. setTitle and setProgress change that builder and re-post it under the fixed id, and
 * cancelNotification removes it, so all three act on one notification and need a constructed
 * instance.
 */
package com.belnevio.sports;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.activity.UpdateActivity;

public class UpdateNotification {
    private NotificationHelper notificationHelper;
    private Notification.Builder notificationBuilder;
    private NotificationCompat.Builder compatBuilder;
    /**
     * A fixed id shared by notify and cancel, so every update replaces the same notification.
     */
    private int notificationId = 100;

    public UpdateNotification() {
        this.notificationHelper = new NotificationHelper(AppContext.getContext());
        notificationHelper.setOnlyAlertOnce2(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder = notificationHelper.buildNotification(AnimProperty.UPDATE_NOTIFICATION_TITLE, "0/100", R.mipmap.ic_launcher_5);
            notificationBuilder.setProgress(100, 0, false);
        } else {
            compatBuilder = notificationHelper.buildCompatNotification(AnimProperty.UPDATE_NOTIFICATION_TITLE, "0/100", R.mipmap.ic_launcher_5);
            compatBuilder.setProgress(100, 0, false);
        }
        // The intent extras are read from AppUpdateManager here, once, so later changes to its
        // update info do not reach the intent.
        PendingIntent pendingIntent = createContentIntent(AppContext.getContext(), 123456);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setContentIntent(pendingIntent);
        } else {
            compatBuilder.setContentIntent(pendingIntent);
        }
    }

    private PendingIntent createContentIntent(Context context, int requestCode) {
        Intent intent = new Intent();
        // A time-based action makes this Intent differ from earlier ones under
        // Intent.filterEquals, so getActivity creates a new PendingIntent instead of matching an
        // existing one.
        intent.setAction(Long.toString(System.currentTimeMillis()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("isForceUpdate", AppUpdateManager.getInstance().isForceUpdate());
        intent.putExtra("pkgInfo", AppUpdateManager.getInstance().getUpdateInfo());
        intent.putExtra("from", 1);
        intent.setComponent(new ComponentName(context, UpdateActivity.class));
        // FLAG_ONE_SHOT lets the intent fire only once; FLAG_IMMUTABLE, available from API 23,
        // stops other senders from changing its extras.
        int flags = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /**
     * Any exception from cancelling is printed and swallowed.
     */
    public void cancelNotification() {
        try {
            notificationHelper.getNotificationManager().cancel(notificationId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(String title) {
        try {
            // A null title becomes empty text, and each call re-posts the whole notification.
            if (title == null) title = "";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setContentTitle(title);
                notificationHelper.getNotificationManager().notify(notificationId, notificationBuilder.build());
            } else {
                compatBuilder.setContentTitle(title);
                notificationHelper.getNotificationManager().notify(notificationId, compatBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Progress is shown against a maximum of 100; e.g. 42 sets the bar to 42 and the text to
     * 42/100, and values outside 0 to 100 are passed through as given.
     */
    public void setProgress(int progress) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder.setProgress(100, progress, false);
                notificationBuilder.setContentText(progress + "/100");
                notificationHelper.getNotificationManager().notify(notificationId, notificationBuilder.build());
            } else {
                compatBuilder.setProgress(100, progress, false);
                compatBuilder.setContentText(progress + "/100");
                notificationHelper.getNotificationManager().notify(notificationId, compatBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
