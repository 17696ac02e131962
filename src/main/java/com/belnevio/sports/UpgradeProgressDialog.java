/*
 * Shows a dialog that cannot be cancelled, full width and centered, with an upgrade title, a
 * percentage progress display and cancel and confirm buttons that report taps to an
 * UpgradeListener. onCreate inflates the layout and then calls initViews. Until then, setProgress,
 * setConfirmText and setButtonsVisible do nothing, because they skip null view fields. The
 * listener can be set at any time, since the click handlers read it when tapped. A download link
 * row appears only when the upgrade info carries a non-empty URL.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

public class UpgradeProgressDialog extends Dialog {
    private TextView cancelView;
    private TextView confirmView;
    private TextView progressTextView;
    private TextView titleView;
    private ProgressBar progressBar;
    private Activity activity;
    private UpgradeInfo upgradeInfo;
    private UpgradeListener listener;
    private ViewGroup buttonLayout;
    private boolean hideCancel;

    /**
     * When the boolean is true the cancel button is hidden; a null info leaves the title unset and
     * shows no link row.
     */
    public UpgradeProgressDialog(@NonNull Activity context, UpgradeInfo info, boolean z) {
        super(context, R.style.common_dialog);
        this.activity = context;
        this.upgradeInfo = info;
        this.hideCancel = z;
    }

    private void initViews() {
        this.titleView = (TextView) findViewById(R.id.tv_beta_title);
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        this.progressTextView = (TextView) findViewById(R.id.tv_progress);
        this.cancelView = (TextView) findViewById(R.id.tv_cancel);
        this.confirmView = (TextView) findViewById(R.id.tv_confirm);
        this.buttonLayout = (ViewGroup) findViewById(R.id.layout_button);
        if (upgradeInfo != null && !TextUtils.isEmpty(upgradeInfo.getDownloadUrl())) {
            findViewById(R.id.ll_downurl_click).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_jumplink).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResUtils.openUrl(UpgradeProgressDialog.this.upgradeInfo.getDownloadUrl());
                }
            });
        }
        this.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of this null check, taps made before setListener are ignored.
                if (UpgradeProgressDialog.this.listener != null) {
                    UpgradeProgressDialog.this.listener.cancel();
                }
            }
        });
        this.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UpgradeProgressDialog.this.listener != null) {
                    UpgradeProgressDialog.this.listener.sure();
                }
            }
        });
        if (this.hideCancel) {
            this.cancelView.setVisibility(View.GONE);
        }
        if (this.upgradeInfo != null) {
            this.titleView.setText(this.upgradeInfo.getTitle());
        }
    }

    public void setConfirmText(String confirmText) {
        if (this.confirmView != null && !TextUtils.isEmpty(confirmText)) {
            this.confirmView.setText(confirmText);
        }
    }

    public void setButtonsVisible(boolean visible) {
        if (this.buttonLayout != null) {
            this.buttonLayout.setVisibility(visible ? ViewGroup.VISIBLE : ViewGroup.GONE);
        }
    }

    public void setListener(UpgradeListener listener) {
        this.listener = listener;
    }

    /**
     * Progress is clamped to 0..100 and the text always shows the clamped value, but the bar stays
     * empty below 4. So 3 shows "3%" with an empty bar, while 4 fills the bar to 4.
     */
    public void setProgress(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (this.progressTextView != null) {
            this.progressTextView.setText(progress + "%");
        }
        if (this.progressBar != null) {
            this.progressBar.setProgress(progress >= 4 ? progress : 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upgrade_progress_new_layout);
        try {
            // Neither outside touches nor the back key dismiss the dialog.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Gravity 17 is Gravity.CENTER and width -1 is MATCH_PARENT, which makes the dialog
            // centered and full width.
            params.gravity = 17;
            params.width = -1;
            window.setAttributes(params);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface UpgradeListener {
        void cancel();

        void sure();
    }
}
