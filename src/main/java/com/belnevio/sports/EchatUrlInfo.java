package com.belnevio.sports;

import java.io.Serializable;

/**
 * 在线客服页的地址。
 */
public class EchatUrlInfo implements Serializable {
    private String url;
    private String password;

    public String getUrl() {
        return url;
    }
}
