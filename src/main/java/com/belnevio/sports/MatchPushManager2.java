/*
 * A singleton that shows live match-event pushes in one shared overlay view. showPush goes on only
 * when the top activity is the configured main activity or has a class name containing
 * DetailESportsActivity. It then filters the events through the notice settings and hands them to
 * the overlay. ensureAnimView must create the view, and attachToActivity must add it to a window,
 * before any push can appear. detachFromActivity removes the view only from the activity it was
 * tagged with, and removeAnimView releases it. Static helpers run blinking alpha animations on
 * score views.
 */
package com.belnevio.sports;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.config.NoticeConfig;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.model.MatchPush;
import com.yb.ballworld.match.model.MatchPushEvent;
import com.yb.ballworld.match.widget.MatchPushAnimView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MatchPushManager2 {

    public static MatchPushManager2 instance;
    private MatchPushAnimView animView;

    /**
     * Creates the single instance lazily. It checks again under the class lock, so two threads
     * reaching first use together still create only one instance.
     */
    public static MatchPushManager2 getInstance() {
        if (instance == null) {
            synchronized (MatchPushManager2.class) {
                if (instance == null) {
                    instance = new MatchPushManager2();
                }
            }
        }
        return instance;
    }

    private MatchPushManager2() {
    }


    public void showPush(MatchPush push) {
        String topActivity = ActivityStackManager.getInstance().currentActivity().getComponentName().getClassName();
        if (TextUtils.isEmpty(topActivity) || !(topActivity.equals(AppContext.getInstance().getConfig().getActivityName()) || topActivity.contains("DetailESportsActivity"))) {
            return;
        }
        if (null == push) {
            return;
        }
        List<MatchPushEvent> list = filterPushEvents(push);
        if (null == list || list.isEmpty()) return;
        // Without an overlay view, the filtered events are dropped, not kept for later.
        if (animView == null) return;
        animView.addEvents(list);
    }

    /**
     * Notice type 3 suppresses every push. Type 2 lets through only matches whose id appears in
     * the cached match list for that sport. Any other type lets every match through, and each case
     * is then filtered per event.
     */
    private List<MatchPushEvent> filterPushEvents(MatchPush push) {
        int type = push.getSportId();
        NoticeConfig cfg = MatchNoticeSettings.getNoticeConfigForType(type, true);
        if (3 == MatchNoticeSettings.getMatchNoticeType()) {
            return null;
        }
        // 类型 2 时只推送缓存列表中存在的比赛
        if (2 == MatchNoticeSettings.getMatchNoticeType()) {
            boolean match = false;
            String matchId = push.getMatchId();
            List<MatchItem> collects = MatchCacheManager.getInstance().getMatchList(type);
            // An empty match id leaves match false, so under type 2 the push is dropped.
            if (!TextUtils.isEmpty(matchId)) {
                for (MatchItem item : collects) {
                    if (matchId.equals(item.getMatchId())) {
                        match = true;
                        break;
                    }
                }
            }
            if (!match) {
                return null;
            }
        }

        // The copy keeps removals from touching the push's own list. Walking backwards keeps index
        // removal from shifting entries not yet visited. For example, with events A, B, C and B
        // disabled, i=2 keeps C, i=1 removes B and i=0 keeps A.
        List<MatchPushEvent> list = new CopyOnWriteArrayList<>(push.getEvents());
        for (int i = list.size() - 1; i >= 0; i--) {
            MatchPushEvent evt = list.get(i);
            if (MatchNoticeSettings.isAchievementDisabled(evt.getType(), cfg)) {
                list.remove(i);
                continue;
            }
            // Copies the push's match id and sport id onto each kept event.
            evt.setMatchId(push.getMatchId());
            evt.setMatchType(push.getSportId());
        }
        return list;
    }

    public void removeAnimView() {
        if (this.animView != null) {
            this.animView.release();
            this.animView = null;
        }
    }

    public void ensureAnimView() {
        if (this.animView == null) {
            this.animView = new MatchPushAnimView(ResUtils.getContext());
        }
    }

    public void detachFromActivity(Activity activity) {
        if (this.animView == null || activity == null) return;
        // Prefixing "" turns a null class name into the string "null" instead of throwing. The
        // value is compared with the tag set in attachToActivity.
        if (!("" + activity.getComponentName().getClassName()).equals(this.animView.getTag()))
            return;
        ClickDebounceUtils.removeFromParent(this.animView);
    }

    public void attachToActivity(Activity activity) {
        if (this.animView == null || activity == null || activity.getComponentName() == null)
            return;
        // Detaching from any previous parent comes first, because an Android view can have only
        // one parent and addView throws when it already has one.
        ClickDebounceUtils.removeFromParent(this.animView);
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The tag records which activity owns the view, and detachFromActivity checks it.
        this.animView.setTag(activity.getComponentName().getClassName());
        root.addView(this.animView);
    }

    // Helper to build a single alpha ObjectAnimator
    public static ObjectAnimator createAlphaAnimator(View target, float from, float to, long duration, long startDelay) {
        // Fades the target's alpha linearly from from to to over duration milliseconds, after
        // startDelay.
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "alpha", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(startDelay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * 足球进球动画
     */
    public static void playFootballGoalAnimation(final View target, boolean isAnim) {
        Context context = target.getContext();
        target.setBackground(ColorUtils2.getDrawable(context, R.drawable.bg_football_goal_anim));

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator jumpAnimOn = createAlphaAnimator(
                target,
                0.3f, 1.0f,
                1000, 0
        );
        // 往返播放
        jumpAnimOn.setRepeatMode(ValueAnimator.REVERSE);
        // 设置重复次数
        jumpAnimOn.setRepeatCount(10);
        // With REVERSE and 10 repeats, the animator plays 11 runs of 1000 ms, alternating between
        // 0.3 to 1.0 and back. The 11th run goes forward, so it ends at full opacity after about
        // 11 seconds.
        animatorSet.play(jumpAnimOn);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the blinking ends, the goal background is replaced with the basketball
                // score background.
                target.setBackground(ColorUtils2.getDrawable(context, R.drawable.bg_basketball_item_score));
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * 红色背景闪烁动画，结束后清除背景
     */
    public static void playRedGoalAnimation(final View target, boolean isAnim) {
        Context context = target.getContext();
        target.setBackground(ColorUtils2.getDrawable(context, R.drawable.bg_goalcolor_red));

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator jumpAnimOn = createAlphaAnimator(
                target,
                0.3f, 1.0f,
                1000, 0
        );
        // 往返播放
        jumpAnimOn.setRepeatMode(ValueAnimator.REVERSE);
        // 设置重复次数
        jumpAnimOn.setRepeatCount(10);
        animatorSet.play(jumpAnimOn);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Resource 0 removes the red background once the blinking ends.
                target.setBackgroundResource(0);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    public static void bindMatchItem(TextView titleView, MatchItem item) {
    }
}
