/*
 * Subclass of ReportReasonDialog that only renames the listener setter; setListener passes
 * straight through to setOnItemClickListener.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 长按评论弹出的操作菜单：回复、复制、举报（别人的评论）或删除（自己的）；同 ReportReasonDialog，监听用 setListener 设。
 */
public class TopicCommentDialog extends ReportReasonDialog {

    public TopicCommentDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(ItemClickListener<ReportReason> listener) {
        setOnItemClickListener(listener);
    }
}
