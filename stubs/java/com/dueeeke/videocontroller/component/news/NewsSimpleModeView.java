// Stand-in for the DKVideoPlayer fork (not served): the layer that covers a playing news video in simple portrait mode; a tap on it goes to the click listener the app sets.
package com.dueeeke.videocontroller.component.news;

import android.content.Context;

import com.dueeeke.videocontroller.component.ComponentView;

public class NewsSimpleModeView extends ComponentView {

    public NewsSimpleModeView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    private boolean isSimpleMode() {
        if (mControlWrapper == null) {
            return false;
        }
        Boolean simple = mControlWrapper.getData("KEY_NEWS_SIMPLE_PORTRAIT_MODE____", Boolean.class);
        return simple != null && simple;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 精简模式下播放中盖住画面，点击交给外部
        setVisibility(isSimpleMode() && (playState == 3 || playState == 4 || playState == 6 || playState == 7) ? VISIBLE : GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        if (playerState == 11) {
            setVisibility(GONE);
        }
    }
}
