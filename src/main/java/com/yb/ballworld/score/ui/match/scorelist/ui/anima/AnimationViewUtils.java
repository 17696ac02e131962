/*
 * Static helpers for the score pop-up. They slide it with translationY animations measured from
 * the screen height, fade and resize views, show match minutes, and play the goal sound and
 * vibration. The pop-up's resting height is the screen height minus the status bar (dropped on
 * full-screen devices), minus a fixed bottom offset of BOTTOM_HEIGHT dp, minus per-slot steps.
 * startEntryAnimator places a new pop-up, while animator and animatorNew move one already shown.
 * Sound and vibration both check AppContext.isNotifyEnabled first. The class keeps no state, and
 * every call starts a fresh animator.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.anima;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.MatchRouter;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.SimpleAnimationListener;

/**
 * 比分弹窗的动画、提示音与震动工具
 */
public class AnimationViewUtils {
    /**
     * Duration in milliseconds for the entry and slot-shift animations. The alpha and height
     * helpers take their own duration instead.
     */
    private static final long DURATION = 400;
    /**
     * 弹窗距底部的高度（dp）
     */
    private static final int BOTTOM_HEIGHT = 76;

    /**
     * 是否全面屏
     */
    public static boolean isFullScreen() {
        // Full screen here is just the negation of isNormalScreen.
        return !DensityUtils3.INSTANCE.isNormalScreen();
    }

    /**
     * 是否显示了虚拟导航栏
     */
    public static boolean hasNavigationBar(Activity activity) {
        if (activity == null) {
            return false;
        }
        Resources res = activity.getResources();
        // Reads the framework boolean config_showNavigationBar by name. If the resource is
        // missing, the id is 0 and the result is false.
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }

    /**
     * 已显示的弹窗上移：post 为其在栈中的位置（0 为最新）
     */
    public static void animator(View view, int post, Activity activity) {
        // The target is screen height minus status bar, minus 52dp and 14dp per slot (66dp each),
        // minus 76dp. For example, post 0 subtracts 142dp and post 1 subtracts 208dp. The view
        // animates 80dp up from there.
        int dec = DensityUtils3.INSTANCE.getStatusBarHeight(activity);
        int btm = DensityUtils3.dp2px(52) * (post + 1);
        int mst = DensityUtils3.dp2px(14) * (post + 1);
        float btb = DensityUtils3.dp2px(BOTTOM_HEIGHT);
        if (isFullScreen()) {
            dec = 0;
        }
        float v = DensityUtils3.getScreenHeight() - dec - btm - btb - mst;
        // The start value is the computed v, not the current translationY, so the view first jumps
        // to v.
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", v, v - DensityUtils3.dp2px(80));
        translation.setDuration(DURATION);
        translation.start();
    }

    /**
     * 已显示的弹窗从当前位置上移到 post 对应的位置
     */
    public static void animatorNew(View view, int post, Activity activity) {
        // Here a slot step is 66dp on top of a 90dp base. On full screen, post 0 targets screen
        // height minus 232dp, and each higher post adds another 66dp.
        int dec = isFullScreen() ? 0 : DensityUtils3.INSTANCE.getStatusBarHeight(activity);
        int step = DensityUtils3.dp2px(52) + DensityUtils3.dp2px(14);
        float target = DensityUtils3.getScreenHeight() - dec - DensityUtils3.dp2px(90) - DensityUtils3.dp2px(BOTTOM_HEIGHT)
                - step * (post + 1);
        // It starts from the view's current translationY, so the pop-up glides from wherever it is
        // rather than jumping.
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", view.getTranslationY(), target);
        translation.setDuration(DURATION);
        translation.start();
    }

    /**
     * 弹窗从底部升起；notify 为 true 时升起后旋转图标。点击弹窗进入比赛详情。
     */
    public static void startEntryAnimator(View view, TextView icon, boolean notify, Activity activity, int matchId, int sportType) {
        int dec = DensityUtils3.INSTANCE.getStatusBarHeight(activity);
        float btb = DensityUtils3.dp2px(BOTTOM_HEIGHT);
        // btm is in dp. It becomes 102 only on a non-full-screen device with a navigation bar. In
        // every other case it stays 90 and the status bar is not subtracted.
        int btm = 90;
        if (!isFullScreen() && hasNavigationBar(activity)) {
            btm = 102;
        } else {
            dec = 0;
        }
        // The view starts shifted down by a full screen height and rises while fading in. On full
        // screen it ends at screen height minus 90dp minus 76dp.
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", DensityUtils3.getScreenHeight(),
                DensityUtils3.getScreenHeight() - dec - DensityUtils3.dp2px(btm) - btb);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translation, alpha);
        set.setDuration(DURATION);
        set.addListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (notify && icon != null) {
                    // The icon turns about its own centre once every 800ms, repeating until its
                    // animation is cleared.
                    RotateAnimation rotate = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    rotate.setDuration(800);
                    rotate.setInterpolator(new LinearInterpolator());
                    rotate.setRepeatCount(Animation.INFINITE);
                    icon.startAnimation(rotate);
                }
            }
        });
        set.start();
        // The click listener is replaced on every call, so a reused view opens the match passed
        // most recently.
        view.setOnClickListener(v -> MatchRouter.openMatchPage(activity, matchId, sportType));
    }

    /**
     * 比赛时间：remain 为已赛秒数，否则按开赛时间（毫秒）计算分钟；90 分钟以上显示 90+
     */
    public static void setTime(long remain, long matchTime, TextView tv) {
        long time;
        if (remain > 0) {
            // Seconds are rounded up to minutes; for example, 61 seconds gives 2 and 60 gives 1.
            time = (int) Math.ceil(remain * 1.0f / 60);
        } else {
            // Without remain, the minutes come from milliseconds since matchTime. For example,
            // 150000 ms gives 3. A kickoff still in the future gives a negative value, which is
            // clamped to 0.
            time = (int) Math.ceil((System.currentTimeMillis() - matchTime) * 1.0f / 60000);
            if (time < 0) {
                time = 0;
            }
        }
        // 89 shows "89'", and anything from 90 up shows " 90+" with a leading space.
        DensityUtils3.INSTANCE.setText(tv, time < 90 ? time + "'" : " 90+");
    }

    /**
     * 进球提示音类型对应的声音，静音为 0
     */
    public static int getScoreVoiceByType(String type) {
        // Null and unrecognised types both fall back to f_goal_host. Only Voice_Silence returns 0.
        if (type == null) {
            return R.raw.f_goal_host;
        }
        switch (type) {
            case "Voice_Silence":
                return 0;
            case "Voice_Whistle":
                return R.raw.f_goal_opt1;
            case "Voice_Tum":
                return R.raw.f_goal_opt2;
            case "Voice_Broadcast":
                return R.raw.f_goal_opt3;
            case "Voice_Horn":
                return R.raw.f_goal_opt4;
            case "Voice_Win":
                return R.raw.f_goal_opt5;
            default:
                return R.raw.f_goal_host;
        }
    }

    /**
     * 播放提示音（通知关闭时不播放）
     */
    public static void startRing(int rawRes) {
        // A resource of 0 means silence, so it returns before any player is created.
        if (rawRes == 0 || !AppContext.isNotifyEnabled()) {
            return;
        }
        try {
            // MediaPlayer.create returns null when it fails, and the exception that follows lands
            // in the catch, so no sound plays.
            MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.getAppContext(), rawRes);
            // Each player releases itself when playback completes, so the caller keeps no
            // reference to it.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 震动 300ms（通知关闭时不震动）
     */
    public static void startVibrator() {
        if (!AppContext.isNotifyEnabled()) {
            return;
        }
        Vibrator vibrator = (Vibrator) AppContext.getAppContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(300);
        }
    }

    /**
     * 透明度动画
     */
    public static void modViewAlpha(View view, float from, float to, long duration, Animator.AnimatorListener listener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", from, to);
        alpha.setDuration(duration);
        if (listener != null) {
            alpha.addListener(listener);
        }
        alpha.start();
    }

    /**
     * 高度动画
     */
    public static void modViewHeight(View view, int from, int to, long duration, Animator.AnimatorListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(duration);
        // Each frame rewrites the height in the view's existing layout params, so the view must
        // already have params, for example by being attached to a parent.
        animator.addUpdateListener(a -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // The animator was built with ofInt, so the animated value is always an Integer.
            params.height = (int) a.getAnimatedValue();
            view.setLayoutParams(params);
        });
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
