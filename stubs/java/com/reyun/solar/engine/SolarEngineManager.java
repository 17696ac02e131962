// Stand-in for the SolarEngine analytics SDK (not served): analytics are not rebuilt. There is no
// SolarEngine service here, so set-up reports NO_SERVICE and attribution fails with it.
package com.reyun.solar.engine;

import android.content.Context;

public class SolarEngineManager {

    /** The outcome code of a call that found no SolarEngine service. */
    public static final int NO_SERVICE = -1;

    private static final SolarEngineManager INSTANCE = new SolarEngineManager();

    private SolarEngineManager() {
    }

    public static SolarEngineManager getInstance() {
        return INSTANCE;
    }

    public void preInit(Context context, String appKey) {
    }

    public void setChannel(String channel) {
    }

    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        if (callback != null) {
            callback.onInitializationCompleted(NO_SERVICE);
        }
        OnAttributionListener attribution = config == null ? null : config.getOnAttributionListener();
        if (attribution != null) {
            attribution.onAttributionFail(NO_SERVICE);
        }
    }
}
