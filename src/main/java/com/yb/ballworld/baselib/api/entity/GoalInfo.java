/*
 * Serializable row of one peroid with a host percentage and a guest percentage, all kept as
 * strings and exposed only through getters.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class GoalInfo implements Serializable {
    private String peroid;
    private String hostPercent;
    private String guestPercent;

    public String getPeroid() {
        return peroid;
    }

    public String getHostPercent() {
        return hostPercent;
    }

    public String getGuestPercent() {
        return guestPercent;
    }
}
