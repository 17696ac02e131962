/*
 * Serializable holder of appId and signType; only appId has a getter, and toString prints both
 * fields.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 服务端下发的签名信息：应用 id、公钥与签名方式。
 */
public class SignKeyInfo implements Serializable {
    private String appId;
    private String signType;

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return "SignKeyInfo{appId='" + appId + "', signType='" + signType + "'}";
    }
}
