/*
 * Turns the raw schedule string for one sport into a MatchScheduleTodayResponse and enriches each
 * match with locally stored data. apply parses the string, looks up followed flags, static info
 * and extension data by the response's match ids, then runs checkMatchScheduleTodayItem over the
 * finished, upcoming, in-play and unknown groups. Upcoming matches whose start time has passed are
 * pulled out and appended to the in-play group, with both counts adjusted. The static helpers also
 * recompute basketball scores, feed football items to FootballPushManager, and persist or reload
 * finished-match details through MatchFinishStore.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.text.TextUtils;

import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.FollowedEntity;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchFinishStore;
import com.belnevio.sports.MatchInfo2;
import com.belnevio.sports.MatchInfoRepository;
import com.belnevio.sports.MatchPeriodStatsEntity;
import com.belnevio.sports.MatchPeriodStore;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.UserDetail;
import com.belnevio.sports.UserSession;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.score.data.DispatchPushEvent;
import com.yb.ballworld.score.ui.match.manager.FootballPushManager;
import com.yb.ballworld.score.ui.match.parser.StringStreamParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchListResponseFunction implements ThrowingFunction<String, MatchScheduleTodayResponse> {
    /**
     * True for a full refresh: apply then refreshes MatchFinishStore for sportType first, and
     * loadFinishMatchItem skips reloading stored details.
     */
    private boolean isComplete; //是否完全刷新
    /**
     * Sport code passed to MatchFinishStore.refreshFinished; when it is 1, apply clears
     * FootballPushManager.isFirstTime on exit.
     */
    private int sportType;

    public MatchListResponseFunction(boolean isComplete, int sportType) {
        this.isComplete = isComplete;
        this.sportType = sportType;
    }

    /**
     * Returns the larger of the current period's score for the chosen side and the item's stored
     * total; with no bean it returns 0. Example: current period team1 = 80 and hostTeamScore = 78
     * gives 80; if period is null the result is just hostTeamScore.
     */
    static int getScore(boolean isTeam1, MatchScheduleListItemBean bean) {
        int score = 0;
        if (null != bean) {
            if (null != bean.period && null != bean.period.getCurrent()) {
                score = isTeam1 ? bean.period.getCurrent().getTeam1() : bean.period.getCurrent().getTeam2();
            }

            int baseScore = isTeam1 ? bean.hostTeamScore : bean.guestTeamScore;
            if (score < baseScore) {
                score = baseScore;
            }
        }

        return score;
    }

    /**
     * Only sport type 2 items are rewritten; both totals go through getScore, so neither can drop
     * below its stored value.
     */
    static void getCurrentScore(MatchScheduleListItemBean item) {
        if (item.sportType == 2) {
            // 篮球得用这个
            item.guestTeamScore = getScore(false, item);
            item.hostTeamScore = getScore(true, item);
        }
    }

    /**
     * Updates each item in place and returns the items that were still at status 1 after their
     * start time. Those items are also removed from items, so the caller must place them
     * elsewhere. A null or empty list returns an empty list.
     */
    public static List<MatchScheduleListItemBean> checkMatchScheduleTodayItem(List<MatchScheduleListItemBean> items, HashMap<Integer, FollowedEntity> followed,
                                                                              HashMap<Integer, MatchInfo2> matchInfo2HashMap,
                                                                              HashMap<Integer, MatchExtendData> matchExtendDataHashMap,
                                                                              boolean isComplete) {
        List<MatchScheduleListItemBean> toFinished = new ArrayList<>();
        if (null != items && !items.isEmpty()) {
            long current = System.currentTimeMillis();
            for (MatchScheduleListItemBean item : items) {
                getCurrentScore(item);

                // When followed is null the focus flag is left as parsed; otherwise it is 1 for a
                // match id present in the map and 0 for any other.
                if (null != followed) {
                    FollowedEntity entity = followed.get(item.getMatchId());
                    if (entity != null) {
                        item.setFocus(1);
                    } else {
                        item.setFocus(0);
                    }
                }

                // A match still at status 1 whose matchTime (compared with the current time in
                // milliseconds) has passed is treated as started: status becomes 2, statusCode
                // becomes the sport's first-period code, and the item is collected for moving.
                // Example: status 1 with matchTime one minute ago is moved; status 2 items are
                // untouched.
                if (item.getMatchTime() < current && item.getStatus() == 1) {
                    item.setStatus(2);
                    item.setStatusCode(ConstantStatusCode.getFirstPeriodStatus(item.getSportType()));
                    toFinished.add(item);
                }

                // Stored static info and extension data are merged by matchId; items without a
                // stored record keep their parsed values.
                if (matchInfo2HashMap != null) {
                    MatchInfo2 info = matchInfo2HashMap.get(item.matchId);
                    if (info != null) MergeDataUtil.fillStaticInfoToMatchItem(info, item);
                }

                if (matchExtendDataHashMap != null) {
                    MatchExtendData extend = matchExtendDataHashMap.get(item.matchId);
                    if (extend != null) MergeDataUtil.fillExtendsToMatchItem(extend, item);
                }

                if (item.getSportType() == 1) {
                    ScoreListUtil.checkFootballDataUpdate(item);
                    {
                        //初始化足球推送任务列表
                        FootballPushManager.getInstance().addTask(item, FootballPushManager.getInstance().isFirstTime);
                        // The task is added with the manager's isFirstTime flag, which apply
                        // clears for football after its first pass. Finished matches, and abnormal
                        // ones still at 0-0, are then removed again so they hold no task.
                        boolean b = item.isFinished();
                        boolean abnormal = item.isAbnormal();
                        boolean b1 = abnormal && item.hostTeamScore == 0 && item.guestTeamScore == 0;
                        if (b || b1) {
                            //移除
                            FootballPushManager.getInstance().remove(item.matchId);
                        }
                    }
                } else if (item.getSportType() == 2) {
                    ScoreListUtil.checkBasketballDataTimeUpdate(item);
                    ScoreListUtil.checkBasketballDataUpdate(item);
                } else if (item.getSportType() == 5) {
                    ScoreListUtil.checkTennisDataUpdate(item);
                } else if (item.getSportType() == 3) {
                    ScoreListUtil.checkBaseballDataUpdate(item);
                }

                // 分发对应比赛的推送事件
                if (DispatchPushEvent.isMatches(item.getSportType(), item.getMatchId())) {
                    // Dispatch runs after all merges and sport checks, so forwarded events see the
                    // item's final state; it fires only for sport/match pairs that
                    // DispatchPushEvent.isMatches accepts.
                    DispatchPushEvent.proxyDispatchPushEvent(item);
                }
            }

            // removeAll runs after the loop so the list is not modified while it is being
            // iterated.
            if (!items.isEmpty() && !toFinished.isEmpty()) {
                items.removeAll(toFinished);
            }
        }

        return toFinished;
    }

    @Override
    public MatchScheduleTodayResponse apply(String s) throws Exception {
        Logan.d("scorelist--> MatchScheduleTodayResponse, apply start");
        MatchScheduleTodayResponse response = null;
        try {
            // A null or empty string skips parsing and leaves response null, which becomes the
            // empty response below.
            if (!TextUtils.isEmpty(s)) {
                response = new StringStreamParser(s).startParse();
            }

            if (response != null) {
                // The three lookups are done once per call with the ids the parser collected, and
                // the results are shared by every group.
                HashMap<Integer, FollowedEntity> map = getFollowedMap(response.matchIds);
                HashMap<Integer, MatchInfo2> matchInfoRepositoryHashMap = MatchInfoRepository.findByIds(response.matchIds);
                HashMap<Integer, MatchExtendData> matchExtendDataHashMap = MatchRecordStore.findMatchesByIds(response.matchIds);
                Logan.d("scorelist--> MatchScheduleTodayResponse, apply query");
                if (isComplete) {
                    MatchFinishStore.refreshFinished(sportType, true);
                }

                if (response.getFinished() != null) {
                    // 已完赛
                    checkMatchScheduleTodayItem(response.getFinished().getMatches(), map, matchInfoRepositoryHashMap, matchExtendDataHashMap, isComplete);
                }

                List<MatchScheduleListItemBean> matchScheduleListItemBeans = null;
                if (response.getUncoming() != null) {
                    // 未开赛
                    matchScheduleListItemBeans = checkMatchScheduleTodayItem(response.getUncoming().getMatches(), map, matchInfoRepositoryHashMap, matchExtendDataHashMap, isComplete);
                    // Started matches leave the upcoming group, so its count drops by the number
                    // moved, e.g. count 10 with 3 moved becomes 7.
                    response.getUncoming().setCount(response.getUncoming().getCount() - matchScheduleListItemBeans.size());
                }

                if (response.getGoing() != null) {
                    // 进行中
                    checkMatchScheduleTodayItem(response.getGoing().getMatches(), map, matchInfoRepositoryHashMap, matchExtendDataHashMap, isComplete);
                    // 已开始的未开赛比赛移到进行中
                    if (matchScheduleListItemBeans != null) {
                        // The moved matches are appended to the in-play group and its count is
                        // raised by the same amount, e.g. 5 becomes 8.
                        response.getGoing().setCount(response.getGoing().getCount() + matchScheduleListItemBeans.size());
                        response.getGoing().getMatches().addAll(matchScheduleListItemBeans);
                    }
                } else if (matchScheduleListItemBeans != null && !matchScheduleListItemBeans.isEmpty()) {
                    // 没有进行中分组时放回未开赛
                    response.getUncoming().setCount(response.getUncoming().getCount() + matchScheduleListItemBeans.size());
                    // With no in-play group, the moved items (already set to status 2) go back
                    // onto the end of the upcoming list and its count is restored, e.g. 7 back to
                    // 10.
                    response.getUncoming().getMatches().addAll(matchScheduleListItemBeans);
                }

                if (response.getUnknown() != null) {
                    checkMatchScheduleTodayItem(response.getUnknown().getMatches(), map, matchInfoRepositoryHashMap, matchExtendDataHashMap, isComplete);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logan.d("scorelist--> MatchListResponseFunction, e=" + e);
        } finally {
            // Runs even when parsing fails, so football's isFirstTime is cleared after the first
            // apply and later calls add push tasks with false.
            if (1 == sportType) {
                FootballPushManager.getInstance().isFirstTime = false;
            }
        }

        // Failures and empty input end here, so callers always receive a non-null response.
        if (response == null) {
            response = new MatchScheduleTodayResponse();
            response.setEmpty(true);
        }

        // A parsed response for which hasData returns false is also flagged empty.
        if (!response.hasData()) {
            response.setEmpty(true);
        }
        Logan.d("scorelist--> MatchScheduleTodayResponse, apply end");
        return response;
    }

    /**
     * Users with a UserInfo in UserSession are looked up by uid, and everyone else by device id.
     * If a user is present but getUidStr is empty, the device lookup still runs, fetching the
     * device id at that point.
     */
    private HashMap<Integer, FollowedEntity> getFollowedMap(List<Integer> matchIds) {
        String uid = null;
        String deviceId = null;
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            uid = BaseApiRepository.getUidStr();
        } else {
            deviceId = BaseApiRepository.getDeviceId();
        }

        HashMap<Integer, FollowedEntity> map = null;
        if (!TextUtils.isEmpty(uid)) {
            // 已登录用户
            map = FollowedMatchManager.findByMatchIdsUser(matchIds, uid);
        } else {
            // 未登录用户
            map = FollowedMatchManager.findByMatchIdsDevice(matchIds, deviceId != null ? deviceId : BaseApiRepository.getDeviceId());
        }
        return map;
    }

    public static void loadFinishMatchItem(MatchScheduleListItemBean item, boolean isComplete) {
        // A placeholder item that carries only its match id is filled from the detail
        // MatchFinishStore holds for that id, and only on a partial refresh.
        if (item.isOnlyMatchId() && !isComplete) {
            MergeDataUtil.fillMatchListItem(MatchFinishStore.findDetailById(item.matchId), item);
        }
    }

    // 保存完赛数据
    public static void saveMatchScheduleListItemBean(MatchScheduleListItemBean item) {
        // Only finished items with full data are saved; placeholders holding only the id are
        // skipped.
        if (item.isFinished() && !item.isOnlyMatchId()) {
            // 把完赛和赛事简略信息分开存储
            {
                // Each match field goes into one fixed UserDetail field, with matchId in both
                // typeCode and level; any code that reads the detail back must use this same
                // mapping.
                UserDetail detail = new UserDetail();
                detail.typeCode = item.matchId;
                detail.sortIndex = item.sportType;
                detail.userName = item.leagueName;
                detail.nickName = item.enLeagueName;
                detail.filePath = item.tcLeagueName;
                detail.level = item.matchId;
                detail.createTime = item.matchTime;
                detail.sceneId = item.hostTeamId;
                detail.roomName = item.hostTeamName;
                detail.roomCode = item.tcHostTeamName;
                detail.phone = item.hostTeamFullName;
                detail.password = item.guestTeamFullName;
                detail.remark = item.enHostTeamName;
                detail.score = item.guestTeamId;
                detail.avatar = item.guestTeamName;
                detail.headImage = item.tcGuestTeamName;
                detail.signature = item.enGuestTeamName;
                detail.duration = item.hostTeamScore;
                detail.speed = item.guestTeamScore;
                detail.width = item.hostHalfScore;
                detail.weight = item.guestHalfScore;
                detail.maxCount = item.seasonId;
                detail.ranking = item.lmtMode;
                detail.minCount = item.hasLive;
                detail.totalAmount = item.hasVid;
                detail.bonus = item.status;
                detail.coins = item.statusCode;
                detail.badgeName = item.statusLable;
                detail.startTime = item.timePlayed;
                detail.cover = item.leagueColor;
                detail.icon = item.leagueLevelColor;
                detail.link = item.hostTeamLogo;
                detail.tag = item.guestTeamLogo;
                detail.endTime = item.hostTeamScoreEndTime;
                detail.expireTime = item.guestTeamScoreEndTime;
                detail.giftCount = item.hasTips;
                detail.fansCount = item.hasNews;
                detail.followCount = item.hasAnchor;
                detail.scoreLevel = item.hasHot;
                detail.color = item.fontColor;
                detail.rank = item.hostCurrentDisk;
                detail.totalBet = item.guestCurrentDisk;
                detail.winCount = item.groupId;
                detail.label = item.gameScore;
                detail.extra = item.hostGameScore;
                detail.summary = item.guestGameScore;
                detail.lossCount = item.hostCorner;
                detail.drawCount = item.guestCorner;
                detail.streak = item.side;
                detail.levelPoint = item.peopleNum;
                detail.address = item.round;
                detail.vipLevel = item.homeTeamNormalScore;
                detail.age = item.awayTeamNormalScore;
                detail.region = item.hostTeamRank;
                detail.remoteId = item.guestTeamRank;
                detail.vip = item.hostTeamShow;
                detail.online = item.guestTeamShow;
                detail.ratio = item.asiaRate;
                detail.sort = item.focus;
                detail.status = item.level;
                detail.deviceId = item.jcRound;
                detail.sourceUrl = item.anchorImg;
                detail.mark = item.anchorId;
                MatchFinishStore.saveDetail(detail);
            }

            {
                // Period and penalty data go to MatchPeriodStore as JsonUtils2 text, the same form
                // the period-and-stats stream handler saves.
                MatchPeriodStatsEntity liveData = new MatchPeriodStatsEntity();
                liveData.matchId = item.matchId;
                liveData.penalty = JsonUtils2.toText(item.penalty);
                liveData.period = JsonUtils2.toText(item.period);
                MatchPeriodStore.saveOrUpdate(liveData);
            }
        }
    }
}
