// Stand-in for the SolarEngine analytics SDK (see SolarEngineManager): its options.
package com.reyun.solar.engine;

public class SolarEngineConfig {

    private OnAttributionListener attributionListener;

    private SolarEngineConfig() {
    }

    public void setOnAttributionListener(OnAttributionListener listener) {
        this.attributionListener = listener;
    }

    OnAttributionListener getOnAttributionListener() {
        return attributionListener;
    }

    public static final class Builder {

        public Builder isDebugModel(boolean debug) {
            return this;
        }

        public Builder logEnabled() {
            return this;
        }

        public SolarEngineConfig build() {
            return new SolarEngineConfig();
        }
    }
}
