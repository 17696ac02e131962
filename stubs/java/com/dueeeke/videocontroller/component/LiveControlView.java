// Stand-in for the DKVideoPlayer fork (not served): the live bottom bar with play/pause, refresh and full screen (no seeking).
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.PlayerUtils;

public class LiveControlView extends ComponentView {

    private final TextView playButton;
    private final TextView fullScreenButton;

    public LiveControlView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        playButton = textButton("播放");
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.togglePlay();
                }
            }
        });
        bar.addView(playButton);
        TextView refresh = textButton("刷新");
        refresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.replay(true);
                }
            }
        });
        bar.addView(refresh);
        View spacer = new View(context);
        bar.addView(spacer, new LinearLayout.LayoutParams(0, 1, 1f));
        fullScreenButton = textButton("全屏");
        fullScreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mControlWrapper != null) {
                    mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
                }
            }
        });
        bar.addView(fullScreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void show(Animation anim) {
        followControls(true, anim);
    }

    @Override
    public void hide(Animation anim) {
        followControls(false, anim);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 3) {
            playButton.setText("暂停");
        } else if (playState == 4) {
            playButton.setText("播放");
        } else if (playState == 0 || playState == -1 || playState == 5) {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        fullScreenButton.setText(playerState == 11 ? "退出全屏" : "全屏");
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        followControls(!isLocked, null);
    }
}
