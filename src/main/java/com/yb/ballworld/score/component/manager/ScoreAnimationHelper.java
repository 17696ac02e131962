/*
 * Shows score and red-card pop-ups in an overlay laid over the current activity's window, and
 * plays sounds and vibration for pushed score events in several sports. The constructor inflates
 * the overlay, adds it to the decor view, and passes touches below a fixed line on to the
 * activity's own content. Pop-ups stack: addView first shifts the older pop-ups through
 * AnimationViewUtils, then appends the new one and evicts the oldest past the limit, and disappear
 * fades it out and detaches it. Each sport callback stores the last push per match in a map, which
 * the judgeTotalScore methods later compare new scores against. switchActivity moves the same
 * overlay, with its pop-ups, to another activity's window.
 */
package com.yb.ballworld.score.component.manager;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.belnevio.sports.ActivityStackManager;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.ExpiringHashMap;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.ForegroundActivity;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.Logger4;
import com.belnevio.sports.MatchEvent;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.score.IScoreHelper;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.SimpleAnimationListener;
import com.yb.ballworld.score.common.utils.Utils;
import com.yb.ballworld.score.ui.detail.activity.BaseballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.BasketballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.FootballMatchActivity;
import com.yb.ballworld.score.ui.detail.activity.TennisballMatchActivity;
import com.yb.ballworld.score.ui.match.filter.MatchFilterActivity;
import com.yb.ballworld.score.ui.match.manager.BaseballDataManager;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.manager.TennisDataManager;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.football.ScoreFootballSetActivity;
import com.yb.ballworld.score.ui.match.score.widget.PenetrateFrameLayout;
import com.yb.ballworld.score.ui.match.scorelist.ui.anima.AnimationViewUtils;
import com.yb.ballworld.score.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ScoreAnimationHelper implements IScoreHelper {
    /**
     * The activity's original content view, taken as child 0 of the decor view; touches below
     * mvBottomLine are handed to it.
     */
    private View contentView = null;
    /**
     * Raw screen Y in pixels, set once in the constructor; only touches below it (greater Y) reach
     * the content view.
     */
    private float mvBottomLine = 0;
    /**
     * Most pop-ups kept in viewList; adding a third evicts the first.
     */
    private int maxLength = 2;

    /**
     * Passes the event through only when its raw Y is below mvBottomLine and a content view
     * exists; otherwise the result is false. The lambda reads the contentView field on each event,
     * so it follows the field after switchActivity reassigns it.
     */
    private PenetrateFrameLayout.TouchEventListener touchListener = event -> {
        boolean split = false;
        if (event.getRawY() > mvBottomLine) {
            if (contentView != null) {
                split = contentView.dispatchTouchEvent(event);
            }
        }
        return split;
    };

    /**
     * Activity the overlay is attached to now; switchActivity compares against it by identity and
     * updates it.
     */
    private Activity activityRecord;
    private PenetrateFrameLayout rootView;
    /**
     * Activity from the constructor, used to inflate pop-ups, reach system services and call
     * canShow; switchActivity never changes it.
     */
    private Activity activity;
    private ViewGroup decorView;
    /**
     * Pop-ups on screen, oldest first: addView appends and disappear removes.
     */
    private List<View> viewList = new LinkedList();

    /**
     * In dp; used for mvBottomLine and for the resting height of the entry animations.
     */
    private int bottomHeight = 76;
    //动画执行时间
    private long duration = 500;

    /**
     * decorView has to be fetched first, because contentView is read from it as child 0 before the
     * overlay is appended as a later child.
     */
    public ScoreAnimationHelper(Activity act) {
        activity = act;
        //获取decorView
        decorView = DensityUtils3.INSTANCE.getDecorView(activity);
        //获取contentView
        contentView = decorView.getChildAt(0);
        rootView = (PenetrateFrameLayout) activity.getLayoutInflater().inflate(R.layout.layout_overlay_window, null);
        decorView.addView(rootView);
        // Example: screen 2340 px, status bar 80 px, density 3 so 76 dp is 228 px, giving a line
        // at 2340 − 80 − 228 = 2032 px.
        mvBottomLine = DensityUtils3.getScreenHeight() - DensityUtils3.INSTANCE.getStatusBarHeight(null) - DensityUtils3.dp2px(bottomHeight);
        rootView.setTouchEventListener(touchListener);
        activityRecord = act;
    }

    /**
     * Static, so every helper instance shares this one map.
     */
    public static ExpiringHashMap<String, String> sTimeMap = new ExpiringHashMap();

    //<editor-fold desc="添加view相关方法"> ===========================================================

    /**
     * 添加到最前面
     */
    public void addView(View view) {
        // Runs before the append, so only the pop-ups already showing are shifted and the new one
        // stays at its own entry height.
        animatorOldView();
        viewList.add(view);
        // Example: with A and B showing, adding C gives [A, B, C], so A is removed here and handed
        // to disappear. disappear's own viewList.remove then finds nothing to remove.
        if (viewList.size() > maxLength) {
            View remove = viewList.remove(0);
            disappear(remove);
        }
    }

    /**
     * Slides the view up by 80 dp from a base of screen height − status bar − 52 dp·(post+1) − 76
     * dp − 14 dp·(post+1). Example: post 1 gives 104 dp + 28 dp + 76 dp above the bottom, less the
     * status bar.
     */
    private void animator(View view, int post) {

        int dec = DensityUtils3.INSTANCE.getStatusBarHeight(null);
        int btm = DensityUtils3.dp2px(52) * (post + 1);
        int mst = DensityUtils3.dp2px(14) * (post + 1);
        float btb = DensityUtils3.dp2px(bottomHeight);
        // Full-screen drops the status-bar offset; btb gets the same value it already had.
        if (isFullScreen()) {
            btb = DensityUtils3.dp2px(bottomHeight);
            dec = 0;
        }
        //向上平移
        float v = DensityUtils3.getScreenHeight() - dec - btm - btb - mst;
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", v, v - DensityUtils3.dp2px(80));
        AnimatorSet set = new AnimatorSet();
        set.playTogether( translation);
        set.setDuration(duration);
        set.start();
    }

    /**
     * 已显示的弹窗整体上移
     */
    public void animatorOldView() {
        // The work is done on a copy so that reversing it leaves viewList's oldest-first order
        // intact. After the reverse, the newest pop-up already showing gets position 0.
        List<View> viewListOld = new ArrayList<>();
        viewListOld.addAll(viewList);
        Collections.reverse(viewListOld);
        for (int position = 0; position < viewListOld.size(); position++) {
            View view = viewListOld.get(position);
            AnimationViewUtils.animatorNew(view, position,activity);
        }
    }
    //</editor-fold> ===========================================================

    //<editor-fold desc="判断工具方法"> ===========================================================

    /**
     * 判断是否在主界面
     */
    private static boolean isMainActivityTop(Context activity) {
        // True only when the top activity of the first running task matches ForegroundActivity's
        // current activity by class name. If no current activity is known, it must match the main
        // activity's class name instead. An empty task list or a SecurityException gives false.
        boolean flag = false;
        try {
            ActivityManager am = (ActivityManager) activity.getSystemService(Activity.ACTIVITY_SERVICE);
            // getRunningTasks(1) asks only for the top task; newer Android versions return only
            // the caller's own tasks.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);

            ComponentName topActivity;
            if (runningTaskInfos.size() > 0) {
                topActivity = runningTaskInfos.get(0).topActivity;
                Activity topActivity1 = ForegroundActivity.getCurrentActivity();
                if (topActivity1 != null) {
                    flag = (topActivity1.getClass().getName().equals(topActivity.getClassName()));
                } else {
                    final String className = AppContext.getInstance().getMainActivityInfo().getClassName();
                    flag = className.equals(topActivity.getClassName());
                }

            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * The foreground check comes first, so notify only skips the tab and detail-page checks. Type
     * 3 needs the WB tab to be 2. Type 5 needs it to be 1. Type 2 ignores the WB tab but needs the
     * score sub-tab to be 2. Every other type needs the score sub-tab to be -1. The main tab must
     * equal BaseApplication.appState in all cases.
     */
    public static boolean canShow(long matchId,
                                  int sportType, boolean notify, Activity activity) {
        Logger4.log("canShow,start" + sportType);

        // Every caller gets false here unless the app's own tracked screen is on top, whatever
        // notify says.
        if (!isMainActivityTop(activity)) {
            return false;
        }
        if (notify) {//通知是否在前台显示
            return true;
        }
        // The WB tab preference defaults to 1, so type 5 passes this part and type 3 fails it
        // while the preference is unset.
        boolean haveBaseball = sportType != 3 || PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED_WB", 1) == 2;

        boolean haveFootball = sportType == 5
                ? PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED_WB", 1) == 1
                : haveBaseball;
        //当前是否停留在对应球种的比分页
        boolean haveFoot = sportType == 2
                ? PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) == BaseApplication.getInstance().appState
                && PreferenceUtils.getInt("KEY_MAIN_SCORE_TBA_SELECTED", 0) == 2
                : haveFootball
                && PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED", -1) == BaseApplication.getInstance().appState
                && PreferenceUtils.getInt("KEY_MAIN_SCORE_TBA_SELECTED", 0) == -1;

        // This is a separate check that the top task's activity is exactly the main activity
        // class. isMainActivityTop can also pass for another tracked activity.
        boolean flag = false;
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfos = am.getRunningTasks(1);
        if (runningTaskInfos.size() > 0) {
            ComponentName topActivity = runningTaskInfos.get(0).topActivity;
            String clsName = topActivity.getClassName();
            Logger4.log("canShow,topComponentName:" + clsName);
            flag = (clsName.equals(AppContext.getInstance().getMainActivityInfo().getClassName()));
        }
        // Example: type 2 with the main tab equal to appState, the score sub-tab at 2 and the main
        // activity on top returns true here.
        if (haveFoot && flag) {
            return true;
        }
        try {
            // Reached when haveFoot holds but the top activity is not the main activity. A class
            // ending in "MainNewActivity" is accepted. A detail page for the same sport is
            // accepted only when its data manager's detailMatchIdForBasketBall equals matchId. If
            // haveFoot is false, the method always falls through to false.
            if (haveFoot && runningTaskInfos.size() > 0) {
                String className = runningTaskInfos.get(0).topActivity.getClassName();
                if (className.endsWith("MainNewActivity")) {
                    return true;
                } else if (BasketballMatchActivity.class.getName().equals(className) && sportType == 2) {
                    Logger4.log("canShow,matchId:" + matchId + ",ManagerId:" + BasketballDataManager.getInstance().detailMatchIdForBasketBall);
                    return BasketballDataManager.getInstance().detailMatchIdForBasketBall == matchId;
                } else if (BaseballMatchActivity.class.getName().equals(className) && sportType == 3) {
                    return BaseballDataManager.getInstance().detailMatchIdForBasketBall == matchId;
                } else if (TennisballMatchActivity.class.getName().equals(className) && sportType == 5) {
                    return TennisDataManager.getInstance().detailMatchIdForBasketBall == matchId;
                } else {
                    return false;
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 设置时间处理
     */
    private void setTime(long remain, long currentTimeMillis, TextView tv) {
        // A positive remain is read as seconds and rounded up to minutes: remain 125 gives
        // ceil(2.08) = 3, shown as "3'". Otherwise the elapsed minutes since currentTimeMillis are
        // rounded up: 61 min 1 s gives 62. Negative results are clamped to 0.
        long time = 0;
        if (remain > 0) {
            time = (int) Math.ceil(remain * 1.0f / 60);
        } else {
            time = (int) Math.ceil((System.currentTimeMillis() - currentTimeMillis) * 1.0f / 60000);
            if (time < 0) {
                time = 0;
            }
        }

        // Any value of 90 or more shows " 90+" in place of the minute count.
        if (time < 90) {
            DensityUtils3.INSTANCE.setText(tv, time + "'");
        } else {
            DensityUtils3.INSTANCE.setText(tv, " 90+");
        }
    }

    //</editor-fold> ===========================================================

    /**
     * 是否是全面屏
     *
     * @return true if full screen
     */
    private boolean isFullScreen() {
        return !DensityUtils3.INSTANCE.isNormalScreen();
    }

    /**
     * Passes each key of matchMap and then of matchRedcards as the first argument with
     * subSportType 1. It returns true at the first followed entry, and false for two empty maps.
     */
    private boolean isContainAtt() {
        for (Integer it : matchMap.keySet()) {
            if (isContainsAttFootball(it, 1))
                return true;
        }

        for (Integer it : matchRedcards.keySet()) {
            if (isContainsAttFootball(it, 1))
                return true;
        }
        return false;
    }

    /**
     * 是否关注了该比赛
     */
    private boolean isContainsAttFootball(int sportId, int subSportType) {
        // A logged-in user is looked up by loaded user id. Without a user, the device id is used.
        // Any non-null result from FollowedMatchManager counts as followed.
        UserInfo userInfo = UserSession.getUserInfo();
        String assOrDevice = null;
        String userId = null;
        Object matches = null;
        if (userInfo != null) {
            userId = NetworkApi.loadUserId();
        } else {
            assOrDevice = NetworkApi.getDeviceId();
        }
        // The device lookup also runs when a user exists but the loaded user id is empty.
        if (!TextUtils.isEmpty(userId)) {
            matches = FollowedMatchManager.findByMatchUser(sportId, subSportType, userId);
        } else {
            matches = FollowedMatchManager.findByMatchDevice(sportId, subSportType, assOrDevice);
        }
        if (matches != null) {
            return true;
        } else {
            return false;
        }

    }

    //<editor-fold desc="足球动画"> ===========================================================

    private boolean checkRedRepetition(MatchEvent pushScore, MatchEvent match) {
        // A red card counts as a repeat when the stored event has the same match, side and
        // matchTime. A null stored event means it is never a repeat.
        if (match != null
                && pushScore.matchId == match.matchId
                && pushScore.isHome == match.isHome
                && pushScore.matchTime == match.matchTime
        ) {
            return true;
        }

        return false;
    }


    /**
     * Maps keyed by match id holding the last push per match for each sport. judgeTotalScore and
     * judgeTotalScoreRecord read them; type 1 uses matchMap, or matchRedcards for red cards.
     */
    @SuppressLint("UseSparseArrays")
    public Map<Integer, PushScore> matchMap = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private Map<Integer, MatchEvent> matchRedcards = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private Map<Integer, PushScore> matchBasketball = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private Map<Integer, PushScore> matchTennisball = new HashMap<>();
    @SuppressLint("UseSparseArrays")
    private Map<Integer, PushScore> matchBaseball = new HashMap<>();

    /**
     * A repeat means the same match with both scores unchanged; a null stored push is never a
     * repeat.
     */
    private boolean checkRepetition(PushScore pushScore, PushScore match) {
        if (match != null
                && pushScore.matchId == match.matchId
                && pushScore.hostScore == match.hostScore
                && pushScore.guestScore == match.guestScore
        ) {
            return true;
        }

        return false;
    }

    /**
     * 红牌回调
     */
    public void yellowAndRedNotify(MatchEvent matchEvents) {
        // In full-screen mode red cards are skipped entirely: nothing is stored, shown, rung or
        // vibrated.
        if (isFullScreen()) return;
        // Reminder range: 1 drops matches the user does not follow, 2 drops every match, and any
        // other value lets all through. Example: setting 1 with a followed match leaves
        // followMatch false, so processing goes on.
        int footballFollow = Constants.ScoreSetConstant.Companion.getFootball_match_remaind();
        boolean followMatch = footballFollow == 1 && !isContainsAttFootball(matchEvents.matchId, 1);
        if (footballFollow == 2) {
            followMatch = true;
        }
        //按提醒范围过滤
        if (followMatch) return;
        // The repeat check runs against the entry stored for this match before the new event
        // replaces it.
        if (checkRedRepetition(matchEvents, matchRedcards.get(matchEvents.matchId))) {
            return;
        }

        // The map is cleared once it holds more than 50 entries, so after this put it holds just
        // the new event. Example: 51 entries are cleared, then 1 is put back.
        if (matchRedcards.size() > 50) {
            //超过50条时清空缓存
            matchRedcards.clear();
        }
        matchRedcards.put(matchEvents.matchId, matchEvents);

        // The pop-up is optional; the sound and vibration block below is controlled by its own
        // setting, so either can happen without the other.
        if (Constants.ScoreSetConstant.Companion.getRedcard_popups()) {
            matchRedcards.put(matchEvents.matchId, matchEvents);
            //显示悬浮窗
            View popups = activity.getLayoutInflater().inflate(R.layout.view_score_animation, null);
            ConstraintLayout clRoot = popups.findViewById(R.id.cl_root);
            TextView vsaMatchTimeTv = popups.findViewById(R.id.vsa_matchTimeTv);
            TextView hostTeamNameTv = popups.findViewById(R.id.hostTeamNameTv);
            TextView guestTeamNameTv = popups.findViewById(R.id.guestTeamNameTv);
            TextView vsaHostScoreTv = popups.findViewById(R.id.vsaHostScoreTv);
            TextView vsaGuestScoreTv = popups.findViewById(R.id.vsaGuestScoreTv);
            ImageView vsaIcon = popups.findViewById(R.id.vsa_IconIv);
            TextView lineDivider = popups.findViewById(R.id.line_divider);
            TextView tvType = popups.findViewById(R.id.textType);
            clRoot.setBackground(ColorUtils2.getDrawable(activity, R.drawable.img_pop_img));
            lineDivider.setBackground(ColorUtils2.getDrawable(activity, R.drawable.saishi_fenggexian));
            vsaIcon.setImageResource(R.mipmap.ic_redcard);
            vsaIcon.setVisibility(View.VISIBLE);
            tvType.setText("红牌");

            // isHome 1 marks the home side as the carded side, with larger 14 sp yellow text; any
            // other value highlights the guest side.
            if (matchEvents.isHome == 1) {
                //home
                hostTeamNameTv.setTextSize(14);
                guestTeamNameTv.setTextSize(12);
                hostTeamNameTv.setTextColor(activity.getResources().getColor(R.color.color_fcff00));
                guestTeamNameTv.setTextColor(activity.getResources().getColor(R.color.white));
                vsaHostScoreTv.setTextColor(activity.getResources().getColor(R.color.color_fcff00));
                vsaGuestScoreTv.setTextColor(activity.getResources().getColor(R.color.white));

            } else {
                //guest
                guestTeamNameTv.setTextSize(14);
                hostTeamNameTv.setTextSize(12);
                guestTeamNameTv.setTextColor(activity.getResources().getColor(R.color.color_fcff00));
                hostTeamNameTv.setTextColor(activity.getResources().getColor(R.color.white));
                vsaGuestScoreTv.setTextColor(activity.getResources().getColor(R.color.color_fcff00));
                vsaHostScoreTv.setTextColor(activity.getResources().getColor(R.color.white));

            }
            vsaHostScoreTv.setText(matchEvents.hostScore + "");
            vsaGuestScoreTv.setText(matchEvents.guestScore + "");
            hostTeamNameTv.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), matchEvents.hostName, matchEvents.hostNameTc, matchEvents.hostNameEn, 1, 1));
            guestTeamNameTv.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), matchEvents.guestName, matchEvents.guestNameTc, matchEvents.guestNameEn, 1, 1));
            // matchTime goes in as setTime's seconds value; when it is not positive, the minutes
            // are derived from startTime.
            setTime(matchEvents.matchTime, matchEvents.startTime, vsaMatchTimeTv);
            popups.setClickable(true);
            // The pop-up is attached to the overlay before it is animated, so the animators act on
            // a view that is already in the window.
            rootView.addView(popups);
            //升起动画
            startEntryAnimator(popups, vsaIcon, false);
            // After 10 s the pop-up is faded out and the match's entry is dropped, so an identical
            // later event for that match is no longer treated as a repeat.
            ResUtils.postDelayed(() -> {
                //移出
                disappear(popups);
                //从队列删除
                matchRedcards.remove(matchEvents.matchId);
            }, 10000);
            //追加
            addView(popups);
        }
        // Vibration and ring are both controlled by redcard_vibrator. Each one also stops when
        // AppContext.isNotifyEnabled() is false.
        if (Constants.ScoreSetConstant.Companion.getRedcard_vibrator()) {
            startVibrator();
            startRing(R.raw.f_redcard);
        }
    }

    public void yellowAndRedNotifyNoView(MatchEvent matchEvents, boolean canPush) {
        // The total is set before the canPush check, but the event is stored only inside
        // yellowAndRedNotify, after that method's filters pass.
        matchEvents.totalScore = matchEvents.hostScore + matchEvents.guestScore;
        if (!canPush) {
            return;
        }
        yellowAndRedNotify(matchEvents);
    }

    /**
     * 篮球单节比分回调
     */
    public void basketChapterScore(PushScore pushScore, View popups) {
        // Fills a pop-up the caller inflated, so it must contain these four views. With a null
        // pushScore the texts keep their inflated values and nothing is stored, yet the pop-up is
        // still shown and sounds still play.
        TextView hostTeamNameTv = popups.findViewById(R.id.hostTeamNameTv);
        TextView guestTeamNameTv = popups.findViewById(R.id.guestTeamNameTv);
        TextView vsaHostScoreTv = popups.findViewById(R.id.vsaHostScoreTv);
        TextView vsaGuestScoreTv = popups.findViewById(R.id.vsaGuestScoreTv);
        if (pushScore != null) {
            hostTeamNameTv.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), pushScore.hostName, pushScore.hostNameTc, pushScore.hostNameEn, 1, 1));
            guestTeamNameTv.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), pushScore.guestName, pushScore.guestNameTc, pushScore.guestNameEn, 1, 1));
            vsaHostScoreTv.setText(String.valueOf(pushScore.hostScore));
            vsaGuestScoreTv.setText(String.valueOf(pushScore.guestScore));
            // Stored in matchMap, the map the judgeTotalScore methods read for sport type 1.
            matchMap.put(pushScore.matchId, pushScore);
        }
        popups.setClickable(true);
        rootView.addView(popups);
        //升起动画
        startEntryAnimator(popups, true);
        // Sound requires score_voice, and vibration requires both score_voice and score_vibration.
        if (Constants.ScoreSetConstant.Companion.getScore_voice()) {

            if (Constants.ScoreSetConstant.Companion.getScore_vibration()) {
                startVibrator();
            }
            startRing(R.raw.single_node);
        }
    }

    /**
     * Unlike basketChapterScore, this reads pushScore without a null check, so callers must pass a
     * non-null push. The logos load through GlideImageLoader2 into the given ImageViews.
     */
    public void basketChapterScoreNew(PushScore pushScore, View popups) {
        ImageView ivHomeLogo = popups.findViewById(R.id.ivHomeLogo);
        ImageView ivAwayLogo = popups.findViewById(R.id.ivAwayLogo);

        GlideImageLoader2.loadMatchEventIcon(popups.getContext(), pushScore.hostLogo, ivHomeLogo);
        GlideImageLoader2.loadMatchEventIcon(popups.getContext(), pushScore.guestLogo, ivAwayLogo);
        TextView hostTeamNameTv = popups.findViewById(R.id.tvHostTeamName);
        TextView guestTeamNameTv = popups.findViewById(R.id.tvAwayTeamName);
        TextView vsaHostScoreTv = popups.findViewById(R.id.tvHostScore);
        TextView vsaGuestScoreTv = popups.findViewById(R.id.tvAwayScore);
        TextView vsaAllScoreTv = popups.findViewById(R.id.tvAllScore);
        hostTeamNameTv.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), pushScore.hostName, pushScore.hostNameTc, pushScore.hostNameEn, 1, 1));
        guestTeamNameTv.setText(Utils.getName(Constants.ScoreSetConstant.Companion.getMatch_language(), pushScore.guestName, pushScore.guestNameTc, pushScore.guestNameEn, 1, 1));
        vsaHostScoreTv.setText(String.valueOf(pushScore.hostScore));
        vsaGuestScoreTv.setText(String.valueOf(pushScore.guestScore));
        // Example: 54 host and 48 guest show 102.
        vsaAllScoreTv.setText(String.valueOf(pushScore.guestScore + pushScore.hostScore));
        matchMap.put(pushScore.matchId, pushScore);
        popups.setClickable(true);
        rootView.addView(popups);
        //升起动画
        startEntryAnimator(popups, true);
        if (Constants.ScoreSetConstant.Companion.getScore_voice()) {
            if (Constants.ScoreSetConstant.Companion.getScore_vibration()) {
                startVibrator();
            }
            startRing(R.raw.single_node);
        }
    }

    /**
     * 移出View，同时播放逆向执行动画
     */
    public void disappear(View view) {
        // clearAnimation stops view animations such as the icon rotation, not the ObjectAnimators.
        // Removing the view from viewList first keeps later position shifts from counting it.
        view.clearAnimation();
        viewList.remove(view);

        // Fades to 0.2 alpha and shrinks to 0.6 scale over 500 ms; the view leaves the overlay
        // only when the set ends.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.2f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.6f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.6f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether( alpha, scaleX, scaleY);
        set.setDuration(duration);
        set.start();
        set.addListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                // The icon, if the layout has one, may carry an infinite rotation, which is
                // cleared before the view is detached.
                ImageView iconIv = view.findViewById(R.id.vsa_IconIv);
                if (iconIv != null) {
                    iconIv.clearAnimation();
                }
                view.clearAnimation();
                rootView.removeView(view);
            }
        });

    }

    /**
     * 入场动画
     */
    private void startEntryAnimator(View view, boolean notify) {
        // The rest height is screen height − dec − btm dp − 76 dp. A normal screen with a
        // navigation bar uses btm 102 and subtracts the status bar; otherwise btm is 90 and dec is
        // 0. Example at density 3 with a 2340 px screen: the normal case gives 2340 − 80 − 306 −
        // 228 = 1726 px, the other case 2340 − 270 − 228 = 1842 px.
        int dec = DensityUtils3.INSTANCE.getStatusBarHeight(null);
        float btb = DensityUtils3.dp2px(bottomHeight);
        int btm = 90;
        if (!isFullScreen() && AnimationViewUtils.hasNavigationBar(activity)) {
            btm = 102;
        } else {
            dec = 0;
        }
        //从底部升起
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", DensityUtils3.getScreenHeight(), DensityUtils3.getScreenHeight() - dec - DensityUtils3.dp2px(btm) - btb);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether( translation, alpha);
        set.setDuration(duration);
        set.start();
    }

    /**
     * Same motion as the two-argument overload; when notify is true, the icon starts spinning only
     * after the rise has ended.
     */
    private void startEntryAnimator(View view, View imageView, boolean notify) {
        int dec = DensityUtils3.INSTANCE.getStatusBarHeight(null);
        float btb = DensityUtils3.dp2px(bottomHeight);
        int btm = 90;
        if (!isFullScreen() && AnimationViewUtils.hasNavigationBar(activity)) {
            btm = 102;
        } else {
            dec = 0;
        }
        //从底部升起
        ObjectAnimator translation = ObjectAnimator.ofFloat(view, "translationY", DensityUtils3.getScreenHeight(), DensityUtils3.getScreenHeight() - dec - DensityUtils3.dp2px(btm) - btb);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether( translation, alpha);
        set.setDuration(duration);
        set.start();
        set.addListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(@Nullable Animator animation) {
                if (notify) {
                    starGoalAnimator(imageView);
                }
            }
        });
    }

    /**
     * 加载进球动画
     */
    private void starGoalAnimator(View goalAniView) {
        // The icon is made visible before it spins, since a hidden view would not show the
        // animation.
        goalAniView.setVisibility(View.VISIBLE);
        starRotateAnimation(goalAniView);
    }

    private void starRotateAnimation(View goalAniView) {
        // Pivot at half width and half height, so the icon turns about its own centre, one full
        // turn every 800 ms.
        final RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(800);
        //保持动画结束后的元素状态
        rotateAnimation.setFillAfter(true);
        //循环
        rotateAnimation.setRepeatMode(Animation.INFINITE);
        //匀速
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        //设置一直旋转
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        goalAniView.startAnimation(rotateAnimation);
    }

    /**
     * 只提供震动功能
     */
    private void startVibrator() {
        // Vibration is skipped when AppContext.isNotifyEnabled() is false. The platform requires
        // the VIBRATE permission for the 300 ms vibrate call.
        if (!AppContext.isNotifyEnabled()) {
            return;
        }
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(300);
    }

    /**
     * 播放音乐相关
     *
     * @param type 对应的音乐
     */
    private void startRing(int type) {
        // Each call builds its own MediaPlayer, so sounds can overlap. MediaPlayer.create returns
        // null on failure, and the resulting exception is caught and printed. Completion releases
        // the player.
        if (!AppContext.isNotifyEnabled()) {
            return;
        }
        try {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, type);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> mp.release());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Preference values 1 to 5 select f_goal_opt1 to f_goal_opt5; any other value gives the team's
     * default host or guest goal sound.
     */
    private int getScoreTeamVoice(boolean isHost) {
        int res;
        if (isHost) {
            switch (Constants.ScoreSetConstant.Companion.getScore_host_team_voice()) {
                case 1:
                    res = R.raw.f_goal_opt1;
                    break;
                case 2:
                    res = R.raw.f_goal_opt2;
                    break;
                case 3:
                    res = R.raw.f_goal_opt3;
                    break;
                case 4:
                    res = R.raw.f_goal_opt4;
                    break;
                case 5:
                    res = R.raw.f_goal_opt5;
                    break;
                default:
                    res = R.raw.f_goal_host;
                    break;
            }
        } else {
            switch (Constants.ScoreSetConstant.Companion.getScore_guest_team_voice()) {
                case 1:
                    res = R.raw.f_goal_opt1;
                    break;
                case 2:
                    res = R.raw.f_goal_opt2;
                    break;
                case 3:
                    res = R.raw.f_goal_opt3;
                    break;
                case 4:
                    res = R.raw.f_goal_opt4;
                    break;
                case 5:
                    res = R.raw.f_goal_opt5;
                    break;
                default:
                    res = R.raw.f_goal_guest;
                    break;
            }
        }
        return res;
    }
    //</editor-fold> ===========================================================

    //<editor-fold desc="篮球动画"> ===========================================================

    /**
     * 篮球回调
     */
    public void basketballScore(PushScore pushScore, boolean canPush) {
        // The total and the map entry are written before the canPush check, so later comparisons
        // use this push even when it stays silent.
        pushScore.setTotalScore(pushScore.getHostScore() + pushScore.getGuestScore());

        matchBasketball.put(pushScore.getMatchId(), pushScore);
        if (!canPush) {
            return;
        }
        if (!canShow(pushScore.getMatchId(), 2, false, activity)) {
            return;
        }
        // Voice defaults to on and vibration to off when the preferences are unset.
        if (PreferenceUtils.getBoolean("BASKET_GOAL_VOICE_basket", true)) {
            startRing(R.raw.basket_get_score);
        }
        if (PreferenceUtils.getBoolean("BASKET_GOAL_VIBRATION_basket", false)) {
            startVibrator();
        }
    }

    /**
     * Packs two positions into one comparable int after clamping negatives to 0. Example: curPos
     * 3, pos 12 gives 3012. The ordering holds only while pos stays below 1000.
     */
    public static int baseballScoreCovert(int pos, int curPos) {
        if (curPos < 0) {
            curPos = 0;
        }
        if (pos < 0) {
            pos = 0;
        }
        return curPos * 1000 + pos;
    }

    public void baseballScore(PushScore pushScore, boolean canPush) {
        // Storing before setting the total is fine, since the map holds the same object that
        // receives the total.
        matchBaseball.put(pushScore.getMatchId(), pushScore);
        pushScore.setTotalScore(pushScore.getHostScore() + pushScore.getGuestScore());
        if (!canPush) {
            return;
        }
        if (canShow(pushScore.getMatchId(), 3, false, activity)) {
            if (PreferenceUtils.getBoolean("base_t_scoreVoice_Base", true)) {
                startRing(R.raw.baseball);
            }
            if (PreferenceUtils.getBoolean("base_t_scoreVibration_Base", false)) {
                startVibrator();
            }
        }
    }

    //</editor-fold> ===========================================================


    //<editor-fold desc="网球动画"> ===========================================================

    public static int tennisScoreCovert(String gameCore, int curGame, int curSet) {

        // Packs set, game and point into one int: set·10000 + game·100 + point code. Example: set
        // 2, game 4, "30" gives 20000 + 400 + 2 = 20402. The ordering holds while game stays below
        // 100.
        if (curSet < 0) {
            curSet = 0;
        }
        if (curGame < 0) {
            curGame = 0;
        }

        return curSet * 10000 + curGame * 100 + getTennisGameCore(gameCore);
    }

    public static int getTennisGameCore(String gameCore) {
        // Null or empty gives 0, and any string containing "A" gives 4. Points 15, 30 and 40 map
        // to 1, 2 and 3, and other numbers such as "0" pass through unchanged. Integer.valueOf
        // throws NumberFormatException for other non-numeric text.
        if (!TextUtils.isEmpty(gameCore)) {
            if (gameCore.contains("A")) {
                return 4;
            } else {
                int gCore = Integer.valueOf(gameCore);
                if (gCore == 15) {
                    return 1;
                } else if (gCore == 30) {
                    return 2;
                } else if (gCore == 40) {
                    return 3;
                } else {
                    return gCore;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * 网球回调
     */

    public void tennisScore(PushScore pushScore, boolean canPush) {
        // Stored before the canPush check, like the other sports, so silent pushes still update
        // the comparison baseline.
        matchTennisball.put(pushScore.getMatchId(), pushScore);
        pushScore.setTotalScore(pushScore.getHostScore() + pushScore.getGuestScore());
        if (!canPush) {
            return;
        }
        if (canShow(pushScore.getMatchId(), 5, false, activity)) {
            if (PreferenceUtils.getBoolean("t_scoreVoice_tenis", true)) {
                startRing(R.raw.tennis);
            }
            if (PreferenceUtils.getBoolean("t_scoreVibration_tenis", false)) {
                startVibrator();
            }
        }
    }

    //</editor-fold> ===========================================================

    public boolean judgeTotalScore(int score, int matchId, int curSportType, boolean isRed) {
        // Returns true when no entry is stored for the match or the sport type is not 1, 2, 3 or
        // 5, so unknown cases count as new. Otherwise it is true only when the stored total is
        // below score. Example: stored total 3 gives true for score 4 and false for score 3.
        if (curSportType == 1) {
            if (isRed) {
                MatchEvent matchEvent = matchRedcards.get(matchId);
                if (matchEvent != null) {
                    return matchEvent.totalScore < score;
                }
            } else {
                PushScore pushScore = matchMap.get(matchId);
                if (pushScore != null) {
                    return pushScore.totalScore < score;
                }
            }
        } else if (curSportType == 2) {
            PushScore pushScore = matchBasketball.get(matchId);
            if (pushScore != null) {
                return pushScore.totalScore < score;
            }
        } else if (curSportType == 5) {
            PushScore pushScore = matchTennisball.get(matchId);
            if (pushScore != null) {
                return pushScore.totalScore < score;
            }
        } else if (curSportType == 3) {
            PushScore pushScore = matchBaseball.get(matchId);
            if (pushScore != null) {
                return pushScore.totalScore < score;
            }
        }
        return true;
    }

    /**
     * Against the stored entry, this returns 1 when curGame exceeds the host score and otherwise 2
     * when curSet exceeds the guest score; otherwise, or with no entry, it returns 0. Example:
     * stored 2–1 with curGame 2 and curSet 2 returns 2.
     */
    public int judgeTotalScoreRecord(int curGame, int curSet, int matchId, int curSportType, boolean isRed) {
        PushScore pushScore = null;
        if (curSportType == 1) {
            if (isRed) {
                MatchEvent matchEvent = matchRedcards.get(matchId);
                if (matchEvent != null) {
                    if (curGame > matchEvent.getHostScore()) {
                        return 1;
                    } else if (curSet > matchEvent.getGuestScore()) {
                        return 2;
                    } else {
                        return 0;
                    }
                }
            } else {
                pushScore = matchMap.get(matchId);
            }
        } else if (curSportType == 2) {
            pushScore = matchBasketball.get(matchId);
        } else if (curSportType == 5) {
            pushScore = matchTennisball.get(matchId);
        } else if (curSportType == 3) {
            pushScore = matchBaseball.get(matchId);
        }
        if (pushScore != null) {
            if (curGame > pushScore.getHostScore()) {
                return 1;
            } else if (curSet > pushScore.getGuestScore()) {
                return 2;
            }
            return 0;
        }
        return 0;
    }

    /**
     * Same lookup as judgeTotalScore, but a missing entry or an unlisted sport type gives false.
     */
    public boolean judgeTotalScoreRecord(int score, int matchId, int curSportType, boolean isRed) {
        PushScore pushScore = null;
        if (curSportType == 1) {
            if (isRed) {
                MatchEvent matchEvent = matchRedcards.get(matchId);
                if (matchEvent != null) {
                    return matchEvent.getTotalScore() < score;
                }
            } else {
                pushScore = matchMap.get(matchId);
            }
        } else if (curSportType == 2) {
            pushScore = matchBasketball.get(matchId);
        } else if (curSportType == 5) {
            pushScore = matchTennisball.get(matchId);
        } else if (curSportType == 3) {
            pushScore = matchBaseball.get(matchId);
        }
        if (pushScore != null) {
            return pushScore.getTotalScore() < score;
        }
        return false;
    }

    @Override
    public void switchActivity(Activity act) {
        //优先过滤掉非当前详情页的推送
        int type = MatchHomeDataManager.getInstance().getSportType();
        // Other sport types leave the overlay where it is.
        if (type == 1) {

            // Identity check: re-entering the activity the overlay already sits on does nothing.
            if (activityRecord == act) return;
            boolean scorePromptRange = Constants.ScoreSetConstant.Companion.getScore_prompt_range();
            // With the prompt range off, the overlay moves only if the stack's current activity is
            // an instance of act's class, or act is one of the listed pages. Otherwise it stays on
            // the old window. With the range on, it always moves.
            if (!scorePromptRange) {
                boolean cannotDisturb = false;

                Activity oldAct = ActivityStackManager.getInstance().getCurrentActivity();
                if (oldAct != null) {
                    if (act.getClass().isInstance(oldAct)) {
                        cannotDisturb = true;
                    }
                }
                //仅在特定页面弹出比分弹窗
                if (!cannotDisturb
                        && !(act instanceof FootballMatchActivity)
                        && !(act instanceof WebActivity)
                        && !(act instanceof ScoreFootballSetActivity)
                        && !(act instanceof MatchFilterActivity)
                        && !(act instanceof MatchLibDetailActivity)) {
                    return;
                }
            }
            activityRecord = act;
            // Detaches the overlay from the old window only if it is actually a child there; it
            // can then be re-added to the new decor view.
            if (decorView != null && rootView != null && decorView.indexOfChild(rootView) >= 0) {
                decorView.removeView(rootView);
            }
            //获取decorView
            decorView = DensityUtils3.INSTANCE.getDecorView(activityRecord);
            //获取contentView
            contentView = decorView.getChildAt(0);
            // The existing rootView is reused, so pop-ups already showing travel with it and
            // viewList stays valid. mvBottomLine is not recomputed.
            if (rootView == null) {
                rootView = (PenetrateFrameLayout) activityRecord.getLayoutInflater().inflate(R.layout.layout_overlay_window, null);
                rootView.setTouchEventListener(touchListener);
            }
            decorView.addView(rootView);
        }

    }
}
