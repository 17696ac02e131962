/*
 * Lazily created process-wide singleton that reads the session id from a private SharedPreferences
 * file.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 会话管理：会话 id 存在 SharedPreferences 里，进程内共用一个实例；有会话 id 即视为就绪。
 */
public class SessionManager {
    private static final String PREFS = "session_manager";
    private static final String KEY_SESSION_ID = "session_id";

    private static volatile SessionManager instance;

    private final SharedPreferences preferences;

    private SessionManager(Context context) {
        // The application context keeps the singleton from holding on to an Activity.
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static SessionManager getInstance(Context context) {
        // With no instance yet and a null context, getInstance returns null.
        if (instance == null && context != null) {
            synchronized (SessionManager.class) {
                // Double-checked locking on the volatile field ensures that at most one instance
                // is created across threads.
                if (instance == null) {
                    instance = new SessionManager(context);
                }
            }
        }
        return instance;
    }

    public static boolean isReady() {
        // A local copy reads the volatile field once for both the null check and the call.
        SessionManager manager = instance;
        // isReady never creates the instance: it stays false until getInstance has been called
        // with a non-null context, and an empty id also counts as not ready.
        return manager != null && !TextUtils.isEmpty(manager.getSessionId());
    }

    public String getSessionId() {
        // Read from preferences on each call, so a newly written id shows up without reloading.
        return preferences.getString(KEY_SESSION_ID, null);
    }
}
