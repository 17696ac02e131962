// Stand-in for the DKVideoPlayer fork (not served): the player view with a danmaku layer whose visibility, line limit, text size and alpha the controls set.
package com.dueeeke.videoplayer.videoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.IDanmuController;
import com.dueeeke.videoplayer.player.DKVideoView;

public class DanmukuVideoView extends DKVideoView implements IDanmuController {

    /** 弹幕层：弹幕行放在这里 */
    private final LinearLayout danmuLayer;
    private int maxLines;
    private float textSizePx;

    public DanmukuVideoView(@NonNull Context context) {
        this(context, null);
    }

    public DanmukuVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmukuVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        danmuLayer = new LinearLayout(context);
        danmuLayer.setOrientation(LinearLayout.VERTICAL);
        // 在画面之上、控制层之下
        mPlayerContainer.addView(danmuLayer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void showDanmu() {
        danmuLayer.setVisibility(VISIBLE);
    }

    @Override
    public void hideDanmu() {
        danmuLayer.setVisibility(GONE);
    }

    /**
     * In this stub the line limit and text size are only stored and nothing reads them, and the
     * layer never gets danmaku rows; a real danmaku view applies them to its rows.
     */
    @Override
    public void setDanmuMaxLines(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public void setDanmuTextSize(float textSizePx) {
        this.textSizePx = textSizePx;
    }

    @Override
    public void setDanmuAlpha(float alpha) {
        danmuLayer.setAlpha(alpha);
    }
}
