/*
 * Shows a centered, full-width dialog with a title, a time, a duration and styled remaining-time
 * text, all supplied to the constructor. The values are stored first and only written into views
 * in onCreate, after the layout is inflated. The close icon dismisses the dialog, and touches
 * outside it do not.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;

public class CommunityBlockTipDialog extends Dialog {

    private Context context;
    private String title;
    private String time;
    private String duration;
    /**
     * Kept as a SpannableString so its spans stay when set on the TextView.
     */
    private SpannableString remainingText;

    public CommunityBlockTipDialog(@NonNull Context context,
                                   String title, String time, String duration, SpannableString remainingText) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.title = title;
        this.time = time;
        this.duration = duration;
        this.remainingText = remainingText;
    }

    private TextView titleView;

    private void initViews() {
        titleView = findViewById(R.id.tvTitle);
        ImageView closeView = findViewById(R.id.ivClose);
        TextView timeView = findViewById(R.id.tvTime);
        TextView durationView = findViewById(R.id.tvDuration);
        TextView remainView = findViewById(R.id.tvRemain);

        titleView.setText(title);
        timeView.setText(time);
        durationView.setText(duration);
        remainView.setText(remainingText);

        // Fake bold draws the title heavier through its paint without needing a bold typeface.
        titleView.getPaint().setFakeBoldText(true);

        closeView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_community_block_tip);
        // Any exception during window or view setup, such as a missing view, is printed, and the
        // rest of the setup is skipped.
        try {
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.CENTER;
            // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the dialog spans the full window
            // width.
            wl.width = -1;
            window.setAttributes(wl);
            // This has to run after setContentView, because findViewById searches the inflated
            // layout.
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
