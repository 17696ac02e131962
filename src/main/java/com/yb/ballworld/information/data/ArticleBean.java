/*
 * An article record mapped with Gson: plain fields with getters, and setters only for the like
 * count, like state, parsed body and item type. The JSON keys isLike and isAttention map to the
 * like and attention fields. The parsed body is kept out of serialization. itemType is returned
 * through ItemTypeProvider2 and defaults to 0.
 */
package com.yb.ballworld.information.data;

import com.belnevio.sports.NewsDetail;
import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.information.ui.home.bean.IndexLableDetailBean;
import java.util.List;

/**
 * 文章（详情页头部或相关资讯里的一行）
 */
public class ArticleBean implements com.belnevio.sports.ItemTypeProvider2, java.io.Serializable {
    private String id;
    private String title;
    private String preview;
    private String imgUrl;
    private String coverPicture;
    private String content;
    private String webShareUrl;
    private String keywords;
    private List<IndexLableDetailBean> labels;
    private int mediaType;
    private int likeCount;
    private int commentCount;
    private int commentStatus;
    private int userId;
    private String nickName;
    private String headImgUrl;
    private String createdDate;
    private boolean favorites;
    /** 视频资讯的播放地址（文章为空） */
    private String playUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPreview() {
        return preview;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public String getContent() {
        return content;
    }

    public String getWebShareUrl() {
        return webShareUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<IndexLableDetailBean> getLabels() {
        return labels;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    /**
     * Only the like count, the like state, the parsed body and the item type can be changed after
     * parsing; every other field has a getter only.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public boolean isFavorites() {
        return favorites;
    }

    @SerializedName("isLike")
    private boolean like;
    @SerializedName("isAttention")
    private boolean attention;
    /**
     * transient keeps this field out of Java serialization, and Gson skips transient fields by
     * default. It is therefore filled only through setHtmlParseData and is lost whenever the bean
     * is serialized.
     */
    private transient NewsDetail htmlParseData;
    /**
     * Stays 0 unless setItemType changes it.
     */
    private int itemType = 0;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public boolean isAttention() {
        return attention;
    }

    public void setHtmlParseData(NewsDetail htmlParseData) {
        this.htmlParseData = htmlParseData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
