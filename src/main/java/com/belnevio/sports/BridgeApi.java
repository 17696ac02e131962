/*
 * Declares the bridge contract: registering named plugins against a Context, reading JSON values
 * by name, logging messages, invoking methods by name with arguments, and exposing the Context.
 */
package com.belnevio.sports;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;

public interface BridgeApi {

    void registerPlugins(Context context, String... plugins);

    Object getJsonValue(String name) throws JSONException;

    void logMessage(String message);

    Object invokeMethod(String name, Object... args)
            throws IllegalAccessException, InvocationTargetException, JSONException;

    Context getContext();
}
