/*
 * Holds string constants only; the private constructor prevents instances.
 */
package com.belnevio.sports;

/**
 * 接口说明：SportsApi.getApiMap 里请求路径对应的说明文字。
 */
public final class ApiConfig {

    private ApiConfig() {
    }

    public static final String APP_TIME = "获取应用时间";
    public static final String INTEGRAL_LOOK = "浏览资讯得积分";
}
