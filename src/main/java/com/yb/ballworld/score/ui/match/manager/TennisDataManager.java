/*
 * Keeps tennis list items in step with live pushes. One shared instance registers four
 * LiveEventBus observers in onCreate and removes them in onDestroy, which also empties the
 * inherited match maps and group fields. Status, point-score and node pushes are filtered to sport
 * type 5 and matched by id against soft references in getMapData. Each push is then written into
 * the cached MatchScheduleListItemBean and followed by sendEvent, or turned into a score animation
 * or a ModelRequest post. Raw point-score and node pushes are also kept in pushDataCache by match
 * id.
 */
package com.yb.ballworld.score.ui.match.manager;

import androidx.lifecycle.Observer;

import com.belnevio.sports.MatchNodeEvent;
import com.belnevio.sports.ModelRequest;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.TennisBallScore;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.im.entity.PeriodScores;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;

import java.lang.ref.SoftReference;
import java.util.HashMap;

public class TennisDataManager extends ScoreDataManager {
    private boolean showPush1 = true;

    /**
     * Latest raw push per match, keyed "TennisballScore_" or "PushScore_" plus the match id.
     * Entries are written before the match lookup, so pushes for matches not in the map are kept
     * too; nothing in this class removes them, including onDestroy.
     */
    private HashMap<String, Object> pushDataCache = new HashMap<>();

    private static TennisDataManager instance;
    /**
     * Must be set before a point-score push that passes the checks arrives, since updateBallScore
     * calls it without a null check.
     */
    protected ScoreAnimationHelper scoreAnimationHelper;

    private TennisDataManager() { }

    /**
     * Creates the one instance lazily on the first call.
     */
    public static TennisDataManager getInstance() {
        if (instance == null) {
            synchronized (FootballDataManager.class) {
                if (instance == null) {
                    instance = new TennisDataManager();
                }
            }
        }
        return instance;
    }

    public HashMap<String, Object> getPushDataCache() {
        return pushDataCache;
    }

    @Override
    public int getSportType() {
         // Sport id that every push is compared against; pushes carrying any other id are ignored.
         return 5;
    }

    public ScoreAnimationHelper getScoreAnimationHelper() {
        return scoreAnimationHelper;
    }

    public void setScoreAnimationHelper(ScoreAnimationHelper scoreAnimationHelper) {
        this.scoreAnimationHelper = scoreAnimationHelper;
    }

    /**
     * Must be paired with onDestroy: the observers use observeForever, so they stay attached until
     * they are removed explicitly.
     */
    public void onCreate() {
        addLiveEventBusObserve();
    }

    /**
     * After this, pushes stop reaching the manager and the match maps are empty, so after a later
     * onCreate, updates find nothing until the maps are filled again.
     */
    public void onDestroy() {
        removeLiveEventBusObserve();
        if (getMapData() != null) {
            getMapData().clear();
        }
        if (getMapGoingData() != null) {
            getMapGoingData().clear();
        }
        going = null;
        uncoming = null;
        finished = null;
        unknown = null;
    }
    private Observer<PushStatus> statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus pushStatus) {
            if (pushStatus != null) {
                updateStatus(pushStatus);
            }

        }
    };

    /**
     * 网球比分
     */
    private Observer<TennisBallScore> ballScoreObserver = new Observer<TennisBallScore>() {
        @Override
        public void onChanged(TennisBallScore ballScore) {
            if (ballScore != null) {
                updateBallScore(ballScore);
            }
        }
    };

    /**
     * Pushes whose first period is missing or 0:0 are dropped before updateMatchSore.
     */
    private Observer<PeriodScores> tennisMatchScoreObserver = new Observer<PeriodScores>() {
        @Override
        public void onChanged(PeriodScores matchScore) {
            if (matchScore != null) {
                if (isInvalidSores(matchScore)) {
                    return;
                }
                updateMatchSore(matchScore);
            }
        }
    };

    /**
     * Node events pass only while the tennis preference switch is on; it counts as on when it was
     * never set.
     */
    private Observer<MatchNodeEvent> singleNodeObserver = new Observer<MatchNodeEvent>() {
        @Override
        public void onChanged(MatchNodeEvent matchStatusNodeEvent) {
            boolean isOpen = PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_tenis", true);
            if (matchStatusNodeEvent != null && isOpen) {
                updateSingleNode(matchStatusNodeEvent);
            }
        }
    };

    /**
     * Keys and types must match removeLiveEventBusObserve exactly, or an observer stays registered
     * after onDestroy.
     */
    private void addLiveEventBusObserve() {
        LiveEventBus.get("status_tennisball", PushStatus.class).observeForever(statusObserver);
        LiveEventBus.get("tennisScore", TennisBallScore.class)
                .observeForever(ballScoreObserver);
        LiveEventBus.get("matchScoreTennis", PeriodScores.class).observeForever(tennisMatchScoreObserver);
        LiveEventBus.get("statusCode", MatchNodeEvent.class).observeForever(singleNodeObserver);
    }

    private void removeLiveEventBusObserve() {
        LiveEventBus.get("status_tennisball", PushStatus.class).removeObserver(statusObserver);
        LiveEventBus.get("tennisScore", TennisBallScore.class)
                .removeObserver(ballScoreObserver);
        LiveEventBus.get("matchScoreTennis", PeriodScores.class)
                .removeObserver(tennisMatchScoreObserver);
        LiveEventBus.get("statusCode", MatchNodeEvent.class).removeObserver(singleNodeObserver);
    }


    /**
     * The cast relies on the map holding soft references to beans; an unknown id or a collected
     * bean ends the update silently. Time played, status code, label and status are overwritten
     * only when the pushed time is not behind the stored one, so an older push arriving late
     * cannot move the clock back.
     */
    private void updateStatus(PushStatus data) {

        if (data == null) {
            return;
        }
        if (getMapData() == null) {
            return;
        }

        if (data.getSportId() != getSportType()) {
            return;
        }
        SoftReference<MatchScheduleListItemBean> reference = (SoftReference<MatchScheduleListItemBean>) getMapData().get(data.getMatchId());
        if (reference == null) {
            return;
        }
        MatchScheduleListItemBean bean = reference.get();

        if (bean == null) {
            return;
        }
        if (bean.matchId == data.getMatchId()) {

            /*时间不比当前旧时才更新*/
            if (bean.timePlayed <= data.getTimePlayed()) {
                bean.timePlayed = data.getTimePlayed();
                bean.statusCode = data.getStatusCode();
                bean.statusLable = data.getStatusDesc();
                bean.status = data.getStatus();
                sendEvent(bean,true);
            }
            if(bean.status != data.getStatus()){
                if(isSending){
                    return;
                }
                isSending = true;
            }

        }
    }



    /**
     * @param data 网球比分
     */
    private void updateBallScore(TennisBallScore data) {
        if (data == null) {
            return;
        }
        if (getMapData() == null) {
            return;
        }

        if (data.getSportId() != getSportType()) {
            return;
        }
        // Cached before the bean lookup, so the latest score is kept even when the match is not
        // listed or its bean was collected.
        getPushDataCache().put("TennisballScore_" +data.getMatchId(), data);
        SoftReference<MatchScheduleListItemBean> reference = (SoftReference<MatchScheduleListItemBean>) getMapData().get(data.getMatchId());
        if (reference == null) {
            return;
        }
        MatchScheduleListItemBean bean = reference.get();

        if (bean == null) {
            return;
        }
        if (bean.matchId != data.getMatchId()) {
            return;
        }

        // tennisScoreCovert folds each side's game score, current set and team score into one
        // comparable number, once for the stored bean and once for the push. computeWhoScore then
        // reports in whoScore[2] which side rose.
        int[] whoScore = computeWhoScore(ScoreAnimationHelper.tennisScoreCovert(bean.hostGameScore,bean.hostCurrentDisk,bean.hostTeamScore), ScoreAnimationHelper.tennisScoreCovert(data.getHostGameScore(),data.getHostCurrentDisk(),data.getHostTeamScore()),ScoreAnimationHelper.tennisScoreCovert(bean.guestGameScore,bean.guestCurrentDisk,bean.guestTeamScore), ScoreAnimationHelper.tennisScoreCovert(data.getGuestGameScore(),data.getGuestCurrentDisk(),data.getGuestTeamScore()));

        // Non-zero means one side's converted score went up (1 host, 2 guest). The first branch
        // animates only when the match is not at status 3 or status code 100 and judgeTotalScore
        // accepts the new total, yet it marks the bean for update either way. The second branch
        // asks judgeTotalScoreRecord instead and updates only when that returns a positive value
        // and the match is open.
        int isGoal = whoScore[2];
        boolean pushScore = false;

        //3 结束不处理
        if (isGoal > 0) {//进球更新
            if (bean.status != 3&&bean.statusCode !=100) {
                if (scoreAnimationHelper.judgeTotalScore(whoScore[1] + whoScore[0], bean.matchId, getSportType(),false)) {
                    // Built with the guest value first, then the host, the same order used for
                    // node events below; the flag is true when the host side rose.
                    PushScore pushScore1 = new PushScore(whoScore[1],whoScore[0], bean.matchId, isGoal == 1, whoScore[0]+whoScore[1]);

                    // Reminder setting: 1 passes the bean's follow flag to the animation, 0 always
                    // passes true, and any other value shows no animation, though the bean is
                    // still updated.
                    int remindType = PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis", 0);
                    if (remindType == 1) {
                        scoreAnimationHelper.tennisScore(pushScore1, bean.focus == 1);
                    }
                    if (remindType == 0) {
                        scoreAnimationHelper.tennisScore(pushScore1, true);
                    }

                }
            }
            pushScore = true;
        } else {
            int goal = scoreAnimationHelper.judgeTotalScoreRecord(whoScore[0], whoScore[1],bean.matchId, getSportType(),false);

            if (goal > 0) {
                if (bean.status != 3 && bean.statusCode !=100) {
                    PushScore pushScore1 = new PushScore(whoScore[1], whoScore[0], bean.matchId, goal == 1, whoScore[0]+ whoScore[1]);
                    int remindType = PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis", 0);
                    if (remindType == 1) {
                        scoreAnimationHelper.tennisScore(pushScore1, bean.focus == 1);
                    }
                    if (remindType == 0) {
                        scoreAnimationHelper.tennisScore(pushScore1, true);
                    }
                    pushScore = true;
                }
            }
        }
        // Bean fields change only when a branch above chose to; otherwise the stored scores stay
        // as they were, and the next push is compared against those same values.
        if (pushScore) {
            //有数据更新才设值
            bean.hostTeamScore = data.getHostTeamScore();
            bean.guestTeamScore = data.getGuestTeamScore();
            bean.gameScore = data.getHostGameScore() + ":" + data.getGuestGameScore();
            bean.hostGameScore = data.getHostGameScore();
            bean.guestGameScore = data.getGuestGameScore();
            bean.isScorePush = true;
            bean.guestCurrentDisk = data.getGuestCurrentDisk();
            bean.hostCurrentDisk = data.getHostCurrentDisk();
            bean.side = data.getSide();//发球方
            bean.statusCode = data.getStatusCode();
            /*数据更新后通知*/
            sendEvent(bean,false);
        }
    }

    /**
     * 网球的赛分
     */
    private void updateMatchSore(PeriodScores data) {
        if (data == null) {
            return;
        }
        if (getMapData() == null) {
            return;
        }
        if (data.getSportId() != getSportType()) {
            return;
        }
    }

    /**
     * True means ignore: there is no first period, or both teams have 0 in it. Example: a first
     * period of 2:0 is kept, 0:0 is dropped.
     */
    private boolean isInvalidSores(PeriodScores matchScore) {
        PeriodScores.PeriodScore period1 = matchScore.getPeriod1();
        if (period1 == null) {
            return true;
        }
        int team1Score = period1.getTeam1();
        int team2Score = period1.getTeam2();
        return team1Score == 0 && team2Score == 0;
    }


    /**
     * Only way to clear isSending once updateStatus has set it.
     */
    public void setSending(boolean sending) {
        isSending = sending;
    }

    private boolean isSending = false;
    /**
     * 单个节点的数据
     */
    private void updateSingleNode(MatchNodeEvent matchStatusNodeEvent) {

        // The sport check runs first and the cache write happens before the bean lookup, so node
        // events for tennis matches not in the list are cached but never posted.
        if (matchStatusNodeEvent.sportId != getSportType()) {
            return;
        }
        if (getMapData() == null) {
            return;
        }
        getPushDataCache().put("PushScore_" +matchStatusNodeEvent.matchId, matchStatusNodeEvent);
        SoftReference<MatchScheduleListItemBean> reference = (SoftReference<MatchScheduleListItemBean>) getMapData().get(matchStatusNodeEvent.matchId);
        if (reference == null) {
            return;
        }
        MatchScheduleListItemBean bean = reference.get();
        if (bean == null) {
            return;
        }
        // Setting 1 posts only for followed matches, 0 posts for all, and other values post
        // nothing.
        int remindType = PreferenceUtils.getInt("TENNIS_MATCH_REMIND_TYPE_tenis", 0);
        if (remindType == 1) {
            if(bean.focus == 1){
                postSingleNodeEvent(matchStatusNodeEvent);
            }
        }
        if (remindType == 0) {
            postSingleNodeEvent(matchStatusNodeEvent);
        }

    }


    /**
     * first/second are the stored host/guest values and spareFirst/spareSecond the pushed ones;
     * returns {host, guest, who}. If either side went down, the old values come back with who 0.
     * Otherwise the side that rose is reported, host checked first; if neither rose, a non-zero
     * new host gives 1, else a non-zero guest gives 2, else 0. Examples: 10:5 to 11:5 gives
     * {11,5,1}; 10:5 to 10:6 gives {10,6,2}; 10:5 to 9:6 gives {10,5,0}; 10:5 unchanged gives
     * {10,5,1}; 0:0 unchanged gives {0,0,0}.
     */
    private int[] computeWhoScore(int first, int spareFirst, int second, int spareSecond) {
        int whoScore = 0;

        int tempFirst = first;
        int tempSecond = second;
        if (spareFirst >= first && spareSecond >= second) {
            if (spareFirst > first) {
                tempFirst = spareFirst;
                tempSecond = spareSecond;
                whoScore = 1;
            } else if (spareSecond > second) {
                tempFirst = spareFirst;
                tempSecond = spareSecond;
                whoScore = 2;
            } else {
                if (spareFirst > 0) {
                    tempFirst = spareFirst;
                    tempSecond = spareSecond;
                    whoScore = 1;
                } else if (spareSecond > 0) {
                    tempFirst = spareFirst;
                    tempSecond = spareSecond;
                    whoScore = 2;
                }
            }
        }
        return new int[]{tempFirst, tempSecond, whoScore};
    }

    /**
     * Codes 501 to 507 pick a set label and 100 a match-end label; any other code leaves the label
     * empty, but the event is still posted. A null status info ends without posting. The score
     * goes out on the tennis orientation-change channel as a ModelRequest carrying that label.
     */
    private void postSingleNodeEvent(MatchNodeEvent matchStatusNodeEvent) {
        MatchNodeEvent.NodeStatusInfo matchStatusNodeEventInfo = matchStatusNodeEvent.statusInfo;
        String text = "";
        if (matchStatusNodeEventInfo != null) {
            switch (matchStatusNodeEventInfo.statusCode) {
                case 501:
                    text = "第一盘";
                    break;
                case 502:
                    text = "第二盘";
                    break;
                case 503:
                    text = "第三盘";
                    break;
                case 504:
                    text = "第四盘";
                    break;
                case 505:
                    text = "第五盘";
                    break;
                case 506:
                    text = "第六盘";
                    break;
                case 507:
                    text = "第七盘";
                    break;
                case 100:
                    text = "比赛结束";
                    break;
                default:
                    break;
            }
        }
        if (matchStatusNodeEventInfo == null) {
            return;
        }
        PushScore pushScore = new PushScore(matchStatusNodeEventInfo.guestScore,matchStatusNodeEventInfo.hostScore,matchStatusNodeEventInfo.matchId,matchStatusNodeEventInfo.hostWon,matchStatusNodeEvent.matchId);

        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_TENNIS",
                ModelRequest.class).post(new ModelRequest(pushScore, text));
    }
}
