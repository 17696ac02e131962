// Stand-in for the DKVideoPlayer fork (not served): the standard controller, a gesture controller with a loading indicator; its pieces are added by the caller.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dueeeke.videoplayer.controller.GestureVideoController;

public class StandardVideoController extends GestureVideoController {

    private ProgressBar loading;

    public StandardVideoController(@NonNull Context context) {
        this(context, null);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // This stub returns 0, so it supplies no layout, and initView builds the loading spinner
        // in code. The library instead inflates its standard controller layout, which already
        // contains the loading indicator.
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        loading = new ProgressBar(getContext());
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // 准备中、缓冲中转圈
        loading.setVisibility(playState == 1 || playState == 6 ? VISIBLE : GONE);
    }
}
