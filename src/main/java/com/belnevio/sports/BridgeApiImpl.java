/*
 * Plugins are kept in a list in registration order, and that order decides which plugin wins when
 * several declare the same method. getContext exposes the Context from the last registerPlugins
 * call.
 */
package com.belnevio.sports;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONTokener;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 反射桥：registerPlugins 按类名实例化插件（优先用带 Context 的构造），
 * invokeMethod / getJsonValue 按方法名在已登记的插件上查找并调用。
 */
public class BridgeApiImpl implements BridgeApi {
    private static final String TAG = "BridgeApi";

    private final boolean consoleLog;
    private final List<Object> plugins = new ArrayList<>();
    private Context context;

    public BridgeApiImpl(boolean consoleLog) {
        this.consoleLog = consoleLog;
    }

    @Override
    public void registerPlugins(Context context, String... plugins) {
        // The Context is stored before the null check, so a call with no plugin names still sets
        // it.
        this.context = context;
        if (plugins == null) {
            return;
        }
        for (String name : plugins) {
            try {
                Class<?> type = Class.forName(name);
                Object plugin;
                try {
                    plugin = type.getConstructor(Context.class).newInstance(context);
                } catch (NoSuchMethodException e) {
                    plugin = type.getConstructor().newInstance();
                }
                this.plugins.add(plugin);
            } catch (Exception e) {
                logMessage("register " + name + " failed: " + e);
            }
        }
    }

    /**
     * 调用无参方法 name；返回字符串时按 JSON 解析成 JSONObject / JSONArray / 基本值。
     */
    @Override
    public Object getJsonValue(String name) throws JSONException {
        Object value;
        try {
            value = invokeMethod(name);
        } catch (IllegalAccessException | InvocationTargetException e) {
            logMessage("getJsonValue " + name + " failed: " + e);
            // Invocation failures become null, while a JSONException from the parsing below is
            // thrown to the caller.
            return null;
        }
        if (value instanceof String) {
            // nextValue maps the text to its JSON type: text starting with a brace becomes a
            // JSONObject, a bracket a JSONArray, and 12 an Integer.
            return new JSONTokener((String) value).nextValue();
        }
        return value;
    }

    @Override
    public void logMessage(String message) {
        if (consoleLog) {
            Log.d(TAG, message);
        }
    }

    @Override
    public Object invokeMethod(String name, Object... args)
            throws IllegalAccessException, InvocationTargetException, JSONException {
        int count = args == null ? 0 : args.length;
        for (Object plugin : plugins) {
            for (Method method : plugin.getClass().getMethods()) {
                // Only the name and the parameter count are checked, not the types, and getMethods
                // also includes inherited public methods such as toString.
                if (method.getName().equals(name) && method.getParameterTypes().length == count) {
                    return method.invoke(plugin, args);
                }
            }
        }
        logMessage("no plugin method " + name + "/" + count);
        // A null here cannot be told apart from a method that returned null.
        return null;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
