/*
 * Declares a signer that supplies an app key and builds a parameter map from an id, parameters,
 * sign key, timestamp and nonce.
 */
package com.belnevio.sports;

import java.net.MalformedURLException;
import java.util.Map;

public interface RequestSigner3 {
    String getAppKey();

    Map<String, Object> sign(String spid, Map<String, Object> params, String signKey, long timestamp, long nonce) throws MalformedURLException;
}
