/*
 * Holds the publish form: shared values such as title, reason, price, pay type, author and level
 * label, plus the list of chosen matches. Each shared field also exists on MaterialPublishReq, and
 * each match's fields exist there too, so one request per match can be assembled from the form and
 * one MaterialPublishReqMatch.
 */
package com.yb.ballworld.material.model.entity;

import java.util.List;

/**
 * 发布页的表单：标题、理由、价格、付费方式、作者与选中的比赛。
 */
public class MaterialPublishReqBody implements java.io.Serializable {
    private String authorName;
    /**
     * levelLabel has a getter but no setter, so it cannot be changed through this class.
     */
    private String levelLabel;
    private String payType;
    private String price;
    private String reason;
    private String title;
    private List<MaterialPublishReqMatch> matchList;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getLevelLabel() {
        return levelLabel;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MaterialPublishReqMatch> getMatchList() {
        return matchList;
    }

    public void setMatchList(List<MaterialPublishReqMatch> matchList) {
        this.matchList = matchList;
    }
}
