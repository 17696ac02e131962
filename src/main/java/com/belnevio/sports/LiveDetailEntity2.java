/*
 * Serializable holder of two strings, an anchor id and a notice text, which are read through
 * getters only.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 主播直播间的详情：房间号、标题、是否在播，以及主页上显示的公告（systemDesc）。
 */
public class LiveDetailEntity2 implements Serializable {
    private String anchorId;
    private String systemDesc;

    public String getAnchorId() {
        return anchorId;
    }

    public String getSystemDesc() {
        return systemDesc;
    }
}
