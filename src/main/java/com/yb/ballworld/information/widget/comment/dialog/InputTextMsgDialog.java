/*
 * Bottom-anchored comment input dialog. Dialog.show runs onCreate on first display, which builds
 * the views and the emoji buttons once. The overridden show then applies the static emoji flag and
 * resets it. Because the flag is static, it is shared by every instance and affects only the next
 * dialog shown. send checks the trimmed text, hands it to the listener, clears the box and closes.
 * dismiss hides the soft keyboard and notifies the listener when a visible dialog closes.
 */
package com.yb.ballworld.information.widget.comment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.information.R;

/**
 * 底部的评论输入框：输入文字点"发送"交给 OnTextSendListener；表情栏点一个表情插到光标处。
 * isShowEmoji 为 true 时这一次打开就展开表情栏（用过即复位）。
 */
public class InputTextMsgDialog extends Dialog {

    /** 下一次打开时直接展开表情栏 */
    public static boolean isShowEmoji = false;

    private static final String[] EMOJIS = {"😀", "😂", "😍", "👍", "👏", "🔥", "⚽", "🏀", "💪", "😭"};

    public interface OnTextSendListener {
        void onTextSend(String text);

        void dismiss();
    }

    private OnTextSendListener mOnTextSendListener;
    private EditText editText;
    private LinearLayout emojiBar;
    /**
     * Kept because setHint can be called before onCreate, while editText is still null. onCreate
     * applies the stored hint then.
     */
    private CharSequence hint;

    public InputTextMsgDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void setmOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    public void setHint(String hint) {
        this.hint = hint;
        if (editText != null) {
            editText.setHint(hint);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_text_msg);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            // Asks the system to show the soft keyboard when the dialog window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        editText = findViewById(R.id.et_input_message);
        emojiBar = findViewById(R.id.ll_emoji_bar);
        if (hint != null) {
            editText.setHint(hint);
        }
        // Each button inserts its emoji at the selection start. If text is selected, the emoji
        // goes before it and the selection is not replaced. Math.max turns a -1 "no selection"
        // into position 0.
        for (String emoji : EMOJIS) {
            TextView face = new TextView(getContext());
            face.setText(emoji);
            face.setTextSize(22);
            face.setPadding(12, 8, 12, 8);
            face.setOnClickListener(v -> {
                int at = Math.max(editText.getSelectionStart(), 0);
                editText.getText().insert(at, emoji);
            });
            emojiBar.addView(face);
        }
        findViewById(R.id.iv_input_emoji).setOnClickListener(v ->
                emojiBar.setVisibility(emojiBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        findViewById(R.id.tv_input_send).setOnClickListener(v -> send());
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show, so onCreate has already created emojiBar. With the flag true the
        // bar opens, and the reset makes the next show start with it hidden.
        emojiBar.setVisibility(isShowEmoji ? View.VISIBLE : View.GONE);
        isShowEmoji = false;
        editText.requestFocus();
    }

    private void send() {
        // Trimmed first, so input of only spaces gets the empty-input toast and the dialog stays
        // open.
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(getContext().getString(R.string.info_comment_input_empty));
            return;
        }
        if (mOnTextSendListener != null) {
            mOnTextSendListener.onTextSend(text);
        }
        // Cleared before closing so the next opening starts with an empty box.
        editText.setText("");
        dismiss();
    }

    @Override
    public void dismiss() {
        if (editText != null) {
            // The keyboard is hidden before super.dismiss, while the edit text is still attached
            // and its window token is valid.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
        // Read before super.dismiss, because isShowing is already false afterwards.
        boolean wasShowing = isShowing();
        super.dismiss();
        // 关掉时通知一次（cancel 再走一遍 dismiss 时不再通知）
        if (wasShowing && mOnTextSendListener != null) {
            mOnTextSendListener.dismiss();
        }
    }
}
