/*
 * Builds score URLs as base URL, then service prefix, then path, and holds the push-registration
 * path.
 */
package com.belnevio.sports;

/**
 * <pre>
 *     desc  : Api接口
 * </pre>
 */

public class ScoreUrls {

    public static String buildScoreUrl(String path){
        return BaseApiRepository.getBaseUrl() + "/dqiu-esport-score" + path;
    }

    /**
     * 极光推送注册
     */
    public static String registrationPath="/uc/app/save/jpush/registration";

}
