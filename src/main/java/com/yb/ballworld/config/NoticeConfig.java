/*
 * A plain serializable bean of boolean switches and four int counters with simple accessors; no
 * method computes or checks anything. Several similar names are separate fields, such as
 * firstBlood and firstBloodEnabled, so changing one never changes the other. Two alias getters
 * read existing fields under the names of other games. No serialVersionUID is declared, so Java
 * serialization derives one from the class shape, and adding or removing members changes it.
 */
package com.yb.ballworld.config;

import java.io.Serializable;

/**
 * The e-sports event switches of one game (LOL, DOTA, CS, KOG) for push notices or for the in-app
 * notices; MatchNoticeSettings stores it as JSON in the preferences. optionCount is how many switches
 * the game offers, selectedCount how many are on; pushCount/showCount the count last shown.
 */
public class NoticeConfig implements Serializable {
    /**
     * Every switch defaults to false, so a new instance has all notices off until setters or
     * deserialization turn them on.
     */
    private boolean gameWin;
    private boolean smallWinEnabled;
    private boolean firstBloodEnabled;
    private boolean tenKillEnabled;
    private boolean firstTowerEnabled;
    private boolean fiveKillEnabled;
    /**
     * Independent of firstBloodEnabled, just as firstTower is independent of firstTowerEnabled;
     * code that reads one does not see the other.
     */
    private boolean firstBlood;
    private boolean firstTower;
    private boolean firstFiveKills;
    private boolean firstTenKills;
    /**
     * firstSmallDragon here and firstSmallDragonEnabled below are different fields; the dragon
     * alias getter reads only the Enabled one.
     */
    private boolean firstBigDragon;
    private boolean firstSmallDragon;
    private boolean firstNashorEnabled;
    private boolean firstSmallDragonEnabled;
    private boolean firstRoundWinEnabled;
    private boolean sixteenRoundWinEnabled;
    private boolean firstFiveRoundEnabled;
    private boolean firstTenRoundEnabled;
    /**
     * These four switches have no Enabled partner and share no state with the round switches above
     * them.
     */
    private boolean csRound1;
    private boolean csRound16;
    private boolean csFirstFive;
    private boolean csFirstTen;
    /**
     * The counters default to 0. The class gives them setters but no getters, so their values
     * leave it only through serialization or reflection.
     */
    private int optionCount;
    private int selectedCount;
    private int pushCount;
    private int showCount;

    public boolean isGameWin() {
        return gameWin;
    }

    public void setGameWin(boolean gameWin) {
        this.gameWin = gameWin;
    }

    public boolean isSmallWinEnabled() {
        return smallWinEnabled;
    }

    public void setSmallWinEnabled(boolean smallWinEnabled) {
        this.smallWinEnabled = smallWinEnabled;
    }

    public boolean isFirstBloodEnabled() {
        return firstBloodEnabled;
    }

    public void setFirstBloodEnabled(boolean firstBloodEnabled) {
        this.firstBloodEnabled = firstBloodEnabled;
    }

    public boolean isTenKillEnabled() {
        return tenKillEnabled;
    }

    public void setTenKillEnabled(boolean tenKillEnabled) {
        this.tenKillEnabled = tenKillEnabled;
    }

    public boolean isFirstTowerEnabled() {
        return firstTowerEnabled;
    }

    public void setFirstTowerEnabled(boolean firstTowerEnabled) {
        this.firstTowerEnabled = firstTowerEnabled;
    }

    public boolean isFiveKillEnabled() {
        return fiveKillEnabled;
    }

    public void setFiveKillEnabled(boolean fiveKillEnabled) {
        this.fiveKillEnabled = fiveKillEnabled;
    }

    public boolean isFirstBlood() {
        return firstBlood;
    }

    public void setFirstBlood(boolean firstBlood) {
        this.firstBlood = firstBlood;
    }

    public boolean isFirstTower() {
        return firstTower;
    }

    public void setFirstTower(boolean firstTower) {
        this.firstTower = firstTower;
    }

    public boolean isFirstFiveKills() {
        return firstFiveKills;
    }

    public void setFirstFiveKills(boolean firstFiveKills) {
        this.firstFiveKills = firstFiveKills;
    }

    public boolean isFirstTenKills() {
        return firstTenKills;
    }

    public void setFirstTenKills(boolean firstTenKills) {
        this.firstTenKills = firstTenKills;
    }

    public boolean isFirstBigDragon() {
        return firstBigDragon;
    }

    public void setFirstBigDragon(boolean firstBigDragon) {
        this.firstBigDragon = firstBigDragon;
    }

    public boolean isFirstSmallDragon() {
        return firstSmallDragon;
    }

    public void setFirstSmallDragon(boolean firstSmallDragon) {
        this.firstSmallDragon = firstSmallDragon;
    }

    public boolean isFirstNashorEnabled() {
        return firstNashorEnabled;
    }

    public void setFirstNashorEnabled(boolean firstNashorEnabled) {
        this.firstNashorEnabled = firstNashorEnabled;
    }

    public boolean isFirstSmallDragonEnabled() {
        return firstSmallDragonEnabled;
    }

    public void setFirstSmallDragonEnabled(boolean firstSmallDragonEnabled) {
        this.firstSmallDragonEnabled = firstSmallDragonEnabled;
    }

    public boolean isFirstRoundWinEnabled() {
        return firstRoundWinEnabled;
    }

    public void setFirstRoundWinEnabled(boolean firstRoundWinEnabled) {
        this.firstRoundWinEnabled = firstRoundWinEnabled;
    }

    public boolean isSixteenRoundWinEnabled() {
        return sixteenRoundWinEnabled;
    }

    public void setSixteenRoundWinEnabled(boolean sixteenRoundWinEnabled) {
        this.sixteenRoundWinEnabled = sixteenRoundWinEnabled;
    }

    public boolean isFirstFiveRoundEnabled() {
        return firstFiveRoundEnabled;
    }

    public void setFirstFiveRoundEnabled(boolean firstFiveRoundEnabled) {
        this.firstFiveRoundEnabled = firstFiveRoundEnabled;
    }

    public boolean isFirstTenRoundEnabled() {
        return firstTenRoundEnabled;
    }

    public void setFirstTenRoundEnabled(boolean firstTenRoundEnabled) {
        this.firstTenRoundEnabled = firstTenRoundEnabled;
    }

    public boolean isCsRound1() {
        return csRound1;
    }

    public void setCsRound1(boolean csRound1) {
        this.csRound1 = csRound1;
    }

    public boolean isCsRound16() {
        return csRound16;
    }

    public void setCsRound16(boolean csRound16) {
        this.csRound16 = csRound16;
    }

    public boolean isCsFirstFive() {
        return csFirstFive;
    }

    public void setCsFirstFive(boolean csFirstFive) {
        this.csFirstFive = csFirstFive;
    }

    public boolean isCsFirstTen() {
        return csFirstTen;
    }

    public void setCsFirstTen(boolean csFirstTen) {
        this.csFirstTen = csFirstTen;
    }

    public void setOptionCount(int optionCount) {
        this.optionCount = optionCount;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setPushCount(int pushCount) {
        this.pushCount = pushCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    /** The baron (LOL) / tyrant (KOG) switch. */
    public boolean isFirstNashorOrTyrantEnabled() {
        // Returns firstNashorEnabled itself, so setFirstNashorEnabled also changes this result;
        // this name has no setter of its own.
        return firstNashorEnabled;
    }

    /** The dragon (LOL) / dominator (KOG) switch. */
    public boolean isFirstDragonOrDominateEnabled() {
        // Reads the same field as isFirstSmallDragonEnabled; firstSmallDragon is never consulted.
        return firstSmallDragonEnabled;
    }
}
