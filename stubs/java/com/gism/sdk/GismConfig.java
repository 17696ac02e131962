// Stand-in for the Gism SDK (see GismSDK): the app's registration with it.
package com.gism.sdk;

import android.app.Application;

public class GismConfig {

    private GismConfig() {
    }

    public static Builder newBuilder(Application application) {
        return new Builder();
    }

    public static final class Builder {
        public Builder appID(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder appChannel(String channel) {
            return this;
        }

        public GismConfig build() {
            return new GismConfig();
        }
    }
}
