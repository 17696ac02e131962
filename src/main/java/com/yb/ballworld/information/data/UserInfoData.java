/*
 * Mutable author block for a list row, filled field by field by InfoNews.toInformationItemData.
 * When the news item has no embedded author, only id and postDate are set, and nickname and avatar
 * stay null.
 */
package com.yb.ballworld.information.data;

/**
 * 列表条目上的作者信息
 */
public class UserInfoData implements java.io.Serializable {
    private String id;
    private String nickname;
    private String headImgUrl;
    private String postDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPostDate() {
        return postDate;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

}
