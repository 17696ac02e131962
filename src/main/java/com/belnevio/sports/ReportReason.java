/*
 * Serializable value for one row of an option list. id and reason have getters but no setters
 * here. title, content and the two comment beans are set by code that builds menu items. getLabel
 * picks the text shown in a row.
 */
package com.belnevio.sports;

import com.yb.ballworld.information.data.CommitBean;

/**
 * 举报（或长按菜单）的一个选项；extra/commit 带着被操作的评论
 */
public class ReportReason implements java.io.Serializable {
    private int id;
    private String name;
    private String title;
    private String reason;
    private String content;
    private CommitBean commit;
    private CommitBean extra;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** 列表里显示的文字：标题（菜单项）或原因名 */
    public String getLabel() {
        // An empty title counts as missing: title "" with name "Spam" gives "Spam", title "Reply"
        // gives "Reply", and with both null the result is null.
        return title != null && !title.isEmpty() ? title : name;
    }

    public String getReason() {
        return reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public CommitBean getCommit() {
        return commit;
    }

    public void setCommit(CommitBean commit) {
        this.commit = commit;
    }

    public CommitBean getExtra() {
        return extra;
    }

    public void setExtra(CommitBean extra) {
        this.extra = extra;
    }

}
