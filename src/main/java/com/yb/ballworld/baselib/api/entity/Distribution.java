/*
 * Serializable per-team row holding a winTotal and a lostTotal, plus six host range buckets and
 * six guest range buckets, all as strings. Every bucket, both totals, the name and the logo have a
 * getter and a setter, so a caller can fill a row from outside and then rewrite single values.
 * teamId has only a getter. Nothing here parses the strings, so a caller that sums, compares or
 * draws them must parse them itself and handle null or empty text.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class Distribution implements Serializable {
    private String teamLogo;
    private String teamName;
    private String winTotal;
    /**
     * The host buckets run from 15 to 90 in steps of 15; nothing in this class checks that they
     * add up to winTotal or fall in any range.
     */
    private String hostRange15;
    private String hostRange30;
    private String hostRange45;
    private String hostRange60;
    private String hostRange75;
    private String hostRange90;
    private String lostTotal;
    /**
     * The guest buckets mirror the host ones and are also left unchecked against lostTotal.
     */
    private String guestRange15;
    private String guestRange30;
    private String guestRange45;
    private String guestRange60;
    private String guestRange75;
    private String guestRange90;
    private String teamId;

    public String getTeamLogo() {
        return teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public String getWinTotal() {
        return winTotal;
    }

    public String getHostRange15() {
        return hostRange15;
    }

    public String getHostRange30() {
        return hostRange30;
    }

    public String getHostRange45() {
        return hostRange45;
    }

    public String getHostRange60() {
        return hostRange60;
    }

    public String getHostRange75() {
        return hostRange75;
    }

    public String getHostRange90() {
        return hostRange90;
    }

    public String getLostTotal() {
        return lostTotal;
    }

    public String getGuestRange15() {
        return guestRange15;
    }

    public String getGuestRange30() {
        return guestRange30;
    }

    public String getGuestRange45() {
        return guestRange45;
    }

    public String getGuestRange60() {
        return guestRange60;
    }

    public String getGuestRange75() {
        return guestRange75;
    }

    public String getGuestRange90() {
        return guestRange90;
    }

    public String getTeamId() {
        return teamId;
    }

    /**
     * Each setter is a plain assignment with no null or format check, so an empty or non-numeric
     * string is stored as given.
     */
    public void setHostRange15(String hostRange15) {
        this.hostRange15 = hostRange15;
    }

    public void setHostRange30(String hostRange30) {
        this.hostRange30 = hostRange30;
    }

    public void setHostRange45(String hostRange45) {
        this.hostRange45 = hostRange45;
    }

    public void setHostRange60(String hostRange60) {
        this.hostRange60 = hostRange60;
    }

    public void setHostRange75(String hostRange75) {
        this.hostRange75 = hostRange75;
    }

    public void setHostRange90(String hostRange90) {
        this.hostRange90 = hostRange90;
    }

    public void setGuestRange15(String guestRange15) {
        this.guestRange15 = guestRange15;
    }

    public void setGuestRange30(String guestRange30) {
        this.guestRange30 = guestRange30;
    }

    public void setGuestRange45(String guestRange45) {
        this.guestRange45 = guestRange45;
    }

    public void setGuestRange60(String guestRange60) {
        this.guestRange60 = guestRange60;
    }

    public void setGuestRange75(String guestRange75) {
        this.guestRange75 = guestRange75;
    }

    public void setGuestRange90(String guestRange90) {
        this.guestRange90 = guestRange90;
    }

    public void setWinTotal(String winTotal) {
        this.winTotal = winTotal;
    }

    public void setLostTotal(String lostTotal) {
        this.lostTotal = lostTotal;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }
}
