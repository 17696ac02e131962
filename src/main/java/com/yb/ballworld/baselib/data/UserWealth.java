/*
 * Carries one wealth-level image address, readable through a getter only.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

public class UserWealth implements Serializable {
    private String wealthLevelImg;

    public String getWealthLevelImg() {
        return wealthLevelImg;
    }
}
