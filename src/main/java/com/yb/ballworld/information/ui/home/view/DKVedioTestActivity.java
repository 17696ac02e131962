/*
 * A standalone screen that plays one remote video in a DanmukuVideoView, with a close button. The
 * view gets a standard controller plus an anchor component, then starts playing in initView. The
 * activity lifecycle pauses, resumes and releases it.
 */
package com.yb.ballworld.information.ui.home.view;

import android.os.Handler;
import android.view.View;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.ComponentBuilder;
import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.videoview.DanmukuVideoView;
import com.gyf.immersionbar.ImmersionBar;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.information.R;

public class DKVedioTestActivity extends BaseRefreshActivity {
    String url = "https://media.example/static/avatar/1523aedd6565a3921310bc546ca8f338.mp4";
    String imgUrl = "http://cdn.example/static/avatar/5d74ab06a21d7dfcee518865f4e2e9be.jpg";
    private DanmukuVideoView dkVideoView;
    private Handler mHandler = new Handler();
    @Override
    public int getLayoutId() {
        return R.layout.activity_dk_test;
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initView() {
        findViewById(R.id.rl_finish_av).setOnClickListener(v -> finish());
        dkVideoView = (DanmukuVideoView) findViewById(R.id.videoplayer);
        BaseVideoController controller = new StandardVideoController(this);
        // The anchor component is added before the controller is attached, so it is part of the
        // controls from the first frame.
        controller.addControlComponent(ComponentBuilder.anchorComponent(this));

        dkVideoView.setVideoController(controller);
        dkVideoView.setUrl("https://media.example/static/avatar/1d5dcf0c6b5e7104f978b5f21af1dc9e.mp4"); //设置视频地址
        dkVideoView.start(); //开始播放


    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(getStatusBarColor())
                .navigationBarColor(R.color.transparent_00)
                .init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Each run reposts the same Runnable 100 ms later. Once called, it keeps looping on mHandler
     * until its callbacks are removed.
     */
    private void simulateDanmu() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mHandler.postDelayed(this, 100);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player; playback resumes in onResume and the player is released in onDestroy.
        dkVideoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the player that onPause stopped.
        dkVideoView.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base activity's onDestroy has run.
        dkVideoView.release();
    }

}
