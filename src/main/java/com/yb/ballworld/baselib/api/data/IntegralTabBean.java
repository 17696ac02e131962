/*
 * Tab entry for a standings screen: read-only group name and id, plus a public promotionFlag that
 * callers can read or write directly.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class IntegralTabBean implements Serializable {
    public boolean promotionFlag;
    private String groupName;
    private String groupId;

    public String getGroupName() {
        return groupName;
    }

    public String getGroupId() {
        return groupId;
    }
}
