/*
 * Room entity for one news item stored in the NewsEntity table: headline, video and timestamp are
 * set only by the constructor, while every other field has both a setter and a getter. Room fills
 * a record through that constructor, matching parameter names to field names, and then through the
 * setters, and it persists every field, flags such as selected included, because none is marked to
 * be ignored. String fields left unset read back as null.
 */
package com.belnevio.sports;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The table name is set explicitly, so renaming the class does not change the table Room reads and
 * writes.
 */
@Entity(tableName = "NewsEntity")
public class NewsRecord {

	/**
	 * No setter; only the constructor assigns it, and it is kept apart from title below.
	 */
	private String headline;

	private String source;

	private String date;

	/**
	 * Constructor-only long, separate from publishTime and from the date string.
	 */
	private long timestamp;

	/**
	 * Has a setter but no constructor parameter, so Room restores it through setSelected when
	 * loading a row.
	 */
	private boolean selected;

	/**
	 * Constructor-only; read through isVideo.
	 */
	private boolean video;

    public boolean isVideo() {
        return video;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @PrimaryKey(autoGenerate = true)
    private int newsId;
    private String author;
    private String summary;
    private String tags;
    private String category;
    private String imageUrl;
    private String coverUrl;
    private String link;
    private String detailUrl;
    private String extra;
    /**
     * The counters stay at 0 until their setters are called.
     */
    private int likeCount;
    private int commentCount;
    private int viewCount;
    private int shareCount;
    private int newsType;
    private int newsStatus;
    private int sortOrder;
    private long publishTime;
    /**
     * Stored separately from headline; the two are set and read through different methods.
     */
    private String title;
    private boolean favorited;
    private boolean liked;

    public void setLink(String link) {
        this.link = link;
    }

    public void setNewsType(int newsType) {
        this.newsType = newsType;
    }

    public void setNewsStatus(int newsStatus) {
        this.newsStatus = newsStatus;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The parameter names match the field names, which lets Room build instances through this
     * constructor; newsId and the remaining fields are then set through setters.
     */
    public NewsRecord(String headline, boolean video, long timestamp) {
		this.headline = headline;
		this.video = video;
        this.timestamp = timestamp;
	}

	public long getTimestamp() {
        return timestamp;
    }

    public String getLink() {
        return link;
    }

    public int getNewsType() {
        return newsType;
    }

    public int getNewsStatus() {
        return newsStatus;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getExtra() {
        return extra;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getSummary() {
        return summary;
    }

    public String getCategory() {
        return category;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getHeadline() {
		return headline;
	}

	public String getSource() {
		return source;
	}

    public int getSortOrder() {
        return sortOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthor() {
        return author;
    }

    public String getTags() {
        return tags;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getTitle() {
        return title;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getDate() {
		return date;
	}

    public boolean isSelected() {
        return selected;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public boolean isLiked() {
        return liked;
    }
}
