/*
 * Carries one basketball match's team statistics, each figure held as a home/guest pair, with most
 * fields bound to JSON keys through Gson's @SerializedName. Getters mostly hand back fields
 * unchanged, some under a second, plainer name (score, three-point, free throw), and several box
 * an int field into Integer so they can never return null. Only the two-point count getters
 * convert an absent value, turning null into 0. setPosition overrides the inherited setter from
 * BaseRequest.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

public class BasketballMatchStats extends BaseRequest {

    @SerializedName("time")
    private String time; //比赛时间

    @SerializedName("hostPoint")
    public int hostPoint; //主队总得分
    @SerializedName("guestPoint")
    public int guestPoint; //客队总得分

    //投篮
    private Integer hostTwoPointMade; //主队两分球命中次数
    /**
     * The two-point made counts are Integer, so they stay null when nothing sets them;
     * getHostTwoPointMade returns that null, while getHostTwoPoint and getGuestTwoPoint turn it
     * into 0.
     */
    private Integer guestTwoPointMade; //客队两分球命中次数
    private Integer hostTwoPointRate; //主队两分球命中率
    private Integer guestTwoPointRate; //客队两分球命中率
    @SerializedName("hostTwPnt")
    private int hostTwPnt; //主队两分球
    @SerializedName("guestTwPnt")
    private int guestTwPnt; //客队两分球

    @SerializedName("hostThrPnt")
    private int hostThrPnt; //主队三分球投出次数
    @SerializedName("guestThrPnt")
    private int guestThrPnt; //客队三分球投出次数
    @SerializedName("guestThrPntMade")
    public int guestThrPntMade; //客队三分球命中
    @SerializedName("hostThrPntMade")
    public int hostThrPntMade; //主队三分球命中
    /**
     * The Java field name differs from its JSON key, so renaming the field is harmless but
     * changing the annotation value changes which key fills it; these rates are double whereas the
     * two-point rates are Integer.
     */
    @SerializedName("hostThrPntRt")
    public double hostThreePointRate; //主队三分球命中率
    @SerializedName("guestThrPntRt")
    public double guestThreePointRate; //客队三分球命中率

    //罚球
    @SerializedName("hostPnlty")
    private int hostPnlty; //主队罚球投出次数
    @SerializedName("guestPnlty")
    private int guestPnlty; //客队罚球投出次数
    @SerializedName("guestPnltyRt")
    private double guestPnltyRate; //客队罚球命中率
    @SerializedName("hostPnltyRt")
    private double hostPnltyRate; //主队罚球命中率
    @SerializedName("hostPnltyPoint")
    public int hostPnltyPoint; //主队罚球命中
    @SerializedName("guestPnltyPoint")
    public int guestPnltyPoint; //客队罚球命中

    //总投篮
    @SerializedName("hostThrow")
    public int hostThrow; //主队命中/投篮
    @SerializedName("guestThrow")
    public int guestThrow; //客队命中/投篮
    @SerializedName("guestThrowPoint")
    public int guestThrowPoint; //客队命中
    @SerializedName("hostThrowPoint")
    public int hostThrowPoint; //主队命中
    private Integer hostThrowRate; //主队投篮命中率
    private Integer guestThrowRate; //客队投篮命中率
    @SerializedName("hostShtRt")
    public double hostShotRate; //主队投篮命中率
    @SerializedName("guestShtRt")
    public double guestShotRate; //客队投篮命中率

    @SerializedName("hostOffensiveRebound")
    public int hostOffensiveRebound; //主队进攻篮板
    @SerializedName("guestOffensiveRebound")
    public int guestOffensiveRebound; //客队进攻篮板
    @SerializedName("hostDefensiveRebound")
    public int hostDefensiveRebound; //主队防守篮板
    @SerializedName("guestDefensiveRebound")
    public int guestDefensiveRebound; //客队防守篮板
    @SerializedName("hostPossessionRate")
    public int hostPossessionRate; //主队控球率
    @SerializedName("guestPossessionRate")
    public int guestPossessionRate; //客队控球率
    @SerializedName("hostRbnd")
    public int hostRebound; //主队总篮板
    @SerializedName("guestRbnd")
    public int guestRebound; //客队总篮板
    @SerializedName("hostBlckSht")
    public int hostBlockShot; //主队盖帽
    @SerializedName("guestBlckSht")
    public int guestBlockShot; //客队盖帽
    @SerializedName("hostFoul")
    public int hostFoul; //主队犯规
    @SerializedName("guestFoul")
    public int guestFoul; //客队犯规
    @SerializedName("hostAssist")
    public int hostAssist; //主队助攻
    @SerializedName("guestAssist")
    public int guestAssist; //客队助攻
    @SerializedName("hostSteal")
    public int hostSteal; //主队抢断
    @SerializedName("guestSteal")
    public int guestSteal; //客队抢断
    @SerializedName("hostTurnover")
    public int hostTurnover; //主队失误
    @SerializedName("guestTurnover")
    public int guestTurnover; //客队失误

    @SerializedName("mqttName")
    private String mqttName; //MQTT订阅名称

    /**
     * Writes only the inherited position field; nothing else in this class reads it.
     */
    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Returns an int field boxed as Integer, so the result is never null; it is 0 when the field
     * was never set.
     */
    public Integer getGuestPnlty() {
        return guestPnlty;
    }

    public int getGuestPnltyPoint() {
        return guestPnltyPoint;
    }

    public Integer getGuestTwoPointRate() {
        return guestTwoPointRate;
    }

    public Integer getHostTwoPointRate() {
        return hostTwoPointRate;
    }

    public Integer getGuestThrPnt() {
        return guestThrPnt;
    }

    public int getGuestThrPntMade() {
        return guestThrPntMade;
    }

    public Integer getGuestTwoPointMade() {
        return guestTwoPointMade;
    }

    public Integer getHostPnlty() {
        return hostPnlty;
    }

    public int getHostPnltyPoint() {
        return hostPnltyPoint;
    }

    public Integer getHostThrowRate() {
        return hostThrowRate;
    }

    public Integer getGuestThrowRate() {
        return guestThrowRate;
    }

    public Integer getHostThrPnt() {
        return hostThrPnt;
    }

    public int getHostThrPntMade() {
        return hostThrPntMade;
    }

    public Integer getHostTwoPointMade() {
        return hostTwoPointMade;
    }

    //暂停（剩余次数）
    private Integer hostPause;
    /**
     * These timeout counts are Integer with no JSON annotation, so getHostPause and getGuestPause
     * can return null.
     */
    private Integer guestPause;

    /** 主队总得分 */
    public Integer getHostScore() {
        // Same value as the public hostPoint field, boxed; for example hostPoint 98 gives 98.
        return hostPoint;
    }

    public Integer getGuestScore() {
        return guestPoint;
    }

    public Integer getHostPause() {
        return hostPause;
    }

    public Integer getGuestPause() {
        return guestPause;
    }

    /** 三分球命中数 */
    public int getHostThreePoint() {
        // Alias of getHostThrPntMade: both read hostThrPntMade, so they always agree.
        return hostThrPntMade;
    }

    public int getGuestThreePoint() {
        return guestThrPntMade;
    }

    /** 两分球命中数 */
    public int getHostTwoPoint() {
        // Unboxing a null Integer would throw NullPointerException, so a missing count reads as 0;
        // a set value such as 14 is returned unchanged.
        return hostTwoPointMade == null ? 0 : hostTwoPointMade;
    }

    public int getGuestTwoPoint() {
        return guestTwoPointMade == null ? 0 : guestTwoPointMade;
    }

    /** 罚球命中数 */
    public int getHostFreeThrow() {
        // Free throws made; compare getHostFreeThrowCount for attempts, e.g. 6 made of 8 attempted
        // gives 6 here and 8 there.
        return hostPnltyPoint;
    }

    public int getGuestFreeThrow() {
        return guestPnltyPoint;
    }

    /** 罚球次数 */
    public int getHostFreeThrowCount() {
        // Free-throw attempts, read from hostPnlty, while the made count lives in hostPnltyPoint.
        return hostPnlty;
    }

    public int getGuestFreeThrowCount() {
        return guestPnlty;
    }
}
