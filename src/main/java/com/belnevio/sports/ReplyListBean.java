/*
 * Gson model for a page of replies: ReplyListBean is the ResponseListBean of ReplyItem, and each
 * ReplyItem takes its fields from the JSON keys named in @SerializedName. Getters mostly return
 * fields as stored, with empty-string fallbacks for replyMe and userId.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.yb.ballworld.common.data.bean.ResponseListBean;

import java.io.Serializable;

public class ReplyListBean extends ResponseListBean<ReplyListBean.ReplyItem> implements Serializable {
    
    /**
     * Fields missing from the JSON keep Java defaults (0, false, null), so getNickName, getId,
     * getCreateTime and getMeReply can return null.
     */
    public static class ReplyItem {
        @SerializedName("parentId")
        private int parentId;
        @SerializedName("type")
        private int type;
        @SerializedName("replyId")
        private String replyId;
        @SerializedName("replyMe")
        private String replyMe;

        @SerializedName("meReply")
        private String meReply;
        @SerializedName("nickName")
        private String nickName;

        @SerializedName("title")
        private String title;

        @SerializedName("isLike")
        private boolean like;//是否喜欢当前发帖
        @SerializedName("headImgUrl")
        private String headImgUrl;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("mediaType")
        private int mediaType;//媒体类型
        @SerializedName("userId")
        private String userId;
        @SerializedName("id")
        private String id;
        public int getType() {
            return type;
        }
        public String getReplyMe() {
            // Both null and "" come back as "", so callers can use the result without a null
            // check.
            return TextUtils.isEmpty( replyMe )?"":replyMe;
        }


        public String getUserId() {
            if (TextUtils.isEmpty(userId)) {
                return "";
            }
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            // A null or empty title is returned unchanged, so this getter can still return null.
            if(!TextUtils.isEmpty( title ) && title.contains( "" ))
            {
                String tagTitle = title;
                tagTitle = tagTitle.replaceAll( "", "" );
                tagTitle = tagTitle.replaceAll( "", " " );
                return  tagTitle;
            }
            return  title;
        }


        public String getCreateTime() {
            return createTime;
        }

        public String getMeReply() {
            return meReply;
        }

        public int getMediaType() {
            return mediaType;
        }
    }
}
