/*
 * The result of publishing a comment: the new comment's ids, author, text, date and like count,
 * and for a reply the parent CommentBean.ListBean. It is Parcelable, and PublishCommentActivity
 * puts it in an Intent under return_data. writeToParcel does not write field by field. It writes
 * one Gson JSON string, and CREATOR parses that string back, so there is no field order to keep in
 * step between writing and reading.
 */
package com.yb.ballworld.information.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.yb.ballworld.information.ui.home.bean.CommentBean;

/**
 * 发表评论的结果（新评论）
 */
public class PublishCommentResBean implements Parcelable {
    private int id;
    private String newsId;
    private String userId;
    private String nickName;
    private String content;
    private String commentType;
    private String replyId;
    private String mainCommentId;
    private String createdDate;
    private int likeCount;
    /**
     * Goes into the JSON along with the rest, so a reply carries its parent comment across the
     * parcel.
     */
    private CommentBean.ListBean parent;

    public int getId() {
        return id;
    }

    public String getNewsId() {
        return newsId;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getContent() {
        return content;
    }

    public String getCommentType() {
        return commentType;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getMainCommentId() {
        return mainCommentId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public CommentBean.ListBean getParent() {
        return parent;
    }


    // 在页面间传递（写评论页把新评论带回详情页）：整个对象以 JSON 写入

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson skips transient fields. The parent's diaplayAllReply flag therefore does not
        // survive the round trip and reads false afterwards.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<PublishCommentResBean> CREATOR = new Creator<PublishCommentResBean>() {
        @Override
        public PublishCommentResBean createFromParcel(Parcel in) {
            // Reads the one string written by writeToParcel. If that string is null or empty, Gson
            // returns null here, not an object.
            return new Gson().fromJson(in.readString(), PublishCommentResBean.class);
        }

        @Override
        public PublishCommentResBean[] newArray(int size) {
            return new PublishCommentResBean[size];
        }
    };
}
