/*
 * Shows a full-width, centered dialog that neither back nor an outside touch can cancel. It holds
 * a background GIF sized from the screen width, a close icon and a confirm button that fades in.
 * Clicks only forward to the MajorVersionTipListener given to setListener; with no listener they
 * do nothing, and neither handler dismisses the dialog.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

public class MajorVersionTipDialog extends Dialog {

    private MajorVersionTipListener listener;

    public void setListener(MajorVersionTipListener listener) {
        this.listener = listener;
    }

    public interface MajorVersionTipListener {
        void sure();

        void cancel();
    }

    public MajorVersionTipDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_major_version_tip);
        // Window setup and view wiring share one try, so an exception is printed and the remaining
        // steps, including initViews and the click handlers, are skipped.
        try {
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            setCancelable(false);
            window.setAttributes(params);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        ImageView icClose = findViewById(R.id.iv_close);
        TextView tvSure = findViewById(R.id.tv_sure);

        // Fades the confirm button from invisible to opaque over 1000 ms when the views are set
        // up.
        AlphaAnimation alphaAnim = new AlphaAnimation(0, 1);
        alphaAnim.setDuration(1000);
        tvSure.startAnimation(alphaAnim);

        ImageView ivBg = findViewById(R.id.iv_bg);
        int width = DisplayUtils2.getScreenWidth(getContext());
        // Height keeps a 750:866 ratio to width; multiplying first keeps precision, e.g. width
        // 1080 gives 1080 * 866 / 750 = 1247 after integer truncation.
        int height = width * 866 / 750;
        ViewGroup.LayoutParams layoutParams = ivBg.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        ivBg.setLayoutParams(layoutParams);
        GlideImageLoader2.loadResource(getContext(), R.drawable.bg_major_version_tip_gif, ivBg);

        tvSure.setOnClickListener(this::onSureClicked);
        icClose.setOnClickListener(this::onCancelClicked);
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

}
