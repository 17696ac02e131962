/*
 * Keeps the basketball rows of the score list up to date from live pushes. onCreate subscribes
 * five forever-observers on LiveEventBus. Each one hands its payload to BackgroundTaskExecutor,
 * where the matching update method finds the match in the inherited getMapData() map of soft
 * references, changes that row in place and calls sendEvent. Score, period-score and node pushes
 * are also cached in pushDataCache and, when the home screen shows basketball scores, passed to
 * ScoreAnimationHelper for sound and animation. onDestroy must pair with onCreate, because it
 * unsubscribes and drops the cached rows and status lists.
 */
package com.yb.ballworld.score.ui.match.manager;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Observer;

import com.belnevio.sports.BackgroundTaskExecutor;
import com.belnevio.sports.FootballScore;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.MatchNodeEvent;
import com.belnevio.sports.NodeScoreEvent;
import com.belnevio.sports.OddsBean;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchOddsItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BasketballDataManager extends ScoreDataManager {
    /**
     * Lazily created single instance; the constructor is private, so getInstance is the only way
     * to obtain it.
     */
    private static BasketballDataManager instance;
    private BasketballDataManager() {}
    /**
     * Set from outside. updateScore, updateBallScore, showVoice and pushSingleNodeEvent use it
     * without a null check, so it must be set before any push reaches those calls.
     */
    protected ScoreAnimationHelper scoreAnimationHelper;
    public void setScoreAnimationHelper(ScoreAnimationHelper scoreAnimationHelper) {
        this.scoreAnimationHelper = scoreAnimationHelper;
    }

    public static BasketballDataManager getInstance() {

        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (FootballDataManager.class) {
                if (instance == null) {
                    instance = new BasketballDataManager();
                }
            }
        }

        return instance;
    }

    public void onCreate() {
        // These are forever-observers, not lifecycle-bound, so they stay active until onDestroy
        // removes them.
        addLiveEventBusObserve();
    }

    public  void onDestroy() {
        // Unsubscribing first stops new pushes from being queued. Tasks already handed to the
        // executor can still run, but after the clears below their lookups find no reference and
        // they do nothing.
        removeLiveEventBusObserve();

        if (getMapData() != null) {
            getMapData().clear();
        }

        if (getMapGoingData() != null) {
            getMapGoingData().clear();
        }

        // Releases the base-class lists grouped by match status.
        going = null;
        uncoming = null;
        finished = null;
        unknown = null;
    }

    /**
     * Starts true. Together with the two home-screen checks in canshowVoice, it gates the sound
     * and animation triggered by score pushes.
     */
    private boolean showPush1 = true;

    /**
     * True only when the flag is set, the home screen's selected sport equals this manager's type
     * (2), and isClickScore reports the score tab. pushSingleNodeEvent does not consult this gate.
     */
    private boolean canshowVoice() {
        return showPush1
                && MatchHomeDataManager.getInstance().getSportType() == getSportType()
                && MatchHomeDataManager.getInstance().isClickScore();
    }


    /**
     * Last raw push per match. Score and node pushes are keyed "PushScore_<matchId>" and period
     * scores "BasketballScore_<matchId>"; a later push with the same key replaces the earlier one.
     */
    private HashMap<String, Object> pushDataCache = new HashMap();

    public HashMap<String, Object> getPushDataCache() {
        return pushDataCache;
    }

    @Override
    public int getSportType() {
        // Sport code 2 marks basketball. Every update method drops a push whose sportType differs,
        // and canshowVoice compares this value with the home screen's sport.
        return 2;
    }


    /**
     * Each observer only hands off to the executor, so the map lookup and row changes happen off
     * the delivery thread. Exceptions are printed and swallowed, so one bad push does not stop
     * later ones.
     */
    private Observer statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus pushStatus) {

            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (pushStatus != null) {
                            updateStatus(pushStatus);
                            // pushTime is stamped only after updateStatus returns normally. It
                            // records when the push was applied, in sdf's format.
                            pushStatus.pushTime = sdf.format(new Date());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    /**
     * Same hand-off as statusObserver, for running total scores handled by updateScore.
     */
    private Observer scoreObserver = new Observer<PushScore>() {
        @Override
        public void onChanged(PushScore pushScore) {
            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(pushScore != null){
                            updateScore(pushScore);
                            pushScore.pushTime = sdf.format(new Date());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };
    /**
     * Same hand-off, for per-period scores handled by updateBallScore.
     */
    private Observer ballScoreObserver = new Observer<HalfBallScoreEvent>() {
        @Override
        public void onChanged(HalfBallScoreEvent footballScore) {
            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(footballScore != null){
                            updateBallScore(footballScore);
                            footballScore.pushTime = sdf.format(new Date());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    private Observer oddsObserver = new Observer<OddsBean>() {
        @Override
        public void onChanged(OddsBean oddsBean) {

            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Only odds from the book id stored under f_odd_company_id are applied; 31
                        // is used when nothing is saved. Pushes from any other book id are dropped
                        // before updateOdds.
                        int companyId = PreferenceUtils.getInt("f_odd_company_id", 31);
                        if (oddsBean != null && oddsBean.getBookId() == companyId) {
                            updateOdds(oddsBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };

    private Observer singleNodeObserver = new Observer<MatchNodeEvent>() {
        @Override
        public void onChanged(MatchNodeEvent singleNodeBean) {
            BackgroundTaskExecutor.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.d("pushlog3","比赛单节状态推送...................篮球.............");
                        // The quarter-hint switch defaults to on. When it is off, node pushes are
                        // dropped here, before updateSingleNode checks anything else.
                        boolean switch_btn = PreferenceUtils.getBoolean("BASKETBALL_MATCH_CHAPTER_HINT_basket", true);
                        if (singleNodeBean != null && switch_btn) {
                            updateSingleNode(singleNodeBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    };


    /**
     * The same observer instances must be passed to removeLiveEventBusObserve, because removal
     * matches by instance.
     */
    private void addLiveEventBusObserve() {

        LiveEventBus.get("status_basketball", PushStatus.class).observeForever(statusObserver);
        LiveEventBus.get("score_basketball", PushScore.class).observeForever(scoreObserver);
        LiveEventBus.get("matchScoreBasketball", FootballScore.class).observeForever(ballScoreObserver);
        LiveEventBus.get("compareOdds", OddsBean.class).observeForever(oddsObserver);
        LiveEventBus.get("statusCode", MatchNodeEvent.class).observeForever(singleNodeObserver);
    }

    private void removeLiveEventBusObserve() {
        LiveEventBus.get("status_basketball", PushStatus.class).removeObserver(statusObserver);
        LiveEventBus.get("score_basketball", PushScore.class).removeObserver(scoreObserver);
        LiveEventBus.get("matchScoreBasketball", FootballScore.class).removeObserver(ballScoreObserver);
        LiveEventBus.get("compareOdds", FootballScore.class).removeObserver(oddsObserver);
        LiveEventBus.get("statusCode", MatchNodeEvent.class).removeObserver(singleNodeObserver);
    }


    /**
     * Builds or refreshes one odds slot from a push. The value string is parsed once; a parse
     * failure leaves 0, and an empty string also forces 0. For example, "1.5" gives ovalueNum 1.5,
     * while "" or "abc" give 0. A missing slot is created with the push's type id; an existing
     * slot keeps its other fields and has only the three values and the number replaced.
     */
    private MatchOddsItemBean oddsHandle(MatchOddsItemBean itemBean, OddsBean oddsBean) {
        float ovalueNum = 0;
        try {
            ovalueNum = Float.parseFloat(oddsBean.getValue());
        } catch (Exception ignored) {
        }
        if (itemBean == null) {
            itemBean = new MatchOddsItemBean(
                    oddsBean.getValue(),
                    null,
                    oddsBean.getValueForType1(),
                    null,
                    oddsBean.getValueForType2(),
                    null,
                    TextUtils.isEmpty(oddsBean.getValue()) ? 0 : ovalueNum,
                    oddsBean.getTypeId(),
                    0);
        } else {
            itemBean.ovalue = oddsBean.getValue();
            itemBean.valueForType1 = oddsBean.getValueForType1();
            itemBean.valueForType2 = oddsBean.getValueForType2();
            itemBean.ovalueNum = TextUtils.isEmpty(oddsBean.getValue()) ? 0 : ovalueNum;
        }
        return itemBean;
    }

    /**
     * 更新赔率
     */
    private void updateOdds(OddsBean oddsBean) {
        if (oddsBean.sportType == getSportType() && getMapData() != null) {
            SoftReference<MatchScheduleListItemBean> reference = getMapData().get(oddsBean.getMatchId());

            // A null reference means the match is not in the loaded map. A null referent means the
            // GC has reclaimed the row. Both cases end the update silently.
            if (reference != null) {
                MatchScheduleListItemBean itemBean = reference.get();
                if (itemBean == null) {
                    return;
                }

                if (itemBean.matchId == oddsBean.matchId) {
                    MatchOddsBean odds = itemBean.odds;
                    if (odds == null) {
                        // A row without odds gets an all-empty holder, so a single typed push can
                        // fill its own slot.
                        odds = new MatchOddsBean(null, null, null, null, null, null, null, null);
                        itemBean.odds = odds;
                    }
                    // Type ids 1, 2, 3, 121, 122 and 128 each map to the slot of the same name.
                    // Any other id changes nothing, but the row is still re-sent below.
                    switch (oddsBean.getTypeId()) {
                        case 1:
                            odds._1 = oddsHandle(odds._1, oddsBean);
                            break;
                        case 2:
                            odds._2 = oddsHandle(odds._2, oddsBean);
                            break;
                        case 3:
                            odds._3 = oddsHandle(odds._3, oddsBean);
                            break;
                        case 121:
                            odds._121 = oddsHandle(odds._121, oddsBean);
                            break;
                        case 122:
                            odds._122 = oddsHandle(odds._122, oddsBean);
                            break;
                        case 128:
                            odds._128 = oddsHandle(odds._128, oddsBean);
                            break;
                        default:
                            break;
                    }
                    // false is passed as in the score paths; only updateStatus passes true.
                    sendEvent(itemBean, false);
                }
            }
        }
    }


    /**
     * Pattern for the pushTime stamps: an underscored date followed by the time.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss");

    private void updateSingleNode(MatchNodeEvent nodeEvent) {

        // On top of the sport check, node pushes act only when the stored main tab equals the
        // app's current appState and the stored score sub-tab is 2.
        if (nodeEvent.sportType == getSportType() && getMapData() != null
                && PreferenceUtils.getInt("KEY_MAIN_TBA_SELECTED",-1) == BaseApplication.getInstance().appState
                && PreferenceUtils.getInt("KEY_MAIN_SCORE_TBA_SELECTED",0) == 2) {

            // Uses the same "PushScore_" key as updateScore, so the cache keeps whichever of the
            // two pushes arrived last for the match.
            pushDataCache.put("PushScore_" + nodeEvent.matchId, nodeEvent);
            SoftReference<MatchScheduleListItemBean> reference = getMapData().get(nodeEvent.matchId);
            if (reference != null) {
                MatchScheduleListItemBean itemBean = reference.get();
                if (itemBean == null) {
                    return;
                }
                // Remind type 1 announces the quarter only for followed matches (focus 1), type 0
                // announces it for every match, and any other value announces nothing. The row
                // itself is neither changed nor re-sent.
                int remindType = PreferenceUtils.getInt("BASKETBALL_MATCH_REMIND_TYPE_basket",0);//实时比分-比赛提醒类型 （0全部，1关注)

                if( remindType == 1 && itemBean.focus == 1){//关注 （单节播报）
                    pushSingleNodeEvent(nodeEvent);
                }

                if( remindType == 0){//全部 （单节播报）
                    pushSingleNodeEvent(nodeEvent);
                }
            }
        }


    }




    /**
     * A status push is applied only when it moves the match forward: either a higher statusCode,
     * or the same statusCode with a smaller absolute timePlayed. For example, with a row at
     * 12/300, a push of 12/280 is applied, 12/320 is ignored, and 13/720 is applied.
     */
    private void updateStatus(PushStatus pushScore) {
        if ((pushScore.sportType == getSportType()
                && getMapData() != null)) {
            SoftReference<MatchScheduleListItemBean> reference = getMapData().get(pushScore.getMatchId());

            if (reference != null) {
                MatchScheduleListItemBean itemBean = reference.get();

                if (itemBean == null) {
                    return;
                }

                if (itemBean.matchId == pushScore.getMatchId() &&
                        ((itemBean.statusCode == pushScore.getStatusCode()
                                && Math.abs(pushScore.getTimePlayed()) < Math.abs(itemBean.timePlayed))
                                || pushScore.getStatusCode() > itemBean.statusCode)
                ) {
                    // Stored as an absolute value, to match the absolute comparison above.
                    itemBean.timePlayed = Math.abs(pushScore.getTimePlayed());
                    itemBean.statusCode = pushScore.getStatusCode();
                    itemBean.statusLable = pushScore.getStatusDesc();
                    itemBean.status = pushScore.getStatus();
                    sendEvent(itemBean, true);
                }
            }
        }
    }

    /**
     * 更新比分
     */
    private void updateScore(PushScore pushScore) {
        // The push is cached before the row lookup, so it is kept even when the match is not in
        // the loaded map.
        if ((pushScore.sportType == getSportType()
                && getMapData() != null)) {
            pushDataCache.put("PushScore_" + pushScore.matchId, pushScore);
            SoftReference<MatchScheduleListItemBean> reference = getMapData().get(pushScore.getMatchId());

            if (reference != null) {
                MatchScheduleListItemBean itemBean = reference.get();
                if (itemBean == null) {
                    return;
                }

                if (itemBean.matchId == pushScore.getMatchId()) {

                    // computeWhoScoreBasketball compares the old and pushed scores. Indexes 0 and
                    // 1 are the host and guest scores written to the row; a positive index 2 is
                    // handled as a detected change, with 1 marking the host.
                    List<Integer> list = ScoreListUtil.computeWhoScoreBasketball(itemBean.hostTeamScore, pushScore.hostScore, itemBean.guestTeamScore, pushScore.guestScore);
                    if (list.get(2) > 0) {
                        // The push gets the row's match time and host flag before it is handed to
                        // showVoice.
                        pushScore.matchTime = itemBean.matchTime;//设置比赛时间
                        pushScore.setHostWon(list.get(2) == 1);
                        // Sound needs all four conditions below: status not 3, statusCode not 100,
                        // judgeTotalScore accepting the new total for this match, and
                        // canshowVoice. When it plays, isScorePush is set on the row.
                        itemBean.hostTeamScore = list.get(0);
                        itemBean.guestTeamScore = list.get(1);
                        //播放声音
                        if (itemBean.status != 3 &&itemBean.statusCode != 100 && scoreAnimationHelper.judgeTotalScore(list.get(0) + list.get(1), itemBean.matchId, getSportType(),false) && canshowVoice()) {
                            itemBean.isScorePush = true;
                            showVoice(pushScore, itemBean);
                        }

                    } else {
                        // When no change is detected, judgeTotalScoreRecord decides with the
                        // computed scores. A positive result rebuilds the PushScore, with 1
                        // meaning host; this branch does not rewrite the row's scores.
                        int whoHasWon = scoreAnimationHelper.judgeTotalScoreRecord(list.get(0),list.get(1), itemBean.matchId, getSportType(),false);
                        if (whoHasWon > 0 && itemBean.status != 3 &&itemBean.statusCode != 100 ) {
                            // Arguments go guest first, then host, match id, host flag and total.
                            // For example, host 80 and guest 78 with a result of 1 give (78, 80,
                            // id, true, 158).
                            pushScore = new PushScore(list.get(1), list.get(0), itemBean.matchId, whoHasWon == 1, list.get(1) + list.get(0));
                            //播放声音
                            if (canshowVoice()) {
                                itemBean.isScorePush = true;
                                showVoice(pushScore, itemBean);
                            }

                        }

                    }
                    // The row is re-sent whether or not a change was detected.
                    sendEvent(itemBean, false);

                }
            }
        }
    }
    /**
     * 更新各节比分
     */
    private void updateBallScore(HalfBallScoreEvent pushScore) {
        if ((pushScore.sportType == getSportType()
                && getMapData() != null)) {
            // Cached under its own "BasketballScore_" prefix, separate from total-score pushes.
            pushDataCache.put("BasketballScore_" + pushScore.matchId, pushScore);
            SoftReference<MatchScheduleListItemBean> reference = getMapData().get(pushScore.getMatchId());

            if (reference != null) {
                MatchScheduleListItemBean itemBean = reference.get();
                if (itemBean == null) {
                    return;
                }

                if (itemBean.matchId == pushScore.matchId) {
                    MatchScheduleTodayPeriodBean period = itemBean.period;
                    // A row with no period data gets a fresh holder, which is attached to the row
                    // only at the end.
                    period = period == null? new MatchScheduleTodayPeriodBean(): period;
                    // createPeriodOrSetValue merges each pushed segment into the existing one or
                    // creates it. This covers overtime, the current period and periods 1 to 6.
                    period.Overtime = ScoreListUtil.createPeriodOrSetValue(period.Overtime, pushScore.getOvertime() );
                    period.Current = ScoreListUtil.createPeriodOrSetValue(period.Current, pushScore.getCurrent() );

                    period.Period1 = ScoreListUtil.createPeriodOrSetValue(period.Period1, pushScore.getPeriod1() );
                    period.Period2 = ScoreListUtil.createPeriodOrSetValue(period.Period2, pushScore.getPeriod2() );
                    period.Period3 = ScoreListUtil.createPeriodOrSetValue(period.Period3, pushScore.getPeriod3() );
                    period.Period4 = ScoreListUtil.createPeriodOrSetValue(period.Period4, pushScore.getPeriod4() );

                    period.Period5 = ScoreListUtil.createPeriodOrSetValue(period.Period5, pushScore.getPeriod5() );
                    period.Period6 = ScoreListUtil.createPeriodOrSetValue(period.Period6, pushScore.getPeriod6() );


                    // The current-period totals are compared with the row's scores from getScore,
                    // using the same result layout as in updateScore. A positive index 2 writes
                    // both scores back and builds the PushScore used for the sound.
                    MatchScheduleTodayPeriodItemScoreBean currentPeriod = period.Current;
                    if (currentPeriod != null) {
                        List<Integer> scoreList = ScoreListUtil.computeWhoScoreBasketball(
                                ScoreListUtil.getScore(true, itemBean),
                                currentPeriod.team1,
                                ScoreListUtil.getScore(false, itemBean),
                                currentPeriod.team2);
                        int scoreStatus = scoreList.get(2);
                        if (scoreStatus > 0) {
                            itemBean.guestTeamScore = scoreList.get(1);
                            itemBean.hostTeamScore = scoreList.get(0);
                            PushScore score = new PushScore(scoreList.get(1), scoreList.get(0), itemBean.matchId, scoreStatus == 1, scoreList.get(1) + scoreList.get(0));

                            // Here the sound check passes only the total to judgeTotalScoreRecord,
                            // together with the status 3, statusCode 100 and canshowVoice checks.
                            if (itemBean.status != 3 && itemBean.statusCode != 100 && scoreAnimationHelper.judgeTotalScoreRecord(score.totalScore, itemBean.matchId, getSportType(),false) && canshowVoice()) {
                                itemBean.isScorePush = true;
                                showVoice(score, itemBean);
                            }
                        }else {
                            // As in updateScore, when no change is detected the record check
                            // decides; a positive result means a scorer was found, and 1 means
                            // host.
                            int whoHasWon = scoreAnimationHelper.judgeTotalScoreRecord(scoreList.get(0) , scoreList.get(1) , itemBean.matchId, getSportType(),false);
                            if (whoHasWon > 0 && itemBean.status != 3 && itemBean.statusCode != 100 ) {
                                PushScore score = new PushScore(scoreList.get(1), scoreList.get(0), itemBean.matchId, whoHasWon == 1, scoreList.get(1) + scoreList.get(0));
                                //播放声音
                                if (canshowVoice()) {
                                    itemBean.isScorePush = true;
                                    showVoice(score, itemBean);
                                }

                            }

                        }

                    }

                    // Needed when a fresh holder was created above; for an existing holder it is
                    // the same object.
                    itemBean.period = period;
                    sendEvent(itemBean, false);
                }
            }
        }
    }

    /**
     * 播放声音
     */
    private void showVoice(PushScore pushScore,MatchScheduleListItemBean bean){
        // Type 0 plays for every match with true. Type 1 still calls basketballScore for every
        // match, but passes true only for followed matches (focus 1). Any other type plays
        // nothing.
        int audioModel = PreferenceUtils.getInt("BASKETBALL_MATCH_REMIND_TYPE_basket",0);//实时比分-比赛提醒类型 （0全部，1关注)
        if(audioModel == 1){//关注
            if( bean.getFocus() == 1){
                scoreAnimationHelper.basketballScore(pushScore,true);
            } else {
                scoreAnimationHelper.basketballScore(pushScore,false);
            }
        }else if(audioModel == 0){//全部
            scoreAnimationHelper.basketballScore(pushScore,true);
        }
    }



    /**
     * Turns a quarter-status push into an announcement. Status codes 11 to 14 label the four
     * quarters, 20 labels overtime, 100 labels match end, and any other code gives an empty label.
     * When statusInfo is missing, nothing is posted.
     */
    public void pushSingleNodeEvent(MatchNodeEvent nodeEvent) {
        MatchNodeEvent.NodeStatusInfo  nodeInfo = nodeEvent.statusInfo;
        String node = "";
        if(nodeInfo != null){
            switch (nodeInfo.statusCode){
                case 11:
                    node = "第一节";
                    break;
                case 12:
                    node = "第二节";
                    break;
                case 13:
                    node = "第三节";
                    break;
                case 14:
                    node = "第四节";
                    break;
                case 20:
                    node = " 加时";
                    break;
                case 100:
                    node = "比赛结束";
                    break;
                default:break;
            }
        }
        if (nodeInfo == null) {
            return;
        }
        // Built in the same guest-then-host order as the score paths, and the logos are copied so
        // the announcement can show them.
        PushScore ir = new PushScore(nodeInfo.guestScore,nodeInfo.hostScore,nodeInfo.matchId,nodeInfo.hostWon,nodeEvent.matchId);
        ir.hostLogo = nodeInfo.hostLogo;
        ir.guestLogo = nodeInfo.guestLogo;
        // Posted on the bus together with the label. The helper is then called with true;
        // canshowVoice is not consulted here.
        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_BASKETBALL",NodeScoreEvent.class).post( new NodeScoreEvent(ir,node));
        scoreAnimationHelper.basketballScore(ir,true);
    }
}
