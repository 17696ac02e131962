/*
 * Serializable holder of a single avatar url, exposed by its getter.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class AnchorInfoBean implements Serializable {
    private String headImgUrl;

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
