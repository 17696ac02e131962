/*
 * Carries the selected and unselected counts of a filter, a type code, a filter id and an int
 * stored as fragmentHashCode. Nothing checks that type is one of the four TYPE_ values.
 */
package com.yb.ballworld.score.common.event;

public class MatchFilterEvent {

    public static final int TYPE_MATCH = 0;
    public static final int TYPE_ODDS1 = 1;
    public static final int TYPE_ODDS2 = 2;
    public static final int TYPE_COUNTRY = 3;

    private int type;
    private int sltCount;
    private int unsltCount;
    private int fitlerId;

    public int getFitlerId() {
        return fitlerId;
    }

    public void setFitlerId(int fitlerId) {
        this.fitlerId = fitlerId;
    }

    public int getFragmentHashCode() {
        return fragmentHashCode;
    }

    private int fragmentHashCode;

    public void setFragmentHashCode(int fragmentHashCode) {
        this.fragmentHashCode = fragmentHashCode;
    }

    /**
     * Sets only sltCount and type; unsltCount, fitlerId and fragmentHashCode keep the int default
     * of 0.
     */
    public MatchFilterEvent(int sltCount, int type) {
        this.sltCount = sltCount;
        this.type = type;
    }


    /**
     * Arguments run selected count, unselected count, type, filter id and hash code, and all five
     * are stored unchanged.
     */
    public MatchFilterEvent(int sltCount, int unsltCount, int type, int fitlerId, int fragmentHashCode) {
        this.sltCount = sltCount;
        this.unsltCount = unsltCount;
        this.type = type;
        this.fitlerId = fitlerId;
        this.fragmentHashCode = fragmentHashCode;
    }


    public int getSltCount() {
        return sltCount;
    }

    public int getType() {
        return type;
    }

    public int getUnsltCount() {
        return unsltCount;
    }

    public void setSltCount(int sltCount) {
        this.sltCount = sltCount;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnsltCount(int unsltCount) {
        this.unsltCount = unsltCount;
    }
}
