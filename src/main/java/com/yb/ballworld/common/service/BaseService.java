/*
 * Base for services that log their creation and then hand setup to the subclass. Static helpers
 * check whether a service class is running in this process and start it if it is not. onCreate is
 * final, so subclasses put their initialization in setup. onDestroy starts the same class again
 * after the base teardown, and onStartCommand forwards to the platform with a fixed flags value.
 */
package com.yb.ballworld.common.service;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.text.TextUtils;

import com.belnevio.sports.DataHolder;
import com.belnevio.sports.TaskExecutor;
import com.zalmebex.sncomponent.loglib.Logan;

import java.util.List;

public abstract class BaseService extends Service {
    private final int pid = Process.myPid();

    /**
     * Returns true only when a running service with this process id has exactly the given class
     * name. Empty or null names return false without asking the system.
     */
    public static boolean isServiceRunning(Context context, String serviceName) {
        if (TextUtils.isEmpty(serviceName)) {
            return false;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // At most 60 running services are examined, so a match beyond that count is not seen.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(60);

        for (int i = 0; i < serviceList.size(); ++i) {
            ActivityManager.RunningServiceInfo info = serviceList.get(i);
            if (info != null && info.pid == Process.myPid()) {
                if (((ActivityManager.RunningServiceInfo) serviceList.get(i)).service.getClassName().equals(serviceName)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void startServiceIfNotRunning(final Context context, final Class<?> clz) {
        // The running check is done in doInThread, and its Boolean feeds doInUIThread, which
        // starts the service only on false. The empty string argument is never read.
        TaskExecutor.execute(new DataHolder<String, Boolean>("") {
            @Override
            public Boolean doInThread(String param) {
                return isServiceRunning(context, clz.getName());
            }

            @Override
            public void doInUIThread(Boolean result) {
                if (result) {
                    return;
                }
                try {
                    Intent intent = new Intent(context, clz);
                    context.startService(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public abstract void setup();

    public final void onCreate() {
        super.onCreate();
        Logan.d("BaseService", "onCreate");
        // setup runs after super.onCreate and the log call, so subclasses work with a fully
        // created service.
        setup();
    }

    public void onDestroy() {
        super.onDestroy();
        // restart the service when it gets destroyed
        try {
            Intent intent = new Intent(getApplicationContext(), getClass());
            startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant"})
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The incoming flags are replaced with 1 and the base class result is returned unchanged.
        // The lint suppression covers passing a literal for that argument.
        return super.onStartCommand(intent, 1, startId);
    }
}
