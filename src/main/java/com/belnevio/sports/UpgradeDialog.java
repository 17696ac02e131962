/*
 * Shows a full-width, centered upgrade dialog that cannot be cancelled, filled from an
 * UpgradeInfo. Views are looked up and wired only in onCreate through initViews, so anything
 * touching them, such as setConfirmText, works only after the dialog has been created. Button
 * clicks go to the UpgradeDialogCallback from setListener, which is read at click time, and the
 * dialog never dismisses itself.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

/**
 * app升级弹窗
 */
public class UpgradeDialog extends Dialog {

    private UpgradeInfo upgradeInfo;
    private UpgradeDialogCallback listener;
    private TextView tvBetaTitle;
    private TextView tvBetaUpgradeFeature;
    private TextView tvCancel;
    private TextView tvConfirm;
    private TextView tvTitle;
    /**
     * When true, initViews hides the cancel button; with setCancelable(false), closing then
     * depends on the listener.
     */
    private boolean forceUpdate;
    private Activity activity;
    private TextView tvKillProcessTips;

    public UpgradeDialog(@NonNull Activity context, UpgradeInfo upgradeInfo, boolean isForceUpdate) {
        super(context, R.style.common_dialog);
        activity = context;
        this.upgradeInfo = upgradeInfo;
        forceUpdate = isForceUpdate;

    }

    private void initViews() {

        tvBetaTitle = findViewById(R.id.tv_beta_title);
        tvBetaUpgradeFeature = findViewById(R.id.tv_beta_upgrade_feature);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);
        tvTitle = findViewById(R.id.tv_title);
        tvKillProcessTips = findViewById(R.id.tv_kill_process_tips);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.sure();
                }
            }
        });
        if (forceUpdate) {
            tvCancel.setVisibility(View.GONE);
        }
        if (upgradeInfo != null) {
            // String concatenation turns a null beta title into the text "null".
            tvBetaTitle.setText("" + upgradeInfo.getBetaTitle());
            tvBetaUpgradeFeature.setText(upgradeInfo.getUpgradeFeature());
            // A non-empty title both replaces the layout's title and shows the kill-process tip.
            if (!TextUtils.isEmpty(upgradeInfo.getTitle())) {
                tvTitle.setText(upgradeInfo.getTitle());
                tvKillProcessTips.setVisibility(View.VISIBLE);
            }

            // The download row stays hidden unless a URL is present; each click re-reads the URL
            // from upgradeInfo.
            if (!TextUtils.isEmpty(upgradeInfo.getDownloadUrl())) {
                findViewById(R.id.ll_downurl_click).setVisibility(View.VISIBLE);
                findViewById(R.id.tv_jumplink).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppContext.openLink(upgradeInfo.getDownloadUrl());
                    }
                });
            }
        }
    }

    /**
     * 设置确认按钮文案
     */
    public void setConfirmText(String confirmText) {
        // Before onCreate tvConfirm is null and the text is silently dropped; an empty string also
        // keeps the layout's text.
        if (tvConfirm != null &&  !TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }
    }

    public void setListener(UpgradeDialogCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade_new_layout);
        // Any exception here, for example from a view id missing in the layout, is only printed,
        // leaving the dialog shown with whatever was set up so far.
        try {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window dialogWindow = getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface UpgradeDialogCallback {
        void cancel();

        void sure();
    }
}
