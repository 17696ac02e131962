/*
 * Shows a given text and copies it to the clipboard as soon as its data is set up, so both buttons
 * only close the dialog. The caller must set the text with setContentStr before the dialog
 * initializes.
 */
package com.yb.ballworld.common.sharesdk;

import android.widget.ImageButton;
import android.widget.TextView;

import com.belnevio.sports.ClipboardUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseDialogFragment;

public class DouWordDialog extends BaseDialogFragment {
    private TextView contentTv;
    private String contentStr;
    private TextView copyBtn;
    private ImageButton imt_close;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_dou_word;
    }

    @Override
    protected void initData() {
        // Relies on initView having already found contentTv. A null contentStr is shown and copied
        // as given.
        contentTv.setText(contentStr);
        ClipboardUtils.copyText(getHostActivity(),contentStr);
    }

    @Override
    protected void initView() {
        contentTv = findView(R.id.tv_dialog_content);
        copyBtn = findView(R.id.btn_dialog_copy);
        imt_close = findView(R.id.imt_close);

    }

    /**
     * Returns this so the call can be chained while building the dialog.
     */
    DouWordDialog setContentStr(String content) {
        this.contentStr = content;
        return this;
    }

    @Override
    protected void setListener() {
        copyBtn.setOnClickListener(v -> {
               isShowing();
               dismiss();
        });
        imt_close.setOnClickListener(v -> {
            isShowing();
            dismiss();
        });
    }
}
