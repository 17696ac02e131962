/*
 * Centered, full-width confirmation dialog showing an optional title, a delete message and two
 * buttons whose clicks are forwarded to a ConfirmListener. The constructor only stores the texts.
 * onCreate inflates the layout, adjusts the window and then binds the views, so the texts take
 * effect only when the dialog is first created. Touching outside the dialog does not cancel it.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;

/**
 * "删除"及"取消"确认框
 */

public class DeleteConfirmDialog extends Dialog {

    private String title;

    private ConfirmListener listener;

    public Context context;

    public TextView titleView, deleteView, cancelView, sureView;

    public View dividerView;

    public String deleteText;

    public DeleteConfirmDialog(@NonNull Context context, String title, String deleteText) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.title = title;
        this.deleteText = deleteText;
    }

    public interface ConfirmListener {
        void sure();

        void cancel();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        deleteView = (TextView) findViewById(R.id.tv_title_publish_del);
        cancelView = (TextView) findViewById(R.id.tv_title_publish_cancel);
        sureView = (TextView) findViewById(R.id.tv_title_publish_sure);
        dividerView = findViewById(R.id.view_line_center);
        deleteView.setText(deleteText);
        // This must run after setContentView, because every lookup here depends on the inflated
        // layout. With a null or empty title, the title row is hidden and the delete text gets a
        // top margin of dp_25 instead; that step casts its layout params, so its parent must be a
        // RelativeLayout.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            //调整布局
            RelativeLayout.LayoutParams div_params = (RelativeLayout.LayoutParams) deleteView.getLayoutParams();
            //设置上边余量
            div_params.topMargin = (int) getContext().getResources().getDimension(R.dimen.dp_25);
            deleteView.setLayoutParams(div_params);
        } else
            titleView.setText(title);

        sureView.setOnClickListener(this::onSureClick);

        cancelView.setOnClickListener(this::onCancelClick);
    }

    /**
     * The listener field is read at click time, so setListener may be called before or after the
     * dialog is shown. With no listener set, clicks do nothing, and neither handler dismisses the
     * dialog itself.
     */
    private void onSureClick(View view) {
        if (listener != null) {
            listener.sure();
        }
    }

    private void onCancelClick(View view) {
        if (listener != null)
            listener.cancel();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_micro_video_del);
        try {
            setCanceledOnTouchOutside(false);
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
            p.gravity = Gravity.CENTER;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
