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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCoverPicture() {
        return coverPicture;
    }

    public void setCoverPicture(String coverPicture) {
        this.coverPicture = coverPicture;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getWebShareUrl() {
        return webShareUrl;
    }

    public void setWebShareUrl(String webShareUrl) {
        this.webShareUrl = webShareUrl;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public List<IndexLableDetailBean> getLabels() {
        return labels;
    }

    public void setLabels(List<IndexLableDetailBean> labels) {
        this.labels = labels;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public boolean isFavorites() {
        return favorites;
    }

    public void setFavorites(boolean favorites) {
        this.favorites = favorites;
    }

    @SerializedName("isLike")
    private boolean like;
    @SerializedName("isAttention")
    private boolean attention;
    private transient NewsDetail htmlParseData;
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

    public void setAttention(boolean attention) {
        this.attention = attention;
    }

    public NewsDetail getHtmlParseData() {
        return htmlParseData;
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
