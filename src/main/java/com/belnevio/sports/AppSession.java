/*
 * Static session-wide settings for the network layer. The shared Session answers isLogin and
 * skipCodeCheck; CODE_HANDLER forwards only the three auth-failure codes to the current
 * AuthErrorListener. The DNS, interceptor and response observer are held in volatile fields.
 * Server time is local time shifted by a stored offset.
 */
package com.belnevio.sports;

import java.util.HashMap;

import okhttp3.Dns;
import okhttp3.Interceptor;

/**
 * 网络会话的全局设置：登录失效（9527/9528/9529）的监听、应答体观察者、可选的 DNS 与拦截器、
 * 服务器时间偏差。
 */
public final class AppSession {

    /** 登录失效的监听 */
    public interface AuthErrorListener {
        void onAuthFailed(int code, String msg);
    }

    /** 应答里特殊错误码的处理 */
    public interface CodeHandler {
        void onCode(int code, String msg);
    }

    /** 每个应答体的观察者 */
    public interface ResponseObserver {
        void onBody(String body);
    }

    /** 当前会话的开关 */
    public static final class Session {
        /**
         * Defaults to false, so return codes are checked unless the flag is turned on.
         */
        private volatile boolean skipCodeCheck;

        /** 为 true 时不校验返回码，直接返回数据 */
        public boolean skipCodeCheck() {
            return skipCodeCheck;
        }

        public boolean isLogin() {
            // Checks isReady first, so preferences are never read before init. A stored user id
            // above 0 counts as logged in.
            return AppContext.isReady() && PreferenceUtils.getLong("SP_COMMON_USER_ID", 0L) > 0;
        }
    }

    private static final Session CURRENT = new Session();
    private static volatile AuthErrorListener authErrorListener;
    private static volatile ResponseObserver responseObserver;
    private static volatile Dns dns;
    private static volatile Interceptor interceptor;
    private static volatile long serverTimeOffset;
    /**
     * The same mutable HashMap is handed to every caller. It has no synchronization of its own.
     */
    private static final HashMap<String, String> PREFIX_MAP = new HashMap<>();

    private static final CodeHandler CODE_HANDLER = (code, msg) -> {
        AuthErrorListener l = authErrorListener;
        // Codes other than 9527, 9528 and 9529 are ignored. The listener is read once into a local
        // so a concurrent change between the check and the call cannot nullify it.
        if (l != null && (code == 9527 || code == 9528 || code == 9529)) {
            l.onAuthFailed(code, msg);
        }
    };

    private AppSession() {
    }

    public static Session getCurrent() {
        return CURRENT;
    }

    public static CodeHandler getCodeHandler() {
        return CODE_HANDLER;
    }

    public static void setAuthErrorListener(AuthErrorListener listener) {
        authErrorListener = listener;
    }

    public static ResponseObserver getResponseObserver() {
        return responseObserver;
    }

    public static Dns getDns() {
        return dns;
    }

    public static Interceptor getInterceptor() {
        return interceptor;
    }

    /** 路径前缀表（按名称取前缀） */
    public static HashMap<String, String> getPrefixMap() {
        return PREFIX_MAP;
    }

    /** 服务器当前时间（本机时间加上记下的偏差），毫秒 */
    public static long getServerTime() {
        // Example: with an offset of 1500 ms and a local clock of 10,000 ms, the result is 11,500.
        return System.currentTimeMillis() + serverTimeOffset;
    }
}
