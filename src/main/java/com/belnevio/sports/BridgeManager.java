/*
 * Wraps a BridgeApi delegate, a BridgeApiImpl built with a console-log flag, and forwards plugin
 * registration, value lookups, method calls and context access to it. getInstance lazily creates
 * one shared instance with logging off, while createWithDebug returns a new, unshared instance
 * with logging on. Each forwarding method checks the delegate for null and does nothing, or
 * returns null, when it is absent. getValue and callMethod are synchronized on the manager, so
 * lookups and invocations on one instance never run at the same time.
 */
package com.belnevio.sports;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public class BridgeManager {

    private BridgeApi delegate;

    /**
     * Volatile so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed manager.
     */
    private static volatile BridgeManager instance;

    /**
     * 单例
     */
    public static BridgeManager getInstance() {
        if (instance == null) {
            synchronized (BridgeManager.class) {
                // Checked again under the lock so two threads that both saw null do not each
                // create an instance.
                if (instance == null) {
                    instance = new BridgeManager(false);
                }
            }
        }
        return instance;
    }

    /**
     * 新建一个实例（参数为 true）
     */
    public static BridgeManager createWithDebug() {
        return new BridgeManager(true);
    }

    /**
     * 构造函数
     */
    public BridgeManager(boolean isConsoleLog) {
        delegate = new BridgeApiImpl(isConsoleLog);
    }

    public void init(Context context, String... properties) {
        if (delegate != null) {
            delegate.registerPlugins(context, properties);
        }
    }

    public synchronized Object getValue(String methodName) throws JSONException {
        if (delegate != null) {
            return delegate.getJsonValue(methodName);
        }
        return null;
    }

    public synchronized Object callMethod(String methodName, Object... params)
            throws IllegalAccessException, InvocationTargetException, JSONException {
        if (delegate != null) {
            return delegate.invokeMethod(methodName, params);
        }
        return null;
    }

    public void unregister(String methodName) {
        if (delegate != null) {
            delegate.logMessage(methodName);
        }
    }

    /**
     * 获取Context
     */
    public Context getContext() {
        if (delegate != null) {
            return delegate.getContext();
        }
        return null;
    }
}
