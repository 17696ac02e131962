/*
 * Holds the last known score, red-card and corner snapshot of each live football match, keyed by
 * match id. addTask seeds all three caches from a list row, but only when the row is shown in
 * detail and is playing. The put methods replace entries, the getters read them, and remove drops
 * a match from every cache. Each cache is a FIFOCache capped at 300 matches, so the oldest
 * inserted entries fall out. isFirstTime is set back to true whenever the app returns to the
 * foreground.
 */
package com.yb.ballworld.score.ui.match.manager;

import android.util.Log;

import com.belnevio.sports.AppForegroundMonitor;
import com.belnevio.sports.MatchEvent;
import com.belnevio.sports.PushScore;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayStatsResponseItemBean;

public class FootballPushManager {

    private static final String TAG = "test_push";
    private FootballPushManager() {

        // Registered once, when the singleton is built. Each return to the foreground resets
        // isFirstTime so that the push data is initialised again.
        AppForegroundMonitor.getInstance().registerListener(new AppForegroundMonitor.ForegroundListener() {
            @Override
            public void onFront() {

                Log.i(TAG, "app切回前台，重新初始化推送数据");
                isFirstTime = true;
            }

            @Override
            public void onBack() {


            }
        });

    }

    /**
     * Each cache holds at most 300 matches, and the 301st insertion evicts the first-inserted
     * match. Keys are match ids boxed to Integer.
     */
    private FIFOCache<Integer, PushScore> matchMap = new FIFOCache(300);//key = matchId
    private FIFOCache<Integer, MatchEvent> matchRedcards = new FIFOCache(300);
    private FIFOCache<Integer, MatchEvent> matchCorners = new FIFOCache(300);

    /**
     * Holder idiom: the instance is built only when getInstance first touches Holder, and JVM
     * class-initialisation locking makes sure it is built once.
     */
    private static final class Holder {
        static final FootballPushManager INSTANCE = new FootballPushManager();
    }

    public static FootballPushManager getInstance() {
        return FootballPushManager.Holder.INSTANCE;
    }


    /**
     * Drops the match from all three caches; an unknown id changes nothing.
     */
    public void remove(int matchId) {
        try {
            Log.e(TAG, "remove: " + matchId);
            matchMap.remove(matchId);
            matchRedcards.remove(matchId);
            matchCorners.remove(matchId);

        } catch (Exception e) {
            Log.e(TAG, "remove: ", e);
        }

    }

    public void addTask(final MatchScheduleListItemBean element,final boolean details) {

        // Only detail-mode calls for playing matches seed the caches; any other call returns
        // without touching them.
        if (!details) {
            return;
        }

        if (!element.isPlaying()) {
            return;
        }

        try {
            //添加到 matchMap中
            final PushScore ir = new PushScore();
            ir.matchId = element.matchId;
            ir.setHostNormalTimeScore(element.hostTeamScore);
            ir.setGuestNormalTimeScore(element.guestTeamScore);
            ir.hostName = element.hostTeamName;
            ir.hostNameEn = element.enHostTeamName;
            ir.guestName = element.guestTeamName;
            ir.guestNameEn = element.enGuestTeamName;
            ir.matchTime = element.matchTime;
            ir.hostNameTc = element.getTcHostTeamName();
            ir.guestNameTc = element.getTcGuestTeamName();
            // Total is the sum of the two normal-time scores just set; for example, 2 and 1 give
            // 3.
            ir.setTotalScore(ir.hostNormalTimeScore + ir.guestNormalTimeScore);

            matchMap.put(ir.matchId, ir);

            //添加到matchRedcards
            final MatchScheduleTodayStatsResponseItemBean stats = element.penalty;
            // Without penalty stats, neither red-card nor corner entries are written, so any
            // earlier entries for the match stay as they were.
            if (stats != null) {
                MatchEvent event = new MatchEvent();
                event.matchId = element.matchId;
                event.hostCount = stats.hostRed;
                event.guestCount = stats.guestRed;
                event.hostName = element.hostTeamName;
                event.hostNameEn = element.enHostTeamName;
                event.guestName = element.guestTeamName;
                event.guestNameEn = element.enGuestTeamName;
                event.matchTime = element.matchTime;
                event.hostNameTc = element.getTcHostTeamName();
                event.guestNameTc = element.getTcGuestTeamName();
                event.total = event.hostCount + event.guestCount;
                matchRedcards.put(event.matchId, event);

                //添加到 matchCorners
                MatchEvent matchEvent = new MatchEvent();
                matchEvent.matchId = element.matchId;
                // Corner total is host corners plus guest corners.
                matchEvent.total = (stats.hostCorner + stats.guestCorner);
                matchEvent.hostCount = stats.hostCorner;
                matchEvent.guestCount = stats.guestCorner;
                matchEvent.hostName = element.hostTeamName;
                matchEvent.hostNameEn = element.enHostTeamName;
                matchEvent.guestName = element.guestTeamName;
                matchEvent.guestNameEn = element.enGuestTeamName;
                matchEvent.matchTime = element.matchTime;
                matchEvent.hostNameTc = element.getTcHostTeamName();
                matchEvent.guestNameTc = element.getTcGuestTeamName();
                matchCorners.put(matchEvent.matchId, matchEvent);

            }


            Log.i(TAG, String.format("addTask: matchMap size is %s, matchRedcards size is %s, matchCorners size is %s", matchMap.size(), matchRedcards.size(), matchCorners.size()));
        } catch (Exception e) {
            // Exceptions from the row's accessors are logged and not rethrown, so the caches may
            // have been only partly updated.
            Log.e(TAG, "addTask: ", e);
        }

    }

    /**
     * Returns null for a match that was never added or has been evicted.
     */
    public PushScore getPushScore(int macthId) {
        return matchMap.get(macthId);
    }

    public void putPushScore(PushScore pushScore) {
        try {
            matchMap.put(pushScore.matchId, pushScore);
        } catch (Exception e) {
            Log.e(TAG, "putPushScore: ", e);
        }
    }

    public MatchEvent getRedCards(int macthId) {
        return matchRedcards.get(macthId);
    }

    public void putRedCards(MatchEvent verbEvent) {
        matchRedcards.put(verbEvent.matchId, verbEvent);
    }

    public MatchEvent getCorners(int macthId) {
        return matchCorners.get(macthId);
    }

    public void putCorners(MatchEvent verbEvent) {
        matchCorners.put(verbEvent.matchId, verbEvent);
    }

    /**
     * 是否需要重新初始化推送数据
     */
    public boolean isFirstTime = true;

    /**
     * 移除角球数据
     */
    public void removeCorners(int macthId){
        // Removes only the corner entry; the score and red-card entries stay.
        try {
            Log.e(TAG, "removeCorners: " + macthId);
            matchCorners.remove(macthId);
        } catch (Exception e) {
            Log.e(TAG, "remove: ", e);
        }
    }
}
