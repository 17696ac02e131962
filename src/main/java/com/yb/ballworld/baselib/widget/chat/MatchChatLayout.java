/*
 * Wraps an inflated view binding and exposes setters that attach click handlers to the report,
 * gift and send views. The send listener is stored as well, so the keyboard's send action can call
 * it with the send view as if that view were tapped. nickName and the input text are kept in step
 * by setNickName and clearInput. Height changes after the first layout are reported through
 * OnSizeChangeListener, and release detaches the listeners and hides the keyboard.
 */
package com.yb.ballworld.baselib.widget.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.databinding.LayoutMatchChatNewLayoutBinding;

/**
 * 比赛聊天室底部输入栏：投诉、输入框、表情、礼物、发送。长按某条消息时 setNickName("@昵称") 把 @ 带进输入框，
 * 发送后 clearInput 清空；高度变化（如键盘弹起）时回调 OnSizeChangeListener 以便列表滚到底。
 */
public class MatchChatLayout extends FrameLayout {
    private final LayoutMatchChatNewLayoutBinding binding;
    private String nickName = "";
    private OnSizeChangeListener sizeChangeListener;
    private OnClickListener sendListener;

    public MatchChatLayout(Context context) {
        this(context, null);
    }

    public MatchChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaches the inflated layout to this view, so its children become this view's children
        // and the findViewById calls in the setters can reach them.
        binding = LayoutMatchChatNewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.etChatInput.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the send action; other actions, or a missing listener, fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEND && sendListener != null) {
                sendListener.onClick(binding.tvChatSend);
                return true;
            }
            return false;
        });
    }

    public void setOnSendListener(OnClickListener listener) {
        // Stored as well as attached, because the keyboard send path above needs it too.
        sendListener = listener;
        binding.tvChatSend.setOnClickListener(listener);
    }

    public void setOnReportListener(OnClickListener listener) {
        findViewById(R.id.iv_chat_report).setOnClickListener(listener);
    }

    public void setOnGiftDialogListener(OnClickListener listener) {
        findViewById(R.id.iv_chat_gift).setOnClickListener(listener);
    }

    public void setOnSizeChangeListener(OnSizeChangeListener listener) {
        sizeChangeListener = listener;
    }

    /** 输入框里的文字（去掉首尾空白） */
    public String getInputContent() {
        return binding.etChatInput.getText() == null ? "" : binding.etChatInput.getText().toString().trim();
    }

    /** @ 的对象，如 "@张三"；没有时为空串 */
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? "" : nickName;
        // A null argument becomes "", and empty values leave the input untouched. Otherwise the
        // text is replaced with the name plus a space, the cursor is moved to the end, and the
        // field takes focus.
        if (!TextUtils.isEmpty(this.nickName)) {
            binding.etChatInput.setText(this.nickName + " ");
            binding.etChatInput.setSelection(binding.etChatInput.length());
            binding.etChatInput.requestFocus();
        }
    }

    public void clearInput() {
        // Resets the @ target along with the text, so the next message is not sent as a reply.
        nickName = "";
        binding.etChatInput.setText("");
    }

    /** 页面销毁时：收起键盘、断开回调 */
    public void release() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.etChatInput.getWindowToken(), 0);
        }
        // Dropping both listeners stops later size changes and keyboard sends from reaching the
        // page after release.
        sizeChangeListener = null;
        sendListener = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // oldh is 0 on the first layout, so that pass is skipped; width-only changes are ignored.
        if (oldh != 0 && h != oldh && sizeChangeListener != null) {
            sizeChangeListener.onChange();
        }
    }

    public interface OnSizeChangeListener {
        void onChange();
    }
}
