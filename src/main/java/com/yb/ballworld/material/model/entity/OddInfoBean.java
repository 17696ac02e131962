/*
 * Holds one betting line for a match and turns it into display data: getTabTitle picks a header
 * string from typeId, and getTabs builds a fixed three-item row (host, center, guest) of
 * DisplayItem objects whose titles and contents also depend on typeId. typeId is compared with the
 * strings "1", "2" and "3", so both methods need it set before they are called. Most getters pass
 * their field through NullSafeStrings.nonNullOrEmpty, while getOvalueNum and getValueForTypeX
 * return the raw field.
 */
package com.yb.ballworld.material.model.entity;

import android.text.TextUtils;

import com.belnevio.sports.DisplayItem;
import com.belnevio.sports.NullSafeStrings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OddInfoBean implements Serializable {

    /**
     * Chooses the layout in getTabTitle and getTabs; any value other than "1", "2" or "3",
     * including null, matches no branch.
     */
    private String typeId;
    private String ovalue;
    private String ovalue0;
    /**
     * valueForType1 and valueForType2 fill the host and guest items in getTabs; a null or empty
     * value makes that item show "0" with no title.
     */
    private String valueForType1;

    private String value0ForType1;
    private String valueForType2;
    private String value0ForType2;
    /**
     * Read by getTabs only as the center content when typeId is "2".
     */
    private String valueForTypeX;
    private String value0ForTypeX;
    private String matchId;

    /**
     * Shown as the center content when typeId is "3", and set as the center's OValueNum when
     * typeId is "1".
     */
    private String ovalueNum;
    private String ovalue0Num;

    public String getMatchId() {
        return NullSafeStrings.nonNullOrEmpty(matchId);
    }

    public String getOvalue() {
        return NullSafeStrings.nonNullOrEmpty(ovalue);
    }

    public String getOvalue0() {
        return NullSafeStrings.nonNullOrEmpty(ovalue0);
    }

    public String getOvalue0Num() {
        return NullSafeStrings.nonNullOrEmpty(ovalue0Num);
    }

    /**
     * Returns the field unchanged, without the NullSafeStrings step the neighbouring getters use.
     */
    public String getOvalueNum() {
        return ovalueNum;
    }

    public String getTabTitle() {
        // Example: typeId "3" returns "大小球"; a null typeId returns the empty string, because
        // equals is called on the literal, not on the field.
        if ("2".equals(typeId)) {
            return "胜平负";
        } else if ("1".equals(typeId)) {
            return "让球";
        } else if ("3".equals(typeId)) {
            return "大小球";
        }
        return "";
    }

    /**
     * Always returns exactly three items in host, center, guest order, even for an unknown typeId;
     * then the center item is left as constructed. Trace for typeId "3", valueForType1 "0.83",
     * ovalueNum "3.25", valueForType2 "0.98": host is "大 " / 0.83, center is "" / 3.25 with no
     * background, guest is "小 " / 0.98.
     */
    public List<DisplayItem> getTabs() {
        List<DisplayItem> list = new ArrayList<>();
        DisplayItem itemHost = new DisplayItem();
        // TextUtils.isEmpty treats null and "" alike, so a missing host price gives an untitled
        // item with content "0".
        if (!TextUtils.isEmpty(valueForType1)) {
            if ("1".equals(typeId)) {
                itemHost.setTitle("主 ");
                itemHost.setContent(valueForType1);
                itemHost.setOValue(ovalue);
            } else if ("2".equals(typeId)) {
                itemHost.setTitle("胜 ");
                itemHost.setContent(valueForType1);
                itemHost.setOValue("");
            } else if ("3".equals(typeId)) {
                itemHost.setTitle("大 ");
                itemHost.setContent(valueForType1);
                itemHost.setOValue(ovalue);
            }
        } else {
            itemHost.setContent("0");
        }

        DisplayItem itemCenter = new DisplayItem();
        // The center block checks no value for emptiness: typeId "1" shows ovalue itself, "2" the
        // X price, "3" ovalueNum, and each may be null.
        if ("1".equals(typeId)) {
            itemCenter.setTitle("");
            itemCenter.setContent(ovalue);
            itemCenter.setOValue(ovalue);
            itemCenter.setOValueNum(ovalueNum);
            itemCenter.setNoBackground(true);
        } else if ("2".equals(typeId)) {
            itemCenter.setTitle("平 ");
            itemCenter.setContent(valueForTypeX);
            itemCenter.setOValue("");
        } else if ("3".equals(typeId)) {
            itemCenter.setTitle("");
            itemCenter.setContent(ovalueNum);
            itemCenter.setOValue(ovalue);
            itemCenter.setNoBackground(true);
        }

        DisplayItem itemGuest = new DisplayItem();
        // Mirrors the host block for the guest side, using valueForType2.
        if (!TextUtils.isEmpty(valueForType2)) {
            if ("1".equals(typeId)) {
                itemGuest.setTitle("客 ");
                itemGuest.setContent(valueForType2);
                itemGuest.setOValue(ovalue);
            } else if ("2".equals(typeId)) {
                itemGuest.setTitle("负 ");
                itemGuest.setContent(valueForType2);
                itemGuest.setOValue("");
            } else if ("3".equals(typeId)) {
                itemGuest.setTitle("小 ");
                itemGuest.setContent(valueForType2);
                itemGuest.setOValue(ovalue);
            }
        } else {
            itemGuest.setContent("0");
        }

        list.add(itemHost);
        list.add(itemCenter);
        list.add(itemGuest);

        return list;
    }

    public String getTypeId() {
        return NullSafeStrings.nonNullOrEmpty(typeId);
    }

    public String getValue0ForType1() {
        return NullSafeStrings.nonNullOrEmpty(value0ForType1);
    }

    public String getValue0ForType2() {
        return NullSafeStrings.nonNullOrEmpty(value0ForType2);
    }

    public String getValue0ForTypeX() {
        return NullSafeStrings.nonNullOrEmpty(value0ForTypeX);
    }

    public String getValueForType1() {
        return NullSafeStrings.nonNullOrEmpty(valueForType1);
    }

    public String getValueForType2() {
        return NullSafeStrings.nonNullOrEmpty(valueForType2);
    }

    /**
     * Unlike getValueForType1 and getValueForType2, returns the raw field.
     */
    public String getValueForTypeX() {
        return valueForTypeX;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setOvalue(String ovalue) {
        this.ovalue = ovalue;
    }

    public void setOvalue0(String ovalue0) {
        this.ovalue0 = ovalue0;
    }

    public void setOvalue0Num(String ovalue0Num) {
        this.ovalue0Num = ovalue0Num;
    }

    public void setOvalueNum(String ovalueNum) {
        this.ovalueNum = ovalueNum;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setValue0ForType1(String value0ForType1) {
        this.value0ForType1 = value0ForType1;
    }

    public void setValue0ForType2(String value0ForType2) {
        this.value0ForType2 = value0ForType2;
    }

    public void setValue0ForTypeX(String value0ForTypeX) {
        this.value0ForTypeX = value0ForTypeX;
    }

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
