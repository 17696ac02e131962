// Stand-in for the Kuaishou ad attribution SDK (see TurboAgent): the app's registration with it.
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {

    private TurboConfig() {
    }

    public static final class TurboConfigBuilder {

        private TurboConfigBuilder() {
        }

        public static TurboConfigBuilder create(Context context) {
            return new TurboConfigBuilder();
        }

        /**
         * Each setter in this stub discards its value and build() returns an empty config, unlike
         * the SDK's builder, which keeps what is set.
         */
        public TurboConfigBuilder setAppId(String appId) {
            return this;
        }

        public TurboConfigBuilder setAppName(String appName) {
            return this;
        }

        public TurboConfigBuilder setAppChannel(String channel) {
            return this;
        }

        public TurboConfigBuilder setEnableDebug(boolean debug) {
            return this;
        }

        public TurboConfig build() {
            return new TurboConfig();
        }
    }
}
