/*
 * Shows a centered, full-width dialog with a message and one confirm button, and neither the back
 * key nor an outside touch can dismiss it. The constructor only stores the context and message.
 * Views are looked up and bound in onCreate, so the message must be set before the dialog is first
 * shown. A click on the confirm button only calls the listener registered through
 * setOnConfirmListener; the dialog does not close itself.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

public class ConfirmDialog5 extends Dialog {
    // 上下文
    public Context context;

    // 消息内容
    public String message;

    // UI组件
    public TextView messageView;
    public TextView confirmButton;
    private OnConfirmListener listener;

    // 构造函数
    public ConfirmDialog5(@NonNull Context context, String message) {
        super(context, R.style.common_dialog);

        this.context = context;
        this.message = message;
    }

    // 初始化UI
    private void initViews() {
        messageView = (TextView) findViewById(R.id.tv_msg);
        confirmButton = (TextView) findViewById(R.id.tv_title_publish_sure);
        messageView.setText(message);

        confirmButton.setOnClickListener(view -> onConfirmClicked(view));
    }

    // 响应确认按钮点击事件
    private void onConfirmClicked(View view) {
        // The listener is read at click time, so it may be set after show or left null, in which
        // case a click does nothing.
        if (this.listener != null) {
            this.listener.onConfirm();
        }
    }

    // 设置确认监听器
    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_layout);

        // An exception during window setup or view binding is printed and swallowed, so the dialog
        // can still appear without its message or click handler.
        try {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);

            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 定义确认监听器接口
    public interface OnConfirmListener {
        void onConfirm();
    }
}
