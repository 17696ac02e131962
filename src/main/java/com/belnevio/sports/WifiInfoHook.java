/*
 * Replaces WifiManager's internal service with a dynamic proxy so that getConnectionInfo results
 * are cached, and the real service is asked only when the stored refresh time is more than 60
 * seconds old. hookWifiManager saves the context, swaps the mService field by reflection, and
 * clears the stored cache when its time is unset or stale. The proxy answers getConnectionInfo
 * from a memory copy, reloaded from stored JSON when empty, and on refresh saves the new JSON and
 * time. All other methods go straight to the original service.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.yb.ballworld.multiprocess.MmkvMultiProcessSpUtil;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Hook WifiManager类
 */
public class WifiInfoHook {
    /**
     * Time of the last refresh on the elapsedRealtime clock; it is reread from preferences on
     * every getConnectionInfo call, so the stored value decides refreshes.
     */
    private static volatile Long cachedInitTime = 0L;
    /**
     * Memory copy of the last result; it is loaded from stored JSON only while null and is
     * replaced on each refresh, even by null.
     */
    private static volatile WifiInfo cachedWifiInfo; // 内存缓存
    /**
     * Opened lazily from appContext by whichever of the hook or the proxy runs first.
     */
    private static SharedPreferences prefs; // 本地存储
    private static Context appContext; // 应用上下文

    /**
     * 获取SharedPreferences实例
     */
    private static SharedPreferences getPrefs() {
        // Opens the My_ConnectionInfo store through MmkvMultiProcessSpUtil with the context saved
        // by hookWifiManager.
        return MmkvMultiProcessSpUtil.getSharedPreferences(appContext, "My_ConnectionInfo", Context.MODE_PRIVATE);
    }

    /**
     * hook
     */
    public static void hookWifiManager(Context context) {
        appContext = context; // 保存应用上下文

        Class<?> iWifiManagerClass = null;
        Field mServiceField = null;
        try {
            // 获取IWifiManager类
            iWifiManagerClass = Class.forName("android.net.wifi.IWifiManager");

            // 获取WifiManager的mService字段并设置为可访问
            mServiceField = WifiManager.class.getDeclaredField("mService");
            mServiceField.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("HookUtils", e.toString());
        }
        // If the hidden interface or the field cannot be found, the hook stops and WifiManager is
        // left unchanged.
        if (mServiceField == null || iWifiManagerClass == null) return;

        // The proxy implements only the hidden interface and forwards to the service object read
        // from mService, so every call the handler does not intercept still reaches the real
        // service.
        try {
            // 获取WifiManager实例
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // 获取WifiManager的mService字段值
            Object originalSystemWifiManager = mServiceField.get(wifiManager);
            // 创建动态代理
            Object proxyWifiManager = Proxy.newProxyInstance(
                    iWifiManagerClass.getClassLoader(),
                    new Class<?>[]{iWifiManagerClass},
                    new WifiInfoInvocationHandler(originalSystemWifiManager));
            // 设置WifiManager的mService字段值为代理对象
            mServiceField.set(wifiManager, proxyWifiManager);
            Log.e("HookUtils", "wifiManager hook success");
            // 初始化本地存储
            if (prefs == null) {
                prefs = getPrefs();
            }

            // 检查初始化时间是否过期
            long currentTime = SystemClock.elapsedRealtime();
            // Times come from elapsedRealtime, which counts from boot, so they compare only with
            // values stored since the current boot.
            long storedInitTime = prefs.getLong("initTime", 0L);
            // Example: stored 100000 ms, now 170000 ms; the gap of 70000 exceeds 60000, so both
            // keys are cleared and the next getConnectionInfo call on a device up over 60 s goes
            // to the real service.
            if (storedInitTime == 0 || currentTime - storedInitTime > 60 * 1000) {
                // 初始化时间未设置或超过60秒时重置缓存
                prefs.edit().putLong("initTime", 0L).apply();
                prefs.edit().putString("wifiInfo", "").apply();
            }
        } catch (Exception e) {
            // Failures are only printed; one raised after the field was set leaves the proxy
            // installed.
            e.printStackTrace();
        }
    }

    /**
     * 清除缓存
     * 这里只清除磁盘缓存
     */
    public static void clearCache() {
        // Does nothing before preferences are opened. Only the stored copy and time are reset; the
        // memory copy stays until the zero time forces the next refresh.
        if (prefs != null) {
            prefs.edit().putString("wifiInfo", "").apply();
            prefs.edit().putLong("initTime", 0L).apply();
        }
    }


    // 定义动态代理类
    private static class WifiInfoInvocationHandler implements InvocationHandler {
        /**
         * The real service object taken from mService; every call that is not cached is invoked on
         * it.
         */
        private Object original;

        public WifiInfoInvocationHandler(Object original) {
            this.original = original;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // 获取当前线程名称
            Thread.currentThread().getName();

            // 初始化SharedPreferences实例
            if (prefs == null) {
                // The proxy can be called before hookWifiManager reaches its own getPrefs call, so
                // it opens the store itself when needed.
                prefs = getPrefs();
            }

            // 检查请求的方法是否为getConnectionInfo
            if (method.getName().equals("getConnectionInfo")) {
                // 使用同步锁确保内存缓存的线程安全
                synchronized (WifiInfoHook.class) {
                    // Lookup and refresh run under the class lock, so concurrent callers do not
                    // refresh at the same time and share the latest result.
                    long currentTime = SystemClock.elapsedRealtime();
                    // Reading the time from preferences on every call lets a reset by clearCache
                    // or the hook force a refresh even though the memory copy is kept.
                    cachedInitTime = prefs.getLong("initTime", 0L);
                    Log.e("HookUtils", "initTime=" + cachedInitTime);

                    // 如果内存缓存中没有数据，尝试从本地存储中加载
                    if (cachedWifiInfo == null) {
                        // 从SharedPreferences文件中获取缓存的WiFi信息
                        String cachedJson = prefs.getString("wifiInfo", "");
                        try {
                            // An empty stored string means nothing is cached; a parse failure is
                            // printed and leaves the memory copy null.
                            if (!TextUtils.isEmpty(cachedJson)) {
                                // 如果缓存的WiFi信息不为空，将其转换为WifiInfo对象
                                cachedWifiInfo = JsonUtils2.fromJson(cachedJson, WifiInfo.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // 检查初始化时间是否过期
                    // 如果当前时间与缓存的初始化时间之间的差值大于60秒，则需要重置缓存
                    WifiInfo currentConnectionInfo = cachedWifiInfo;
                    // Example: last refresh at 200000 ms and a call at 230000 ms gives 30000, so
                    // the cached copy is returned; a call at 261000 ms gives 61000, so the real
                    // service is called.
                    if (currentTime - cachedInitTime > 60 * 1000) {
                        // 通过反射调用原始方法获取WiFi信息
                        cachedWifiInfo = (WifiInfo) method.invoke(original, args);
                        cachedInitTime = currentTime;

                        // 更新SharedPreferences文件中的初始化时间
                        prefs.edit().putLong("initTime", cachedInitTime).apply();

                        // 如果WiFi信息不为空，将其转换为JSON字符串并保存到SharedPreferences文件中
                        if (cachedWifiInfo != null) {
                            // 将获取到的WiFi信息转换为JSON字符串
                            String json2 = JsonUtils2.toJson(cachedWifiInfo);
                            // 将JSON字符串保存到SharedPreferences文件中
                            prefs.edit().putString("wifiInfo", json2).apply();
                        }
                    }
                    // Returns the memory copy whether or not it was refreshed; it is null when
                    // nothing has ever been fetched or stored.
                    return cachedWifiInfo;
                }
            } else {
                // Every other interface method is passed to the real service without caching.
                return method.invoke(original, args);
            }
        }
    }
}
