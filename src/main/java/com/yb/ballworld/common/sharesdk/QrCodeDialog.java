/*
 * Dialog that draws a share URL as a QR code sized to its image view and closes from its close
 * button. The URL must be set through setShareUrl before initData runs.
 */
package com.yb.ballworld.common.sharesdk;

import android.widget.ImageButton;
import android.widget.ImageView;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseDialogFragment;

public class QrCodeDialog extends BaseDialogFragment {
    private ImageView qrCodeIv;
    private String shareUrl;
    private ImageButton mButton;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_live_qr_code;
    }

    @Override
    protected void initData() {
        // wait for layout so the view size is known
        qrCodeIv.post(() -> qrCodeIv.setImageBitmap(CodeUtils.createImage(shareUrl, qrCodeIv.getWidth(), qrCodeIv.getHeight(), null)));
    }

    @Override
    protected void initView() {
        qrCodeIv = findView(R.id.iv_dialog_qr_code);
        mButton = findView(R.id.imt_close);
    }

    QrCodeDialog setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
        return this;
    }

    @Override
    protected void setListener() {
      mButton.setOnClickListener(v -> {
           // Dismisses only while the dialog is still showing, so a repeated tap does nothing.
           if (isShowing()){
               dismiss();
           }
      });
    }
}
