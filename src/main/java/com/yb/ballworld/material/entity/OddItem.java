/*
 * Serializable, Gson-mapped odds entry. It holds two odds strings with separately mapped numeric
 * forms, a typeId, and value pairs under Type1, Type2 and TypeX keys. String getters return "" for
 * null; the floats and ints default to 0 when their keys are missing. Only the two ovalue strings
 * have setters.
 */
package com.yb.ballworld.material.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OddItem implements Serializable {

    /**
     * The string forms come from ovalue and ovalue0, while oddValueNum and oddValue0Num come from
     * their own keys, so the two forms are parsed independently.
     */
    @SerializedName("ovalue")
    String oddValue;
    @SerializedName("ovalue0")
    String oddValue0;
    @SerializedName("matchId")
    int matchId;
    @SerializedName("ovalue0Num")
    float oddValue0Num;

    @SerializedName("ovalueNum")
    float oddValueNum;
    @SerializedName("typeId")
    int typeId;
    @SerializedName("value0ForType1")
    String value0ForType1;
    @SerializedName("valueForType1")
    String valueForType1;
    @SerializedName("valueForType2")
    String valueForType2;
    @SerializedName("value0ForType2")
    String value0ForType2;
    @SerializedName("valueForTypeX")
    String valueForTypeX;
    @SerializedName("value0ForTypeX")
    String value0ForTypeX;

    /**
     * Maps null to "" for every string getter.
     */
    private String defaultString(String str) {
        return str == null ? "" : str;
    }

    public String getOddValue() {
        return defaultString(oddValue);
    }

    public String getOddValue0() {
        return defaultString(oddValue0);
    }

    public float getOddValue0Num() {
        return oddValue0Num;
    }

    public float getOddValueNum() {
        return oddValueNum;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getValue0ForType1() {
        return defaultString(value0ForType1);
    }

    public String getValue0ForType2() {
        return defaultString(value0ForType2);
    }

    public String getValue0ForTypeX() {
        return defaultString(value0ForTypeX);
    }

    public String getValueForType1() {
        return defaultString(valueForType1);
    }

    public String getValueForType2() {
        return defaultString(valueForType2);
    }

    public String getValueForTypeX() {
        return defaultString(valueForTypeX);
    }

    /**
     * Changes only the string; oddValueNum keeps its parsed number.
     */
    public void setOddValue(String oddValue) {
        this.oddValue = oddValue;
    }

    /**
     * Changes only the string; oddValue0Num is left as parsed.
     */
    public void setOddValue0(String oddValue0) {
        this.oddValue0 = oddValue0;
    }

}
