/*
 * Gson-mapped remote configuration. It holds the display toggles isShowMatch, isShowAnchorLive,
 * isShowInformation and isShowYouLiao, a live ad entry with its link, and strings for news
 * sharing, video sources and contact fields. Fields keep their initializer values when the JSON
 * leaves them out. Only some fields have getters or setters, and toString prints most of the
 * strings followed by the flags.
 */
package com.belnevio.sports;

import com.google.gson.annotations.SerializedName;

/**
 * 描述：远程资源的配置的Java Bean
 */

public class ResourceConfig {
    /**
     * Every display toggle defaults to true except isShowLiveAd, which defaults to false with an
     * empty liveAdLink.
     */
    @SerializedName("isShowMatch")        private boolean isShowMatch     = true ; //比分
    @SerializedName("isShowAnchorLive")   private boolean isShowAnchorLive= true ; //直播
    @SerializedName("isShowInformation")  private boolean isShowInformation = true;//资讯
    @SerializedName("isShowYouLiao")      private boolean isShowYouLiao      = true;//游料
    @SerializedName("isShowLiveAd")       private boolean isShowLiveAd       = false; //是否显示广告入口
    @SerializedName("liveAdLink")         private String  liveAdLink       = "";    //广告配置链接
    /**
     * These strings have no initializer, so they stay null until the JSON or a setter supplies
     * them.
     */
    @SerializedName("newsShareDomain")    private String  newsShareDomain;
    @SerializedName("no1VideoWhiteList")  private String  no1VideoWhiteList;
    @SerializedName("no2VideoRequestAddress") private String  no2VideoRequestAddress;
    @SerializedName("no2VideoAppkey")     private String  no2VideoAppkey;
    @SerializedName("liveContractQq")     private String  liveContractQq;
    @SerializedName("onlineCustomerServiceQq")private String  onlineCustomerServiceQq;
    @SerializedName("videoDomain")        private String  videoDomain;
    @SerializedName("videoLiveReferer")   private String  videoLiveReferer;

    public String getNo1VideoWhiteList() {
        return no1VideoWhiteList;
    }

    public String getNo2VideoRequestAddress() {
        return no2VideoRequestAddress;
    }

    public String getVideoDomain() {
        // The stored videoDomain is passed through UrlUtils.formatDomain on every read, while the
        // other getters return the raw value.
        return UrlUtils.formatDomain(videoDomain);
    }

    public String getVideoLiveReferer() {
        return videoLiveReferer;
    }

    /**
     * Only five string fields have setters. The toggles and the ad link can change only through
     * deserialization.
     */
    public void setLiveContractQq(String liveContractQq) {
        this.liveContractQq = liveContractQq;
    }

    public void setNewsShareDomain(String newsShareDomain) {
        this.newsShareDomain = newsShareDomain;
    }

    public void setNo2VideoAppkey(String no2VideoAppkey) {
        this.no2VideoAppkey = no2VideoAppkey;
    }

    public void setNo2VideoRequestAddress(String no2VideoRequestAddress) {
        this.no2VideoRequestAddress = no2VideoRequestAddress;
    }

    public void setOnlineCustomerServiceQq(String onlineCustomerServiceQq) {
        this.onlineCustomerServiceQq = onlineCustomerServiceQq;
    }

    @Override
    public String toString() {
        // Values are appended as they are, so a null string field prints as null. videoDomain and
        // videoLiveReferer are not included in the output.
        return new StringBuffer("ResourceConfig{")

                .append(", newsShareDomain='")
                .append(newsShareDomain)
                .append('\'')

                .append(", no1VideoWhiteList='")
                .append(no1VideoWhiteList)
                .append('\'')

                .append(", no2VideoRequestAddress='")
                .append(no2VideoRequestAddress)
                .append('\'')

                .append(", no2VideoAppkey='")
                .append(no2VideoAppkey)
                .append('\'')

                .append(", liveContractQq='")
                .append(liveContractQq)
                .append('\'')

                .append(", onlineCustomerServiceQq='")
                .append(onlineCustomerServiceQq)
                .append('\'')

                .append(", isShowMatch=")
                .append(isShowMatch)

                .append(", isShowAnchorLive=")
                .append(isShowAnchorLive)

                .append(", isShowInformation=")
                .append(isShowInformation)

                .append(", isShowYouLiao=")
                .append(isShowYouLiao)

                .append(", isShowLiveAd=")
                .append(isShowLiveAd)

                .append(", liveAdLink=")
                .append(liveAdLink)

                .append('}')
                .toString();
    }

}
