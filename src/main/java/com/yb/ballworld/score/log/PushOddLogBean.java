/*
 * Mutable holder of eleven string fields, each with a plain getter and setter. No validation or
 * conversion happens, so a field reads null until it is set.
 */
package com.yb.ballworld.score.log;

public class PushOddLogBean {
    private String action;
    private String bookId;
    private String dataTime;
    private String dataType;
    private String matchId;
    /**
     * oddType and typeId are separate fields, and nothing here enforces any link between them.
     */
    private String oddType;
    /**
     * ovalue is stored and returned as given; this class does no numeric handling of it.
     */
    private String ovalue;
    private String typeId;
    /**
     * valueForType1, valueForType2 and valueForTypeX are independent fields; nothing ties them
     * together or checks that all three are set.
     */
    private String valueForType1;
    private String valueForType2;
    private String valueForTypeX;

    public String getAction() {
        return action;
    }

    public String getBookId() {
        return bookId;
    }

    public String getDataTime() {
        return dataTime;
    }

    public String getDataType() {
        return dataType;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getOddType() {
        return oddType;
    }

    public String getOvalue() {
        return ovalue;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getValueForType1() {
        return valueForType1;
    }

    public String getValueForType2() {
        return valueForType2;
    }

    public String getValueForTypeX() {
        return valueForTypeX;
    }

    /**
     * Setters overwrite unconditionally and accept null or empty strings.
     */
    public void setAction(String action) {
        this.action = action;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setDataTime(String dataTime) {
        this.dataTime = dataTime;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOddType(String oddType) {
        this.oddType = oddType;
    }

    public void setOvalue(String ovalue) {
        this.ovalue = ovalue;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Each of the three value setters touches only its own field, so updating one leaves the other
     * two as they were.
     */
    public void setValueForType1(String valueForType1) {
        this.valueForType1 = valueForType1;
    }

    public void setValueForType2(String valueForType2) {
        this.valueForType2 = valueForType2;
    }

    public void setValueForTypeX(String valueForTypeX) {
        this.valueForTypeX = valueForTypeX;
    }
}
