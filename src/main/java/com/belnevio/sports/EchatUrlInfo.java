/*
 * Response holder with a single url field and no setter.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 在线客服页的地址。
 */
public class EchatUrlInfo implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
