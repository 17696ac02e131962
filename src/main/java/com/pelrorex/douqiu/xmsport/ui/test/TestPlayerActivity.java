/*
 * Test screen that plays one on-demand video in a DKVideoView. onCreate inflates the layout, finds
 * the player view, builds controllers, and attaches one of them to the view together with the
 * video URL and mute setting. The player view is kept in a field shared with the lifecycle
 * callbacks, which pause it in onPause, resume it in onResume and release it in onDestroy.
 */
package com.pelrorex.douqiu.xmsport.ui.test;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.dragonports.sports.R;
import com.dueeeke.videocontroller.NewsVideoController;
import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.dueeeke.videoplayer.util.PlayerLog;

public class TestPlayerActivity extends AppCompatActivity {

    //点播链接
    private static final String VOD_URL = "http://vfx.mtime.cn/Video/2019/03/18/mp4/190318231014076505.mp4";
    private static final String THUMB = "https://cms-bucket.nosdn.127.net/eb411c2810f04ffa8aaafc42052b233820180418095416.jpeg";

    private DKVideoView mVideoView;

    /**
     * State listener that reacts only to play state 3, where it reads the video size and writes
     * width and height to the player log.
     */
    private DKVideoView.OnStateChangeListener mOnStateChangeListener = new DKVideoView.OnStateChangeListener() {
        @Override
        public void onPlayerStateChanged(int playerState) {

        }

        @Override
        public void onPlayStateChanged(int playState) {
            switch (playState) {
                case 3:
                    //直接获取到视频宽高信息
                    int[] videoSize = mVideoView.getVideoSize();
                    PlayerLog.d("视频宽：" + videoSize[0]);
                    PlayerLog.d("视频高：" + videoSize[1]);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_player);
        // The lifecycle methods below check this field for null, so they do nothing if the lookup
        // returns no view.
        mVideoView = findViewById(R.id.player);
        // All player setup happens only when the activity has an intent; otherwise the view is
        // left without a controller or URL.
        if (getIntent() != null) {
            StandardVideoController controller = new StandardVideoController(this);
            //开启屏幕旋转
            controller.setEnableOrientation(true);
            // Components are stacked onto the controller in the order added, from the prepare
            // screen with its cover image up to the gesture layer.
            PrepareView prepareView = new PrepareView(this);//准备播放界面
            ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
            // Glide loads the cover image asynchronously into the prepare view's thumb ImageView.
            Glide.with(this).load(THUMB).into(thumb);
            controller.addControlComponent(prepareView);
            controller.addControlComponent(new CompleteView(this));//自动完成播放界面
            controller.addControlComponent(new ErrorView(this));//错误界面
            TitleView titleView = new TitleView(this);//标题栏
            controller.addControlComponent(titleView);
            controller.addControlComponent(new VodControlView(this));//点播控制条
            controller.addControlComponent(new GestureView(this));//滑动控制视图
            controller.setCanChangePosition(true);//是否可以拖动进度条
            titleView.setTitle("啊打发十分");
            // This second controller is built with its default components and a title, set to
            // adapt to display cutouts, and is the one handed to the player view.
            NewsVideoController controller2 = new NewsVideoController(this);
            controller2.addDefaultControlComponent("叶问4",false);
            controller2.setAdaptCutout(true);
            mVideoView.setVideoController(controller2);
            mVideoView.setUrl(VOD_URL);
            // Playback starts muted.
            mVideoView.setMute(true);
            mVideoView.setOnStateChangeListener(new DKVideoView.OnStateChangeListener() {
                @Override
                public void onPlayStateChanged(int playState) {

                }

                @Override
                public void onPlayerStateChanged(int playerState) {

                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            // Pauses playback whenever the activity leaves the foreground.
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            // Resumes playback when the activity returns to the foreground.
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            // Frees the player when the activity is destroyed; the view is not used after this.
            mVideoView.release();
        }
    }
}
