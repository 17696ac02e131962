// Stand-in for the DKVideoPlayer fork (not served): the on-demand bottom bar with play/pause, a seek bar, the time and full screen.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.PlayerUtils;

public class VodControlView extends ComponentView {

    protected final LinearLayout bar;
    protected final TextView playButton;
    protected final SeekBar seekBar;
    protected final TextView timeText;
    protected final TextView fullScreenButton;
    private boolean dragging;

    public VodControlView(Context context) {
        super(context);
        setVisibility(GONE);
        bar = new LinearLayout(context);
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
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && mControlWrapper != null) {
                    long duration = mControlWrapper.getDuration();
                    timeText.setText(PlayerUtils.stringForTime((int) (duration * progress / Math.max(1, bar.getMax()))));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                if (mControlWrapper != null) {
                    long duration = mControlWrapper.getDuration();
                    mControlWrapper.seekTo(duration * bar.getProgress() / Math.max(1, bar.getMax()));
                }
            }
        });
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        timeText = textButton("00:00");
        bar.addView(timeText);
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
            playButton.setText("播放");
            setVisibility(GONE);
            seekBar.setProgress(0);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        fullScreenButton.setText(playerState == 11 ? "退出全屏" : "全屏");
    }

    @Override
    public void setProgress(int duration, int position) {
        if (dragging) {
            return;
        }
        if (duration > 0) {
            // Only the main progress is set in this stub; the library's VodControlView also fills
            // the seek bar's secondary progress from the player's buffered percentage.
            seekBar.setProgress((int) (position * 1.0 / duration * seekBar.getMax()));
        }
        timeText.setText(PlayerUtils.stringForTime(position) + (duration > 0 ? "/" + PlayerUtils.stringForTime(duration) : ""));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        followControls(!isLocked, null);
    }
}
