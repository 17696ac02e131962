/*
 * Keeps the baseball score list in step with live pushes. onCreate attaches three LiveEventBus
 * observers for status, score and single-node events with observeForever. onDestroy removes them
 * and clears the match data inherited from ScoreDataManager. Each push is matched to a list item
 * by match id through getMapData, and items whose soft reference has been cleared are skipped.
 * Status pushes update time and status, score pushes compare old and new scores to play effects
 * through scoreAnimationHelper and refresh the item, node pushes are relayed as a ModelRequest,
 * and updated items go out through sendEvent.
 */
package com.yb.ballworld.score.ui.match.manager;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.belnevio.sports.MatchNodeEvent;
import com.belnevio.sports.ModelRequest;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.BaseballScoreEvent;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

public class BaseballDataManager extends ScoreDataManager {

    private static BaseballDataManager instance;
    private boolean showPush1 = true;
    /**
     * Latest push per match, with one key form for node events ("PushScore_" plus match id) and
     * one for score events ("BaseballScore_" plus match id). Each new push replaces the last.
     */
    private HashMap<String, Object> pushDataCache = new HashMap<>();

    /**
     * Must be set through setScoreAnimationHelper before score pushes arrive, since
     * updateBallScore calls it without a null check.
     */
    protected ScoreAnimationHelper scoreAnimationHelper;

    private BaseballDataManager() {
    }

    /**
     * Creates the single instance lazily, checking once before taking the lock and again inside
     * it.
     */
    public static BaseballDataManager getInstance() {
        if (instance == null) {
            synchronized (FootballDataManager.class) {
                if (instance == null) {
                    instance = new BaseballDataManager();
                }
            }
        }
        return instance;
    }

    public HashMap<String, Object> getPushDataCache() {
        return pushDataCache;
    }

    public ScoreAnimationHelper getScoreAnimationHelper() {
        return scoreAnimationHelper;
    }

    /**
     * Compared against the sport id of status and node pushes, so that pushes for other sports are
     * ignored.
     */
    @Override
    public int getSportType() {
        return 3;
    }

    /**
     * Must be paired with onDestroy, because observeForever keeps the observers attached until
     * they are removed there.
     */
    public void onCreate() {
        addLiveEventBusObserve();
    }

    //比赛列表 状态推送
    private Observer<PushStatus> statusObserver = status -> updateStatus(status);
    //比赛列表 比分推送
    private Observer<BaseballScoreEvent> ballScoreObserver = scoreEvent -> updateBallScore(scoreEvent);

    /**
     * Node events pass only while the stored preference is on, which it is by default.
     */
    private Observer singleNodeObserver = new Observer<MatchNodeEvent>() {
        @Override
        public void onChanged(MatchNodeEvent event) {
            boolean showSingleNodeFlag = PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_Base", true);
            if (event != null && showSingleNodeFlag) {
                updateSingleNode(event);
            }
        }
    };

    private boolean isSending = false;
    private void addLiveEventBusObserve(){
        LiveEventBus.get("status_baseball", PushStatus.class).observeForever(statusObserver);
        LiveEventBus.get("baseballScore", BaseballScoreEvent.class).observeForever(ballScoreObserver);
        //单节点
        LiveEventBus.get("statusCode", MatchNodeEvent.class).observeForever(singleNodeObserver);
    }

    /**
     * 更新单节点比分
     */
    private void updateSingleNode(MatchNodeEvent event) {
        // Events for other sports are dropped before caching. Events for this sport are cached
        // even when no live list item matches them.
        if (event.sportId != getSportType()) return;
        if (getMapData() == null) {
            return;
        }
        //保存缓存数据
        getPushDataCache().put("PushScore_" + event.matchId, event);

        SoftReference<MatchScheduleListItemBean> bean = getMapData().get(event.matchId);
        if (bean != null) {
            MatchScheduleListItemBean item = bean.get();
            if (item == null) return;
            // Remind type 1 posts only for followed items (focus 1), and type 0 posts for all
            // items; any other stored value posts nothing.
            int matchRemindType = PreferenceUtils.getInt("BASEBALL_MATCH_REMIND_TYPE_Base", 0);
            //节点推送模式
            // 0：全部比赛
            // 1：仅关注的比赛
            if (matchRemindType == 1 && item.focus == 1) {
                postSingleNodeEvent(event);
            }
            if (matchRemindType == 0) {
                postSingleNodeEvent(event);
            }
        }
    }

    private void postSingleNodeEvent(MatchNodeEvent event) {
        String sectionName = "";
        MatchNodeEvent.NodeStatusInfo statusInfo = event.statusInfo;
        if (statusInfo != null) {
            // Status codes 301 to 320 each get their own section label and 100 gets a separate
            // one. Any other code gives an empty label but is still posted.
            switch (statusInfo.statusCode) {
                case 301:
                    sectionName = "第一盘";
                    break;
                case 302:
                    sectionName = "第二盘";
                    break;
                case 303:
                    sectionName = "第三盘";
                    break;
                case 304:
                    sectionName = "第四盘";
                    break;
                case 305:
                    sectionName = "第五盘";
                    break;
                case 306:
                    sectionName = "第六盘";
                    break;
                case 307:
                    sectionName = "第七盘";
                    break;
                case 308:
                    sectionName = "第八盘";
                    break;
                case 309:
                    sectionName = "第九盘";
                    break;
                case 310:
                    sectionName = "第十盘";
                    break;
                case 311:
                    sectionName = "第十一盘";
                    break;
                case 312:
                    sectionName = "第十二盘";
                    break;
                case 313:
                    sectionName = "第十三盘";
                    break;
                case 314:
                    sectionName = "第十四盘";
                    break;
                case 315:
                    sectionName = "第十五盘";
                    break;
                case 316:
                    sectionName = "第十六盘";
                    break;
                case 317:
                    sectionName = "第十七盘";
                    break;
                case 318:
                    sectionName = "第十八盘";
                    break;
                case 319:
                    sectionName = "第十九盘";
                    break;
                case 320:
                    sectionName = "第二十盘";
                    break;
                case 100:
                    sectionName = "比赛结束";
                    break;
                default:
                    sectionName = "";
            }
        }
        // Without status info nothing is posted. Otherwise the status-info scores, its match id,
        // its hostWon flag and the event's match id go into a PushScore sent with the label.
        if (statusInfo == null) return;
        PushScore pushScore = new PushScore(statusInfo.hostScore, statusInfo.guestScore, statusInfo.matchId, statusInfo.hostWon, event.matchId);
        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_BASE", ModelRequest.class).post(new ModelRequest(pushScore, sectionName));
    }

    public void onDestroy() {
        removeLiveEventBusObserve();
        if (getMapData() != null) {
            getMapData().clear();
        }
        if (getMapGoingData() != null) {
            getMapGoingData().clear();
        }
        // Drops the inherited going, uncoming, finished and unknown lists along with the cleared
        // maps.
        going = null;
        uncoming = null;
        finished = null;
        unknown = null;
    }

    private void removeLiveEventBusObserve() {
        LiveEventBus.get("status_baseball", PushStatus.class).removeObserver(statusObserver);
        LiveEventBus.get("baseballScore", BaseballScoreEvent.class).removeObserver(ballScoreObserver);
        //单节点
        LiveEventBus.get("statusCode", MatchNodeEvent.class).removeObserver(singleNodeObserver);
    }

    /**
     * 推送音效播放 - 对比
     */
    private void updateBallScore(BaseballScoreEvent scoreEvent) {
        if (scoreEvent == null) return;
        if (getMapData() == null) {
            return;
        }
        // Only items still reachable through their soft reference are compared; the event is
        // cached just before the match-id check.
        SoftReference<MatchScheduleListItemBean> bean = getMapData().get(scoreEvent.getMatchId());
        if (bean != null) {
            MatchScheduleListItemBean item = bean.get();
            if (item == null) return;
            //保存缓存数据
            getPushDataCache().put("BaseballScore_" + scoreEvent.getMatchId(), scoreEvent);
            if (item.matchId == scoreEvent.getMatchId()) {
                int homeScore = ScoreListUtil.getHostGuestTeamScore(item, true);//主队比分
                int awayScore = ScoreListUtil.getHostGuestTeamScore(item, false);//客队比分
                // The stored totals and the pushed values are each passed through
                // baseballScoreCovert with their current-disk value before comparison, host and
                // guest separately.
                List<Integer> gradeList = ScoreListUtil.computeWhoScoreBaseball(
                        ScoreAnimationHelper.baseballScoreCovert(item.getHostCurrentDisk(), homeScore),//主队本盘比分
                        ScoreAnimationHelper.baseballScoreCovert(scoreEvent.getHostCurrentDisk(), scoreEvent.getHostScore()),//主队本盘比分
                        ScoreAnimationHelper.baseballScoreCovert(item.getGuestCurrentDisk(), awayScore),//客队本盘比分
                        ScoreAnimationHelper.baseballScoreCovert(scoreEvent.getGuestCurrentDisk(), scoreEvent.getGuestScore()));//客队本盘比分
                // Results with fewer than three entries stop here. Index 2 picks the branch,
                // indexes 0 and 1 feed the pushed score, and index 3 decides whether the item's
                // scores are replaced.
                if (gradeList == null || gradeList.size() < 3) return;
                boolean shouldShowBallScore = false;
                if (gradeList.get(2) > 0) {
                    // Effects are skipped for items with status 3 or status code 100, but in this
                    // branch the item is still refreshed below.
                    if (item.getStatus() != 3 && item.getStatusCode() != 100) {
                        // A list starting 2, 1, 1 checks a total of 3 and builds a PushScore of 2
                        // and 1 with its flag argument true, since index 2 equals 1.
                        boolean result = scoreAnimationHelper.judgeTotalScore(gradeList.get(0) + gradeList.get(1), item.getMatchId(), getSportType(), false);
                        if (result) {
                            PushScore pushScore = new PushScore(gradeList.get(0), gradeList.get(1), item.getMatchId(), gradeList.get(2) == 1, gradeList.get(0) + gradeList.get(1));
                            // Type 1 passes whether the item is followed, type 0 passes true, and
                            // any other value plays nothing.
                            int matchRemindType = PreferenceUtils.getInt("BASEBALL_MATCH_REMIND_TYPE_Base", 0);
                            //节点推送模式
                            // 0：全部比赛
                            // 1：仅关注的比赛
                            if (matchRemindType == 1) {
                                scoreAnimationHelper.baseballScore(pushScore, item.focus == 1);
                            }
                            if (matchRemindType == 0) {
                                scoreAnimationHelper.baseballScore(pushScore, true);
                            }
                        }
                    }
                    shouldShowBallScore = true;
                } else {
                    // When index 2 is not positive, judgeTotalScoreRecord returns a tag. A
                    // positive tag on an item not at status 3 or code 100 refreshes the item and
                    // plays the effect, with the flag true when the tag is 1.
                    int tag = scoreAnimationHelper.judgeTotalScoreRecord(gradeList.get(0), gradeList.get(1), item.getMatchId(), getSportType(), false);
                    if (tag > 0 && item.getStatus() != 3 && item.getStatusCode() != 100) {
                        shouldShowBallScore = true;
                        // This branch passes indexes 1 and 0 in that order, the reverse of the
                        // branch above.
                        PushScore pushScore = new PushScore(gradeList.get(1), gradeList.get(0), item.getMatchId(), tag == 1, gradeList.get(1) + gradeList.get(0));
                        int matchRemindType = PreferenceUtils.getInt("BASEBALL_MATCH_REMIND_TYPE_Base", 0);
                        //节点推送模式
                        // 0：全部比赛
                        // 1：仅关注的比赛
                        if (matchRemindType == 1) {
                            scoreAnimationHelper.baseballScore(pushScore, item.focus == 1);
                        }
                        if (matchRemindType == 0) {
                            scoreAnimationHelper.baseballScore(pushScore, true);
                        }
                    }
                }
                if (shouldShowBallScore){
                    // Only when index 3 is positive are the pushed scores, game scores, current
                    // disks, side and status code copied onto the item. Empty game scores are
                    // stored as empty strings, and isScorePush is set to true.
                    if (gradeList.get(3) > 0) {
                        //当前比分数据更换
                        item.setHostTeamScore(scoreEvent.getHostScore());
                        item.setGuestTeamScore(scoreEvent.getGuestScore());
                        String score = scoreEvent.getHostGameScore();
                        String score2 = scoreEvent.getGuestGameScore();
                        item.isScorePush = true;
                        item.setHostGameScore(TextUtils.isEmpty(score) ? "" : score);
                        item.setGuestGameScore(TextUtils.isEmpty(score2) ? "" : score2);
                        item.setGuestCurrentDisk(scoreEvent.getGuestCurrentDisk());
                        item.setHostCurrentDisk(scoreEvent.getHostCurrentDisk());
                        item.setSide(scoreEvent.getSide());
                        item.setStatusCode(scoreEvent.getStatusCode());
                    }
                    // The item is sent whenever a branch set the flag, even if index 3 left its
                    // scores unchanged.
                    sendEvent(item, false);
                }
            }
        }
    }


    private void updateStatus(PushStatus status) {
        if (status == null) return;
        if (getMapData() == null) {
            return;
        }
        if (status.getSportId() != getSportType()) return;
        SoftReference<MatchScheduleListItemBean> bean = getMapData().get(status.getMatchId());
        if (bean != null && bean.get() != null) {
            MatchScheduleListItemBean item = bean.get();
            if (item == null) return;
            if (item.matchId == status.getMatchId()) {
                // A push is applied only if its time played is not older than the stored one, with
                // a missing stored time counting as 0. With 120 stored, a push of 90 is skipped
                // and a push of 120 is applied.
                Long timePlayed = item.getTimePlayed();
                //推送时间老旧不做更新
                if ((timePlayed != null ? timePlayed : 0L) <= status.getTimePlayed()) {
                    item.setTimePlayed(status.getTimePlayed());
                    item.setStatusCode(status.getStatusCode());
                    item.setStatusLable(status.getStatusDesc());
                    sendEvent(item, true);
                }
                // A differing status only raises isSending here; the status value itself is not
                // copied onto the item.
                if (item.getStatus() != status.getStatus()) {
                    if (!isSending) {
                        isSending = true;
                    }
                }
            }
        }
    }

    public void setScoreAnimationHelper(ScoreAnimationHelper scoreAnimationHelper) {
        this.scoreAnimationHelper = scoreAnimationHelper;
    }

    /**
     * Lets callers clear or set the flag that updateStatus raises.
     */
    public void setSending(boolean sending) {
        isSending = sending;
    }
}
