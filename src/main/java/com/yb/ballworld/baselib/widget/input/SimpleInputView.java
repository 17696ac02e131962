/*
 * Builds its row in code: a weighted EditText beside a send TextView. The send click trims the
 * text, and only when it is not blank and a listener is set does it pass the text on and then
 * clear the field. showInput and hideInput pair focus changes with InputMethodManager calls so the
 * keyboard follows the field.
 */
package com.yb.ballworld.baselib.widget.input;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

/**
 * 评论输入条：输入框加"发送"。showInput 聚焦并弹出键盘，hideInput 收起；点发送把非空文字交给 OnSendListener 并清空。
 */
public class SimpleInputView extends LinearLayout {
    private final EditText editText;
    private OnSendListener listener;

    public SimpleInputView(Context context) {
        this(context, null);
    }

    public SimpleInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(0xFFFFFFFF);
        int pad = dp(8);
        setPadding(pad, pad, pad, pad);
        editText = new EditText(context);
        editText.setBackgroundResource(R.drawable.common_chat_input_bg);
        editText.setHint(R.string.common_chat_hint);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setPadding(dp(12), dp(6), dp(12), dp(6));
        // Width 0 with weight 1 lets the field take all width the send button leaves.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView send = new TextView(context);
        send.setText(R.string.common_chat_send);
        send.setTextColor(0xFFFFFFFF);
        send.setGravity(Gravity.CENTER);
        send.setBackgroundResource(R.drawable.common_place_holder_button_bg);
        send.setPadding(dp(12), dp(6), dp(12), dp(6));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = dp(8);
        addView(send, lp);
        send.setOnClickListener(v -> {
            // Blank or whitespace-only input is ignored, and so is input with no listener; the
            // text stays in the field in both cases.
            String text = editText.getText().toString().trim();
            if (!TextUtils.isEmpty(text) && listener != null) {
                listener.onSend(text);
                // Cleared only after the listener returns, so the listener receives the text
                // before it is wiped.
                editText.setText("");
            }
        });
    }

    private int dp(float v) {
        // applyDimension does the density conversion and the cast truncates; 8 dp at density 2.75
        // is 22.0, so 22 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnSendListener(OnSendListener listener) {
        this.listener = listener;
    }

    public void showInput() {
        // Focus comes first because the keyboard is requested for the focused field.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideInput() {
        // Clears focus before hiding, so the field does not keep focus once the keyboard is down.
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public interface OnSendListener {
        void onSend(String text);
    }
}
