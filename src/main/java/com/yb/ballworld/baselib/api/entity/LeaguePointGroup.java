/*
 * Serializable holder of three LeaguePoint lists: host, guest and all. Each getter returns the
 * stored list itself, which is null if nothing filled it.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;
import java.util.List;

public class LeaguePointGroup implements Serializable {
    private List<LeaguePoint> host;
    private List<LeaguePoint> guest;
    private List<LeaguePoint> all;

    public List<LeaguePoint> getHost() {
        return host;
    }

    public List<LeaguePoint> getGuest() {
        return guest;
    }

    public List<LeaguePoint> getAll() {
        return all;
    }
}
