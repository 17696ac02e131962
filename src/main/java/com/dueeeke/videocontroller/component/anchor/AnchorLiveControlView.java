/*
 * A live-stream player overlay that inflates one layout holding portrait and landscape button rows
 * and routes their taps to a shared ControlWrapper: play/pause, replay, full-screen toggle, danmu
 * mode, danmu settings, and emoji and text-input hooks set by the host. attach must supply the
 * wrapper before taps or state callbacks arrive, since those handlers call into it. Play-state
 * callbacks decide whether the overlay and its centre play button show. Player-state callbacks
 * swap the rows and notify an optional orientation listener. The danmu mode lives in the danmu
 * button's tag and is mirrored to shared preferences, so attach can restore it.
 */
package com.dueeeke.videocontroller.component.anchor;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.R;

import com.belnevio.sports.ToastUtils;
import com.dueeeke.videocontroller.constant.PlayerConstant;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.IDanmuSettingComponent;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.dueeeke.videoplayer.util.SharedPreferenceUtil;

public class AnchorLiveControlView extends FrameLayout implements IControlComponent, View.OnClickListener, IDanmuSettingComponent {

    private ControlWrapper mControlWrapper;
    private ImageView mFullScreen;
    private TextView tvOnlineNun,tvText;
    private ImageView mPlayButton,ivRefresh,ivRefresh2, centerPlayBt,ivEmoji;
    private RelativeLayout mBottomContainer;
    /**
     * Host-supplied handlers for the emoji button and the text field; while unset, taps on those
     * views only start the fade-out.
     */
    private View.OnClickListener emojiListener;
    private View.OnClickListener keyBoardListener;
    private LinearLayout layoutLandscaop,layoutPortrait;
    private ImageView ivDanmu,ivSetting;
    /**
     * Optional; when null, switching between player states 10 and 11 changes only the views.
     */
    private ScreenOrientationChangeListener screenOrientationChangeListener;

    public void setOnScreenOrientationListener(ScreenOrientationChangeListener screenOrientationChangeListener) {
        this.screenOrientationChangeListener = screenOrientationChangeListener;
    }

    /**
     * onChange receives true for player state 11, where the full-screen button is selected, and
     * false for state 10.
     */
    public interface ScreenOrientationChangeListener {
        void onChange(boolean screenState);
    }
    public TextView getFollowCountView() {
        return tvOnlineNun;
    }

    /**
     * Each constructor starts the overlay GONE; it becomes visible through play state 3, show, or
     * unlocking. The three constructors repeat the same view lookups and listener wiring, so a new
     * button must be added to all of them.
     */
    public AnchorLiveControlView(@NonNull Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_live_control_view_layout, this, true);
        layoutLandscaop = findViewById(R.id.layout_landscape);
        layoutPortrait = findViewById(R.id.layout_portrait);
        mFullScreen = findViewById(R.id.fullscreen);
        tvOnlineNun = findViewById(R.id.tv_online_num);
        ivDanmu = findViewById(R.id.iv_danmu);
        ivDanmu.setOnClickListener(this);
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh2 = findViewById(R.id.iv_refresh2);
        ivSetting = findViewById(R.id.iv_setting);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        centerPlayBt = findViewById(R.id.iv_play_center);
        centerPlayBt.setOnClickListener(this);
        ivEmoji = findViewById(R.id.iv_emoji);
        ivEmoji.setOnClickListener(this);
        tvText = findViewById(R.id.tv_text);
        tvText.setOnClickListener(this);

        ivRefresh.setOnClickListener(this);
        ivRefresh2.setOnClickListener(this);
        ivSetting.setOnClickListener(this);

    }

    public AnchorLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_live_control_view_layout, this, true);
        layoutLandscaop = findViewById(R.id.layout_landscape);
        layoutPortrait = findViewById(R.id.layout_portrait);
        mFullScreen = findViewById(R.id.fullscreen);
        tvOnlineNun = findViewById(R.id.tv_online_num);
        ivDanmu = findViewById(R.id.iv_danmu);
        ivDanmu.setOnClickListener(this);
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh2 = findViewById(R.id.iv_refresh2);
        ivSetting = findViewById(R.id.iv_setting);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        centerPlayBt = findViewById(R.id.iv_play_center);
        centerPlayBt.setOnClickListener(this);
        ivEmoji = findViewById(R.id.iv_emoji);
        ivEmoji.setOnClickListener(this);
        tvText = findViewById(R.id.tv_text);
        tvText.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivRefresh2.setOnClickListener(this);
        ivSetting.setOnClickListener(this);

    }

    public AnchorLiveControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.anchor_live_control_view_layout, this, true);
        layoutLandscaop = findViewById(R.id.layout_landscape);
        layoutPortrait = findViewById(R.id.layout_portrait);
        mFullScreen = findViewById(R.id.fullscreen);
        tvOnlineNun = findViewById(R.id.tv_online_num);
        ivDanmu = findViewById(R.id.iv_danmu);
        ivDanmu.setOnClickListener(this);
        ivRefresh = findViewById(R.id.iv_refresh);
        ivRefresh2 = findViewById(R.id.iv_refresh2);
        ivSetting = findViewById(R.id.iv_setting);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        centerPlayBt = findViewById(R.id.iv_play_center);
        centerPlayBt.setOnClickListener(this);
        ivEmoji = findViewById(R.id.iv_emoji);
        ivEmoji.setOnClickListener(this);
        tvText = findViewById(R.id.tv_text);
        tvText.setOnClickListener(this);
        ivRefresh.setOnClickListener(this);
        ivRefresh2.setOnClickListener(this);
        ivSetting.setOnClickListener(this);

    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
        // Restores the saved danmu mode, which initDanmuStyle applies to the button and the
        // wrapper before saving it back.
        if (mControlWrapper != null && ivDanmu != null) {
            int aBoolean = SharedPreferenceUtil.getInstance(getContext()).getInt("key_danmu_swictch");
            initDanmuStyle(ivDanmu, aBoolean);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to startFadeOut at the end, so each tap, even on an unhandled
        // id, restarts the wrapper's fade-out.
        final int id = v.getId();
        if (id == R.id.fullscreen) {
            //横竖屏切换
            toggleFullScreen();
        } else if (id == R.id.iv_play || id == R.id.iv_play_center) {
            //播放暂停
            mControlWrapper.togglePlay();
        }else if (id == R.id.iv_refresh || id == R.id.iv_refresh2) {
            //重播
            mControlWrapper.replay(true);
        } else if (id == R.id.iv_danmu) {
            //弹幕
            try {
                // The tag cycles null or 0 to 1, 1 to 2, and 2 to 0; a fresh button's first tap
                // therefore selects mode 1 (full).
                Integer tag = (Integer) v.getTag();
                if (tag == null || tag == 0) {
                    setDanmuByTag((ImageView) v, 1);
                    ToastUtils.show(PlayerConstant.Had_Open_DanMu);
                } else if (tag == 1) {
                    setDanmuByTag((ImageView) v, 2);
                    ToastUtils.show(PlayerConstant.Had_Close_DanMu);
                } else if (tag == 2) {
                    setDanmuByTag((ImageView) v, 0);
                    ToastUtils.show(PlayerConstant.Had_Open_Simple_DanMu);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.iv_setting) {
            // Hides the inner controls first, so the danmu settings panel does not appear on top
            // of them.
            mControlWrapper.hideInner();
            mControlWrapper.showDanmuSetting(true);
        } else if (id == R.id.iv_emoji) {
            // The inner controls are hidden only when a handler exists, so the emoji or keyboard
            // UI replaces them.
            if (emojiListener != null) {
                emojiListener.onClick(v);
                mControlWrapper.hideInner();
            }
        }else if (id == R.id.tv_text) {
            if (keyBoardListener != null) {
                keyBoardListener.onClick(v);
                mControlWrapper.hideInner();
            }
        }
        mControlWrapper.startFadeOut();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        //是否隐藏中间的播放按钮
        if (playState == 6 || playState == 1) {
            if (centerPlayBt.getVisibility() == VISIBLE)
                centerPlayBt.setVisibility(GONE);
        } else if (!mControlWrapper.isFullScreen()) {
            centerPlayBt.setVisibility(VISIBLE);
        }

        switch (playState) {
            // State 3 is the only state that makes the overlay visible here, and it also shows the
            // wrapper's inner controls.
            case 3:
                setVisibility(VISIBLE);
                mControlWrapper.showInner();
                setPlayBtStatu(true);
                break;
            case 4:
                setPlayBtStatu(false);
                break;
            // These states hide the whole overlay; state 1 was also handled above for the centre
            // button.
            case -1:
            case 0:
            case 1:
            case 2:
            case 5:
            case 8:
                setVisibility(GONE);
                break;
            // For 6 and 7 the selected look follows the wrapper's isPlaying instead of a fixed
            // value.
            case 6:
            case 7:
                setPlayBtStatu(mControlWrapper.isPlaying());
                break;
        }
    }

    /**
     * Both play buttons share one selected flag, so their drawables stay in step.
     */
    private void setPlayBtStatu(boolean status) {
        centerPlayBt.setSelected(status);
        mPlayButton.setSelected(status);
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            // Both button rows are hidden and the centre play and second refresh buttons reappear.
            case 10:
                layoutPortrait.setVisibility(GONE);
                layoutLandscaop.setVisibility(GONE);
                mFullScreen.setSelected(false);
                centerPlayBt.setVisibility(VISIBLE);
                ivRefresh2.setVisibility(VISIBLE);
                if (screenOrientationChangeListener != null) {
                    screenOrientationChangeListener.onChange(false);
                }
                break;
            // Only the landscape row is shown, and the centre buttons are hidden because the row
            // supplies its own.
            case 11:
                mFullScreen.setSelected(true);
                layoutPortrait.setVisibility(GONE);
                layoutLandscaop.setVisibility(VISIBLE);
                centerPlayBt.setVisibility(GONE);
                ivRefresh2.setVisibility(GONE);
                if (screenOrientationChangeListener != null) {
                    screenOrientationChangeListener.onChange(true);
                }
                break;
        }
    }

    @Override
    public void adjustView(int orientation ,int duration) {
        // Orientation 1 clears the bottom padding, while 0 and 8 both get dp_26 on the left and
        // right; any other value leaves the padding unchanged.
        if (orientation == 1) {
            //竖向
            mBottomContainer.setPadding(0,0,0,0);
        } else if (orientation == 0 || orientation == 8) {
            //横向
            int dimenPadding = (int) getResources().getDimension(R.dimen.dp_26);
            mBottomContainer.setPadding(dimenPadding,0,dimenPadding,0);
        }
    }

    /**
     * Progress updates are ignored.
     */
    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the whole overlay without animation, and unlocking brings it back.
        if (isLocked) {
            hide(null);
        } else {
            show(null);
        }
    }

    @Override
    public void show(Animation anim) {
        // Acts only from GONE, so an already visible overlay does not replay the animation; an
        // INVISIBLE overlay is left untouched.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    @Override
    public void hide(Animation anim) {
        // Mirrors show: acts only from VISIBLE.
        if (getVisibility() == VISIBLE) {
            setVisibility(GONE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    /**
     * 横竖屏切换
     */
    private void toggleFullScreen() {
        // The activity is looked up from the view's context because the wrapper needs one to
        // switch orientation.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * Replaces any earlier handler; passing null makes text-field taps only start the fade-out.
     */
    public void setOnKeyboardListner(View.OnClickListener mKeyboardListener) {
        this.keyBoardListener = mKeyboardListener;
    }
    public void setOnEmojiBtListener(View.OnClickListener mEmojiListener) {
        this.emojiListener = mEmojiListener;
    }


    /**
     * Applies and saves the mode, then reports it to the wrapper; null is reported as 0.
     */
    private void setDanmuByTag(ImageView mIvDanmu, Integer tag) {
        initDanmuStyle(mIvDanmu, tag);
        mControlWrapper.onDanmuStateChange(tag == null ? 0 : tag);
    }


    /**
     * Mode 0 shows danmu with at most 2 lines, mode 1 shows it with 0 passed as the line limit,
     * and mode 2 hides it. Any exception, including from a missing wrapper, is printed and
     * swallowed.
     */
    private void initDanmuStyle(ImageView ivDanmu, Integer tag) {
        try {
            if (tag == null || tag == 0) {
                ivDanmu.setImageResource(R.drawable.ic_danmu_part);
                mControlWrapper.showDanmu();
                mControlWrapper.setDanmuMaxLines(2);
                ivDanmu.setTag(0);
            } else if (tag == 1) {
                ivDanmu.setImageResource(R.drawable.ic_danmu_open);
                mControlWrapper.showDanmu();
                mControlWrapper.setDanmuMaxLines(0);
                ivDanmu.setTag(1);
            } else if (tag == 2  ) {
                ivDanmu.setImageResource(R.drawable.ic_danmu_close);
                mControlWrapper.hideDanmu();
                ivDanmu.setTag(2);
            }
            // The stored value is read back from the view's tag; if the mode is none of 0, 1 or 2,
            // no branch runs and the tag the view already had is saved.
            SharedPreferenceUtil.getInstance(getContext()).putInt("key_danmu_swictch", (Integer) ivDanmu.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDanmuStateChange(int state) {
        // Unlike setDanmuByTag, this does not call the wrapper's onDanmuStateChange, so a mode
        // pushed in from outside is not reported back.
        if (ivDanmu != null) {
            // state 0 部分   1全开   2关闭
            initDanmuStyle(ivDanmu, state);
        }
    }

    /**
     * Intentionally empty: this overlay does not react to the settings panel being shown.
     */
    @Override
    public void showSetting(boolean show) {

    }

}
