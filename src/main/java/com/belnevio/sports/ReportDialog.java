/*
 * Adds only setListener, an alias of setOnItemClickListener; the listener gets the chosen reason
 * and its position and must dismiss the dialog itself.
 */
package com.belnevio.sports;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 评论详情页的举报原因弹窗（同 ReportReasonDialog，监听用 setListener 设）。
 */
public class ReportDialog extends ReportReasonDialog {

    public ReportDialog(@NonNull Context context) {
        super(context);
    }

    public void setListener(ItemClickListener<ReportReason> listener) {
        setOnItemClickListener(listener);
    }
}
