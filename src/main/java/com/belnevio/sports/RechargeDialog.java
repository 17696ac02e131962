/*
 * A centered, full-width dialog whose title and content are set in onCreate. The confirm text can
 * be set before or after that point, because setSureText both stores the text and updates the view
 * once it exists. Both buttons only call the listener, which may be null, and a touch outside does
 * not close the dialog.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dragonports.sports.R;

/**
 * 余额不足时的充值提示：标题、说明，“取消”与确认按钮（确认按钮文字可改）。点按钮只通知监听者，
 * 关闭由监听者决定。
 */
public class RechargeDialog extends Dialog {
    private final String title;
    private final String content;
    /**
     * Kept so that text set before onCreate can still be applied.
     */
    private String sureText;
    private TextView tvSure;
    private RechargeDialogListener listener;

    public interface RechargeDialogListener {
        void cancel();

        void sure();
    }

    public RechargeDialog(@NonNull Context context, String title, String content) {
        super(context, R.style.common_dialog);
        this.title = title;
        this.content = content;
    }

    public void setListener(RechargeDialogListener listener) {
        this.listener = listener;
    }

    /** 确认按钮的文字（show 之后调用即时生效）。 */
    public void setSureText(String text) {
        sureText = text;
        // Before onCreate the view is still null, so only the stored text is used later.
        if (tvSure != null) {
            tvSure.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge_tip);
        // Only the buttons, back or code can close it; a touch outside does nothing.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Stretches across the window width and is centered.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        ((TextView) findViewById(R.id.tv_recharge_tip_title)).setText(title);
        ((TextView) findViewById(R.id.tv_recharge_tip_content)).setText(content);
        tvSure = findViewById(R.id.tv_recharge_tip_sure);
        // Null keeps the button text from the layout.
        if (sureText != null) {
            tvSure.setText(sureText);
        }
        findViewById(R.id.tv_recharge_tip_cancel).setOnClickListener(v -> {
            // With no listener the button does nothing, not even close the dialog.
            if (listener != null) {
                listener.cancel();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.sure();
            }
        });
    }
}
