// Stand-in for the DKVideoPlayer fork (not served): the centre box that tells the play state after a gesture (play/pause), hidden otherwise.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

public class GestureView extends ComponentView {

    private final TextView label;
    private final Runnable hideLabel = new Runnable() {
        @Override
        public void run() {
            label.setVisibility(GONE);
        }
    };

    public GestureView(Context context) {
        super(context);
        label = textButton("");
        label.setBackgroundColor(0x99000000);
        label.setVisibility(GONE);
        addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 3 || playState == 4) {
            label.setText(playState == 3 ? "播放" : "暂停");
            label.setVisibility(VISIBLE);
            removeCallbacks(hideLabel);
            postDelayed(hideLabel, 800);
        } else {
            label.setVisibility(GONE);
        }
    }
}
