/*
 * Converts the raw text of the hot-match request into a HotMatchResponse. Its matches list is
 * built from the finished, upcoming, going and unknown sections of the parsed schedule, appended
 * in that order. Before conversion, each section goes through
 * MatchListResponseFunction.checkMatchScheduleTodayItem together with lookups loaded once for all
 * match ids: followed matches for the current user or device, stored match info and stored extend
 * data. The items returned by the upcoming check are moved, in count and in list, to the going
 * section.
 */
package com.yb.ballworld.score.ui.match.scorelist.vm;

import android.text.TextUtils;

import com.belnevio.sports.FollowedEntity;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchInfo2;
import com.belnevio.sports.MatchInfoRepository;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.UserSession;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.HotMatchResponse;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.data.response.MathScheduleTodayResponseItem;
import com.yb.ballworld.score.ui.match.parser.StringStreamParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotMatchResponseFunction implements ThrowingFunction<String, HotMatchResponse> {
    public HotMatchResponseFunction() {
    }

    @Override
    public HotMatchResponse apply(String response) throws Exception {
        MatchScheduleTodayResponse matchScheduleTodayResponse = null;
        Logan.d("hot--> response--apply HotMatchResponse start");

        // Null or empty text skips parsing, so the result below is an empty matches list with
        // matchIds left unset.
        if (!TextUtils.isEmpty(response))
            matchScheduleTodayResponse = new StringStreamParser(response).startParse();
        Logan.d("hot--> response--apply HotMatchResponse json");

        HotMatchResponse hotMatchResponse = new HotMatchResponse();
        if (matchScheduleTodayResponse == null) {
            hotMatchResponse.matches = new ArrayList<>();
            return hotMatchResponse;
        }
        hotMatchResponse.matchIds = matchScheduleTodayResponse.matchIds;
        hotMatchResponse.matches = new ArrayList<>();
        hotMatchResponse.matchIds = matchScheduleTodayResponse.matchIds;

        // Only one of these is filled: a user id when session user info exists, otherwise the
        // device id.
        String userId = null;
        String deviceId = null;
        if (UserSession.getUserInfo() != null)
            userId = NetworkApi.getUidStr();
        else
            deviceId = NetworkApi.getDeviceId();

        HashMap<Integer, FollowedEntity> followedIds = null;
        // The device lookup also runs when a logged-in user's id string is empty; in that case
        // deviceId is still null, so the device id is fetched here.
        if (TextUtils.isEmpty(userId))
            followedIds = FollowedMatchManager.findByMatchIdsDevice(matchScheduleTodayResponse.matchIds, deviceId != null ? deviceId : NetworkApi.getDeviceId());
        else
            followedIds = FollowedMatchManager.findByMatchIdsUser(matchScheduleTodayResponse.matchIds, userId);

        // Both maps are fetched once for the full id list and shared by every section check below.
        HashMap<Integer, MatchInfo2> matchInfoMap = MatchInfoRepository.findMatchInfos(matchScheduleTodayResponse.matchIds);
        HashMap<Integer, MatchExtendData> matchesMap = MatchRecordStore.findMatchesByIds(matchScheduleTodayResponse.matchIds);

        List<MatchScheduleListItemBean> scheduled = null;
        if (matchScheduleTodayResponse.getFinished() != null) {
            MatchListResponseFunction.checkMatchScheduleTodayItem(matchScheduleTodayResponse.getFinished().getMatches(), followedIds, matchInfoMap, matchesMap, true);
            if (matchScheduleTodayResponse.getFinished().matches != null) {
                for (MatchScheduleListItemBean matchScheduleListItemBean : matchScheduleTodayResponse.getFinished().matches) {
                    hotMatchResponse.matches.add(hotMatchResponse.buildHotMatchScoreBean(matchScheduleListItemBean));
                }
            }
        }

        // The upcoming section is processed only when it has at least one match, and the list
        // returned by its check is kept in scheduled for the going section.
        if (matchScheduleTodayResponse.getUncoming() != null && matchScheduleTodayResponse.getUncoming().matches != null && matchScheduleTodayResponse.getUncoming().matches.size() > 0) {
            scheduled = matchScheduleTodayResponse.getUncoming().getMatches();
            scheduled = MatchListResponseFunction.checkMatchScheduleTodayItem(scheduled, followedIds, matchInfoMap, matchesMap, true);
            // Lowers the upcoming count by the number of returned items; for example, a count of
            // 10 with 3 returned becomes 7.
            matchScheduleTodayResponse.getUncoming().setCount(matchScheduleTodayResponse.getUncoming().getCount() - scheduled.size());
            for (MatchScheduleListItemBean matchScheduleListItemBean : matchScheduleTodayResponse.getUncoming().matches) {
                hotMatchResponse.matches.add(hotMatchResponse.buildHotMatchScoreBean(matchScheduleListItemBean));
            }
        }

        // When the going section is null or empty, this whole block is skipped, so scheduled is
        // neither counted nor appended anywhere.
        if (matchScheduleTodayResponse.getGoing() != null && matchScheduleTodayResponse.getGoing().matches != null && matchScheduleTodayResponse.getGoing().matches.size() > 0) {
            MatchListResponseFunction.checkMatchScheduleTodayItem(matchScheduleTodayResponse.getGoing().getMatches(), followedIds, matchInfoMap, matchesMap, true);
            if (scheduled != null) {
                // The same 3 items are added to the going count and appended to its match list
                // before the loop, so the loop below converts them as part of going.
                matchScheduleTodayResponse.getGoing().setCount(matchScheduleTodayResponse.getGoing().getCount() + scheduled.size());
                matchScheduleTodayResponse.getGoing().getMatches().addAll(scheduled);
            }

            for (MatchScheduleListItemBean matchScheduleListItemBean : matchScheduleTodayResponse.getGoing().matches) {
                hotMatchResponse.matches.add(hotMatchResponse.buildHotMatchScoreBean(matchScheduleListItemBean));
            }
        }

        // Unknown-status matches are checked the same way and appended last.
        if (matchScheduleTodayResponse.getUnknown() != null && matchScheduleTodayResponse.getUnknown().matches != null && matchScheduleTodayResponse.getUnknown().matches.size() > 0) {
            MatchListResponseFunction.checkMatchScheduleTodayItem(matchScheduleTodayResponse.getUnknown().getMatches(), followedIds, matchInfoMap, matchesMap, true);
            for (MatchScheduleListItemBean matchScheduleListItemBean : matchScheduleTodayResponse.getUnknown().matches) {
                hotMatchResponse.matches.add(hotMatchResponse.buildHotMatchScoreBean(matchScheduleListItemBean));
            }
        }
        Logan.d("hot--> response--apply HotMatchResponse end");
        return hotMatchResponse;
    }
}
