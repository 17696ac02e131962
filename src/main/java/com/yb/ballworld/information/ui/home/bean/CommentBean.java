/*
 * Carries one page of comments for the comment popup: the totals and a list of ListBean entries,
 * where each entry is either a comment or a reply. ListBean implements ItemTypeProvider2, so a
 * list can choose a layout for each entry. getItemType works that layout type out from parent and
 * mainCommentId; no type is stored for it. Replies point to their comment through the parent
 * field. diaplayAllReply is transient, so Java serialization leaves it out, and so does Gson with
 * its default settings.
 */
package com.yb.ballworld.information.ui.home.bean;

import com.belnevio.sports.ItemTypeProvider2;
import java.util.List;

/**
 * 评论分页（弹窗用）
 */
public class CommentBean {
    private int totalCount;
    private int totalPage;
    /**
     * If the source has no list, this stays null, so readers of getList must allow for null as
     * well as for an empty list.
     */
    private List<ListBean> list;

    public int getTotalCount() {
        return totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /** 一条评论 */
    public static class ListBean implements ItemTypeProvider2 {
        private int id;
        private String newsId;
        private String userId;
        private String nickName;
        private String headImgUrl;
        private String content;
        private String commentType;
        private String replyId;
        private String mainCommentId;
        private String createdDate;
        private int likeCount;
        /**
         * This is an int, so an absent value reads as 0, not null.
         */
        private int sonNum;
        private boolean isLike;
        /**
         * Set only through setParent. A non-null value on its own is enough for getItemType to
         * return 2.
         */
        private ListBean parent;
        /**
         * Transient, so it is lost when the bean is serialized and reads false again afterwards.
         * It is never part of the comment data itself.
         */
        private transient boolean diaplayAllReply;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public void setMainCommentId(String mainCommentId) {
            this.mainCommentId = mainCommentId;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public int getSonNum() {
            return sonNum;
        }

        public void setSonNum(int sonNum) {
            this.sonNum = sonNum;
        }

        public boolean isIsLike() {
            return isLike;
        }

        public void setIsLike(boolean isLike) {
            this.isLike = isLike;
        }

        public void setParent(ListBean parent) {
            this.parent = parent;
        }

        public boolean isDiaplayAllReply() {
            return diaplayAllReply;
        }

        public void setDiaplayAllReply(boolean diaplayAllReply) {
            this.diaplayAllReply = diaplayAllReply;
        }

        /** 1 评论，2 回复（父评论之下：带 parent，或所属的顶层评论 mainCommentId 不为 0） */
        @Override
        public int getItemType() {
            // Null, empty and "0" all count as no top-level comment. Only some other id, such as
            // "57", makes the entry sit under a main comment.
            boolean underMain = mainCommentId != null && !mainCommentId.isEmpty() && !"0".equals(mainCommentId);
            // Worked cases: parent null with mainCommentId "0" gives 1. Parent null with
            // mainCommentId "57" gives 2. A parent set with mainCommentId null also gives 2.
            return parent == null && !underMain ? 1 : 2;
        }
    }
}
