/*
 * Gson-mapped bean for a news article: document HTML, image and link URL lists, publisher, title
 * and publish time. Both list fields start as empty lists, but their setters can replace them with
 * any list, including null.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：新闻详情Bean。
 */

public class NewsDetail {
    /**
     * These are public and not final, so any code can reassign them. They are not read anywhere in
     * this class.
     */
    public static int TYPE_ONE = 1;
    public static int TYPE_TWO = 2;

    @SerializedName("docHtml")
    private String docHtml;
    /**
     * bodyHtml is filled by Gson but has no getter or setter in this class.
     */
    @SerializedName("bodyHtml")
    private String bodyHtml;
    @SerializedName("imgUrls")
    private List<String> imgUrls = new ArrayList<>(); //图片
    @SerializedName("publisher")
    private String publisher; //资讯来源
    @SerializedName("detailTitle")
    private String detailTitle; //标题
    @SerializedName("publishTime")
    private String publishTime; //发布时间
    /**
     * The JSON key aUrls maps to the linkUrls field.
     */
    @SerializedName("aUrls")
    private List<String> linkUrls = new ArrayList<>(); //链接

    public List<String> getLinkUrls() {
        return linkUrls;
    }

    /** 同 getDetailTitle */
    public String getTitle() {
        return detailTitle;
    }

    public String getDetailTitle() {
        return detailTitle;
    }

    public String getDocHtml() {
        return docHtml;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setLinkUrls(List<String> linkUrls) {
        this.linkUrls = linkUrls;
    }

    public void setDetailTitle(String detailTitle) {
        this.detailTitle = detailTitle;
    }

    public void setDocHtml(String docHtml) {
        this.docHtml = docHtml;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }
}
