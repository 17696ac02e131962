/*
 * Inflates dialog_prompt and shows the title that was stored before display; setTitle only stores
 * the text, and the title view is filled once in initView. The callbacks are wired in setListener
 * by view id.
 */
package com.yb.ballworld.common.dialog;

import com.yb.ballworld.baselib.R;
import com.yb.ballworld.baselib.databinding.DialogPromptBinding;
import com.yb.ballworld.common.base.BaseDialogFragment;

/**
 * 确认提示框：标题、"取消"/"确定"。点"确定"先回调 OnConfirmClickListener 再关闭，点"取消"只关闭。
 */
public class PromptDialog extends BaseDialogFragment {
    private String title;
    private OnConfirmClickListener confirmListener;

    public PromptDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PromptDialog setConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_prompt;
    }

    @Override
    protected void initView() {
        // Binds to the content view that already exists rather than inflating a new one.
        DialogPromptBinding binding = DialogPromptBinding.bind(getContentView());
        binding.tvDialogTitle.setText(title);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void setListener() {
        findView(R.id.tv_dialog_cancel).setOnClickListener(v -> dismiss());
        // A null listener is allowed; the dialog still dismisses.
        findView(R.id.tv_dialog_confirm).setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        });
    }

    /**
     * Called on confirm before the dialog dismisses, so it runs while the dialog is still
     * attached.
     */
    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
