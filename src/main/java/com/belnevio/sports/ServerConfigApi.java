/*
 * Fetches the domain configuration, server time and signing key from the support endpoints, and
 * keeps the results in static fields and shared preferences. Each fetch subscribes a lambda that
 * passes the parsed result to a static handler, plus an error consumer. On failure, the
 * domain-config and sign-key handlers post a retry task on the main-thread handler, and that task
 * calls the same fetch again. getServerTime and getDomainConfig read memory first, then
 * preferences, then defaults.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.R;

import java.util.HashMap;

public class ServerConfigApi extends NetworkApi {
    private static final String KEY_DOMAIN_CONFIG = "DOMAIN_CONFIG";
    private static final String KEY_LOCAL_CURRENT_TIME = "LOCAL_CURRENT_TIME";
    private static final String KEY_SERVER_TIME = "SERVER_TIME";
    private static final String KEY_VIDEO_LIVE_REFERER = "KEY_VIDEO_LIVE_REFERER_";
    /**
     * This stays null until a config is saved or first loaded by getDomainConfig. Access to it is
     * guarded by the class lock.
     */
    private static ResourceConfig cachedDomainConfig = null;
    /**
     * localTimeBaseMillis is the elapsedRealtime taken when serverTimeMillis was stored. A value
     * of 0 or less in serverTimeMillis means nothing is loaded in this process yet.
     */
    private static long localTimeBaseMillis = 0;
    private static long serverTimeMillis = 0;
    private Handler mainHandler;

    private static void handleDomainConfig(ResourceConfig resourceConfig) throws Exception {
        Logan.d("ResourceConfigApi", "resourceConfig:" + resourceConfig);
        saveDomainConfig(resourceConfig);
    }

    private void onDomainConfigError(ErrorInfo errorInfo) throws Exception {
        Logan.d("ResourceConfigApi", "ErrorCode:" + errorInfo.getErrorCode() + ", ErrorMsg:" + errorInfo.getErrorMessage());
        // The retry runs 600000 ms, or 10 minutes, later on the main thread.
        this.mainHandler.postDelayed(new DomainRetryTask(this), 600000L);
    }

    private static void handleServerTime(String str) throws Exception {
        saveServerTime(str);
    }

    private static void onServerTimeError(ErrorInfo errorInfo) throws Exception {
    }

    private static void handleSignKey(SignKeyInfo signKeyInfo) throws Exception {
        Logan.d("getSignKey", "getSignKey:" + signKeyInfo);
        // A null key leaves the stored key and app id unchanged.
        if (signKeyInfo != null) {
            SignKeyStore.getInstance().setSignKey(signKeyInfo);
            SignKeyStore.getInstance().setAppId(signKeyInfo.getAppId());
        }
    }

    private void onSignKeyError(ErrorInfo errorInfo) throws Exception {
        Logan.d("getSignKey", "ErrorCode:" + errorInfo.getErrorCode() + ", ErrorMsg:" + errorInfo.getErrorMessage());
        // The sign-key retry runs 120000 ms, or 2 minutes, later.
        this.mainHandler.postDelayed(new SignKeyRetryTask(this), 120000L);
    }

    /**
     * This holds the same class lock as getDomainConfig. A null config is ignored. If either
     * preference write throws, the in-memory cache is left as it was.
     */
    private static synchronized void saveDomainConfig(ResourceConfig resourceConfig) {
        if (resourceConfig != null) {
            try {
                PreferenceUtils.putString(KEY_VIDEO_LIVE_REFERER, resourceConfig.getVideoLiveReferer());
                PreferenceUtils.putString(KEY_DOMAIN_CONFIG, new Gson().toJson(resourceConfig));
                cachedDomainConfig = resourceConfig;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void saveServerTime(String str) {
        try {
            long parsedTime = Long.parseLong(str);
            serverTimeMillis = parsedTime;
            // A server time behind the device clock is replaced by the device clock. For example,
            // server 1000 and device 2000 stores 2000, so the stored time never lags the local
            // wall clock.
            if (parsedTime < System.currentTimeMillis()) {
                serverTimeMillis = System.currentTimeMillis();
            }
            // A non-numeric string throws during parsing, before any field changes. Pairing the
            // time with uptime lets getServerTime advance it even if the wall clock is later
            // changed.
            localTimeBaseMillis = SystemClock.elapsedRealtime();
            PreferenceUtils.putLong(KEY_SERVER_TIME, serverTimeMillis);
            PreferenceUtils.putLong(KEY_LOCAL_CURRENT_TIME, localTimeBaseMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These package-level wrappers call the private handlers and print any exception instead of
     * passing it on.
     */
    static void invokeDomainConfigError(ServerConfigApi api, ErrorInfo errorInfo) {
        try {
            api.onDomainConfigError(errorInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void invokeSignKeyError(ServerConfigApi api, ErrorInfo errorInfo) {
        try {
            api.onSignKeyError(errorInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static void invokeServerTimeError(ApiError apiError) {
        try {
            // An ApiError that is not already an ErrorInfo is wrapped from its throwable.
            onServerTimeError(apiError instanceof ErrorInfo ? (ErrorInfo) apiError : new ErrorInfo(apiError.getThrowable()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ServerConfigApi() {
        // Retries posted through this handler run on the main thread.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Maps each support endpoint path to its AppConstants3 value.
     */
    public static HashMap<String, String> getApiMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("/qiutx-support/domain/config", AppConstants3.API_DOMAIN_CONFIG);
        hashMap.put("/qiutx-support/current/time", AppConstants3.API_CURRENT_TIME);
        hashMap.put("/qiutx-support/get/sign/public/key", AppConstants3.API_SIGN_PUBLIC_KEY);
        return hashMap;
    }

    public Disposable fetchSignKey() {
        return getApi(ApiUrls.resolve(NetworkApi.getBaseUrl() + "/qiutx-support/get/sign/public/key")).parseAs(SignKeyInfo.class).subscribe(signKeyInfo -> handleSignKey(signKeyInfo), new TargetErrorConsumerC2(this));
    }

    // Last known server time, advanced by the device uptime elapsed since it was stored.
    public static long getServerTime() {
        long serverTime = serverTimeMillis;
        // Not loaded in this process: the values are reloaded from preferences. If none are
        // stored, the current wall clock and current uptime are used, which gives the device time.
        if (serverTime <= 0) {
            serverTimeMillis = PreferenceUtils.getLong(KEY_SERVER_TIME, System.currentTimeMillis());
            localTimeBaseMillis = PreferenceUtils.getLong(KEY_LOCAL_CURRENT_TIME, SystemClock.elapsedRealtime());
            // elapsedRealtime restarts at boot. A stored base above the current uptime means a
            // reboot since it was saved, so both values reset to the device clock.
            if (localTimeBaseMillis > SystemClock.elapsedRealtime()) {
                serverTimeMillis = System.currentTimeMillis();
                localTimeBaseMillis = SystemClock.elapsedRealtime();
            }
            serverTime = serverTimeMillis;
        }
        // Elapsed uptime is added to the server time. For example, server 5000000 with base 1000
        // and uptime now 4000 gives 5003000.
        return (SystemClock.elapsedRealtime() - localTimeBaseMillis) + serverTime;
    }

    /**
     * The lookup order is cache, then stored JSON, then defaults. Whatever is found is cached, so
     * later calls return the same object. Invalid JSON falls through to the defaults, which are
     * not written to preferences.
     */
    public static synchronized ResourceConfig getDomainConfig() {
        ResourceConfig resourceConfig;
        synchronized (ServerConfigApi.class) {
            resourceConfig = cachedDomainConfig;
            if (resourceConfig == null) {
                String json = PreferenceUtils.getString(KEY_DOMAIN_CONFIG, "");
                if (!TextUtils.isEmpty(json)) {
                    try {
                        resourceConfig = new Gson().fromJson(json, ResourceConfig.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ResourceConfig domainConfig = resourceConfig;
                if (domainConfig == null) {
                    domainConfig = new ResourceConfig();
                    domainConfig.setNo2VideoAppkey("");
                    domainConfig.setNo2VideoRequestAddress("");
                    domainConfig.setNewsShareDomain(NetworkApi.getShareAnchorRoomUrl());
                    domainConfig.setLiveContractQq(AppContext.get().getString(R.string.user_anchor_QQ));
                    domainConfig.setOnlineCustomerServiceQq(AppContext.get().getString(R.string.user_service_QQ_40680615));
                }
                cachedDomainConfig = domainConfig;
                return cachedDomainConfig;
            }
            return resourceConfig;
        }
    }

    public Disposable fetchDomainConfig() {
        StringBuilder sb = new StringBuilder();
        sb.append(NetworkApi.getBaseUrl());
        sb.append("/qiutx-support/domain/config");
        // The request URL is the base URL plus the path, passed through ApiUrls.resolve. The
        // returned Disposable lets the caller cancel the request.
        return getApi(ApiUrls.resolve(sb.toString())).parseAs(ResourceConfig.class).subscribe(config -> handleDomainConfig(config), new ServerConfigErrorConsumer(this));
    }

    public Disposable fetchServerTime() {
        return getApi(ApiUrls.resolve(NetworkApi.getBaseUrl() + "/qiutx-support/current/time")).parseAs(String.class).subscribe(time -> handleServerTime(time), new LoggingErrorConsumer());
    }
}
