/*
 * Plain data bean that the channel reporter fills field by field before upload.
 */
package com.belnevio.sports;

import java.util.Map;

/**
 * 小米渠道上报的内容：应用、客户与签名/加密密钥（渠道配置给出）、转化类型与其余参数。
 */
public class XiaomiUpBean {
    public String appId;
    public String customerId;
    public String signKey;
    public String encryptKey;
    public String convType;
    public Map<String, String> headMap;

    @Override
    public String toString() {
        // The text leaves out signKey and encryptKey, so logging the bean does not print the keys.
        return "XiaomiUpBean{" +
                "appId='" + appId + '\'' +
                ", customerId='" + customerId + '\'' +
                ", convType='" + convType + '\'' +
                ", headMap=" + headMap +
                '}';
    }
}
