package com.yb.ballworld.material.model.entity;

/**
 * 有料列表的一条：标题、价格、玩法、红黑结果、作者与比赛。
 */
public class MaterialData implements java.io.Serializable {
    private long id;
    private String title;
    private long price;
    private int playType;
    private int result;
    private boolean isBuy;
    private int buyCount;
    private int likeCount;
    private long publishTime;
    private String createTime;
    private long matchId;
    private String userId;
    private String nickname;
    private String headImgUrl;
    private int levelLabel;
    private int platformLabel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public boolean isIsBuy() {
        return isBuy;
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public int getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(int buyCount) {
        this.buyCount = buyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
        this.matchId = matchId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getLevelLabel() {
        return levelLabel;
    }

    public void setLevelLabel(int levelLabel) {
        this.levelLabel = levelLabel;
    }

    public int getPlatformLabel() {
        return platformLabel;
    }

    public void setPlatformLabel(int platformLabel) {
        this.platformLabel = platformLabel;
    }
}
