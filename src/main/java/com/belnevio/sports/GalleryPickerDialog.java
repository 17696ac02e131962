/*
 * Shows a bottom-anchored, full-width dialog that labels and pictures either the last video or the
 * last picture, depending on isVideo. A tap on its outer view closes it, and so does a touch
 * outside the window. The constructor reads two dimension resources and stores the flags. onCreate
 * sets the layout and window attributes, then calls setupViews, which binds the views and applies
 * those two values as the root view's left and bottom margins.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;

public class GalleryPickerDialog extends Dialog {
    public TextView lastLabel;
    public Context context;
    private View rootView;
    private ImageView galleryImage;
    private int marginLeft, marginBottom;
    private int mode;
    private boolean isVideo;

    public GalleryPickerDialog(@NonNull Context context, int weekIndex,
                               int total, int mode, boolean isVideo) {
        super(context, R.style.common_dialog);
        this.context = context;
        // The cast drops any fraction, e.g. 83.7 becomes 83, before the value is used as a margin.
        marginLeft = (int) ResUtils.getDimension(R.dimen.dp_83);
        marginBottom = (int) ResUtils.getDimension(R.dimen.dp_14);
        this.mode = mode;
        this.isVideo = isVideo;
    }

    private void setupViews() {
        try {
            rootView = findViewById(R.id.layout_root);
            // Dismissal goes through a debounced click listener, and a failure inside dismiss is
            // only printed.
            findViewById(R.id.rl_out_root_view).setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onSingleClick(View v) {
                    try {
                        GalleryPickerDialog.this.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            lastLabel = (TextView) findViewById(R.id.tv_last);
            galleryImage = (ImageView) findViewById(R.id.iv_gallery);
            if (isVideo) {
                lastLabel.setText(context.getResources().getString(R.string.info_last_video));
                galleryImage.setImageResource(R.drawable.ic_video_2);
            } else {
                lastLabel.setText(context.getResources().getString(R.string.info_last_pic));
                galleryImage.setImageResource(R.drawable.ic_gallery);
            }

            // The cast requires the root view to sit in a RelativeLayout; otherwise the
            // ClassCastException is caught below and the margins are not applied, though the
            // labels set above remain.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
            layoutParams.leftMargin = marginLeft;
            layoutParams.bottomMargin = marginBottom;
            rootView.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shadow);
        try {
            setCanceledOnTouchOutside(true);

            Window window = getWindow();
            // setupViews runs only when a window exists, so without one neither the labels nor the
            // close handler are bound.
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
                setupViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
