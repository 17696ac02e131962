// Stand-in for the DKVideoPlayer fork (not served): shown when the video cannot be played, with a retry button.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ErrorView extends ComponentView {

    public ErrorView(Context context) {
        super(context);
        setVisibility(GONE);
        setBackgroundColor(0xCC000000);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        column.addView(textButton("视频加载失败"));
        TextView retry = textButton("点此重试");
        retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
                if (mControlWrapper != null) {
                    mControlWrapper.replay(false);
                }
            }
        });
        column.addView(retry);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setClickable(true);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == -1) {
            setVisibility(VISIBLE);
            bringToFront();
        } else if (playState == 0) {
            setVisibility(GONE);
        }
    }
}
