/*
 * Copies separately fetched per-match data into match list beans that the list already holds,
 * changing them in place and returning nothing. The data covers extension flags, odds, static
 * info, and period and penalty stats. Each public merge method finds the match beans in its
 * container, looks each one up by match id in the response's dataList, and passes any hit to a
 * fill method that copies the fields. The containers are a today-schedule response split into
 * going, uncoming, finished and unknown groups, a flat row list where only MatchScheduleScoreBean
 * rows count, a hot-match list, and a related-match response with going and uncoming only. No
 * state is kept between calls, but some fields are written by more than one merge (anchorImg by
 * extends and static info, hasLive and hasVid by extends and fillMatchListItem), so whichever runs
 * later wins.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.text.TextUtils;

import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchInfo2;
import com.belnevio.sports.MatchPeriodStatsEntity;
import com.belnevio.sports.MatchPeriodStore;
import com.belnevio.sports.UserDetail;
import com.yb.ballworld.baselib.data.match.MatchOddsBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodBean;
import com.yb.ballworld.baselib.data.response.MatchRelateResponse;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;
import com.yb.ballworld.score.data.HotMatchScoreBean;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListExtendsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListOddsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListPeriodAndStatsResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchPeriodAndStatsBean;

import java.util.List;

/**
 * Holds only static helpers and no fields; every method works by mutating the beans passed in, so
 * callers see the result through the objects they already hold.
 */
public class MergeDataUtil {

    /**
     * 将业务数据和扩展字段合并
     */
    public static void mergeExtendsResponse(List<ItemTypeProvider2> dataList, MatchListExtendsResponse response) {
        // Any null input, or a null map in the response, ends the call with no bean changed; an
        // empty map simply finds no hits.
        if (dataList == null || response == null || response.dataList == null) {
            return;
        }
        // Rows of other item types are skipped, and instanceof is false for null, so the item !=
        // null test adds nothing beyond it.
        for (ItemTypeProvider2 item : dataList) {
            if (item != null && item instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                if (bean.getMatch() != null) {
                    // The map is keyed by match id; a match with no entry keeps whatever extension
                    // values it already had.
                    MatchExtendData extendData = response.dataList.get(bean.getMatch().getMatchId());
                    if (extendData != null) {
                        fillExtendsToMatchItem(extendData, bean.getMatch());
                        continue;
                    }
                }
            }
        }
    }

    /**
     * 将业务数据和扩展字段合并
     */
    public static void mergeExtendsResponse(MatchScheduleTodayResponse response, MatchListExtendsResponse extendsResponse) {
        // Same merge as the list version, but over the four status groups of a today-schedule
        // response.
        if (response == null || extendsResponse == null || extendsResponse.dataList == null) {
            return;
        }
        // Each group is handled on its own, so a null group or null matches list is skipped while
        // the other groups are still merged.
        if (response.going != null && response.going.matches != null) {
            for (MatchScheduleListItemBean bean : response.going.matches) {
                MatchExtendData data = extendsResponse.dataList.get(bean.matchId);
                if (data != null) {
                    fillExtendsToMatchItem(data, bean);
                }
            }
        }
        if (response.uncoming != null && response.uncoming.matches != null) {
            for (MatchScheduleListItemBean bean : response.uncoming.matches) {
                MatchExtendData data = extendsResponse.dataList.get(bean.matchId);
                if (data != null) {
                    fillExtendsToMatchItem(data, bean);
                }
            }
        }
        if (response.finished != null && response.finished.matches != null) {
            for (MatchScheduleListItemBean bean : response.finished.matches) {
                MatchExtendData data = extendsResponse.dataList.get(bean.matchId);
                if (data != null) {
                    fillExtendsToMatchItem(data, bean);
                }
            }
        }
        if (response.unknown != null && response.unknown.matches != null) {
            for (MatchScheduleListItemBean bean : response.unknown.matches) {
                MatchExtendData data = extendsResponse.dataList.get(bean.matchId);
                if (data != null) {
                    fillExtendsToMatchItem(data, bean);
                }
            }
        }

    }

    /**
     * 将业务数据和扩展字段合并
     * 热门比赛
     */
    public static void mergeExtendsHotResponse(List<HotMatchScoreBean> response, MatchListExtendsResponse extendsResponse) {
        // Hot-match variant; it goes through the MatchMatch bean returned by getMatch rather than
        // a schedule row.
        if (response == null || extendsResponse == null || extendsResponse.dataList == null) {
            return;
        }
        // HotMatchScoreBean elements are read through the ItemTypeProvider2 type and then checked
        // and cast back, so the loop body matches the flat-list version.
        for (ItemTypeProvider2 item : response) {
            if (item != null && item instanceof HotMatchScoreBean) {
                HotMatchScoreBean bean = (HotMatchScoreBean) item;
                if (bean.getMatch() != null) {
                    MatchExtendData extendData = extendsResponse.dataList.get(bean.getMatch().getMatchId());
                    if (extendData != null) {
                        fillExtendsToMatchItem(extendData, bean.getMatch());
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Public so other code can apply one extension record to one bean; it overwrites the flags,
     * anchor data, lottery round and hot value with the record's values.
     */
    public static void fillExtendsToMatchItem(MatchExtendData extendData, MatchScheduleListItemBean match) {
        if (extendData == null || match == null) {
            return;
        }
        // The record must carry the same id as the bean. For example, a bean with id 1001 is
        // filled only from a record whose matchId is 1001, and any other record leaves it
        // unchanged.
        if (extendData.matchId != match.matchId) {
            return;
        }
        // The anchor fields are copied without a null check, so a record without an anchor clears
        // any anchor data already on the bean.
        match.hasAnchor = extendData.hasAnchor;
        match.anchorId = extendData.anchorId;
        match.anchorImg = extendData.anchorImg;
        //是否有新闻
        match.hasNews = extendData.hasNews;
        //是否有推荐
        match.hasTips = extendData.hasTips;
        //是否热门
        match.hasHot = extendData.hasHot;
        //是否直播
        match.hasLive = extendData.hasLive;
        //是否有视频
        match.hasVid = extendData.hasVid;
        //足彩轮次
        match.jcRound = extendData.jcRound;
        //热度
        match.setHotValue(extendData.hotValue);
    }

    /**
     * 将业务数据和赔率合并
     */
    public static void mergeOddsResponse(MatchScheduleTodayResponse response, MatchListOddsResponse oddsResponse) {
        // Unlike the other merges, the odds map is not checked here but inside each loop.
        if (response == null || oddsResponse == null) {
            return;
        }
        if (response.going != null && response.going.matches != null) {
            for (MatchScheduleListItemBean bean : response.going.matches) {
                if (bean != null) {
                    // This return ends the whole method on the first non-null bean when the map is
                    // null, so none of the later groups is merged either.
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    // Looks up odds by match id; a match missing from the map keeps its old odds.
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.matchId);
                    if (oddsBean != null) {
                        fillOddsToMatchItem(oddsBean, bean);
                    }
                }
            }
        }
        if (response.uncoming != null && response.uncoming.matches != null) {
            for (MatchScheduleListItemBean bean : response.uncoming.matches) {
                if (bean != null) {
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.matchId);
                    if (oddsBean != null) {
                        fillOddsToMatchItem(oddsBean, bean);
                    }
                }
            }
        }
        if (response.finished != null && response.finished.matches != null) {
            for (MatchScheduleListItemBean bean : response.finished.matches) {
                if (bean != null) {
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.matchId);
                    if (oddsBean != null) {
                        fillOddsToMatchItem(oddsBean, bean);
                    }
                }
            }
        }
        if (response.unknown != null && response.unknown.matches != null) {
            for (MatchScheduleListItemBean bean : response.unknown.matches) {
                if (bean != null) {
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.matchId);
                    if (oddsBean != null) {
                        fillOddsToMatchItem(oddsBean, bean);
                    }
                }
            }
        }
    }

    /**
     * 将业务数据和赔率合并
     */
    public static void mergeOddsResponse(List<ItemTypeProvider2> dataList, MatchListOddsResponse oddsResponse) {
        // Odds merge for the flat row list; only MatchScheduleScoreBean rows that have a match are
        // filled.
        if (dataList == null || oddsResponse == null || oddsResponse.dataList == null) {
            return;
        }
        for (ItemTypeProvider2 item : dataList) {
            if (item != null && item instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                if (bean.getMatch() != null) {
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.getMatch().getMatchId());
                    if (oddsBean != null) {
                        fillOddsToMatchItem(oddsBean, bean.getMatch());
                    }
                }
            }
        }
    }

    /**
     * 将业务数据和赔率合并
     * 热门比赛
     */
    public static void mergeOddsHotResponse(List<HotMatchScoreBean> response, MatchListOddsResponse oddsResponse) {
        // Odds merge for hot matches, with the same guards and lookup as the flat-list version.
        if (response == null || oddsResponse == null || oddsResponse.dataList == null) {
            return;
        }
        for (ItemTypeProvider2 item : response) {
            if (item != null && item instanceof HotMatchScoreBean) {
                HotMatchScoreBean bean = (HotMatchScoreBean) item;
                if (bean.getMatch() != null) {
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.getMatch().getMatchId());
                    if (oddsBean != null) {
                        fillOddsToMatchItem(oddsBean, bean.getMatch());
                    }
                }
            }
        }
    }

    /**
     * Stores the odds bean by reference, so the match row and the response map share one
     * MatchOddsBean object and a later change to it shows in both.
     */
    private static void fillOddsToMatchItem(MatchOddsBean oddsBean, MatchScheduleListItemBean match) {
        if (oddsBean == null || match == null) {
            return;
        }
        match.odds = oddsBean;
    }

    /**
     * 将业务数据和静态信息合并
     */
    public static void mergeStaticInfoResponse(List<ItemTypeProvider2> dataList, MatchListStaticInfoResponse staticInfoResponse) {
        // Static-info merge for the flat row list; each row's match id keys into a map of
        // MatchInfo2 records.
        if (dataList == null || staticInfoResponse == null || staticInfoResponse.dataList == null) {
            return;
        }
        for (ItemTypeProvider2 item : dataList) {
            if (item != null && item instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                if (bean.getMatch() != null) {
                    MatchInfo2 matchExpand = staticInfoResponse.dataList.get(bean.getMatch().getMatchId());
                    if (matchExpand != null) {
                        fillStaticInfoToMatchItem(matchExpand, bean.getMatch());
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Maps MatchInfo2 fields onto bean fields as written below. Some targets are set only when the
     * source string is non-empty, and the rest are always overwritten, even with null.
     */
    public static void fillStaticInfoToMatchItem(MatchInfo2 matchExpand, MatchScheduleListItemBean match) {
        if (matchExpand == null || match == null) {
            return;
        }
        // The record's typeId is the id compared with the bean's matchId; when they differ,
        // nothing is copied.
        if (matchExpand.typeId != match.matchId) {
            return;
        }
        // enLeagueName is always replaced, but allLeagueName changes only when the away name is
        // non-empty (TextUtils.isEmpty treats null and "" alike), so a blank value keeps the
        // earlier one.
        match.setEnLeagueName(matchExpand.getHomeName());
        if (!TextUtils.isEmpty(matchExpand.getAwayName())) {
            match.setAllLeagueName(matchExpand.getAwayName());
        }
        //联赛名称
        match.tcLeagueName = matchExpand.getLeagueName();
        // The string fields guarded like this keep their current value whenever the record's
        // string is null or empty.
        if (!TextUtils.isEmpty(matchExpand.matchTime)) {
            match.leagueLevelColor = matchExpand.matchTime;
        }
        if (!TextUtils.isEmpty(matchExpand.statusText)) {
            match.leagueLogo = matchExpand.statusText;
        }
        // level, groupId, the team names and the ranks are assigned without a check, so a record
        // lacking them clears them.
        match.level = matchExpand.matchStatus;
        // 只有大于0时才覆盖赛季
        if (matchExpand.homeScore > 0) {
            // A zero or negative value never replaces the season. For example, homeScore 0 keeps
            // seasonId unchanged, while homeScore 5 sets seasonId to 5.
            match.seasonId = matchExpand.homeScore;
        }
        match.groupId = matchExpand.awayScore;
        if (!TextUtils.isEmpty(matchExpand.venue)) {
            match.fontColor = matchExpand.venue;
        }
        // Both host team names are copied as-is, and null is allowed through.
        match.enHostTeamName = matchExpand.referee;
        match.tcHostTeamName = matchExpand.weather;
        //主队logo
        if (!TextUtils.isEmpty(matchExpand.round)) {
            match.hostTeamLogo = matchExpand.round;
        }
        match.enGuestTeamName = matchExpand.remark;
        match.tcGuestTeamName = matchExpand.detail;
        if (!TextUtils.isEmpty(matchExpand.logoUrl)) {
            match.guestTeamLogo = matchExpand.logoUrl;
        }
        // The ranks come from the season and groupName strings with no emptiness check.
        match.hostTeamRank = matchExpand.season;
        match.guestTeamRank = matchExpand.groupName;
        //主播头像地址
        match.anchorImg = matchExpand.extra2;
        //动画地址
        match.animUrl = matchExpand.extra1;
        // Called after every assignment above, so whatever it reads from the bean already holds
        // the merged values.
        match.initLegelColor();
    }


    /**
     * 比赛周期和统计信息
     */
    public static void mergePeriodAndStatsResponse(MatchScheduleTodayResponse response, MatchListPeriodAndStatsResponse periodAndStatsResponse) {
        // Merges period and penalty stats into the four status groups of a today response; a null
        // group is skipped without stopping the others.
        if (response == null || periodAndStatsResponse == null || periodAndStatsResponse.dataList == null) {
            return;
        }
        if (response.going != null && response.going.matches != null) {
            for (MatchScheduleListItemBean bean : response.going.matches) {
                // The match id is the key; a match with no entry keeps its previous period and
                // penalty.
                MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.matchId);
                if (periodAndStatsBean != null) {
                    fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean);
                }
            }
        }
        if (response.uncoming != null && response.uncoming.matches != null) {
            for (MatchScheduleListItemBean bean : response.uncoming.matches) {
                MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.matchId);
                if (periodAndStatsBean != null) {
                    fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean);
                }
            }
        }
        if (response.finished != null && response.finished.matches != null) {
            for (MatchScheduleListItemBean bean : response.finished.matches) {
                MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.matchId);
                if (periodAndStatsBean != null) {
                    fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean);
                }
            }
        }
        if (response.unknown != null && response.unknown.matches != null) {
            for (MatchScheduleListItemBean bean : response.unknown.matches) {
                MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.matchId);
                if (periodAndStatsBean != null) {
                    fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean);
                }
            }
        }
    }

    /**
     * 比赛周期和统计信息
     */
    public static void mergePeriodAndStatsResponse(List<ItemTypeProvider2> dataList, MatchListPeriodAndStatsResponse periodAndStatsResponse) {
        // Flat row list variant; only MatchScheduleScoreBean rows that have a match take part.
        if (dataList == null || periodAndStatsResponse == null || periodAndStatsResponse.dataList == null) {
            return;
        }
        for (ItemTypeProvider2 item : dataList) {
            if (item != null && item instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                if (bean.getMatch() != null) {
                    MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.getMatch().getMatchId());
                    if (periodAndStatsBean != null) {
                        fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean.getMatch());
                        continue;
                    }
                }
            }
        }
    }

    /**
     * 比赛周期和统计信息
     * 热门比赛
     */
    public static void mergePeriodAndStatsHotResponse(List<HotMatchScoreBean> dataList, MatchListPeriodAndStatsResponse periodAndStatsResponse) {
        // Hot-match variant of the period and stats merge, with the same null guards as the list
        // version.
        if (dataList == null || periodAndStatsResponse == null || periodAndStatsResponse.dataList == null) {
            return;
        }
        for (ItemTypeProvider2 item : dataList) {
            if (item != null && item instanceof HotMatchScoreBean) {
                HotMatchScoreBean bean = (HotMatchScoreBean) item;
                if (bean.getMatch() != null) {
                    MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.getMatch().getMatchId());
                    if (periodAndStatsBean != null) {
                        fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean.getMatch());
                        continue;
                    }
                }
            }
        }
    }

    /**
     * Writes period and penalty separately, and only when each is present, so a partial record
     * updates one field and leaves the other alone.
     */
    private static void fillPeriodAndStatsToMatchItem(MatchPeriodAndStatsBean periodAndStatsBean, MatchScheduleListItemBean match) {
        if (periodAndStatsBean == null || match == null) {
            return;
        }
        MatchScheduleTodayPeriodBean periodBean = periodAndStatsBean.period;
        // A null period in the record does not erase a period the bean already has.
        if (periodBean != null) {
            match.period = periodBean;
        }
        MatchScheduleTodayStatsResponseItemBean statsResponseItemBean = periodAndStatsBean.penalty;
        // Same rule for the penalty: only a non-null value replaces the current one.
        if (statsResponseItemBean != null) {
            match.penalty = statsResponseItemBean;
        }
    }

    /**
     * Fills every listed bean field from a UserDetail, field by field as written, and then
     * restores the penalty and period that were saved for that match id.
     */
    public static void fillMatchListItem(UserDetail data, MatchScheduleListItemBean bean) {
        if (data == null || bean == null) {
            return;
        }
        bean.leagueId = data.typeCode;
        bean.sportType = data.sortIndex;
        bean.leagueName = data.userName;
        bean.enLeagueName = data.nickName;
        bean.tcLeagueName = data.filePath;
        bean.leagueLogo = data.subtitle;
        // The value read from level becomes the match id, is copied into groupId as well, and is
        // the key for the store lookup below.
        int typeId = data.level;
        bean.matchId = typeId;
        bean.matchTime = data.createTime;
        bean.hostTeamId = data.sceneId;
        bean.hostTeamName = data.roomName;
        bean.tcHostTeamName = data.roomCode;
        bean.hostTeamFullName = data.phone;
        bean.guestTeamFullName = data.password;
        bean.enHostTeamName = data.remark;
        bean.guestTeamId = data.score;
        bean.guestTeamName = data.avatar;
        bean.tcGuestTeamName = data.headImage;
        bean.enGuestTeamName = data.signature;
        bean.hostTeamScore = data.duration;
        bean.guestTeamScore = data.speed;
        bean.hostHalfScore = data.width;
        bean.guestHalfScore = data.weight;
        bean.seasonId = data.maxCount;
        bean.lmtMode = data.ranking;
        bean.hasLive = data.minCount;
        bean.hasVid = data.totalAmount;
        bean.status = data.bonus;
        bean.statusCode = data.coins;
        bean.statusLable = data.badgeName;
        bean.timePlayed = data.startTime;
        bean.leagueColor = data.cover;
        bean.leagueLevelColor = data.icon;
        bean.hostTeamLogo = data.link;
        bean.guestTeamLogo = data.tag;
        bean.hostTeamScoreEndTime = data.endTime;
        bean.guestTeamScoreEndTime = data.expireTime;
        bean.hasTips = data.giftCount;
        bean.hasNews = data.fansCount;
        bean.hasAnchor = data.followCount;
        bean.hasHot = data.scoreLevel;
        bean.fontColor = data.color;
        bean.hostCurrentDisk = data.rank;
        bean.guestCurrentDisk = data.totalBet;
        // groupId gets the same value as matchId, not a separate field of the source.
        bean.groupId = typeId;
        bean.gameScore = data.label;
        bean.hostGameScore = data.extra;
        bean.guestGameScore = data.summary;
        bean.hostCorner = data.lossCount;
        bean.guestCorner = data.drawCount;
        bean.side = data.streak;
        bean.peopleNum = data.levelPoint;
        bean.round = data.address;
        bean.homeTeamNormalScore = data.vipLevel;
        bean.awayTeamNormalScore = data.age;
        bean.hostTeamRank = data.region;
        bean.guestTeamRank = data.remoteId;
        bean.hostTeamShow = data.vip;
        bean.guestTeamShow = data.online;
        bean.asiaRate = data.ratio;
        bean.focus = data.sort;
        bean.level = data.status;
        bean.jcRound = data.deviceId;
        bean.anchorImg = data.sourceUrl;
        bean.anchorId = data.mark;

        // The lookup runs after matchId is set and uses the same id; when nothing is stored,
        // penalty and period are left as they were.
        MatchPeriodStatsEntity record = MatchPeriodStore.findByMatchId(typeId);
        if (record != null) {
            // Penalty and period are parsed in separate try blocks, so a bad penalty string still
            // lets the period be parsed.
            try {
                String json = record.penalty;
                // If fromJson throws, the assignment never happens and bean.penalty keeps its
                // earlier value; the exception is only printed.
                bean.penalty = JsonUtils2.fromJson(json, MatchScheduleTodayStatsResponseItemBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String json = record.period;
                // Same handling for the period: when parsing fails, the stack trace is printed and
                // the old period stays.
                bean.period = JsonUtils2.fromJson(json, MatchScheduleTodayPeriodBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 将业务数据和相关比赛的赔率合并
     */
    public static void mergeOddsResponseForRelateMatch(MatchRelateResponse relateResponse, MatchListOddsResponse oddsResponse) {
        // Odds merge for a related-match response, whose going and uncoming fields are plain lists
        // of schedule beans.
        if (relateResponse == null || oddsResponse == null) {
            return;
        }
        // Only these two groups exist here; each is skipped when null.
        if (relateResponse.going != null) {
            for (MatchScheduleListItemBean bean : relateResponse.going) {
                if (bean != null) {
                    // As in the today merge, a null odds map stops the method at the first
                    // non-null bean, so the uncoming group is not reached either.
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.matchId);
                    if (oddsBean != null) {
                        MergeDataUtil.fillOddsToMatchItem(oddsBean, bean);
                    }
                }
            }
        }

        if (relateResponse.uncoming != null) {
            for (MatchScheduleListItemBean bean : relateResponse.uncoming) {
                if (bean != null) {
                    if (oddsResponse.dataList == null) {
                        return;
                    }
                    MatchOddsBean oddsBean = oddsResponse.dataList.get(bean.matchId);
                    if (oddsBean != null) {
                        MergeDataUtil.fillOddsToMatchItem(oddsBean, bean);
                    }
                }
            }
        }
    }

    /**
     * 将业务数据和相关比赛的周期统计合并
     */
    public static void mergePeriodAndStatsResponseForRelateMatch(MatchRelateResponse relateResponse, MatchListPeriodAndStatsResponse periodAndStatsResponse) {
        // Period and stats merge for related matches; a null response, null stats response or null
        // map leaves every bean unchanged.
        if (relateResponse == null || periodAndStatsResponse == null || periodAndStatsResponse.dataList == null) {
            return;
        }
        if (relateResponse.going != null) {
            for (MatchScheduleListItemBean bean : relateResponse.going) {
                // Each related match is looked up by id; a hit replaces only the non-null period
                // or penalty.
                MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.matchId);
                if (periodAndStatsBean != null) {
                    MergeDataUtil.fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean);
                }
            }
        }

        if (relateResponse.uncoming != null) {
            for (MatchScheduleListItemBean bean : relateResponse.uncoming) {
                MatchPeriodAndStatsBean periodAndStatsBean = periodAndStatsResponse.dataList.get(bean.matchId);
                if (periodAndStatsBean != null) {
                    MergeDataUtil.fillPeriodAndStatsToMatchItem(periodAndStatsBean, bean);
                }
            }
        }
    }


}
