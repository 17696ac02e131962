// Stand-in for the DKVideoPlayer fork (not served): the top bar with the title and, in full screen, a back button.
package com.dueeeke.videocontroller.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.util.PlayerUtils;

public class TitleView extends ComponentView {

    private final TextView back;
    private final TextView title;
    private boolean fullScreen;

    public TitleView(Context context) {
        super(context);
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        back = textButton("返回");
        back.setVisibility(GONE);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                if (mControlWrapper != null) {
                    mControlWrapper.stopFullScreen();
                }
            }
        });
        bar.addView(back);
        title = textButton("");
        title.setGravity(Gravity.CENTER_VERTICAL);
        bar.addView(title);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setTitle(String text) {
        title.setText(text);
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
    public void onPlayerStateChanged(int playerState) {
        fullScreen = playerState == 11;
        back.setVisibility(fullScreen ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == 0 || playState == -1 || playState == 5) {
            setVisibility(GONE);
        }
    }
}
