/*
 * A centered, full-width confirmation dialog with a message, sure and cancel buttons, and an
 * optional close icon. Constructors and setters only store the text, the close flag and one
 * listener. onCreate inflates the layout and initViews copies those stored values into the views,
 * so settings made before the first show take effect then. After that, only the sure button label
 * can still be changed, through setSureText or setConfirmText.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

public class ConfirmDialog extends Dialog {

    /**
     * sure and cancel are called only from the two button clicks, and neither click dismisses the
     * dialog, so a listener must call dismiss itself if the dialog should close.
     */
    public interface ConfirmDialogListener {
        void sure();

        void cancel();
    }

    private ImageView mClose;
    private Context context;
    private TextView mMsg;

    private TextView mSure;
    private TextView mCancel;

    private String messageText;
    private SpannableStringBuilder messageSpannable;

    private boolean closeVisible;


    private String sureText;
    private String cancelText;

    private ConfirmDialogListener listener;

    public void setListener(ConfirmDialogListener listener) {
        this.listener = listener;
    }

    /**
     * 登录提示框（预约等要先登录的操作）
     */
    public ConfirmDialog(@NonNull Context context) {
        this(context, context.getString(R.string.score_login_first));
    }

    /** 与 ConfirmDialogListener 相同的两个回调，调用方以这两个名字设置 */
    public interface Listener extends ConfirmDialogListener {
    }

    /**
     * Adds nothing to ConfirmDialogListener, just like Listener and ConfirmCallback. setListener,
     * setOnDialogListener and setConfirmCallback all write the same single field, so the last call
     * wins.
     */
    public interface OnDialogListener extends ConfirmDialogListener {
    }

    public void setOnDialogListener(ConfirmDialogListener listener) {
        setListener(listener);
    }

    /** 确定按钮的文字；对话框已显示时立刻换上 */
    public void setConfirmText(String text) {
        this.sureText = text;
        // Before onCreate mSure is null, so the text is only stored and initViews applies it
        // later; an empty text is stored but leaves the current label.
        if (mSure != null && !TextUtils.isEmpty(text)) {
            mSure.setText(text);
        }
    }

    public ConfirmDialog(@NonNull Context context, String msg) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.messageText = msg;
    }

    /**
     * 带关闭按钮与否的确认框；这个框没有标题栏，标题为空时只显示文字
     */
    public ConfirmDialog(@NonNull Context context, String title, String msg, boolean closeVisible) {
        // A non-empty title is joined to the message in the one text view: title A and msg B give
        // A, a line break, then B.
        this(context, TextUtils.isEmpty(title) ? msg : title + "\n" + msg);
        this.closeVisible = closeVisible;
    }

    public ConfirmDialog(@NonNull Context context, String title, String msg) {
        this(context, title, msg, false);
    }

    public interface ConfirmCallback extends ConfirmDialogListener {
    }

    public void setConfirmCallback(ConfirmDialogListener listener) {
        setListener(listener);
    }

    /** 确定按钮的文字；框已显示时立即换上 */
    public void setSureText(String text) {
        sureText = text;
        if (mSure != null && !TextUtils.isEmpty(text)) {
            mSure.setText(text);
        }
    }

    public ConfirmDialog(@NonNull Context context, SpannableStringBuilder msg) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.messageSpannable = msg;
    }


    /**
     * Runs once from onCreate, after setContentView, so the looked-up views exist.
     */
    private void initViews() {
        mMsg = findViewById(R.id.tv_msg);
        mClose = findViewById(R.id.iv_close);
        mCancel = findViewById(R.id.tv_title_publish_cancel);
        mSure = findViewById(R.id.tv_title_publish_sure);

        mMsg.setText(messageText);
        // A non-empty spannable replaces the plain text and turns on LinkMovementMethod so
        // clickable spans in it react to taps; only the SpannableStringBuilder constructor sets
        // it.
        if (!TextUtils.isEmpty(messageSpannable)) {
            mMsg.setText(messageSpannable);
            mMsg.setMovementMethod(LinkMovementMethod.getInstance());
        }
        mSure.setOnClickListener(this::onSureClicked);
        mCancel.setOnClickListener(this::onCancelClicked);

        if (!TextUtils.isEmpty(cancelText)) {
            mCancel.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            mSure.setText(sureText);
        }

        // The close icon shows only when the four-argument constructor received true, and it
        // dismisses without calling the listener.
        mClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    private void onSureClicked(View view) {
        if (listener != null) {
            listener.sure();
        }
    }


    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.cancel();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choice_layout);

        // Any exception during window setup or initViews is printed and dropped, so the dialog can
        // still appear with some views left unset.
        try {
            setCanceledOnTouchOutside(false); // 设置点击Dialog外部不消失
            // Back still closes the dialog, and that path does not go through onCancelClicked.
            setCancelable(true);
            Window window = getWindow();
            // 设置横向全屏
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;

            wl.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
            initViews();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
