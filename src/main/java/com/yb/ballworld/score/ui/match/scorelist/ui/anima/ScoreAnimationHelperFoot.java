/*
 * Shows football goal and match-event alerts as stacked pop-up cards on an overlay added to the
 * activity's decor view, and plays sound or vibration for football, basketball, tennis and
 * baseball score pushes. Each public notify method first updates a per-match cache (football in
 * FootballPushManager, the other sports in soft-reference maps here), drops repeats, and filters
 * by settings and follow state. For football it then enqueues a PopAnimationBean and starts a 600
 * ms interval if none is running. Each tick takes one bean on the main thread, fills a pooled
 * view, animates it in and schedules its dismissal. At most three cards stay stacked; evicted or
 * expired ones fade out and go back to the pool.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui.anima;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.CornerTotals;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.DrawableUtils;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.ForegroundActivity;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.MatchEvent;
import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.Observer2;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.score.IScoreHelper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.SimpleAnimationListener;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.manager.FootballPushManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.score.football.ScoreFootballSetActivity;
import com.yb.ballworld.score.ui.match.score.widget.PenetrateFrameLayout;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;
import com.yb.ballworld.score.utils.Constants;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

@SuppressLint("InflateParams") public class ScoreAnimationHelperFoot implements IScoreHelper {
    private Activity activity;
    /**
     * The activity whose decor view currently hosts the overlay; switchActivity replaces it.
     * Drawables are loaded against it, while intents and entry animations keep using the
     * constructor's activity.
     */
    private Activity activityRecord;
    /**
     * Supplies recycled pop-up views inflated from view_score_animation_1; disappear returns each
     * view here after it leaves rootView.
     */
    private ViewPool mViewPool;
    /**
     * Upper bound on cards kept in viewList; addView evicts the oldest beyond it.
     */
    private int maxLength = 3; // 最多显示N个view
    /**
     * Cards currently on screen in arrival order, oldest at index 0.
     */
    private List<View> viewList = new LinkedList<>();
    /**
     * Latest dismissal token per card. A delayed dismissal only runs if its token is still the
     * mapped one, so eviction or reuse of a pooled view cancels stale timers.
     */
    private Map<View, Object> dismissTokens = new HashMap<>();
    /**
     * Subscription of the running queue-draining interval; null means no interval is active, which
     * the notify methods use to decide whether to start one.
     */
    private @Nullable Disposable mDisposable;
    private FrameLayout rootView;
    private long lastSycnTime = 0;
    /**
     * Length in milliseconds of the fade-and-shrink exit animation.
     */
    private long duration = 400;
    /**
     * Last basketball push per match id, held softly so the system may reclaim it; a cleared
     * reference is treated like a missing entry.
     */
    private @SuppressLint("UseSparseArrays") Map<Integer, SoftReference<PushScore>> matchBasketball = new HashMap();
    private @SuppressLint("UseSparseArrays") Map<Integer, SoftReference<PushScore>> matchTennisball = new HashMap();
    private @SuppressLint("UseSparseArrays") Map<Integer, SoftReference<PushScore>> matchBaseball = new HashMap();
    /**
     * Master switch for queueing pop-ups; nothing in the shown code sets it to false.
     */
    private boolean openAnimation = true;
    /**
     * These four fields are reloaded from preferences at each queued pop-up in startAnimation, so
     * the initial values only matter before the first one.
     */
    private boolean goalVibration = true;
    private boolean redVoice = true;
    private boolean redVibration = true;
    private String goalVoice;
    /**
     * FIFO of pending pop-ups; add and poll go through synchronized methods so pushes from other
     * threads do not corrupt it.
     */
    private Queue<PopAnimationBean> popAnimationBeans = new LinkedList<>();
    private PenetrateFrameLayout.TouchEventListener touchListener = new PenetrateFrameLayout.TouchEventListener() {
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            return false;
        }
    };

    /**
     * True from interval() until cancel(); paired with mDisposable to avoid starting a second
     * interval while one is running.
     */
    private boolean startAnimation = false;
    /**
     * Delay between dequeued pop-ups, so at most one card appears per 600 ms.
     */
    private final int INTERVAL_TIME = 600; // 动画并发执行间隔时间，单位ms
    private int bottomHeight = 76;
    private ViewGroup decorView;
    /**
     * Guards the one-time settings hint in initSetting; set after the first card is filled and
     * never reset in this class.
     */
    private boolean hasShowHint = false; //是否显示过提示引导

    /**
     * Inflates the overlay root and attaches it to the activity's decor view immediately, so cards
     * can be added to rootView from the first push onward.
     */
    public ScoreAnimationHelperFoot(Activity activity) {
        decorView = DensityUtils3.INSTANCE.getDecorView(activity);
        rootView = (FrameLayout) activity.getLayoutInflater().inflate(R.layout.layout_overlay_window_foot, null);
        decorView.addView(rootView);
        this.activity = activity;
        this.activityRecord = activity;
        mViewPool = new AnimatorViewPool(activity.getLayoutInflater(), R.layout.view_score_animation_1);
    }

    /**
     * Returns the oldest pending bean, or null when the queue is empty.
     */
    private synchronized PopAnimationBean getPopAnimation() {
        if (popAnimationBeans.isEmpty()) {
            return null;
        }
        return popAnimationBeans.poll();
    }

    private synchronized void addPopAnimation(PopAnimationBean bean) {
        popAnimationBeans.add(bean);
    }

    // 把view加到栈里，最多保存3个item
    private void addView(View view) {
        animatorOldView();
        viewList.add(view);
        int size = viewList.size();
        if (size > maxLength) {
            for (int i = size - maxLength; i > 0; i--) {
                View v = viewList.remove(0);
                dismissTokens.remove(v);
                disappear(v);
            }
        }
    }

    /**
     * Walks a reversed copy so index 0 is the newest existing card; AnimationViewUtils.animator
     * receives each view with this position. The copy keeps viewList's own order unchanged.
     */
    private void animatorOldView() {
        List list = new ArrayList();
        list.addAll(viewList);
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            View itemView = (View) list.get(i);
            AnimationViewUtils.animator(itemView, i, activity);
        }
    }

    /**
     * Stops the interval and clears both flags, so the next notify sees mDisposable null and
     * startAnimation false and starts a fresh interval.
     */
    private void cancel() {
        startAnimation = false;
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Posts removal of the card after delay ms. The token check makes the callback a no-op if the
     * view was evicted by addView (token removed) or reused and given a newer token by a later
     * call.
     */
    private void dismissLater(View popView, int delay) {
        Object token = new Object();
        dismissTokens.put(popView, token);
        ResUtils.postDelayed(()->{
            if (dismissTokens.get(popView) != token) return;
            dismissTokens.remove(popView);
            viewList.remove(popView);
            disappear(popView);
        }, delay);
    }

    /**
     * Resets the transforms and animations left by entry and exit animators, so a recycled view
     * starts from full size, full opacity and no offset.
     */
    private void clearView(View view) {
        View dark=view.findViewById(R.id.iv_score_frame_type);
        if (dark!=null){
            dark.clearAnimation();
        }
        view.clearAnimation();
        view.setTranslationY(0);
        view.setAlpha(1);
        view.setScaleX(1);
        view.setScaleY(1);
    }

    /**
     * Fades to 0.2 alpha and 0.6 scale over duration ms; on end or cancel the view is reset,
     * detached from rootView and recycled. viewAnimation is nulled after the first handling so end
     * and cancel never recycle the same view twice.
     */
    private void disappear(View view) {
        view.clearAnimation();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0.2f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.6f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.6f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(duration);
        animatorSet.start();

        animatorSet.addListener(new SimpleAnimationListener(view) {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (viewAnimation != null) {
                    clearView(viewAnimation);
                    rootView.removeView(viewAnimation);
                    mViewPool.recycle(viewAnimation);
                    viewAnimation = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (viewAnimation != null) {
                    clearView(viewAnimation);
                    rootView.removeView(viewAnimation);
                    mViewPool.recycle(viewAnimation);
                    viewAnimation = null;
                }
            }
        });
    }

    /**
     * Enlarges the last two characters by 1.4x. Example: for "全场第 3张" the span covers "3张".
     * Content shorter than two characters gives a negative start index, which setSpan rejects.
     */
    private Spannable getBigText(String content) {
        int begin = content.length() - 2;
        int end = content.length();
        Spannable span = new SpannableString(content);
        span.setSpan(new RelativeSizeSpan(1.4f), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    private PushScore getPushScore(int matchId) {
        return FootballPushManager.getInstance().getPushScore(matchId);
    }

    /**
     * Asks the followed-match cache with either the logged-in user id or, for guests, the device
     * id; the other argument stays null.
     */
    private boolean isContainsAttFootball(int matchId, int sportType) {
        UserInfo authenticated = UserSession.getUserInfo();
        String userId = null;
        String deviceId = null;
        if (authenticated != null) {
            userId = NetworkApi.loadUserId();
        } else {
            deviceId = NetworkApi.getDeviceId();
        }
        return FollowedMatchManager.isFollowedCached(userId, deviceId, String.valueOf(matchId), sportType);
    }

    /**
     * 判断栈顶Activity是否为当前前台Activity
     */
    private boolean isMainActivityTop(Context context) {
        boolean isTop = false;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo.size() > 0) {
                ComponentName topComponent = runningTaskInfo.get(0).topActivity;
                System.out.println("isMainActivityTop-->topComponent:" + topComponent.getClassName());
                System.out.println("isMainActivityTop-->loadMainActivity:" + AppContext.getInstance().getAppConfig().getMainActivityName());
                Activity topActivity = ForegroundActivity.getTopActivity();
                System.out.println("isMainActivityTop-->topActivity:" + topActivity.getClass().getName());
                isTop = topActivity.getClass().getName().equals(topComponent.getClassName());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return isTop;
    }

    /**
     * True only when the top task's top activity is FootballMatchActivity; a SecurityException
     * yields false.
     */
    private boolean isFootballActivityTop(Context context) {
        boolean isTop = false;
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo.size() > 0) {
                String topActivity = runningTaskInfo.get(0).topActivity.getClassName();
                isTop = FootballMatchActivity.class.getName().equals(topActivity);
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return isTop;
    }

    /**
     * Each tick either shows one queued pop-up or, once the queue is empty, calls onComplete,
     * which ends the interval through cancel(). Errors also end it, so a later notify restarts it.
     */
    private void interval(long delay) {
        startAnimation = true;
        ApiObservable.interval(delay, TimeUnit.MILLISECONDS).observeOn(MainThreadScheduler.mainThread()).subscribe(new Observer2<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                mDisposable = d;
            }

            @Override
            public void onNext(@NonNull Long o) {
                if (popAnimationBeans.isEmpty()) {
                    onComplete();
                } else {
                    startAnimation();
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                cancel();
            }

            @Override
            public void onComplete() {
                cancel();
            }

        });
    }

    /**
     * The bean is polled before the foreground and full-screen checks, so a bean dequeued while
     * the app is in the background or full screen is dropped rather than retried. Only PushScore
     * beans and MatchEvent beans with eventType 22 produce a card; other events are consumed
     * silently. Exceptions while building a card are printed and do not stop the interval.
     */
    private void startAnimation() {
        PopAnimationBean bean = getPopAnimation();
        if (!AppContext.isForeground())
            return;
        if (AnimationViewUtils.isFullScreen())
            return;
        if (bean != null) {
            try {
                // Settings are reread for every pop-up so changes from the settings screen or the
                // hint selector apply to the next card.
                goalVoice = PreferenceUtils.getString("FOOTBALL_GET_SCORE_VOICE_TYPE", "Voice_Default");
                goalVibration = PreferenceUtils.getBoolean("FOOTBALL_GOAL_VIBRATION", Constants.ScoreSetConstant.Companion.getGoal_vibration());
                redVoice = PreferenceUtils.getBoolean("FOOTBALL_RED_VOICE", Constants.ScoreSetConstant.Companion.getRed_voice());
                redVibration = PreferenceUtils.getBoolean("FOOTBALL_RED_VIBRATION", Constants.ScoreSetConstant.Companion.getRed_vibration());
                if (bean.data instanceof PushScore) {
                    PushScore result = (PushScore) bean.data;
                    // For a match that is not followed, the card and sound are skipped unless the
                    // user is on the main score page or on this match's detail page.
                    if (!judgeUnAttFootballShow(result.getMatchId())) return;
                    executeFootballScorePopAnimation((PushScore) bean.data, bean.isHost);
                    playFootballVibratorORSound((PushScore) bean.data, bean.isHost);
                } else if (bean.data instanceof MatchEvent) {
                        if (((MatchEvent) bean.data).eventType == 22) {
                            if (!judgeUnAttFootballShow(((MatchEvent) bean.data).getMatchId())) return;
                            executeYellowAndRedPopAnimation((MatchEvent) bean.data);
                            playYellowAndRedVibratorORSound((MatchEvent) bean.data);
                        }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Because views are pooled, every card first has the hint reset (background, GONE settings
     * row, null tag and click listener); only the first card filled by this helper gets the
     * two-part hint, the selector handlers and the settings-button link.
     */
    private void initSetting(final View popView) {
        final RelativeLayout frameHint = popView.findViewById(R.id.rl_hint_top_layout);
        final RelativeLayout hintSetting = popView.findViewById(R.id.rl_setting_layout);
        if(hintSetting==null || frameHint==null){
            return;
        }
        Selector selector = (Selector) popView.findViewById(R.id.selector_type);
        selector.setItems(R.layout.item_selector_new, "开", "关");
        // Selects "开" (index 0) when any of the four alert preferences is on, else "关" (index 1).
        selector.setSelectItem((PreferenceUtils.getBoolean("FOOTBALL_GOAL_VIBRATION", Constants.ScoreSetConstant.Companion.getGoal_vibration())
                || PreferenceUtils.getBoolean("FOOTBALL_RED_VOICE", Constants.ScoreSetConstant.Companion.getRed_voice())
                || PreferenceUtils.getBoolean("f_cornerkick_warn",false)
                || PreferenceUtils.getBoolean("FOOTBALL_RED_VIBRATION", Constants.ScoreSetConstant.Companion.getRed_vibration())) ? 0 : 1);
        frameHint.setBackground(DrawableUtils.getDrawable(activityRecord, R.drawable.img_pop_img));
        hintSetting.setVisibility(View.GONE);
        popView.setTag(null);
        frameHint.setOnClickListener(null);
        if (!hasShowHint) {
            frameHint.setBackground(DrawableUtils.getDrawable(activityRecord, R.drawable.img_hint_dialog_top));
            hintSetting.setBackground(DrawableUtils.getDrawable(activityRecord, R.drawable.img_hint_dialog_bottom));
            hintSetting.setVisibility(View.VISIBLE);
            // A non-null tag marks the view that carries the hint, so reused views without the
            // hint have it cleared above.
            popView.setTag(new Object());
            selector.setOnItemClickListener(new Selector.OnItemClickListener() {
                @Override
                public void onItem(int position) {
                    // The selector writes the same on/off value to all three football alert
                    // preferences at once; the corner preference read above is not written here.
                    PreferenceUtils.putBoolean("FOOTBALL_GOAL_VIBRATION", position == 0);
                    PreferenceUtils.putBoolean("FOOTBALL_RED_VOICE", position == 0);
                    PreferenceUtils.putBoolean("FOOTBALL_RED_VIBRATION", position == 0);
                }
            });
            popView.findViewById(R.id.ll_setting_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, ScoreFootballSetActivity.class);
                    activity.startActivity(intent);
                }
            });
            // An empty listener still makes the hint area consume taps.
            frameHint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
        hasShowHint = true;
    }

    /**
     * 角球推送动画
     */
    public void cornersNotify(MatchEvent bean, boolean volume) {
        bean.totalCount = bean.hostCount + bean.guestCount;
        MatchEvent cache = FootballPushManager.getInstance().getCorners(bean.matchId);
        FootballPushManager.getInstance().putCorners(bean);
        if (checkRedRepetition(bean, cache))
            return;
        if (!volume) return;
        if (AnimationViewUtils.isFullScreen())
            return;
        // factor is 1, meaning suppress, when the reminder setting is 1 and the match is not
        // followed, or when it is 2. Example: setting 1 and a followed match gives 0, so the event
        // goes on.
        int factor = (Constants.ScoreSetConstant.Companion.getFootball_match_remaind() == 1 && !isContainsAttFootball(bean.matchId, 1)) ||
                Constants.ScoreSetConstant.Companion.getFootball_match_remaind() == 2 ? 1 : 0;
        if (factor == 1) return;
        if (!Constants.ScoreSetConstant.Companion.getFootball_cornerkick_warn())
            return;
        if (openAnimation) {
            addPopAnimation(new PopAnimationBean(bean, System.currentTimeMillis()));
            if (mDisposable == null && !startAnimation) {
                interval(INTERVAL_TIME);
            }
        }
    }

    /**
     * Same flow as cornersNotify, gated by the red-card pop-up setting. The repeat check runs
     * before bean.side is set here, so it compares the side the incoming bean already carries.
     */
    public void yellowAndRedNotifyNoView(MatchEvent bean, boolean volume) {
        bean.totalCount = bean.hostCount + bean.guestCount;
        MatchEvent cache = FootballPushManager.getInstance().getRedCards(bean.matchId);
        FootballPushManager.getInstance().putRedCards(bean);
        if (checkRedRepetition(bean, cache))
            return;
        // Index 2 of computeWhoScore's result is stored as the side; previous counts default to 0
        // when there is no cache.
        bean.side = ScoreListUtil.computeWhoScore(cache != null ? cache.getHostCount() : 0, bean.getHostCount(), cache != null ? cache.getGuestCount() : 0, bean.getGuestCount())[2];
        if (!volume) return;
        if (AnimationViewUtils.isFullScreen())
            return;
        int factor = (Constants.ScoreSetConstant.Companion.getFootball_match_remaind() == 1 && !isContainsAttFootball(bean.matchId, 1)) ||
                Constants.ScoreSetConstant.Companion.getFootball_match_remaind() == 2 ? 1 : 0;
        if (factor == 1) return;
        if (!Constants.ScoreSetConstant.Companion.getRedcard_popups())
            return;
        if (openAnimation) {
            addPopAnimation(new PopAnimationBean(bean, System.currentTimeMillis()));
            if (mDisposable == null && !startAnimation) {
                interval(INTERVAL_TIME);
            }
        }
    }

    /**
     * 判断角球的总得分 为0时不推送动画
     */
    public int judgeCornersTotalScore(int home, int guest, int matchId) {
        MatchEvent cach = FootballPushManager.getInstance().getCorners(matchId);
        if (cach != null) {
            if (home > cach.getHostCount()) {
                return 1;
            } else if (guest > cach.getGuestCount()) {
                return 2;
            }
            return 0;
        }
        return 0;
    }

    /**
     * 判断总分是否比缓存的总分大
     */
    public boolean judgeTotalScore(int total, int matchId, int sportType, boolean isRed) {
        if (sportType == 1) {
            if (isRed) {
                MatchEvent event = FootballPushManager.getInstance().getRedCards(matchId);
                if (event != null) {
                    return event.totalCount < total;
                }
            } else {
                PushScore pushScore = FootballPushManager.getInstance().getPushScore(matchId);
                if (pushScore != null) {
                    return pushScore.totalScore < total;
                }
            }
        } else if (sportType == 2) {
            SoftReference<PushScore> softReference = matchBasketball.get(matchId);
            if (softReference != null) {
                PushScore pushScore = softReference.get();
                if (pushScore != null) {
                    return pushScore.totalScore < total;
                }
            }
        } else if (sportType == 5) {
            SoftReference<PushScore> softReference = matchTennisball.get(matchId);
            if (softReference != null) {
                PushScore pushScore = softReference.get();
                if (pushScore != null) {
                    return pushScore.totalScore < total;
                }
            }
        } else if (sportType == 3) {
            SoftReference<PushScore> softReference = matchBaseball.get(matchId);
            if (softReference != null) {
                PushScore pushScore = softReference.get();
                if (pushScore != null) {
                    return pushScore.totalScore < total;
                }
            }
        }
        return true;
    }

    /**
     * Like judgeCornersTotalScore but on cached scores per sport: 1 for a host increase, 2 for a
     * guest increase, 0 otherwise or when nothing is cached. The football red-card branch returns
     * on its own and never reaches the score comparison.
     */
    public int judgeTotalScoreRecord(int home, int guest, int matchId, int sportType, boolean isRed) {
        PushScore pushScore = null;
        if (sportType == 1) {
            if (isRed) {
                MatchEvent cach = FootballPushManager.getInstance().getRedCards(matchId);
                if (cach != null) {
                    if (home > cach.getHostCount()) {
                        return 1;
                    } else if (guest > cach.getGuestCount()) {
                        return 2;
                    }
                }
                return 0;
            } else {
                pushScore = FootballPushManager.getInstance().getPushScore(matchId);
            }
        } else if (sportType == 2) {
            SoftReference<PushScore> softReference = matchBasketball.get(matchId);
            if (softReference != null) {
                pushScore = softReference.get();
            }
        } else if (sportType == 5) {
            SoftReference<PushScore> softReference = matchTennisball.get(matchId);
            if (softReference != null) {
                pushScore = softReference.get();
            }
        } else if (sportType == 3) {
            SoftReference<PushScore> softReference = matchBaseball.get(matchId);
            if (softReference != null) {
                pushScore = softReference.get();
            }
        }
        if (pushScore != null) {
            if (home > pushScore.getHostScore()) {
                return 1;
            } else if (guest > pushScore.getGuestScore()) {
                return 2;
            }
        }
        return 0;
    }

    /**
     * 判断未关注的足球比赛是否在前台展示
     */
    public boolean judgeUnAttFootballShow(int matchId) {
        String whichTag = "";
        if (!isContainsAttFootball(matchId, 1)) {
            boolean isMainPage = isMainActivityTop(activity) && PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) == BaseApplication.getInstance().appState && MatchHomeDataManager.getInstance().getSocreCurrPage() == 1;
            if (!isMainPage) {
                whichTag = "2";
                Log.d("judgeUnAttFootballShow", whichTag);
                return false;
            }
            ActivityManager manager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfo = manager.getRunningTasks(1);
            if (runningTaskInfo.size() <= 0) {
                whichTag = "6";
                Log.d("judgeUnAttFootballShow", whichTag);
                return false;
            }
            String topActivity = runningTaskInfo.get(0).topActivity.getClassName();
            if (topActivity.equals(AppContext.getInstance().getAppConfig().getMainActivityName())) {
                whichTag = "3";
            } else if (FootballMatchActivity.class.getName().equals(topActivity)) {
                if (FootballDataManager.getInstance().getDetailMatchId() != matchId) {
                    whichTag = "5";
                    Log.d("judgeUnAttFootballShow", whichTag);
                    return false;
                }
                whichTag = "4";
            } else {
                whichTag = "6";
                Log.d("judgeUnAttFootballShow", whichTag);
                return false;
            }
        } else {
            whichTag = "1,matchId:" + matchId;
        }
        Log.d("judgeUnAttFootballShow", whichTag);
        return true;

    }

    public void removeCorners(int matchId) {
        FootballPushManager.getInstance().removeCorners(matchId);
    }

    @Override
    public void switchActivity(Activity activityRecord) {
        if (this.activityRecord == activityRecord) {
            return;
        }
        this.activityRecord = activityRecord;
        if (decorView != null && rootView != null && decorView.indexOfChild(rootView) >= 0) {
            decorView.removeView(rootView);
        }
        decorView = DensityUtils3.INSTANCE.getDecorView(activityRecord);
        if (rootView == null) {
            rootView = (FrameLayout) activityRecord.getLayoutInflater().inflate(R.layout.layout_overlay_window_foot, null);
        }
        decorView.addView(rootView);
    }

    /**
     * Treats a 0-0 normal-time score as a repeat, so no pop-up is shown. For the same match, it is
     * a repeat unless one side's normal-time score went up. Example: last 1-0, now 1-0 is a
     * repeat; now 2-0 is not. No previous push or a different match is never a repeat.
     */
    private boolean checkRepetition(PushScore now, PushScore last) {
        if (now.getGuestNormalTimeScore() == 0 && now.getHostNormalTimeScore() == 0) {
            return true;
        }
        if (last != null) {
            if (now.matchId == last.matchId) {
                int hs = now.getHostNormalTimeScore();
                int hs1 = last.getHostNormalTimeScore();
                int as = now.getGuestNormalTimeScore();
                int as1 = last.getGuestNormalTimeScore();

                return hs <= hs1 && as <= as1;
            } else {
                return false;
            }

        }
        return false;
    }

    /**
     * A repeat needs the same match, a total count not higher than before and an unchanged side.
     * Example: last total 1 side 1, now total 1 side 2 is not a repeat.
     */
    private boolean checkRedRepetition(MatchEvent now, MatchEvent last) {
        if (last != null && now != null) {
            if (now.matchId == last.matchId) {
                if (now.totalCount <= last.totalCount && now.side == last.side) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Vibrates if enabled, then plays the sound mapped from the chosen voice type; a mapped id of
     * 0 plays nothing.
     */
    private void playFootballVibratorORSound(PushScore bean, boolean result) {
        if (goalVibration) {
            AnimationViewUtils.startVibrator();
        }
        int voiceId = AnimationViewUtils.getScoreVoiceByType(goalVoice);
        if (voiceId != 0) {
            AnimationViewUtils.startRing(voiceId);
        }
    }

    private void playYellowAndRedVibratorORSound(MatchEvent bean) {
        if (redVibration) {
            AnimationViewUtils.startVibrator();
        }
        if (redVoice) {
            AnimationViewUtils.startRing(R.raw.f_goal_redcard);
        }
    }

    /**
     * Vibration follows the corner preference, while the corner sound always plays.
     */
    private void playCornerVibratorORSound(MatchEvent bean) {
        if (PreferenceUtils.getBoolean("f_cornerkick_warn", false)) {
            AnimationViewUtils.startVibrator();
        }
        AnimationViewUtils.startRing(R.raw.f_goal_corners);

    }

    /**
     * The cache is written before the volume check, so silent updates still refresh the baseline
     * used by judgeTotalScore.
     */
    public void baseballScore(PushScore bean, boolean volume) {
        matchBaseball.put(bean.getMatchId(), new SoftReference<PushScore>(bean));
        bean.setTotalScore(bean.getHostScore() + bean.getGuestScore());
        if (!volume) return;
        if (Constants.ScoreBaseballSet.Companion.getScore_voice()) {
            AnimationViewUtils.startRing(R.raw.t_goal_def);
        }
        if (Constants.ScoreBaseballSet.Companion.getScore_vibration()) {
            AnimationViewUtils.startVibrator();
        }
    }

    // 填充进球弹窗内容
    private void footballScore(PushScore score, boolean result, View popView) {
        if (score == null) return;
        TextView matchTime = (TextView) popView.findViewById(R.id.vsa_matchTimeTv);
        View frameHint = (TextView) popView.findViewById(R.id.iv_score_frame_hint);
        TextView frameType = (TextView) popView.findViewById(R.id.iv_score_frame_type);
        TextView hostName = (TextView) popView.findViewById(R.id.hostTeamNameTv);
        ImageView indicator1 = (ImageView) popView.findViewById(R.id.iv_indicator_1);
        TextView hostScore = (TextView) popView.findViewById(R.id.vsaHostScoreTv);
        TextView guestName = (TextView) popView.findViewById(R.id.guestTeamNameTv);
        ImageView indicator2 = (ImageView) popView.findViewById(R.id.iv_indicator_2);
        TextView guestScore = (TextView) popView.findViewById(R.id.vsaGuestScoreTv);
        ImageView fengeLine=(ImageView)popView.findViewById(R.id.iv_score_tankuang_line);
        fengeLine.setBackground(DrawableUtils.getDrawable(activityRecord, R.drawable.saishi_fenggexian));
        initSetting(popView);
        TextView frame_hint_type=(TextView)popView.findViewById(R.id.iv_score_frame_hint_type);
        frame_hint_type.setText("");
        frameType.setBackgroundResource(R.mipmap.icon_jinqiu);
        frameType.setText("");
        // Exactly one indicator is visible, chosen by which side scored.
        indicator1.setVisibility(result ? View.VISIBLE : View.INVISIBLE);
        indicator2.setVisibility(result ? View.INVISIBLE : View.VISIBLE);
        hostName.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), score.hostName, score.hostNameTc, score.hostNameEn, 1, 1));
        guestName.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), score.guestName, score.guestNameTc, score.guestNameEn, 1, 1));
        hostScore.setText(String.valueOf(score.hostScore));
        guestScore.setText(String.valueOf(score.guestScore));
        AnimationViewUtils.setTime(score.timePlayed, score.matchTime, matchTime);
        frameHint.setVisibility(View.GONE);
        rootView.addView(popView);
        AnimationViewUtils.startEntryAnimator(popView, frameType, true, activity, score.matchId, 1);
    }

    /**
     * Goal cards stay 5000 ms, longer than the 3000 ms of event cards. footballScore attaches the
     * view before addView shifts the older cards, so the new card is already in rootView when
     * eviction starts.
     */
    public void executeFootballScorePopAnimation(PushScore score, boolean result) {
        if (score == null) return;
        View popView = mViewPool.get();
        if (popView != null) {
            footballScore(score, result, popView);
            dismissLater(popView, 5000);
            addView(popView);
        }
    }

    // 红牌弹窗
    public void executeYellowAndRedPopAnimation(MatchEvent bean) {
        if (bean == null) return;
        View popView = mViewPool.get();
        if (popView != null) {
            TextView matchTime = (TextView) popView.findViewById(R.id.vsa_matchTimeTv);
            RelativeLayout frameHintContainer = (RelativeLayout) popView.findViewById(R.id.rl_score_frame_hint_container);
            TextView frameHint = (TextView) popView.findViewById(R.id.iv_score_frame_hint);
            TextView frameHintType = (TextView) popView.findViewById(R.id.iv_score_frame_hint_type);
            TextView frameType = (TextView) popView.findViewById(R.id.iv_score_frame_type);
            RelativeLayout liveScoreContainer = (RelativeLayout) popView.findViewById(R.id.rl_host_away_score_container);
            TextView hostName = (TextView) popView.findViewById(R.id.hostTeamNameTv);
            ImageView indicator1 = (ImageView) popView.findViewById(R.id.iv_indicator_1);
            TextView hostScore = (TextView) popView.findViewById(R.id.vsaHostScoreTv);
            TextView guestName = (TextView) popView.findViewById(R.id.guestTeamNameTv);
            ImageView indicator2 = (ImageView) popView.findViewById(R.id.iv_indicator_2);
            TextView guestScore = (TextView) popView.findViewById(R.id.vsaGuestScoreTv);
            initSetting(popView);
            // Side 1 shows the host indicator; any other side value shows the guest indicator.
            indicator1.setVisibility(bean.side == 1 ? View.VISIBLE : View.INVISIBLE);
            indicator2.setVisibility(bean.side == 1 ? View.INVISIBLE : View.VISIBLE);
            if (bean.eventType == 22) {
                frameHintContainer.setVisibility(View.VISIBLE);
                liveScoreContainer.setVisibility(View.GONE);
                frameType.setBackgroundResource(R.mipmap.icon_hp_2);
                frameHint.setText(getBigText("全场第 " + (bean.hostCount + bean.guestCount) + "张"));
                frameHintType.setText("红牌");
            } else {
                frameHintContainer.setVisibility(View.GONE);
                liveScoreContainer.setVisibility(View.VISIBLE);
                hostScore.setText(String.valueOf(bean.hostCount));
                guestScore.setText(String.valueOf(bean.guestCount));
            }

            hostName.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), bean.hostName, bean.hostNameTc, bean.hostNameEn, 1, 1));
            guestName.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), bean.guestName, bean.guestNameTc, bean.guestNameEn, 1, 1));
            AnimationViewUtils.setTime(bean.timePlayed, bean.matchTime, matchTime);
            rootView.addView(popView);
            AnimationViewUtils.startEntryAnimator(popView, frameType, false, activity, bean.matchId, 1);

            dismissLater(popView, 3000);

            addView(popView);
            // Set after initSetting, which clears this layout's listener, so the tap that opens
            // the match page is not wiped; the debounced listener limits repeated taps.
            popView.findViewById(R.id.rl_hint_top_layout).setOnClickListener(new DebouncedClickListener2() {
                @Override
                public void onMultiClick(View v) {
                    MatchRouter.openMatchPage(activity, bean.matchId, 1);// 1代表足球
                }
            });

        }

    }

    /**
     * Corner card: shows "全场第 N 粒 角球" with the last two characters enlarged and the counts as
     * scores, then stays 3000 ms. Example: corners 3 and 2 give "全场第 5 粒 角球".
     */
    private void executeCornerKickPopAnimation(MatchEvent bean) {
        if (bean == null) return;
        View popView = mViewPool.get();
        if (popView != null) {
            TextView matchTime = (TextView) popView.findViewById(R.id.vsa_matchTimeTv);
            TextView frameHint = (TextView) popView.findViewById(R.id.iv_score_frame_hint);
            TextView frameType = (TextView) popView.findViewById(R.id.iv_score_frame_type);
            TextView hostName = (TextView) popView.findViewById(R.id.hostTeamNameTv);
            ImageView indicator1 = (ImageView) popView.findViewById(R.id.iv_indicator_1);
            TextView hostScore = (TextView) popView.findViewById(R.id.vsaHostScoreTv);

            TextView guestName = (TextView) popView.findViewById(R.id.guestTeamNameTv);
            ImageView indicator2 = (ImageView) popView.findViewById(R.id.iv_indicator_2);
            TextView guestScore = (TextView) popView.findViewById(R.id.vsaGuestScoreTv);
            int language = Constants.ScoreSetConstant.Companion.getMatch_language();
            initSetting(popView);

            indicator1.setVisibility(bean.side == 1 ? View.VISIBLE : View.INVISIBLE);
            indicator2.setVisibility(bean.side == 1 ? View.INVISIBLE : View.VISIBLE);
            frameHint.setText(getBigText("全场第 " + (bean.hostCount + bean.guestCount) + " 粒 角球"));
            frameType.setBackgroundResource(R.mipmap.icon_jiaoq_2);
            frameType.setText("");
            hostScore.setText(String.valueOf(bean.hostCount));
            guestScore.setText(String.valueOf(bean.guestCount));


            hostName.setText(Utils.getName(language, bean.hostName, bean.hostNameTc, bean.hostNameEn, 1, 1));
            guestName.setText(Utils.getName(language, bean.guestName, bean.guestNameTc, bean.guestNameEn, 1, 1));
            AnimationViewUtils.setTime(bean.timePlayed, bean.matchTime, matchTime);
            rootView.addView(popView);
            AnimationViewUtils.startEntryAnimator(popView, frameType, false, activity, bean.matchId, 1);
            dismissLater(popView, 3000);

            addView(popView);
        }

    }

    /**
     * Returns the cached corner counts as CornerTotals, or null when no corners are cached for the
     * match.
     */
    public CornerTotals getCorners(int matchId) {
        MatchEvent event = FootballPushManager.getInstance().getCorners(matchId);
        return event != null ? new CornerTotals(event.getHostCount(), event.getGuestCount()) : null;
    }

    // 判断是否显示得分动画
    public void footballScore(PushScore score, boolean isResult, boolean volume) {
        if (score == null)
            return;
        score.setTotalScore(score.getHostNormalTimeScore() + score.getGuestNormalTimeScore());
        PushScore pushScore = getPushScore(score.matchId);
        FootballPushManager.getInstance().putPushScore(score);
        if (checkRepetition(score, pushScore)) {
            Log.e("test_push", "checkRepetition: " + score.matchId);
            return;
        }
        int[] ints = pushScore == null ? new int[3] : ScoreListUtil.computeWhoScore(pushScore.getHostNormalTimeScore(), score.getHostNormalTimeScore(), pushScore.getGuestNormalTimeScore(), score.getGuestNormalTimeScore(), pushScore.timePlayed, score.timePlayed);
        if (ints[2] > 0) {
            isResult = ints[2] == 1 ? true : false;
            score.setHostWon(isResult);
        }

        Log.e("test_push", "footballScore: " + score.matchId);

        if (!volume) return;
        if (AnimationViewUtils.isFullScreen())
            return;
        int factor = (Constants.ScoreSetConstant.Companion.getFootball_match_remaind() == 1 && !isContainsAttFootball(score.matchId, 1)) ||
                Constants.ScoreSetConstant.Companion.getFootball_match_remaind() == 2 ? 1 : 0;
        if (factor == 1) return;
        // No pop-up while the push manager reports its first pass for the match.
        if (FootballPushManager.getInstance().isFirstTime) return;   // 是否是第一次进入比赛
        if (!Constants.ScoreSetConstant.Companion.getScore_voice()) return;
        if (openAnimation) {
            addPopAnimation(new PopAnimationBean(score, System.currentTimeMillis(), isResult));
            if (mDisposable == null && !startAnimation) {
                interval(INTERVAL_TIME);
            }
        }

    }

    /**
     * Maps a game point to a rank: "15" to 1, "30" to 2, "40" to 3, any string containing "A" to
     * 4; other numbers come back as parsed, and an empty or null string gives 0. A non-numeric
     * string without "A" makes Integer.valueOf throw NumberFormatException to the caller.
     */
    private int getTennisGameCore(String score) {
        int scoreInt = 0;
        if (!TextUtils.isEmpty(score)) {
            if (score.contains("A")) return 4;
            scoreInt = Integer.valueOf(score);
            if (scoreInt == 15) {
                return 1;
            } else if (scoreInt == 30) {
                return 2;
            } else if (scoreInt == 40) {
                return 3;
            }
        }
        return scoreInt;
    }


    //=========================================  划重点 ==========================================
    // ================================== 获取比分转换成总分  ==================================
    public int tennisScoreCovert(String homeGame, int homeScore, int awayScore) {
        int totalScore = (homeScore < 0 ? 0 : homeScore) * 100 + getTennisGameCore(homeGame);
        totalScore += 10000 * (awayScore < 0 ? 0 : awayScore);
        return totalScore;
    }

    /**
     * Packs home plus 1000 times away, clamping negatives to 0. Example: home 3, away 2 gives
     * 2003.
     */
    public int baseballScoreCovert(int home, int away) {
        return (home < 0 ? 0 : home) + 1000 * (away < 0 ? 0 : away);
    }

    /**
     * Total is computed before caching; sound and vibration default to on when their preferences
     * are unset.
     */
    public void basketballScore(PushScore score, boolean volume) {
        score.setTotalScore(score.getHostScore() + score.getGuestScore());
        matchBasketball.put(score.getMatchId(), new SoftReference<PushScore>(score));
        if (!volume) return;
        if (PreferenceUtils.getBoolean("BASKET_GOAL_VOICE_basket", true)) {
            AnimationViewUtils.startRing(R.raw.b_goal_def);
        }
        if (PreferenceUtils.getBoolean("BASKET_GOAL_VIBRATION_basket", true)) {
            AnimationViewUtils.startVibrator();
        }
    }

    /**
     * Caches the push and sets its total before the volume check, so silent updates still refresh
     * the baseline.
     */
    public void tennisScore(PushScore score, boolean volume) {
        matchTennisball.put(score.getMatchId(), new SoftReference<PushScore>(score));
        score.setTotalScore(score.getHostScore() + score.getGuestScore());
        if (!volume) return;
        if (Constants.ScoreTennisballSet.Companion.getScore_voice()) {
            AnimationViewUtils.startRing(R.raw.t_goal_def);
        }
        if (Constants.ScoreTennisballSet.Companion.getScore_vibration()) {
            AnimationViewUtils.startVibrator();
        }
    }
}
