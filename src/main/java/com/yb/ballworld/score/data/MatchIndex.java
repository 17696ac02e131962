/*
 * One bookmaker's odds row for a match in one odds kind: two sets of three values
 * (value0ForType1/X/2 and valueForType1/X/2), two lines (ovalue0 and ovalue) with extra text
 * forms, and boolean flags set per row. Most fields are private with getters and setters, while
 * the flashing flags, startTime and isSelected are public and changed directly. getTypeId4Query is
 * the only method with logic: it maps a full-time typeId to its half-time counterpart when half is
 * true.
 */
package com.yb.ballworld.score.data;

import java.io.Serializable;

public class MatchIndex implements Serializable {
    /**
     * flashing1, flashing2, flashing3, startTime and isSelected have no accessors; callers read
     * and write these fields directly.
     */
    public boolean flashing1;
    public long startTime;
    public boolean flashing2;
    public boolean flashing3;
    public boolean isSelected;
    /**
     * matchId has only a getter, as do vsScore, oddType and ovalue, so they are set only when the
     * object is filled from outside this class, not through setters.
     */
    private String matchId;
    private String bookId;
    private String typeId;
    private boolean showIcon;
    private boolean fisertJS;
    private String bookName;
    private String oddTime;
    /**
     * These three booleans are set independently by their setters; nothing here stops more than
     * one from being true on the same row.
     */
    private boolean maxBookId;
    private boolean avgBookId;
    private boolean minBookId;
    private String value0ForType1;
    private String value0ForTypeX;
    private String value0ForType2;
    private String valueForType1;
    private String valueForTypeX;
    private String valueForType2;
    private boolean majorFlag;
    /**
     * ovalue0, ovalue0Slash and ovalue0Num (and ovalueNum and ovalueSlash for ovalue) are separate
     * fields with their own setters; nothing here keeps the forms in step when one changes.
     */
    private String ovalue0;
    private String ovalue0Slash;
    private String ovalue0Num;
    private String ovalueNum;
    private String ovalueSlash;
    private String vsScore;
    private String oddType;
    private String ovalue;

    public String getMatchId() {
        return matchId;
    }

    public String getBookId() {
        return bookId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    public void setFisertJS(boolean fisertJS) {
        this.fisertJS = fisertJS;
    }

    public String getBookName() {
        return bookName;
    }

    public boolean isShowIcon() {
        return showIcon;
    }

    public String getOddTime() {
        return oddTime;
    }

    public boolean isMaxBookId() {
        return maxBookId;
    }

    public boolean isAvgBookId() {
        return avgBookId;
    }

    public boolean isMinBookId() {
        return minBookId;
    }

    public String getValue0ForType1() {
        return value0ForType1;
    }

    public String getValue0ForTypeX() {
        return value0ForTypeX;
    }

    public String getValue0ForType2() {
        return value0ForType2;
    }

    public String getValueForType1() {
        return valueForType1;
    }

    public String getValueForTypeX() {
        return valueForTypeX;
    }

    public String getValueForType2() {
        return valueForType2;
    }

    public void setMajorFlag(boolean majorFlag) {
        this.majorFlag = majorFlag;
    }

    public void setValue0ForType1(String value0ForType1) {
        this.value0ForType1 = value0ForType1;
    }

    public void setValue0ForTypeX(String value0ForTypeX) {
        this.value0ForTypeX = value0ForTypeX;
    }

    public void setValue0ForType2(String value0ForType2) {
        this.value0ForType2 = value0ForType2;
    }

    public void setValueForType1(String valueForType1) {
        this.valueForType1 = valueForType1;
    }

    public void setValueForTypeX(String valueForTypeX) {
        this.valueForTypeX = valueForTypeX;
    }

    public void setValueForType2(String valueForType2) {
        this.valueForType2 = valueForType2;
    }

    public String getOvalue0() {
        return ovalue0;
    }

    public String getOvalue0Slash() {
        return ovalue0Slash;
    }

    public String getOvalue0Num() {
        return ovalue0Num;
    }

    public String getOvalueNum() {
        return ovalueNum;
    }

    public String getOvalueSlash() {
        return ovalueSlash;
    }

    public void setOvalue0Slash(String ovalue0Slash) {
        this.ovalue0Slash = ovalue0Slash;
    }

    public void setOvalue0Num(String ovalue0Num) {
        this.ovalue0Num = ovalue0Num;
    }

    public void setOvalue0(String ovalue0) {
        this.ovalue0 = ovalue0;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getVsScore() {
        return vsScore;
    }

    public String getOddType() {
        return oddType;
    }

    public String getOvalue() {
        return ovalue;
    }

    public boolean isFisertJS() {
        return fisertJS;
    }

    public boolean isMajorFlag() {
        return majorFlag;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setMaxBookId(boolean maxBookId) {
        this.maxBookId = maxBookId;
    }

    public void setMinBookId(boolean minBookId) {
        this.minBookId = minBookId;
    }

    public void setAvgBookId(boolean avgBookId) {
        this.avgBookId = avgBookId;
    }

    public void setOvalueNum(String ovalueNum) {
        this.ovalueNum = ovalueNum;
    }

    public void setOvalueSlash(String ovalueSlash) {
        this.ovalueSlash = ovalueSlash;
    }

    /** 查询指数详情用的玩法 id：半场时亚盘 1→13、欧赔 2→12、大小 3→14、角球 9→26 */
    public String getTypeId4Query(boolean half) {
        // Full time returns typeId unchanged, null included.
        if (!half) {
            return typeId;
        }
        // String.valueOf turns a null typeId into "null", so the switch does not throw a
        // NullPointerException and falls through to default, which returns null.
        switch (String.valueOf(typeId)) {
            // For example typeId "3" with half true yields "14", and with half false stays "3".
            case "1":
                return "13";
            case "2":
                return "12";
            case "3":
                return "14";
            case "9":
                return "26";
            // Other ids, half-time ones such as "13" included, come back unchanged, so mapping an
            // already mapped id a second time does no harm.
            default:
                return typeId;
        }
    }
}
