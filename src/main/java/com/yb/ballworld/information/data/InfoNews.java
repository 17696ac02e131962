/*
 * Represents a news item, either an article or a video, as delivered in JSON, with its author,
 * thumbnails and high-resolution detail pictures. getItemType picks the list layout from mediaType
 * and the thumbnail count. toInformationItemData flattens the item into the display model used by
 * list rows, with fallbacks for images and author fields. Setters exist only for counts, show
 * date, shadow type, gray, favorite and like state, which are the values the UI updates locally.
 */
package com.yb.ballworld.information.data;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * 资讯（文章或视频；mediaType 1 为视频）
 */
public class InfoNews implements com.belnevio.sports.ItemTypeProvider2, java.io.Serializable {
    private String id;
    private String title;
    private String preview;
    private String content;
    private String imgUrl;
    private String playUrl;
    /**
     * isVideo treats only the value 1 as a video; every other value counts as an article.
     */
    private int mediaType;
    private int likeCount;
    private int commentCount;
    private String createdDate;
    private String footprintDate;
    private String showDate;
    private String userId;
    private String webShareUrl;
    private String categoryName;
    private String reviewStatus;
    private int isDelete;
    private int shadowType;
    private boolean gray;
    private boolean top;
    private boolean favorite;
    /**
     * Its size decides getItemType, and null counts as zero images.
     */
    private List<InfoNewsImags> thumbnails;
    private List<InfoNewsImags> detailPictureHds;
    private User user;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPreview() {
        return preview;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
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

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFootprintDate() {
        return footprintDate;
    }

    public String getShowDate() {
        return showDate;
    }

    public void setShowDate(String showDate) {
        this.showDate = showDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getWebShareUrl() {
        return webShareUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getReviewStatus() {
        return reviewStatus;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getShadowType() {
        return shadowType;
    }

    public void setShadowType(int shadowType) {
        this.shadowType = shadowType;
    }

    public boolean isGray() {
        return gray;
    }

    public void setGray(boolean gray) {
        this.gray = gray;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public List<InfoNewsImags> getThumbnails() {
        return thumbnails;
    }

    public List<InfoNewsImags> getDetailPictureHds() {
        return detailPictureHds;
    }

    public User getUser() {
        return user;
    }

    /**
     * Mapped from the JSON key isLike. Both the isLike/setLike pair and the isIsLike/setIsLike
     * pair read and write this same field.
     */
    @SerializedName("isLike")
    private boolean like;

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    /** 视频列表的写法，同 isLike */
    public boolean isIsLike() {
        return like;
    }

    public void setIsLike(boolean like) {
        this.like = like;
    }

    public boolean isVideo() {
        return mediaType == 1;
    }

    /**
     * 列表条目类型：视频 6；三张及以上图片 2，两张 3；其余（无图或单图）1。
     */
    @Override
    public int getItemType() {
        // Video is checked first, so a video with three thumbnails still returns 6.
        if (isVideo()) {
            return 6;
        }
        // Example: 4 thumbnails give 2, exactly 2 give 3, and 1, 0 or a null list give 1.
        int images = thumbnails == null ? 0 : thumbnails.size();
        if (images >= 3) {
            return 2;
        }
        return images == 2 ? 3 : 1;
    }

    public InformationItemData toInformationItemData() {
        InformationItemData data = new InformationItemData();
        data.id = id;
        data.title = title;
        data.imgUrl = imgUrl;
        data.isTop = top;
        data.gray = gray;
        data.likeCount = likeCount;
        data.commentCount = commentCount;
        data.like = like;
        // A fresh list keeps the display model from sharing the thumbnails list itself. The image
        // objects inside it are still shared.
        List<InfoNewsImags> imgs = new ArrayList<>();
        // Thumbnails take priority even when the list is empty: an empty non-null list yields no
        // images, and imgUrl is not used.
        if (thumbnails != null) {
            imgs.addAll(thumbnails);
        } else if (imgUrl != null && !imgUrl.isEmpty()) {
            // This fallback runs only when thumbnails is null and imgUrl is non-empty; the cover
            // URL becomes the single image.
            imgs.add(new InfoNewsImags(imgUrl));
        }
        data.newsImgs = imgs;
        UserInfoData u = new UserInfoData();
        // With an embedded author, id, nickname and avatar come from it. Otherwise only the flat
        // userId is known, and nickname and avatar stay null.
        if (user != null) {
            u.setId(user.getId());
            u.setNickname(user.getNickname());
            u.setHeadImgUrl(user.getHeadImgUrl());
        } else {
            u.setId(userId);
        }
        // postDate always comes from createdDate, never from showDate or footprintDate.
        u.setPostDate(createdDate);
        data.userInfoData = u;
        return data;
    }

    /** 作者 */
    public static class User implements java.io.Serializable {
        private String id;
        private String nickname;
        private String headImgUrl;
        private int isEditor;

        public String getId() {
            return id;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        /** 1 为编辑 */
        public int getIsEditor() {
            return isEditor;
        }
    }
}
