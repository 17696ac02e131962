/*
 * Odds for one company and one play type. They are filled either by a JSON mapper through the
 * empty constructor or by one of two positional constructors. The text fields hold display values,
 * and the Num floats hold the handicap as numbers.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

/**
 * 一家公司一种玩法的指数（即时值与初盘值）。
 * ovalue/ovalueNum：即时盘口；ovalue0/ovalue0Num：初盘；valueForType1/2/X：主/客/和的赔率，带 0 的为初始值。
 */
public class MatchOddsItemBean implements Serializable {
    public String ovalue;
    public String ovalue0;
    public String valueForType1;
    public String value0ForType1;
    public String valueForType2;
    public String value0ForType2;
    /**
     * The float forms are stored apart from ovalue and ovalue0, so assigning a text field leaves
     * its number unchanged.
     */
    public float ovalueNum;
    public int typeId;
    public float ovalue0Num;
    /**
     * The short constructor leaves the slash, X and active fields null.
     */
    public String ovalueSlash;
    public String ovalue0Slash;
    public String value0ForTypeX;
    public String valueForTypeX;
    /** "0" 表示封盘 */
    public String active;

    public MatchOddsItemBean() {
    }

    public MatchOddsItemBean(String ovalue, String ovalue0, String valueForType1, String value0ForType1,
                             String valueForType2, String value0ForType2, float ovalueNum, int typeId, float ovalue0Num) {
        // Delegates to the full constructor and passes null for both slash forms, both draw odds
        // and active.
        this(ovalue, ovalue0, valueForType1, value0ForType1, valueForType2, value0ForType2, ovalueNum, typeId, ovalue0Num,
                null, null, null, null, null);
    }

    public MatchOddsItemBean(String ovalue, String ovalue0, String valueForType1, String value0ForType1,
                             String valueForType2, String value0ForType2, float ovalueNum, int typeId, float ovalue0Num,
                             String ovalueSlash, String ovalue0Slash, String value0ForTypeX, String valueForTypeX,
                             String active) {
        // Assigns parameters in declared order; most of them are Strings, so two swapped arguments
        // still compile.
        this.ovalue = ovalue;
        this.ovalue0 = ovalue0;
        this.valueForType1 = valueForType1;
        this.value0ForType1 = value0ForType1;
        this.valueForType2 = valueForType2;
        this.value0ForType2 = value0ForType2;
        this.ovalueNum = ovalueNum;
        this.typeId = typeId;
        this.ovalue0Num = ovalue0Num;
        this.ovalueSlash = ovalueSlash;
        this.ovalue0Slash = ovalue0Slash;
        this.value0ForTypeX = value0ForTypeX;
        this.valueForTypeX = valueForTypeX;
        this.active = active;
    }

    public String getOvalue() {
        return ovalue;
    }

    public String getOvalue0() {
        return ovalue0;
    }

    public String getValueForType1() {
        return valueForType1;
    }

    public String getValue0ForType1() {
        return value0ForType1;
    }

    public String getValueForType2() {
        return valueForType2;
    }

    public String getValue0ForType2() {
        return value0ForType2;
    }

    public String getActive() {
        return active;
    }
}
