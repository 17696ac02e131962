/*
 * Holds one player row for a list whose item type is fixed at construction and reported through
 * getItemType. Text getters pass through nullToEmpty, so callers get "" instead of null, an empty
 * string or the literal text "null". The int fields default to 0 until set. toString prints the
 * raw fields.
 */
package com.belnevio.sports;

import android.text.TextUtils;

public class PlayerStat implements ItemTypeProvider2 {
    private String assist;
    private int contentPos;
    private String goal;
    private int id;
    private int itemType;
    private String name;
    private String picUrl;
    private String playerIn;
    private String position;
    private int posSection;
    private String shirtNumber;

    /**
     * Only itemType is set here. The class has no setters for assist, goal, id, playerIn, position
     * or shirtNumber, so their getters return "" unless those fields are filled by other means.
     */
    public PlayerStat( int itemType) {
        this.itemType=itemType;
    }

    /**
     * An empty string, null, or the four-letter text "null" all map to "". Any other value,
     * including whitespace, is returned as is.
     */
    private String nullToEmpty(String v) {
        if (TextUtils.isEmpty(v) || "null".equals(v)) return "";
        else return v;
    }

    public String getAssist() {
        return nullToEmpty(assist);
    }

    public int getContentPos() {
        return contentPos;
    }

    public String getGoal() {
        return nullToEmpty(goal);
    }

    public String getName() {
        return nullToEmpty(name);
    }

    public String getPicUrl() {
        return nullToEmpty(picUrl);
    }

    public String getPlayerIn() {
        return nullToEmpty(playerIn);
    }

    public int getPosSection() {
        return posSection;
    }

    public String getPosition() {
        return nullToEmpty(position);
    }

    public String getShirtNumber() {
        return nullToEmpty(shirtNumber);
    }

    public void setContentPos(int contentPos) {
        this.contentPos = contentPos;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPosSection(int posSection) {
        this.posSection = posSection;
    }



    @Override
    public int getItemType() {
        return this.itemType;
    }

    @Override
    public String toString() {
        // Prints raw fields rather than getter values, so a missing name shows here as null while
        // getName returns "".
        return "PlayerStat{" +
                "contentPos=" + contentPos +
                ", itemType=" + itemType +
                ", posSection=" + posSection +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", picUrl='" + picUrl + '\'' +
                ", goal='" + goal + '\'' +
                ", assist='" + assist + '\'' +
                ", playerIn='" + playerIn + '\'' +
                ", position='" + position + '\'' +
                ", shirtNumber='" + shirtNumber + '\'' +
                '}';
    }
}
