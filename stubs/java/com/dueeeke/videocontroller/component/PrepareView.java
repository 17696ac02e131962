// Stand-in for the DKVideoPlayer fork (not served): the cover shown before playback, with a start button and a loading line while preparing.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class PrepareView extends ComponentView {

    protected final ImageView thumb;
    protected final TextView startButton;
    protected final TextView loadingText;

    public PrepareView(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setId(cn.jzvd.R.id.thumb);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setBackgroundColor(Color.BLACK);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startButton = textButton("播放");
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loadingText = textButton("加载中...");
        loadingText.setVisibility(GONE);
        addView(loadingText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case 0:
            case 8:
                setVisibility(VISIBLE);
                bringToFront();
                startButton.setVisibility(VISIBLE);
                loadingText.setVisibility(GONE);
                break;
            case 1:
                setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                loadingText.setVisibility(VISIBLE);
                break;
            default:
                setVisibility(GONE);
                break;
        }
    }
}
