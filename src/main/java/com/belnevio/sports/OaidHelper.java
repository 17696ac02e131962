/*
 * fetch asks each provider in registration order, skips disabled ones, and takes the first
 * non-empty config URL as the OAID, stamped with the current time; when no provider gives one it
 * returns the cached result passed in, which may itself be null.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 取 OAID：依次询问登记的厂商提供者（如 MeizuOaidProvider），第一个给出非空 id 的为准；
 * 都取不到时沿用缓存。结果由 OaidFetchTask 写回缓存。
 */
public class OaidHelper {
    final Context context;
    final OaidCache cache;
    volatile OaidResult lastResult;
    private final List<InitConfigProvider> providers = new ArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public OaidHelper(Context context) {
        // The application context is kept and also given to the cache.
        this.context = context.getApplicationContext();
        this.cache = new OaidCache(this.context);
        // MeizuOaidProvider is the only provider registered, so it is the single source fetch can
        // use.
        providers.add(new MeizuOaidProvider());
    }

    OaidResult fetch(Context context, OaidResult cached) {
        for (InitConfigProvider provider : providers) {
            if (!provider.isEnabled(context)) {
                continue;
            }
            InitConfigProvider.Config config = provider.getConfig(context);
            if (config != null && !TextUtils.isEmpty(config.url)) {
                return new OaidResult(config.url, System.currentTimeMillis());
            }
        }
        return cached;
    }
}
