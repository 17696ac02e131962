/*
 * Pulls the secret and extend query parameters out of a URL, and checks whether a URL contains
 * both.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

public class UrlParamParser {


    public static SafeGlideUrl parseUrlParams(String url) {
        if(TextUtils.isEmpty(url)){
            return null;
        }
        // A URL without '?' gives null, and any text after a second '?' is dropped.
        String[] urlAndParam = url.split("[?]");
        if(urlAndParam.length <= 1){
            return null;
        }
        url = urlAndParam[0];
        int secret = 0;
        String extend = "";
        Logan.d("UrlHelper", "url:"+url);
        String[] strSplit = urlAndParam[1].split("[&]");
        // For a repeated key the last value wins, and a missing key leaves secret at 0 and extend
        // empty. Example: a.jpg?secret=7&extend=x gives a.jpg, 7 and x. A non-numeric secret makes
        // parseInt throw NumberFormatException.
        for (String str : strSplit){
            String[] params = str.split("[=]");
            if(params[0].equals("secret")) {
                secret = Integer.parseInt(params[1]);
            } else if(params[0].equals("extend")) {
                extend = params[1];
            }
        }

        return new SafeGlideUrl(url, secret, extend);
    }

    /**
     * 是否包含密钥参数
     */
    public static boolean hasSecretParams(String url){
        if(TextUtils.isEmpty(url)){
            return false;
        }
        // These are plain substring checks, so the keys count wherever they appear in the URL.
        boolean hasSecret = url.contains("secret=");
        boolean hasExtend = url.contains("extend=");
        return hasSecret && hasExtend;
    }
}
