/*
 * Keeps the football score list in step with live pushes. One process-wide instance listens on
 * three event-bus channels, for match status, goal scores and statistic totals, and hands each
 * push to a background executor. Each handler finds the match by id in the inherited map of softly
 * referenced list items, merges the pushed values into that item, and calls sendEvent when a value
 * moved forward. Goal and red-card pushes also go to the animation helper for notifications, and
 * finished matches are removed from FootballPushManager. onCreate must run and a helper must be
 * set before any push has an effect.
 */
package com.yb.ballworld.score.ui.match.manager;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.belnevio.sports.BackgroundTaskExecutor;
import com.belnevio.sports.MatchEvent;
import com.belnevio.sports.FootballScore;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.anima.ScoreAnimationHelperFoot;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.HashMap;

/**
 * Inherits the match maps, the going, uncoming, finished and unknown fields, the sdf formatter and
 * sendEvent from ScoreDataManager.
 */
public class FootballDataManager extends ScoreDataManager {

    /**
     * Created lazily in getInstance and then shared by every caller in the process.
     */
    private static FootballDataManager instance;
    //动画处理器
    protected ScoreAnimationHelperFoot scoreAnimationHelper;
    /**
     * Set in updateStatus when a status push carries a status different from the stored one;
     * setSending can set or clear it.
     */
    private boolean isSending;
    /**
     * Holds the latest push per match, keyed by a type prefix plus the match id: "PushScore_" with
     * id 123 gives "PushScore_123". A newer push of the same type and match replaces the older
     * entry, and nothing here clears the map.
     */
    private HashMap<String, Object> pushDataCache = new HashMap<>();

    /**
     * Log tag for caught exceptions and for score push summaries.
     */
    private static final String TAG = "test_push";

    public HashMap<String, Object> getPushDataCache() {
        return pushDataCache;
    }

    /**
     * The outer null test skips the lock once the instance exists. The inner test stops a second
     * thread that also saw null from building another instance.
     */
    public static FootballDataManager getInstance() {
        if (instance == null) {
            synchronized (FootballDataManager.class) {
                if (instance == null) {
                    instance = new FootballDataManager();
                }
            }
        }
        return instance;
    }

    private FootballDataManager() {
    }

    /**
     * No push is processed until this registers the observers.
     */
    public void onCreate() {
        addLiveEventBusObserve();
    }

    /**
     * Observers are removed first, so no new push is handed off once the cached matches are
     * cleared. Dropping the inherited maps and fields lets a later onCreate start from empty.
     */
    public void onDestroy() {
        removeLiveEventBusObserve();
        if (getMapData() != null) getMapData().clear();
        if (getMapGoingData() != null) getMapGoingData().clear();
        going = null;
        uncoming = null;
        finished = null;
        unknown = null;
    }

    /**
     * Each observer is a single field instance, so removing it before observeForever keeps one
     * registration per channel even if onCreate runs twice.
     */
    private void addLiveEventBusObserve() {
        removeLiveEventBusObserve();//先移除已有的观察
        //状态推送观察
        LiveEventBus.get("status_football", PushStatus.class).observeForever(statusObserver);
        //比分推送观察
        LiveEventBus.get("score_football", PushScore.class).observeForever(scoreObserver);
        //一些统计类型值推送观察
        LiveEventBus.get("soccerScoreStatic", FootballScore.class).observeForever(ballScoreObserver);
    }

    /**
     * Uses the same three keys and types as addLiveEventBusObserve; a change to a key must be made
     * in both places.
     */
    private void removeLiveEventBusObserve() {
        LiveEventBus.get("status_football", PushStatus.class).removeObserver(statusObserver);
        LiveEventBus.get("score_football", PushScore.class).removeObserver(scoreObserver);
        LiveEventBus.get("soccerScoreStatic", FootballScore.class).removeObserver(ballScoreObserver);
    }

    @Override
    public int getSportType() {
        // Sport id for football. updateStatus and updateScore drop pushes with any other sport id,
        // and the value is also passed to the status-code checks and the animation helper.
        return 1;
    }

    /**
     * All three update methods return at once while this is null, so pushes are ignored until a
     * helper is set.
     */
    public void setScoreAnimationHelper(ScoreAnimationHelperFoot scoreAnimationHelper) {
        this.scoreAnimationHelper = scoreAnimationHelper;
    }

    public ScoreAnimationHelperFoot getScoreAnimationHelper() {
        return scoreAnimationHelper;
    }

    public void setSending(boolean sending) {
        isSending = sending;
    }

    /**
     * Applies a status push only when the stored elapsed time is not ahead of the pushed one, so a
     * late push cannot roll the clock back. Stored 55 and pushed 57 is applied; stored 60 and
     * pushed 57 is skipped.
     */
    public void updateStatus(PushStatus data) {
        if (data.getSportId() != getSportType()) return;//防止跨模块穿透污染
        if (scoreAnimationHelper == null) return;
        //检测slideItem
        if (getMapData() != null) {
            // A missing entry means the match is not in the loaded list, and the push is ignored.
            SoftReference<MatchScheduleListItemBean> reference = getMapData().get(data.getMatchId());
            if (reference != null) {
                MatchScheduleListItemBean tempMatch = reference.get();
                // The soft reference may have been cleared under memory pressure, and the push is
                // then dropped.
                if (tempMatch == null) return;
                if (tempMatch.timePlayed <= data.getTimePlayed()) {//如果接口时间<=推送时间, 更新时间并推送出去
                    tempMatch.timePlayed = data.getTimePlayed();
                    tempMatch.statusCode = data.getStatusCode();
                    tempMatch.statusLable = data.getStatusDesc();
                    tempMatch.status = data.getStatus();
                    if (ConstantStatusCode.isPenalties(data.getStatusCode()) || ConstantStatusCode.isOverTime(getSportType(), data.getStatusCode())) {//如果推送过来的是加时或者点球的状态码
                        MatchScheduleTodayPeriodBean mpb = tempMatch.period;
                        if (mpb == null) {
                            mpb = new MatchScheduleTodayPeriodBean();
                            tempMatch.period = mpb;
                        }
                        // Normal time is frozen at the scores held when extra time starts, for
                        // example 1-1, and overtime starts at 0-0. A penalties slot is added only
                        // for the penalties status.
                        if (mpb.Normaltime == null)
                            mpb.Normaltime = new MatchScheduleTodayPeriodItemScoreBean(tempMatch.hostTeamScore, tempMatch.guestTeamScore);
                        if (mpb.Overtime == null)
                            mpb.Overtime = new MatchScheduleTodayPeriodItemScoreBean(0, 0);
                        if (ConstantStatusCode.isPenalties(data.getStatusCode())) {
                            if (mpb.Penalties == null)
                                mpb.Penalties = new MatchScheduleTodayPeriodItemScoreBean(0, 0);
                        }
                    }
                    // Passes true here; both score handlers pass false.
                    sendEvent(tempMatch, true);
                }
                // When the time check passed, status was just copied, so this fires only for an
                // older push whose status differs from the stored one.
                if (tempMatch.status != data.getStatus()) {//状态有变化
                    if (!isSending) isSending = true;
                }
            }
        }
    }

    /**
     * Synchronized, so score pushes from the executor are applied one at a time. updateStatus and
     * updateBallScore do not take this lock. The two early returns come before the try, so they
     * skip the finally block.
     */
    public synchronized void updateScore(final PushScore data) {
        if (data.sportId != getSportType()) return;//防止跨模块穿透污染
        if (scoreAnimationHelper == null) return;
        MatchScheduleListItemBean tempMatch = null;
        boolean scoreChanged = false;
        try {
            // Cached before the lookup, so the push is kept even when the match is not loaded.
            getInstance().getPushDataCache().put("PushScore_"+data.matchId,data);

            //检测slideItem
            if (getMapData() != null) {
                SoftReference<MatchScheduleListItemBean> reference = getMapData().get(data.getMatchId());
                if (reference != null) {
                    tempMatch = reference.get();
                    // This return still runs the finally block with tempMatch null. Names then
                    // come from FootballPushManager, and the animation helper is still called.
                    if (tempMatch == null) return;
                    if (tempMatch.matchId == data.matchId) {
                        // Fills the push with the list item's names and start time so the
                        // animation can show them.
                        data.hostNameEn = tempMatch.enHostTeamName;
                        data.guestNameEn = tempMatch.enGuestTeamName;
                        data.hostName = tempMatch.hostTeamName;
                        data.guestName = tempMatch.guestTeamName;
                        data.matchTime = tempMatch.matchTime;

                        // As used here, res[0] and res[1] are the host and guest scores and res[2]
                        // above zero marks a change. res[2] equal to 1 marks the host as the side
                        // that scored.
                        int[] res = ScoreListUtil.computeWhoScore(tempMatch.hostTeamScore, data.hostNormalTimeScore, tempMatch.guestTeamScore, data.guestNormalTimeScore, tempMatch.timePlayed, data.timePlayed);
                        Logan.d("footballScore","tempMatch.timePlayed="+tempMatch.timePlayed+", data.timePlayed="+data.timePlayed
                        + ", tempMatch.hostTeamScore="+tempMatch.hostTeamScore+", data.hostTeamNormalTimeScore="+data.hostNormalTimeScore+", data.hostTeamScore="+data.hostScore
                        + ", tempMatch.guestTeamScore="+tempMatch.guestTeamScore+", data.guestTeamNormalTimeScore="+data.guestNormalTimeScore+", data.guestTeamScore="+data.guestScore);
                        if (res[2] > 0) {
                            data.matchTime = tempMatch.matchTime;
                            // The host-won flag is set only on a detected change; otherwise the
                            // push keeps its own flag.
                            data.setHostWon(Integer.compare(res[2], 1) == 0);
                            tempMatch.hostTeamScore = res[0];
                            tempMatch.guestTeamScore = res[1];
                            scoreChanged = true;
                        }
                        if (scoreChanged) {
                            tempMatch.isScorePush = true;
                            // Overwrites the values just taken from res, so the stored score ends
                            // equal to the pushed normal-time score.
                            tempMatch.hostTeamScore = data.hostNormalTimeScore;
                            tempMatch.guestTeamScore = data.guestNormalTimeScore;
                            sendEvent(tempMatch, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged; the finally block still runs.
            Log.e(TAG, "updateScore: ", e);
        } finally {
            // Fetched before the branch but used only when there is no list item.
            PushScore currentTopEntityBean = FootballPushManager.getInstance().getPushScore(data.matchId);
            // Names are set again here so that every path, the early return included, reaches the
            // animation with names filled.
            if (tempMatch != null) {
                data.hostName = tempMatch.hostTeamName;
                data.hostNameEn = tempMatch.enHostTeamName;
                data.guestName = tempMatch.guestTeamName;
                data.guestNameEn = tempMatch.enGuestTeamName;
                data.matchTime = tempMatch.matchTime;
                data.hostNameTc = tempMatch.getTcHostTeamName();
                data.guestNameTc = tempMatch.getTcGuestTeamName();
            }else {
                data.hostName = currentTopEntityBean.hostName;
                data.hostNameEn = currentTopEntityBean.hostNameEn;
                data.guestName = currentTopEntityBean.guestName;
                data.guestNameEn = currentTopEntityBean.guestNameEn;
                data.matchTime = currentTopEntityBean.matchTime;
                data.hostNameTc = currentTopEntityBean.getHostNameTc();
                data.guestNameTc = currentTopEntityBean.getGuestNameTc();
            }
            // Called on every path past the sport and helper checks, whether or not the score
            // changed, with the push's host-won flag.
            scoreAnimationHelper.footballScore(data, data.isHostWon(), true);
            //如果事前或者事中就算完赛了，也需要执行清除工作
            if (tempMatch != null && (tempMatch.isFinished())|| (tempMatch != null && tempMatch.isAbnormal() &&
                    0 == tempMatch.awayTeamNormalScore && 0 == tempMatch.homeTeamNormalScore)) {
                // By operator precedence the test reads as follows: the item exists and is
                // finished, or it exists, is abnormal and both normal-time scores are 0. Either
                // case removes the match from FootballPushManager.
                FootballPushManager.getInstance().remove(tempMatch.matchId);
            }
        }
    }

    /**
     * Unlike the other two handlers, this one has no sport id check. Every statistic is only
     * raised, never lowered, so an older push with smaller totals changes nothing. With stored
     * host corners at 5, a pushed 4 is ignored and a pushed 6 stores 6.
     */
    public void updateBallScore(final FootballScore data) {
        if (scoreAnimationHelper == null) return;
        MatchScheduleListItemBean tempMatch = null;
        boolean scoreChanged = false;
        try {
            // Cached under "FootballScore_" plus the match id before the lookup.
            getInstance().getPushDataCache().put("FootballScore_"+data.matchId,data);

            //检测slideItem
            if (getMapData() != null) {
                SoftReference<MatchScheduleListItemBean> reference = getMapData().get(data.getMatchId());
                if (reference != null) {
                    tempMatch = reference.get();
                    // This return still runs the finally block, so a red-card notification can
                    // fire. Removal from FootballPushManager is skipped because tempMatch is null.
                    if (tempMatch == null) return;
                    if (tempMatch.matchId == data.getMatchId()) {
                        data.hostTeamName = tempMatch.hostTeamName;
                        data.guestTeamName = tempMatch.guestTeamName;
                        if (data.getHalfScore() != null) {
                            if (data.getHalfScore().getHostValue() > tempMatch.hostHalfScore) {
                                tempMatch.hostHalfScore = data.getHalfScore().getHostValue();
                                scoreChanged = true;
                            }
                            if (data.getHalfScore().getGuestValue() > tempMatch.guestHalfScore) {
                                tempMatch.guestHalfScore = data.getHalfScore().getGuestValue();
                                scoreChanged = true;
                            }
                        }

                        if (data.getCornerKicks() != null) {
                            // The stats bean holds corners and cards. It is created with zeros
                            // when absent and stored back after each block, so the later blocks
                            // reuse and extend it.
                            MatchScheduleTodayStatsResponseItemBean penalty = tempMatch.penalty != null ? tempMatch.penalty
                                    : new MatchScheduleTodayStatsResponseItemBean(data.getMatchId(), 0, 0, 0, 0, 0, 0);
                            if (data.getCornerKicks().getHostValue() > penalty.getHostCorner()) {
                                penalty.setHostCorner(data.getCornerKicks().getHostValue());
                                scoreChanged = true;
                            }
                            if (data.getCornerKicks().getGuestValue() > penalty.getGuestCorner()) {
                                penalty.setGuestCorner(data.getCornerKicks().getGuestValue());
                                scoreChanged = true;
                            }
                            tempMatch.penalty = penalty;
                        }
                        if (data.getYellowCards() != null) {
                            MatchScheduleTodayStatsResponseItemBean penalty = tempMatch.penalty != null ? tempMatch.penalty
                                    : new MatchScheduleTodayStatsResponseItemBean(data.getMatchId(), 0, 0, 0, 0, 0, 0);
                            if (data.getYellowCards().getHostValue() > penalty.getHostYellow()) {
                                penalty.setHostYellow(data.getYellowCards().getHostValue());
                                scoreChanged = true;
                            }
                            if (data.getYellowCards().getGuestValue() > penalty.getGuestYellow()) {
                                penalty.setGuestYellow(data.getYellowCards().getGuestValue());
                                scoreChanged = true;
                            }
                            tempMatch.penalty = penalty;
                        }
                        if (data.getRedCards() != null) {
                            MatchScheduleTodayStatsResponseItemBean penalty = tempMatch.penalty != null ? tempMatch.penalty
                                    : new MatchScheduleTodayStatsResponseItemBean(data.getMatchId(), 0, 0, 0, 0, 0, 0);
                            // Red cards go through computeWhoScore like goals; both values are
                            // applied only when res[2] is above zero.
                            int[] res = ScoreListUtil.computeWhoScore(penalty.getHostRed(), data.getRedCards().getHostValue(),
                                    penalty.getGuestRed(), data.getRedCards().getGuestValue());
                            if (res[2] > 0) {
                                penalty.setHostRed(res[0]);
                                penalty.setGuestRed(res[1]);
                                scoreChanged = true;
                            }
                            tempMatch.penalty = penalty;
                        }
                        if (ConstantStatusCode.isPenalties(tempMatch.statusCode) || ConstantStatusCode.isOverTime(getSportType(), tempMatch.statusCode)
                                || data.getOvertime() != null || data.getPenalties() != null) {//加时赛的值、点球的值
                            // Entered when the stored status is overtime or penalties, or when the
                            // push carries either value. Creating any missing period part counts
                            // as a change.
                            MatchScheduleTodayPeriodBean mpb = null;
                            if (tempMatch.period == null) {
                                mpb = new MatchScheduleTodayPeriodBean();
                                scoreChanged = true;
                            } else {
                                mpb = tempMatch.period;
                            }
                            // Normal time only rises to the stored match score: 1-1 stored with
                            // the match at 2-1 becomes 2-1.
                            if (mpb.Normaltime != null) {
                                if (mpb.Normaltime.getTeam1() < tempMatch.hostTeamScore) {
                                    mpb.Normaltime.setTeam1(tempMatch.hostTeamScore);
                                    scoreChanged = true;
                                }
                                if (mpb.Normaltime.getTeam2() < tempMatch.guestTeamScore) {
                                    mpb.Normaltime.setTeam2(tempMatch.guestTeamScore);
                                    scoreChanged = true;
                                }
                            } else {
                                mpb.Normaltime = new MatchScheduleTodayPeriodItemScoreBean(tempMatch.hostTeamScore, tempMatch.guestTeamScore);
                                scoreChanged = true;
                            }
                            if (mpb.Overtime == null) {
                                mpb.Overtime = new MatchScheduleTodayPeriodItemScoreBean(0, 0);
                                scoreChanged = true;
                            }
                            if (data.getOvertime() != null) {
                                // Overtime values only rise. Stored 1-0 with a pushed 1-2 sets
                                // team two to 2 and leaves team one at 1.
                                if (mpb.Overtime.getTeam1() < data.getOvertime().getHostValue()) {
                                    mpb.Overtime.setTeam1(data.getOvertime().getHostValue());
                                    scoreChanged = true;
                                }
                                if (mpb.Overtime.getTeam2() < data.getOvertime().getGuestValue()) {
                                    mpb.Overtime.setTeam2(data.getOvertime().getGuestValue());
                                    scoreChanged = true;
                                }
                            }
                            // Unlike updateStatus, this creates a penalties slot even during plain
                            // overtime.
                            if (mpb.Penalties == null) {
                                mpb.Penalties = new MatchScheduleTodayPeriodItemScoreBean(0, 0);
                                scoreChanged = true;
                            }
                            if (data.getPenalties() != null) {
                                if (mpb.Penalties.getTeam1() < data.getPenalties().getHostValue()) {
                                    mpb.Penalties.setTeam1(data.getPenalties().getHostValue());
                                    scoreChanged = true;
                                }
                                if (mpb.Penalties.getTeam2() < data.getPenalties().getGuestValue()) {
                                    mpb.Penalties.setTeam2(data.getPenalties().getGuestValue());
                                    scoreChanged = true;
                                }
                            }
                            tempMatch.period = mpb;
                        }

                        // sendEvent runs only if at least one value rose or a slot was created.
                        if (scoreChanged) {
                            tempMatch.isScorePush = true;
                            sendEvent(tempMatch, false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "updateBallScore: ", e);
        } finally {
            // The red-card notification runs in finally, so it still fires when the match item is
            // missing or an error was caught.
            if (data.getRedCards() != null) {
                int type = data.getRedCards().getType();//记录黄红牌类型
                // Sum of both sides: host 1 and guest 2 give 3. judgeTotalScore decides from this
                // total and the match id whether to notify.
                int totalScore = data.getRedCards().getHostValue() + data.getRedCards().getGuestValue();
                if (scoreAnimationHelper.judgeTotalScore(totalScore, data.matchId, getSportType(), true)) {
                    try {
                        // Fetched up front but used only when there is no list item.
                        MatchEvent currentTopEntityBean = FootballPushManager.getInstance().getRedCards(data.matchId);
                        MatchEvent gotGoodt = new MatchEvent();
                        gotGoodt.eventType = type;
                        gotGoodt.matchId = data.matchId;
                        gotGoodt.hostScore = data.getRedCards().getHostValue();
                        gotGoodt.guestScore = data.getRedCards().getGuestValue();
                        gotGoodt.totalScore = gotGoodt.hostScore + gotGoodt.guestScore;
                        if (tempMatch != null) {
                            gotGoodt.hostName = tempMatch.hostTeamName;
                            gotGoodt.hostNameEn = tempMatch.enHostTeamName;
                            gotGoodt.guestName = tempMatch.guestTeamName;
                            gotGoodt.guestNameEn = tempMatch.enGuestTeamName;
                            gotGoodt.matchTime = tempMatch.matchTime;
                            gotGoodt.hostNameTc = tempMatch.getTcHostTeamName();
                            gotGoodt.guestNameTc = tempMatch.getTcGuestTeamName();
                        } else {
                            gotGoodt.hostName = currentTopEntityBean.hostName;
                            gotGoodt.hostNameEn = currentTopEntityBean.hostNameEn;
                            gotGoodt.guestName = currentTopEntityBean.guestName;
                            gotGoodt.guestNameEn = currentTopEntityBean.guestNameEn;
                            gotGoodt.matchTime = currentTopEntityBean.matchTime;
                            gotGoodt.hostNameTc = currentTopEntityBean.hostNameTc;
                            gotGoodt.guestNameTc = currentTopEntityBean.guestNameTc;
                        }
                        // The second argument is true only when MatchHomeDataManager reports
                        // football as its current sport type.
                        scoreAnimationHelper.yellowAndRedNotifyNoView(gotGoodt, MatchHomeDataManager.getInstance().getSportType() == getSportType());
                    } catch (Exception e) {
                        // The inner catch keeps a failed notification from skipping the removal
                        // below.
                        Log.e(TAG, "updateBallScore: ", e);
                    }
                }
            }
            //如果事前或者事中就算完赛了，也需要执行清除工作
            if (tempMatch != null && (tempMatch.isFinished())|| (tempMatch != null && tempMatch.isAbnormal() &&
                    0 == tempMatch.awayTeamNormalScore && 0 == tempMatch.homeTeamNormalScore)) {
                // Same precedence and removal as at the end of updateScore.
                FootballPushManager.getInstance().remove(tempMatch.matchId);
            }
        }
    }

    //状态推送观察
    Observer<PushStatus> statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus data) {
            // The handler leaves the observer callback for the background executor, so the update
            // runs off the delivering thread.
            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (data != null) {
                            updateStatus(data);
                            // updateTime is stamped with the inherited sdf formatter only after
                            // the update returns. A thrown error is printed and the stamp is
                            // skipped.
                            data.updateTime = sdf.format(new Date());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    //比分推送观察
    Observer<PushScore> scoreObserver = new Observer<PushScore>() {
        @Override
        public void onChanged(PushScore data) {
            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (data != null) {
                            // Logs each score push summary before it is applied.
                            Log.e(TAG,"updateScore: "+data.getSummary());
                            updateScore(data);
                            // Same stamping as for status pushes; it also runs when updateScore
                            // returned early.
                            data.updateTime = sdf.format(new Date());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    };

    //一些统计类型值推送观察
    Observer<FootballScore> ballScoreObserver = new Observer<FootballScore>() {
        @Override
        public void onChanged(FootballScore data) {
            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (data != null) {
                            // Runs without the lock held by updateScore, so it can overlap a score
                            // update for the same match.
                            updateBallScore(data);
                            data.updateTime = sdf.format(new Date());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    };

}
