// Stand-in for the DKVideoPlayer fork (not served): the news player's bottom bar, with a mute button that can be hidden.
package com.dueeeke.videocontroller.component.news;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.ControlWrapper;

public class NewsVodControlView extends VodControlView {

    private final TextView muteButton;

    public NewsVodControlView(Context context) {
        super(context);
        muteButton = textButton("静音");
        muteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.setMute(!mControlWrapper.isMute());
                    muteButton.setText(mControlWrapper.isMute() ? "开声音" : "静音");
                }
            }
        });
        bar.addView(muteButton, 0);
    }

    public void setmMuteButtonVisible(boolean visible) {
        muteButton.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        super.attach(controlWrapper);
        muteButton.setText(controlWrapper.isMute() ? "开声音" : "静音");
    }
}
