/*
 * One scheme as shown in a list: id, title, price, result code, whether the viewer bought it, buy
 * count, creation time, match id and the author's id, nickname and avatar. MaterialDetail extends
 * it.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 有料列表的一条：标题、价格、玩法、红黑结果、作者与比赛。
 */
public class MaterialData implements java.io.Serializable {
    private long id;
    private String title;
    private long price;
    /**
     * The result is an int here, while MaterialConfigUtil.getProphecyResultIcon takes the same
     * code as a string.
     */
    private int result;
    private boolean isBuy;
    private int buyCount;
    private String createTime;
    private long matchId;
    private String userId;
    private String nickname;
    private String headImgUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getPrice() {
        return price;
    }

    public int getResult() {
        return result;
    }

    /**
     * Note that the getter is named isIsBuy.
     */
    public boolean isIsBuy() {
        return isBuy;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public long getMatchId() {
        return matchId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
