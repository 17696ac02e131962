/*
 * Static helpers for the score-list screens. They build the date strip and the request parameter
 * maps from a MatchFilterConfig and the fragment's state. They merge cached push events for
 * baseball, basketball, tennis and football into MatchScheduleListItemBean rows. They order
 * followed matches by status and open the date picker. Each push merge follows one pattern: look
 * the event up in a manager's push cache under a type prefix plus matchId, drop it if its
 * timestamp is older than the row's updateTimestamp, then ask a computeWhoScore variant whether
 * the scores may be applied and who scored. Those variants reject any event in which a side's
 * score went down.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.app.Activity;
import android.text.TextUtils;

import com.belnevio.sports.BaseballScoreEvent;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.FootballScore;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.PopupStyle;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.TennisBallScore;
import com.yb.ballworld.baselib.data.match.ConstantStatusCode;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.baselib.utils.Utils;
import com.yb.ballworld.common.widget.FilterHeaderView;
import com.yb.ballworld.common.widget.calendar.CalendarDialog;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.component.manager.ScoreAnimationHelper;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.manager.BaseballDataManager;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.BasketballTimeManager;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.manager.TennisDataManager;
import com.yb.ballworld.score.ui.match.scorelist.ui.BaseScoreListFragment;
import com.yb.ballworld.score.utils.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreListUtil {
    public static int delay_Milli = 5000;
    public static int delay_Milli2 = 1000;
    public static int date_Count = 7;

    /**
     * Builds dateLength day items around today, and only today's item gets the true flag. For
     * chooseType 2 the list runs forward from today: with 7 it is today, +1, …, +6. Any other
     * chooseType gives the past dateLength-1 days in ascending order, ending with today. A
     * dateLength of 0 or less gives an empty list.
     */
    public static List<FilterHeaderView.DateItem> buildDateList(int chooseType, int dateLength) {
        Date currentDate = new Date(System.currentTimeMillis());
        List<FilterHeaderView.DateItem> dateList = new ArrayList<>();
        int dateSize = dateLength;
        // Type 3 and the final else branch build the same backward-running list.
        if (chooseType == 3) {
            for (int i = dateSize - 1; i >=0; i--) {
                dateList.add(new FilterHeaderView.DateItem(DateUtils2.addDays(currentDate, 0 - i), i == 0));
            }
        } else if (chooseType == 2) {
            for (int i = 0; i < dateSize; i++) {
                dateList.add(new FilterHeaderView.DateItem(DateUtils2.addDays(currentDate, i), i == 0));
            }
        } else {
            for (int i = dateSize - 1; i >=0; i--) {
                dateList.add(new FilterHeaderView.DateItem(DateUtils2.addDays(currentDate, 0 - i), i == 0));
            }
        }
        return dateList;
    }

    /**
     * Only sportId 0 and 9 get a dated config with today's date, an empty id list and a fixed
     * label. The boolean argument is true for 0 and false for 9. Every other sportId gets the
     * no-argument MatchFilterConfig.
     */
    public static MatchFilterConfig buildDefault(int sportId) {
        MatchFilterConfig defaultFilter = new MatchFilterConfig();
        if (sportId == 0) {
            defaultFilter = new MatchFilterConfig(true, "", DateUtils2.getTodayDate(), sportId, "全部", new ArrayList<String>());
        }else if (sportId == 9) {
            defaultFilter = new MatchFilterConfig(false, "", DateUtils2.getTodayDate(), sportId, "热门", new ArrayList<String>());
        }
        return defaultFilter;
    }

    /**
     * Builds football request parameters from settings plus an optional cached filter. sortType is
     * 1 when match sort is on, otherwise 2. status is always sent empty.
     */
    public static Map<String, Object> buildParamMap(MatchFilterConfig cacheConfig){
        Map<String, Object> map = new HashMap<>();
        map.put("sportType", 1);
        map.put("date", DateUtils2.getTodayDate());
        map.put("bookId", String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()));
        map.put("sortType", Constants.ScoreSetConstant.Companion.getMatch_sort() ? 1 : 2);
        map.put("status", "");
        map.put("isFormated", 1);
        map.put("isComplete", 1);
        if (cacheConfig != null) {
            // saveType 3, 4 and 5 act alike. When not isAll and the list is non-null, the id list
            // is sent as matchIds, even if it is empty. The list object itself goes into the map,
            // not a joined string.
            if (cacheConfig.saveType == 4) {
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null) {
                    map.put("matchIds", cacheConfig.getLeagueIdList());
                }
            } else if (cacheConfig.saveType == 5) {
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null) {
                    map.put("matchIds", cacheConfig.getLeagueIdList());
                }
            } else if (cacheConfig.saveType == 3){
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null) {
                    map.put("matchIds", cacheConfig.getLeagueIdList());
                }
            } else {
                // For other saveTypes the list is sent as leagueIds only when it has at least one
                // entry. filterType is added only for a positive filterId.
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null && cacheConfig.getLeagueIdList().size()>0) {
                    map.put("leagueIds", cacheConfig.getLeagueIdList());
                }
                if (cacheConfig.getFilterId() > 0) {
                    map.put("filterType", String.valueOf(cacheConfig.getFilterId()));
                }
            }
            if (cacheConfig.getLeagueIdList() == null || cacheConfig.getLeagueIdList().size() == 0) {
                MatchFilterConstants.saveCacheFilter(MatchFilterConstants.covert2FilterType(1), 0, cacheConfig);
            }
        }else {
            MatchFilterConstants.saveCacheFilter(MatchFilterConstants.covert2FilterType(1), 0, new MatchFilterConfig());
        }
        return map;
    }

    /**
     * Same shape as the football overload, but sport, date, sort and status come from the
     * fragment. A null fragment yields an empty map and does not touch the filter cache.
     */
    public static Map<String, Object> buildParamMap(BaseScoreListFragment fragment, MatchFilterConfig cacheConfig){
        if (fragment == null) {
            return new HashMap<>();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("sportType", fragment.getSportType());
        map.put("date", fragment.getCurrentDate());
        map.put("bookId", String.valueOf(Constants.ScoreSetConstant.Companion.getFootball_odds_company_id()));
        map.put("sortType", fragment.getSortType());
        // Only a positive fragment status is sent. Zero or negative becomes an empty string.
        if (fragment.getStatus() > 0) {
            map.put("status", String.valueOf(fragment.getStatus()));
        }else {
            map.put("status", "");
        }
        // A specific league (leagueId other than -1) sends tournamentId with isAll "1" and clears
        // status. In that case the cached config is neither read nor saved.
        if (fragment.getLeagueId() != -1) {
            map.put("tournamentId", String.valueOf(fragment.getLeagueId()));
            map.put("isAll", String.valueOf(1));
            map.put("status", "");
        }else if (cacheConfig != null) {
            if (cacheConfig.saveType == 4) {
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null) {
                    map.put("matchIds", cacheConfig.getLeagueIdList());
                }
            } else if (cacheConfig.saveType == 5) {
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null) {
                    map.put("matchIds", cacheConfig.getLeagueIdList());
                }
            } else if (cacheConfig.saveType == 3){
                if (!cacheConfig.isAll() && cacheConfig.getLeagueIdList() != null) {
                    map.put("matchIds", cacheConfig.getLeagueIdList());
                }
            } else {
                // Unlike the football overload, isAll is not checked here. Any non-empty list goes
                // out as leagueIds.
                if (cacheConfig.getLeagueIdList() != null && cacheConfig.getLeagueIdList().size()>0) {
                    map.put("leagueIds", cacheConfig.getLeagueIdList());
                }
                if (cacheConfig.getFilterId() > 0) {
                    map.put("filterType", String.valueOf(cacheConfig.getFilterId()));
                }
            }
            // Status 5 overrides the config. Status is sent empty, and filterType becomes "9" for
            // sportType 1 or "10" otherwise, replacing any filterType set just above.
            if (fragment.getLeagueId() == -1 && fragment.getStatus() == 5) {
                map.put("status", "");//状态为全部
                map.put("filterType", fragment.getSportType() == 1 ? "9" : "10");
            }
            // The cache slot is chosen by the fragment's sport type and status, and is written
            // only when the id list is null or empty.
            if (cacheConfig.getLeagueIdList() == null || cacheConfig.getLeagueIdList().size() == 0) {
                MatchFilterConstants.saveCacheFilter(MatchFilterConstants.covert2FilterType(fragment.getSportType()), fragment.getStatus(), cacheConfig);
            }
        } else {
            new MatchFilterConfig();
        }
        return map;
    }

    /**
     * matchBean must be non-null. A cache miss, or an entry of another type, leaves the row
     * unchanged.
     */
    public static void checkBaseballDataUpdate(MatchScheduleListItemBean matchBean) {
        Object tempBaseballData = BaseballDataManager.getInstance().getPushDataCache().get("BaseballScore_" + matchBean.matchId);
        if (tempBaseballData instanceof BaseballScoreEvent && tempBaseballData != null) {
            updateBallScore(matchBean, (BaseballScoreEvent) tempBaseballData);
        }
    }

    /**
     * Reads two entries from the basketball cache: the total score under "PushScore_" and the
     * per-period breakdown under "BasketballScore_". Totals are applied first. Each apply raises
     * updateTimestamp, so a period event older than the total-score event is then rejected.
     */
    public static void checkBasketballDataUpdate(MatchScheduleListItemBean matchBean) {
        Object tempBasketballData = BasketballDataManager.getInstance().getPushDataCache().get("PushScore_" + matchBean.matchId);
        if (tempBasketballData instanceof PushScore && tempBasketballData != null) {
            updateScoreBasketball(matchBean, (PushScore) tempBasketballData);
        }

        Object tempScoreData = BasketballDataManager.getInstance().getPushDataCache().get("BasketballScore_" + matchBean.matchId);
        if (tempScoreData instanceof HalfBallScoreEvent && tempScoreData != null) {
            updateBasketBallScore(matchBean, (HalfBallScoreEvent) tempScoreData);
        }
    }

    /**
     * Applies a cached clock/status push for the match. Rows whose statusCode counts as upcoming
     * are never changed.
     */
    public static void checkBasketballDataTimeUpdate(MatchScheduleListItemBean matchBean) {
        PushStatus pushStatusModifyBean = BasketballTimeManager.INSTANCE.getValue(BasketballTimeManager.INSTANCE.getKey(matchBean.matchId));

        if (pushStatusModifyBean != null) {
            if (ConstantStatusCode.isUnComing(matchBean.statusCode)) {
                return;
            }

            // The push's timestamp is compared, but the row takes getUpdateTimestamp() from it. An
            // equal timestamp still overwrites time played, status code and status.
            if (pushStatusModifyBean.timestamp >= matchBean.updateTimestamp) {
                matchBean.timePlayed = pushStatusModifyBean.getTimePlayed();
                matchBean.updateTimestamp = pushStatusModifyBean.getUpdateTimestamp();
                matchBean.statusCode = pushStatusModifyBean.getStatusCode();
                matchBean.status = pushStatusModifyBean.getStatus();
            }else {
                //添加到集合里面
                BasketballTimeManager.INSTANCE.addBeanByList(matchBean);
            }
        }
    }

    /**
     * Same lookup as the other sports, under the "TennisballScore_" key in the tennis manager's
     * cache.
     */
    public static void checkTennisDataUpdate(MatchScheduleListItemBean matchBean) {
        Object tempScoreData = TennisDataManager.getInstance().getPushDataCache().get("TennisballScore_" + matchBean.matchId);
        if (tempScoreData instanceof TennisBallScore && tempScoreData != null) {
            updateBallScore(matchBean, (TennisBallScore) tempScoreData);
        }
    }

    /**
     * Total score (PushScore) is applied before the detailed FootballScore. Both use a strict
     * newer-than test, so a FootballScore carrying the same timestamp as an applied PushScore is
     * skipped.
     */
    public static void checkFootballDataUpdate(MatchScheduleListItemBean matchBean) {
        Object tempFootData = FootballDataManager.getInstance().getPushDataCache().get("PushScore_" + matchBean.matchId);
        if (tempFootData instanceof PushScore && tempFootData != null) {
            updateScore(matchBean, (PushScore) tempFootData);
        }

        Object scoreData = FootballDataManager.getInstance().getPushDataCache().get("FootballScore_" + matchBean.matchId);
        if (scoreData instanceof FootballScore && scoreData != null) {
            updateBallScore(matchBean, (FootballScore) scoreData);
        }
    }

    /**
     * An equal or newer push always advances updateTimestamp, even when its scores are rejected.
     * Example: row 50:48, push 52:48 gives [52,48,1], so hostWon is true and the row becomes
     * 52:48. A push of 49:48 gives who 0 and leaves the scores alone.
     */
    public static void updateScoreBasketball(MatchScheduleListItemBean matchBean, PushScore pushTempFootData) {
        if (pushTempFootData == null) {
            return;
        }
        long time = pushTempFootData.timestamp;
        if (time >= matchBean.updateTimestamp) {
            matchBean.updateTimestamp = time;
            List<Integer> miniScore = ScoreListUtil.computeWhoScoreBasketball(matchBean.hostTeamScore, pushTempFootData.hostScore, matchBean.guestTeamScore, pushTempFootData.guestScore);
            int who = miniScore.get(2);
            if (who > 0) {
                // Writes onto the cached push object itself, copying the row's matchTime and
                // marking which side won the point.
                pushTempFootData.matchTime = matchBean.matchTime;
                pushTempFootData.setHostWon(who == 1);
                matchBean.hostTeamScore = miniScore.get(0);
                matchBean.guestTeamScore = miniScore.get(1);
            }
        }
    }

    /**
     * Marks every row as followed and appends each matchId to the caller's list without removing
     * duplicates. Rows are then grouped by status into this order: status 2, then 1, then 3, then
     * 4. Order within a group is kept. A row with any other status still gets focus and its id
     * recorded, but is left out of the result. listData must be non-null.
     */
    public static List<ItemTypeProvider2> handlerCollectionDatalist(List<MatchScheduleListItemBean> listData, List<Integer> collectionMatchIds) {
        List<ItemTypeProvider2> list0 = new ArrayList<>();
        List<ItemTypeProvider2> list1 = new ArrayList<>();
        List<ItemTypeProvider2> list2 = new ArrayList<>();
        List<ItemTypeProvider2> list3 = new ArrayList<>();
        if (!listData.isEmpty()) {
            for (MatchScheduleListItemBean matchBean : listData) {
                matchBean.focus = 1;
                collectionMatchIds.add(matchBean.matchId);
                MatchScheduleScoreBean itemTypeProvider2 = ScoreDataManager.buildMultiItemEntity(matchBean);
                switch (matchBean.status) {
                    case 2:
                        list1.add(itemTypeProvider2);
                        break;

                    case 3:
                        list2.add(itemTypeProvider2);
                        break;

                    case 4:
                        list3.add(itemTypeProvider2);
                        break;

                    case 1:
                        list0.add(itemTypeProvider2);
                        break;
                }
            }
        }

        List<ItemTypeProvider2> results = new ArrayList<>();
        results.addAll(list1);
        results.addAll(list0);
        results.addAll(list2);
        results.addAll(list3);
        return results;
    }

    /**
     * Football total-score merge using the normal-time scores. A strict newer timestamp is
     * required, so a push with the same timestamp as the row is ignored. Example: row 1:0, push
     * normal time 1:1 gives who 2, hostWon false, and the row becomes 1:1.
     */
    public static void updateScore(MatchScheduleListItemBean matchBean, PushScore pushTempFootData) {
        if (pushTempFootData == null) {
            return;
        }
        long time = pushTempFootData.timestamp;
        if (time > matchBean.updateTimestamp) {
            pushTempFootData.matchTime = matchBean.matchTime;
            matchBean.updateTimestamp = time;
            int who = computeWhoScore(matchBean.hostTeamScore, pushTempFootData.hostNormalTimeScore, matchBean.guestTeamScore, pushTempFootData.guestNormalTimeScore)[2];
            if (who > 0) {
                pushTempFootData.matchTime = matchBean.matchTime;
                pushTempFootData.setHostWon(who == 1);
                matchBean.hostTeamScore = pushTempFootData.hostNormalTimeScore;
                matchBean.guestTeamScore = pushTempFootData.guestNormalTimeScore;
            }
        }
    }

    /**
     * Takes the new score when it is larger, keeps the old one only when the new score is zero or
     * negative, and otherwise lets a smaller positive score replace it. Examples: old 2 new 4
     * gives 4, old 5 new 3 gives 3, old 5 new 0 gives 5.
     */
    public static int matchNewData(int oldValue, int score) {
        return oldValue < score ? score : (score > 0 ? score : oldValue);
    }

    /**
     * A null new item returns the old one unchanged, which may be null. A null old item is
     * replaced by a new instance copying team1/team2, so the push object is not shared. Otherwise
     * the old item is updated in place with matchNewData on each side.
     */
    public static MatchScheduleTodayPeriodItemBean createPeriodOrSetValue(MatchScheduleTodayPeriodItemBean oldPeriodItem, MatchScheduleTodayPeriodItemBean newItemScoreBean) {
        if (newItemScoreBean != null) {
            if (oldPeriodItem == null) {
                oldPeriodItem = new MatchScheduleTodayPeriodItemBean(newItemScoreBean.team1, newItemScoreBean.team2);
            } else {
                oldPeriodItem.team1 = matchNewData(oldPeriodItem.team1, newItemScoreBean.team1);
                oldPeriodItem.team2 = matchNewData(oldPeriodItem.team2, newItemScoreBean.team2);
            }
        }
        return oldPeriodItem;
    }

    /**
     * Same merge as above for the score-item type. This is the overload used for the basketball
     * period fields.
     */
    public static MatchScheduleTodayPeriodItemScoreBean createPeriodOrSetValue(MatchScheduleTodayPeriodItemScoreBean oldPeriodItem, MatchScheduleTodayPeriodItemScoreBean newItemScoreBean) {
        if (newItemScoreBean != null) {
            if (oldPeriodItem == null) {
                oldPeriodItem = new MatchScheduleTodayPeriodItemScoreBean(newItemScoreBean.team1, newItemScoreBean.team2);
            } else {
                oldPeriodItem.team1 = matchNewData(oldPeriodItem.team1, newItemScoreBean.team1);
                oldPeriodItem.team2 = matchNewData(oldPeriodItem.team2, newItemScoreBean.team2);
            }
        }
        return oldPeriodItem;
    }

    public static void updateBallScore(MatchScheduleListItemBean matchBean, BaseballScoreEvent pushBaseboDataCache) {
        if (pushBaseboDataCache == null) {
            return;
        }
        long time = pushBaseboDataCache.timestamp;
        // updateTimestamp is advanced before the matchId check, so an event for another match
        // still moves the row's timestamp forward.
        if (time >= matchBean.updateTimestamp) {
            matchBean.updateTimestamp = time;
            if (matchBean.matchId == pushBaseboDataCache.getMatchId()) {
                // The old baseball score is read from period.Current, or 0 when absent, not from
                // hostTeamScore/guestTeamScore. Both old and new scores are combined with the
                // current-disk value by baseballScoreCovert before being compared.
                int hostScore = ScoreListUtil.getHostGuestTeamScore(matchBean, true);
                int guestScore = ScoreListUtil.getHostGuestTeamScore(matchBean, false);
                List<Integer> testWho = ScoreListUtil.computeWhoScoreBaseball(ScoreAnimationHelper.baseballScoreCovert(matchBean.getHostCurrentDisk(), hostScore), ScoreAnimationHelper.baseballScoreCovert(pushBaseboDataCache.getHostCurrentDisk(), pushBaseboDataCache.getHostScore()),
                        ScoreAnimationHelper.baseballScoreCovert(matchBean.getGuestCurrentDisk(), guestScore), ScoreAnimationHelper.baseballScoreCovert(pushBaseboDataCache.getGuestCurrentDisk(), pushBaseboDataCache.getGuestScore()));
                if (testWho != null && testWho.size() >= 3) {
                    // Index 2 is who scored and index 3 is the validity flag, which is 0 only when
                    // a side went down. So the row is overwritten when no side decreased and
                    // either a side increased or a new value is positive.
                    if (testWho.get(2) > 0 && testWho.get(3) > 0) {
                        matchBean.setHostTeamScore(pushBaseboDataCache.getHostScore());
                        matchBean.setGuestTeamScore(pushBaseboDataCache.getGuestScore());
                        String g1 = pushBaseboDataCache.getHostGameScore();
                        String g2 = pushBaseboDataCache.getGuestGameScore();
                        // Empty or null game scores from the push are stored as empty strings.
                        matchBean.setHostGameScore(TextUtils.isEmpty(g1) ? "" : g1);
                        matchBean.setGuestGameScore(TextUtils.isEmpty(g2) ? "" : g2);
                        matchBean.setGuestCurrentDisk(pushBaseboDataCache.getGuestCurrentDisk());
                        matchBean.setHostCurrentDisk(pushBaseboDataCache.getHostCurrentDisk());
                        matchBean.setSide(pushBaseboDataCache.getSide());
                        matchBean.setStatusCode(pushBaseboDataCache.getStatusCode());
                    }
                }
            }
        }
    }

    /**
     * Football detail merge with a strict newer-than timestamp test. Half-time scores, corners,
     * yellow cards and the overtime/penalty tallies are each raised per side and never lowered.
     */
    public static void updateBallScore(MatchScheduleListItemBean matchBean, FootballScore pushFootballDataCache) {
        if (pushFootballDataCache == null) {
            return;
        }
        long time = pushFootballDataCache.timestamp;
        if (time > matchBean.updateTimestamp) {
            matchBean.updateTimestamp = time;

            if (pushFootballDataCache.getHalfScore() != null) {
                if (pushFootballDataCache.getHalfScore().getHost() > matchBean.hostHalfScore) {
                    matchBean.hostHalfScore = pushFootballDataCache.getHalfScore().getHost();
                }
                if (pushFootballDataCache.getHalfScore().getGuest() > matchBean.guestHalfScore) {
                    matchBean.guestHalfScore = pushFootballDataCache.getHalfScore().getGuest();
                }
            }

            MatchScheduleTodayStatsResponseItemBean penaltyRecord;
            int[] corElement;
            if (pushFootballDataCache.getCornerKicks() != null) {
                // The stats record is created lazily with the push's matchId and all zeros.
                // Corners, yellow and red cards share it, and it is written back to the row after
                // each group.
                penaltyRecord = matchBean.penalty;
                if (penaltyRecord == null) {
                    penaltyRecord = new MatchScheduleTodayStatsResponseItemBean(pushFootballDataCache.getMatchId(), 0, 0, 0, 0, 0, 0);
                }
                if (pushFootballDataCache.getCornerKicks().getHost() > penaltyRecord.getHostCorner()) {
                    penaltyRecord.setHostCorner(pushFootballDataCache.getCornerKicks().getHost());
                }
                if (pushFootballDataCache.getCornerKicks().getGuest() > penaltyRecord.getGuestCorner()) {
                    penaltyRecord.setGuestCorner(pushFootballDataCache.getCornerKicks().getGuest());
                }

                matchBean.penalty = penaltyRecord;
            }

            if (pushFootballDataCache.getYellowCards() != null) {
                penaltyRecord = matchBean.penalty;
                if (penaltyRecord == null) {
                    penaltyRecord = new MatchScheduleTodayStatsResponseItemBean(pushFootballDataCache.getMatchId(), 0, 0, 0, 0, 0, 0);
                }

                //黄牌
                if (pushFootballDataCache.getYellowCards().getHost() > penaltyRecord.getHostYellow()) {
                    penaltyRecord.setHostYellow(pushFootballDataCache.getYellowCards().getHost());
                }

                if (pushFootballDataCache.getYellowCards().getGuest() > penaltyRecord.getGuestYellow()) {
                    penaltyRecord.setGuestYellow(pushFootballDataCache.getYellowCards().getGuest());
                }

                matchBean.penalty = penaltyRecord;
            }

            if (pushFootballDataCache.getRedCards() != null) {
                penaltyRecord = matchBean.penalty;
                if (penaltyRecord == null) {
                    penaltyRecord = new MatchScheduleTodayStatsResponseItemBean(pushFootballDataCache.getMatchId(), 0, 0, 0, 0, 0, 0);
                }

                //红牌
                corElement = ScoreListUtil.computeWhoScore(penaltyRecord.getHostRed(), pushFootballDataCache.getRedCards().getHost(), penaltyRecord.getGuestRed(), pushFootballDataCache.getRedCards().getGuest());
                if (corElement[2] > 0) {
                    penaltyRecord.setHostRed(corElement[0]);
                    penaltyRecord.setGuestRed(corElement[1]);
                }

                matchBean.penalty = penaltyRecord;
            }

            // Entered when the status code is penalties or overtime for sport 1, or when the push
            // carries overtime or penalty data. On exit Normaltime, Overtime and Penalties are all
            // non-null.
            if (ConstantStatusCode.isPenalties(matchBean.statusCode) || ConstantStatusCode.isOverTime(1, matchBean.statusCode) || pushFootballDataCache.getOvertime() != null || pushFootballDataCache.getPenalties() != null) {
                MatchScheduleTodayPeriodBean period = matchBean.period;
                if (period == null) {
                    period = new MatchScheduleTodayPeriodBean();
                }

                MatchScheduleTodayPeriodItemScoreBean normalItem = period.Normaltime;
                if (normalItem == null) {
                    // Normal time is taken from the row's current total score and only raised.
                    // This method never changes hostTeamScore itself.
                    normalItem = new MatchScheduleTodayPeriodItemScoreBean(matchBean.hostTeamScore, matchBean.guestTeamScore);
                } else {
                    if (normalItem.getTeam1() < matchBean.hostTeamScore) {
                        normalItem.setTeam1(matchBean.hostTeamScore);
                    }
                    if (normalItem.getTeam2() < matchBean.guestTeamScore) {
                        normalItem.setTeam2(matchBean.guestTeamScore);
                    }
                }
                period.Normaltime = normalItem;

                MatchScheduleTodayPeriodItemScoreBean period4 = period.Overtime;
                if (period4 == null) {
                    // Missing overtime and penalty entries start at 0:0 even when the push lacks
                    // that data.
                    period4 = new MatchScheduleTodayPeriodItemScoreBean(0, 0);
                }
                //超时进球数
                if (pushFootballDataCache.getOvertime() != null) {
                    if (period4.getTeam1() < pushFootballDataCache.getOvertime().getHost()) {
                        period4.setTeam1(pushFootballDataCache.getOvertime().getHost());
                    }

                    if (period4.getTeam2() < pushFootballDataCache.getOvertime().getGuest()) {
                        period4.setTeam2(pushFootballDataCache.getOvertime().getGuest());
                    }
                }
                period.Overtime = period4;
                MatchScheduleTodayPeriodItemScoreBean periodFifth = period.Penalties;
                if (periodFifth == null) {
                    periodFifth = new MatchScheduleTodayPeriodItemScoreBean(0, 0);
                }
                if (pushFootballDataCache.getPenalties() != null) {
                    if (periodFifth.getTeam1() < pushFootballDataCache.getPenalties().getHost()) {
                        periodFifth.setTeam1(pushFootballDataCache.getPenalties().getHost());
                    }

                    if (periodFifth.getTeam2() < pushFootballDataCache.getPenalties().getGuest()) {
                        periodFifth.setTeam2(pushFootballDataCache.getPenalties().getGuest());
                    }
                }

                period.Penalties = periodFifth;
                matchBean.period = period;
            }
        }
    }

    /**
     * Tennis merge with a strict newer-than timestamp test. tennisScoreCovert folds game score,
     * current disk and set score into one comparable number per side. Everything is copied only
     * when computeWhoScore reports who > 0.
     */
    public static void updateBallScore(MatchScheduleListItemBean matchBean, TennisBallScore tennisDataCache) {
        if (tennisDataCache == null) {
            return;
        }
        long time = tennisDataCache.timestamp;
        if (time > matchBean.updateTimestamp) {
            matchBean.updateTimestamp = time;
            int[] gameScore = ScoreListUtil.computeWhoScore(ScoreAnimationHelper.tennisScoreCovert(matchBean.hostGameScore, matchBean.hostCurrentDisk, matchBean.hostTeamScore), ScoreAnimationHelper.tennisScoreCovert(tennisDataCache.getHostGameScore(), tennisDataCache.getHostCurrentDisk(), tennisDataCache.getHostScore())
                    , ScoreAnimationHelper.tennisScoreCovert(matchBean.guestGameScore, matchBean.guestCurrentDisk, matchBean.guestTeamScore), ScoreAnimationHelper.tennisScoreCovert(tennisDataCache.getGuestGameScore(), tennisDataCache.getGuestCurrentDisk(), tennisDataCache.getGuestScore()));
            if (gameScore[2] > 0) {
                matchBean.hostTeamScore = tennisDataCache.getHostScore();
                matchBean.guestTeamScore = tennisDataCache.getGuestScore();
                // gameScore joins the host and guest game scores as "host:guest". isScorePush
                // flags the row as changed by a push.
                matchBean.gameScore = tennisDataCache.getHostGameScore() + ":" + tennisDataCache.getGuestGameScore();
                String g1 = tennisDataCache.getHostGameScore();
                String g2 = tennisDataCache.getGuestGameScore();
                matchBean.setHostGameScore(g1);
                matchBean.setGuestGameScore(g2);
                matchBean.isScorePush = true;
                matchBean.setGuestCurrentDisk(tennisDataCache.getGuestCurrentDisk());
                matchBean.setHostCurrentDisk(tennisDataCache.getHostCurrentDisk());
                matchBean.setSide(tennisDataCache.getSide());
                matchBean.setStatusCode(tennisDataCache.getStatusCode());
            }
        }
    }

    /**
     * Loads the football filter from cache slot (1, 0). A missing config, or one saved for a
     * different date, is replaced by buildDefault(0). In the date case isAll is then forced off.
     * The result is always saved back, so the next load sees today's date. A cached config must
     * have a non-null date.
     */
    public static MatchFilterConfig loadFootFilterConfig() {
        MatchFilterConfig config = MatchFilterConstants.loadMatchFilterConfig(1, 0);
        if (config == null) {
            config = buildDefault(0);
        }else {
            if (!config.getDate().equals(DateUtils2.getTodayDate())) {
                config = buildDefault(0);
                config.setAll(false);
            }
        }
        MatchFilterConstants.saveCacheFilter(1, 0, config);
        return config;
    }

    /**
     * Returns [host, guest, who]. If either side went down, the old scores come back with who 0.
     * If host rose, both new values are taken with who 1; otherwise if guest rose, who is 2. If
     * nothing changed, who is 1 when the new host score is positive, else 2 when the new guest
     * score is positive, else 0. So who > 0 does not always mean a change: (2,2,1,1) gives
     * [2,1,1].
     */
    public static int[] computeWhoScore(int hostOld, int hostNew, int guestOld, int guestNew){
        int who = 0;
        // 任一方分数变小视为无效
        if (hostNew < hostOld || guestNew < guestOld) {
            return new int[]{hostOld, guestOld,who};
        }
        if (hostNew > hostOld) {
            hostOld = hostNew;
            guestOld = guestNew;
            who = 1;
        }else {
            if (guestNew > guestOld) {
                hostOld = hostNew;
                guestOld = guestNew;
                who = 2;
            } else {
                if (hostNew > 0) {
                    who = 1;
                } else if (guestNew > 0){
                    who = 2;
                }
            }
        }
        return new int[]{hostOld, guestOld,who};
    }

    /**
     * Same result as the four-argument version, except that in the unchanged case a side is
     * flagged only when time_new is later than time_old.
     */
    public static int[] computeWhoScore(int hostOld, int hostNew, int guestOld, int guestNew, long time_old, long time_new){
        int who = 0;
        if (hostNew < hostOld || guestNew < guestOld) {
            return new int[]{hostOld, guestOld,who};
        }
        if (hostNew > hostOld) {
            hostOld = hostNew;
            guestOld = guestNew;
            who = 1;
        }else {
            if (guestNew > guestOld) {
                hostOld = hostNew;
                guestOld = guestNew;
                who = 2;
            } else {
                if (hostNew > 0 && time_new - time_old > 0) {
                    who = 1;
                } else if (guestNew > 0 && time_new - time_old > 0){
                    who = 2;
                }
            }
        }
        return new int[]{hostOld, guestOld,who};
    }
    /**
     * Same rules as computeWhoScore, returned as a list [team1, team2, who]. Example:
     * (50,52,48,48) gives [52,48,1], and (50,49,48,48) gives [50,48,0].
     */
    public static List<Integer> computeWhoScoreBasketball(int oldTeam1Score,int newTeam1Score,int oldTeam2Score,int newTeam2Score) {
        int who = 0;
        if (newTeam1Score>=oldTeam1Score && newTeam2Score>=oldTeam2Score) { //分数不小于原来的分数才有效
            if (newTeam1Score>oldTeam1Score) { // 判断是否进球
                who=1;
                oldTeam1Score=newTeam1Score;
                oldTeam2Score=newTeam2Score;
            }
            else if(newTeam2Score>oldTeam2Score){
                who=2;
                oldTeam1Score=newTeam1Score;
                oldTeam2Score=newTeam2Score;
            }
            else if (newTeam1Score>0) {
                who=1;
            }
            else if(newTeam2Score>0) {
                who=2;
            }
        }
        List<Integer> list = new ArrayList<>();
        list.add(oldTeam1Score);
        list.add(oldTeam2Score);
        list.add(who);
        return list;
    }

    /**
     * Returns a fixed-size list [host, guest, who, result]. result is 0 only when a side
     * decreased, otherwise 1, so a call with no change and zero scores gives who 0 but result 1.
     */
    public static List<Integer> computeWhoScoreBaseball(int hostOldScore, int hostNewScore, int guestOldScore, int guestNewScore){
        int who = 0;
        int result = 0;
        if (hostNewScore < hostOldScore || guestNewScore < guestOldScore) {
            return Arrays.asList(hostOldScore, guestOldScore,who,result);
        }
        result = 1;
        if (hostNewScore > hostOldScore) {
            hostOldScore = hostNewScore;
            guestOldScore = guestNewScore;
            who = 1;
        }else {
            if (guestNewScore > guestOldScore) {
                hostOldScore = hostNewScore;
                guestOldScore = guestNewScore;
                who = 2;
            } else {
                if (hostNewScore > 0) {
                    who = 1;
                } else if (guestNewScore > 0){
                    who = 2;
                }
            }
        }
        return Arrays.asList(hostOldScore, guestOldScore,who,result);
    }

    /**
     * Per-period basketball merge. The timestamp test accepts equal times, and updateTimestamp is
     * advanced before the matchId check.
     */
    public static void updateBasketBallScore(MatchScheduleListItemBean matchBean, HalfBallScoreEvent pushScoreCache) {
        if (pushScoreCache == null) {
            return;
        }
        long time = pushScoreCache.timestamp;
        if (time >= matchBean.updateTimestamp) {
            matchBean.updateTimestamp = time;
            if (matchBean.matchId == pushScoreCache.matchId) {
                MatchScheduleTodayPeriodBean period = matchBean.period;
                if (period == null) {
                    period = new MatchScheduleTodayPeriodBean();
                }

                //超时时间段
                period.Overtime = createPeriodOrSetValue(period.Overtime, pushScoreCache.getOvertime());

                //当前
                period.Current = createPeriodOrSetValue(period.Current, pushScoreCache.getCurrent());

                //第一节
                period.Period1 = createPeriodOrSetValue(period.Period1, pushScoreCache.getPeriod1());

                //第二节
                period.Period2 = createPeriodOrSetValue(period.Period2, pushScoreCache.getPeriod2());

                //第三节
                period.Period3 = createPeriodOrSetValue(period.Period3, pushScoreCache.getPeriod3());

                //第四节
                period.Period4 = createPeriodOrSetValue(period.Period4, pushScoreCache.getPeriod4());

                period.Period5 = createPeriodOrSetValue(period.Period5, pushScoreCache.getPeriod5());

                period.Period6 = createPeriodOrSetValue(period.Period6, pushScoreCache.getPeriod6());
                MatchScheduleTodayPeriodItemScoreBean current = period.Current;
                if (current != null) {
                    // getScore already includes the freshly merged Current, so the new values can
                    // never exceed the old ones. The row takes Current's values only when Current
                    // is at least the row's score on both sides and one side is positive. Example:
                    // row 50:48 with Current 52:48 gives who 1 and the row becomes 52:48.
                    List<Integer> testWho = computeWhoScoreBasketball(ScoreListUtil.getScore(true , matchBean), current.team1, ScoreListUtil.getScore(false, matchBean), current.team2);
                    if (testWho.get(2) > 0) {
                        matchBean.guestTeamScore = testWho.get(1);
                        matchBean.hostTeamScore = testWho.get(0);
                    }
                }
                // The period object is stored back on the row, which covers the case where it was
                // just created.
                matchBean.period = period;
            }
        }
    }

    /**
     * Returns the larger of the row's team score and the Current period value for the chosen side.
     * A null row gives 0, and a missing Current falls back to the team score.
     */
    public static int getScore(Boolean isTeam1, MatchScheduleListItemBean matchBean) {
        int score = 0;
        if (matchBean != null) {
            MatchScheduleTodayPeriodBean period = matchBean.period;
            if (period != null && period.getCurrent() != null) {
                score = period.getCurrent().getTeam2();
                if (isTeam1) {
                    score = period.getCurrent().getTeam1();
                }
            }
            int sq = isTeam1 ? matchBean.hostTeamScore : matchBean.guestTeamScore;
            return score < sq ? sq : score;
        }
        return score;
    }

    /**
     * Reads only period.Current and ignores hostTeamScore/guestTeamScore. It returns 0 when there
     * is no period or Current. bean must be non-null.
     */
    public static int getHostGuestTeamScore(MatchScheduleListItemBean bean, boolean isteam1) {
        MatchScheduleTodayPeriodBean period = bean.getPeriod();

        if (period != null && period.getCurrent() != null) {
            MatchScheduleTodayPeriodItemScoreBean current = period.getCurrent();
            int score1 = current.getTeam1();
            int score2 = current.getTeam2();
            if (isteam1) {
                return score1;
            } else {
                return score2;
            }
        }
        return 0;
    }

    /**
     * Two nulls count as equal and one null as different. Otherwise configs match when id, type,
     * isAll and name all agree. beforeTemp's id, type and name must be non-null.
     */
    public static boolean compareMatchFilterConfig(MatchFilterConfig beforeTemp, MatchFilterConfig mConfig) {
        if (beforeTemp == null && mConfig == null) {
            return true;
        }
        if (beforeTemp == null ) {
            return false;
        }
        if (mConfig == null) {
            return false;
        }
        if (!beforeTemp.id.equals(mConfig.id)) {
            return false;
        }
        if (!beforeTemp.type.equals(mConfig.type)) {
            return false;
        }
        if (beforeTemp.isAll != mConfig.isAll) {
            return false;
        }
        if (beforeTemp.getName().equals(mConfig.getName())) {
            return true;
        }
        return false;
    }

    /**
     * The picked date is reported to the listener as year-MM-dd, with month and day zero-padded to
     * two digits. The month is used as delivered, with no offset added. With a null listener the
     * selection is dropped.
     */
    public static void showDateSet(Activity activity, boolean isTommorrow, final Utils.Callback<String> listener) {
        CalendarDialog popDateSet = new CalendarDialog(activity);
        popDateSet.setOnDateSelectListener((year, month, day, date) -> {
            int mth = month;
            String mm = String.valueOf(month);
            String dd = String.valueOf(day);
            if (mth < 10) {
                mm = "0" + mth;
            }
            if (day < 10) {
                dd = "0" + day;
            }
            String dateStr = year + "-" + mm + "-" + dd;

            if (listener != null) {
                listener.onCall(dateStr);
            }
        });
        long currentTimeMillis = System.currentTimeMillis();

        // 可选范围为前后30天
        if (isTommorrow) {
            // 2592000000 ms is 30 × 24 × 3600 × 1000, so 30 days. With isTommorrow the range runs
            // from now to 30 days ahead, otherwise from 30 days back to now.
            popDateSet.setDateRange(currentTimeMillis, currentTimeMillis + 2592000000L);
        } else {
            popDateSet.setDateRange(currentTimeMillis - 2592000000L, currentTimeMillis);
        }

        new PopupStyle.PopupBuilder(activity)
                .dismissOnTouchOutside(Boolean.TRUE)
                .withPopup(popDateSet)
                .show();
    }

    /**
     * Maps the string codes "1", "2" and "3" to uncoming, going and finish, and anything else to
     * all.
     */
    public static String getFilterStatus(String status) {
        switch (status) {
            case "1":
                return "uncoming";
            case "2":
                return "going";
            case "3":
                return "finish";
            default:
                return "all";
        }
    }

    /**
     * The integer codes are ordered differently from getFilterStatus: 1 is going and 2 is
     * uncoming.
     */
    public static String getMatchStatus(int type) {
        switch (type) {
            case 1:
                return "going";
            case 2:
                return "uncoming";
            case 3:
                return "finish";
            default:
                return "all";
        }
    }
    /**
     * Checks a picked date against today, obtained by formatting and re-parsing the current date.
     * For chooseType 2 a date before today shows a toast and stops. For any other type a date
     * after today does the same.
     */
    public static void postSelectedDateData(int chooseType, BaseScoreListFragment basketballFragment, String selectedDate, String currentDate) {
        if (basketballFragment == null) {
            return;
        }
        Date selectedTime = DateUtils2.parseDate(selectedDate);
        if (chooseType == 2) {
            Date beforeDate = DateUtils2.parseDate(DateUtils2.formatDate(new Date()));
            if (selectedTime.before(beforeDate)) {
                basketballFragment.showToast("当天没有任何比赛");
                return;
            }
        } else {
            Date afterDate = DateUtils2.parseDate(DateUtils2.formatDate(new Date()));
            if (selectedTime.after(afterDate)) {
                basketballFragment.showToast("当天没有任何比赛");
                return;
            }
        }
        // Only a date different from currentDate reloads the fragment and moves the header's
        // selection. currentDate must be non-null.
        if (!currentDate.equals(selectedDate)) {
            if (chooseType == 2) {
                DateUtils2.daysAfter(selectedTime.getTime(), 5L);
            } else if (chooseType == 3) {
                DateUtils2.daysBefore(selectedTime.getTime(), 5L);
            }
            basketballFragment.reloadData();
            if (basketballFragment.getFilterHeaderView() != null) {
                basketballFragment.getFilterHeaderView().selectDate(selectedTime);
            }
        }
    }
}
