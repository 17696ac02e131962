/*
 * Holds the user's ip, two blocking flags, several int id arrays for leagues, matches, anchors and
 * rooms, and role strings; every field has a setter, while only the two flags, blockingLeagueIds
 * and bookMatchIds have getters.
 */
package com.yb.ballworld.baselib.data.live.data.entity;

import java.io.Serializable;

/**
 * 用户资源：屏蔽状态与联赛、预约与关注的比赛、关注的主播、管理的房间、角色。
 */
public class UserResources implements Serializable {
    private String ip;
    /**
     * Two separate flags; either can be true on its own.
     */
    private boolean blockingByDeviceId;
    private boolean blockingByIp;
    /**
     * Arrays are stored and returned by reference, so a caller changing an element changes this
     * object too.
     */
    private int[] blockingLeagueIds;
    private int[] bookMatchIds;
    private int[] followingAnchors;
    private int[] interestedMatchIds;
    private int[] managerOfRooms;
    private String[] userRoles;

    public void setIp(String ip) {
        this.ip = ip;
    }

    public boolean isBlockingByDeviceId() {
        return blockingByDeviceId;
    }

    public void setBlockingByDeviceId(boolean blockingByDeviceId) {
        this.blockingByDeviceId = blockingByDeviceId;
    }

    public boolean isBlockingByIp() {
        return blockingByIp;
    }

    public void setBlockingByIp(boolean blockingByIp) {
        this.blockingByIp = blockingByIp;
    }

    /**
     * Returns null, not an empty array, when nothing was set; check before iterating.
     */
    public int[] getBlockingLeagueIds() {
        return blockingLeagueIds;
    }

    public void setBlockingLeagueIds(int[] blockingLeagueIds) {
        this.blockingLeagueIds = blockingLeagueIds;
    }

    public int[] getBookMatchIds() {
        return bookMatchIds;
    }

    public void setBookMatchIds(int[] bookMatchIds) {
        this.bookMatchIds = bookMatchIds;
    }

    public void setFollowingAnchors(int[] followingAnchors) {
        this.followingAnchors = followingAnchors;
    }

    public void setInterestedMatchIds(int[] interestedMatchIds) {
        this.interestedMatchIds = interestedMatchIds;
    }

    public void setManagerOfRooms(int[] managerOfRooms) {
        this.managerOfRooms = managerOfRooms;
    }

    public void setUserRoles(String[] userRoles) {
        this.userRoles = userRoles;
    }
}
