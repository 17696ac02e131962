/*
 * Holds the active third-party app configuration as a Keys wrapper around one OAuthConfigBuilder.
 * The static createConfig methods each build the builder for one environment. setConfig wraps the
 * chosen one and points both currentConfig and current at it, so the two names refer to the same
 * Keys as long as only setConfig writes them. Until setConfig runs, the Gamma builder is in use.
 */
package com.belnevio.sports;

/**
 * 第三方平台（QQ、微信、微博）的应用配置。每个环境一份 OAuthConfigBuilder（AppInitializer 按环境选一份交给 setConfig：
 * Alpha 预发布、Beta 正式、Gamma 测试），currentConfig / current 是正在用的那份，给出各平台的应用 id。
 * 应用 id 和密钥不在代码里，这里都为空串：这些平台的 SDK 在本构建里是不装 App 的替身，不校验 id。
 */
public final class ThirdPartyAppConfig {

    /** 正在用的配置；setConfig 之前是测试环境那份 */
    public static Keys currentConfig = new Keys(createConfigGamma());
    public static Keys current = currentConfig;

    private ThirdPartyAppConfig() {
    }

    public static OAuthConfigBuilder createConfigAlpha() {
        return new OAuthConfigBuilder().setClientId("");
    }

    public static OAuthConfigBuilder createConfigBeta() {
        return new OAuthConfigBuilder().setClientId("");
    }

    public static OAuthConfigBuilder createConfigGamma() {
        return new OAuthConfigBuilder().setClientId("");
    }

    /**
     * A null config is ignored and the previous Keys stays active.
     */
    public static void setConfig(OAuthConfigBuilder config) {
        if (config != null) {
            currentConfig = new Keys(config);
            current = currentConfig;
        }
    }

    /**
     * 一个环境里各平台的应用 id：createConfigAlpha 给 QQ，createConfigBeta 给微博（即 OAuth 的 clientId），
     * createConfigGamma 和 getAppId 给微信（ShareManager 按渠道取用）。
     */
    public static final class Keys {
        private static final String QQ_APP_ID = "";
        private static final String WECHAT_APP_ID = "";

        private final OAuthConfigBuilder config;

        /**
         * Package-private, so only code in this package can wrap a builder.
         */
        Keys(OAuthConfigBuilder config) {
            this.config = config;
        }

        public boolean isDebug() {
            return config.isDebug();
        }

        public String getAppId() {
            return WECHAT_APP_ID;
        }

        public String createConfigAlpha() {
            return QQ_APP_ID;
        }

        public String createConfigBeta() {
            // A null clientId reads back as an empty string, never null.
            return config.getClientId() == null ? "" : config.getClientId();
        }

        public String createConfigGamma() {
            return WECHAT_APP_ID;
        }
    }
}
