/*
 * Turns the sections of a day's schedule response into flat adapter rows, inserting date header
 * rows where the day changes. It also keeps static per-sport maps from match id to the match bean
 * shown in each row. Subclasses supply the sport type. The update*Data methods store the going,
 * uncoming, finished and unknown sections, and the get*DataList methods rebuild rows from what is
 * stored. While rows are built, their beans are written into mapAllData and mapGoingAllData under
 * the sport key, so updateFollowed can later change the follow flag on the same objects the list
 * displays.
 */
package com.yb.ballworld.score.ui.match.manager;

import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.DateUtils2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.api.data.NotifyItemChangedEvent;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.data.response.MathScheduleTodayResponseItem;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.scorelist.vm.MergeDataUtil;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ScoreDataManager {
    /**
     * Outer key is a sport type, inner key a match id; values are soft references, so a bean can
     * read back as null after memory pressure, and readers check get() for null.
     */
    public static Map<Integer, Map<Integer, SoftReference<MatchScheduleListItemBean>>> mapAllData = new HashMap<>();
    /**
     * Same shape, holding only the going-section matches from the last buildGoingDataList call for
     * each sport.
     */
    public static Map<Integer, Map<Integer, SoftReference<MatchScheduleListItemBean>>> mapGoingAllData = new HashMap<>();

    static {
        // Only sport types 1, 2, 5 and 3 get inner maps; getMapData for any other type returns
        // null.
        mapAllData.put(1, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
        mapAllData.put(2, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
        mapAllData.put(5, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
        mapAllData.put(3, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());

        mapGoingAllData.put(1, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
        mapGoingAllData.put(2, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
        mapGoingAllData.put(5, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
        mapGoingAllData.put(3, new HashMap<Integer, SoftReference<MatchScheduleListItemBean>>());
    }

    /**
     * Finished rows show date headers by default.
     */
    public static List<ItemTypeProvider2> buildFinishedDataList(MathScheduleTodayResponseItem finished) {
        return buildFinishedDataList(finished, true);
    }

    public static List<ItemTypeProvider2> buildFinishedDataList(MathScheduleTodayResponseItem finished, boolean showTitle) {
        List<ItemTypeProvider2> itemTypeProviders = new ArrayList<>();
        // A null section yields an empty list, never null.
        if (finished == null) {
            return itemTypeProviders;
        }
        //此列表数据额外逻辑
        {
            // Extra per-match data is fetched once for all ids, then merged into each bean by
            // matchId inside the loop.
            HashMap<Integer, MatchExtendData> extMaps = MatchRecordStore.findMatchesByIds(finished.getMatchIds());
            String lastDate = null;
            // A count of 0 skips the section even when the matches list is non-empty.
            if (finished.getMatches() != null && finished.getCount() != 0) {
                for (MatchScheduleListItemBean item : finished.getMatches()) {
                    //显示日期标签
                    String date = formatDay(item.matchTime);
                    // The header bean is built and lastDate advanced even when showTitle is false,
                    // so later headers fall in the same places whichever flag is passed.
                    if (checkDifferentDate(item, lastDate, date)) {
                        MatchTimeBean time = createTimeItemData(item, date);
                        lastDate = date;
                        if (showTitle) {
                            itemTypeProviders.add(time);
                        }
                    }
                    MatchExtendData ext = extMaps.get(item.matchId);
                    if (ext != null) {
                        MergeDataUtil.fillExtendsToMatchItem(ext, item);
                    }
                    // Every finished match is wrapped with the fixed pair 1, 3, whatever its own
                    // status.
                    itemTypeProviders.add(new MatchScheduleScoreBean(item, 1, 3));
                }
            }
        }
        return itemTypeProviders;
    }


    /**
     * Per instance, so each sport's manager throttles its own events.
     */
    protected long lastSendTime = 0;

    public void sendEvent(MatchScheduleListItemBean item, boolean isRelayoutAll) {

        // 距上次发送不足 400ms 时忽略
        if (lastSendTime != 0 && System.currentTimeMillis() - lastSendTime < 400) {
            return;
        }

        // Stamped only when an event is accepted; dropped calls are not queued. Example: accepted
        // at t=1000, a call at t=1300 is ignored, and the next accepted call must come at t=1400
        // or later.
        lastSendTime = System.currentTimeMillis();

        // The event carries this manager's sport type alongside the item and the relayout flag.
        NotifyItemChangedEvent itemChangedEvent = new NotifyItemChangedEvent(item, getSportType());
        itemChangedEvent.setStatus(isRelayoutAll);
        LiveEventBus.get("key_notifyItemChanged").post(itemChangedEvent);
    }

    /**
     * Picks the row's two type values from the match status.
     */
    public static MatchScheduleScoreBean buildMultiItemEntity(MatchScheduleListItemBean item) {
        int status = item.statusCode;
        // statusCodes 40 to 43 override status: the bean's status field is rewritten to 4 before
        // wrapping, so the caller's object changes too.
        if (status == 40
                || status == 41
                || status == 42
                || status == 43) {
            item.status = 4;
            return new MatchScheduleScoreBean(item, 2, 4);
        }
        switch (item.status) {
            case 1:
                return new MatchScheduleScoreBean(item, 2, 1);
            case 2:
                return new MatchScheduleScoreBean(item, 1, 2);
            case 3:
                return new MatchScheduleScoreBean(item, 1, 3);
            case 4:
                return new MatchScheduleScoreBean(item, 2, 4);
            // Any unlisted status gets the same pair as status 4.
            default:
                return new MatchScheduleScoreBean(item, 2, 4);
        }
    }

    public static List<ItemTypeProvider2> buildUncomingDataList(MathScheduleTodayResponseItem uncoming) {
        return buildUncomingDataList(uncoming, false);
    }

    /**
     * Rows for the uncoming section; headers are off in the one-argument overload.
     */
    public static List<ItemTypeProvider2> buildUncomingDataList(MathScheduleTodayResponseItem uncoming, boolean showTime) {
        List<ItemTypeProvider2> itemTypeProviders = new ArrayList<>();
        String lastDate = null;
        if (uncoming != null) {
            if (uncoming.getMatches() != null && uncoming.getCount() != 0) {
                for (MatchScheduleListItemBean item : uncoming.getMatches()) {
                    //显示日期标签
                    String date = formatDay(item.matchTime);
                    if (checkDifferentDate(item, lastDate, date)) {
                        MatchTimeBean time = createTimeItemData(item, date);
                        lastDate = date;
                        if (showTime) {
                            itemTypeProviders.add(time);
                        }
                    }
                    int status = item.status;
                    // Matches in this section that are already going or finished get the pair 1,
                    // 1, and all others 2, 1, so the second value is 1 for every row here.
                    switch (status) {
                        case 2: // 进行中
                        case 3: // 完场
                            itemTypeProviders.add(new MatchScheduleScoreBean(item, 1, 1));
                            break;
                        case 1: // 未开始
                        default:
                            itemTypeProviders.add(new MatchScheduleScoreBean(item, 2, 1));
                    }
                }
            }
        }
        return itemTypeProviders;
    }

    public static List<ItemTypeProvider2> buildUnknownDataList(MathScheduleTodayResponseItem unknown) {
        return buildUnknownDataList(unknown, false);
    }

    /**
     * Every match here gets the pair 1, 4; headers are off in the one-argument overload.
     */
    public static List<ItemTypeProvider2> buildUnknownDataList(MathScheduleTodayResponseItem unknown, boolean showTitle) {
        List<ItemTypeProvider2> itemTypeProviders = new ArrayList<>();
        String lastDate = null;
        if (unknown != null) {
            if (unknown.getMatches() != null && unknown.getCount() != 0) {
                for (MatchScheduleListItemBean item : unknown.getMatches()) {
                    //显示日期标签
                    String date = formatDay(item.matchTime);
                    if (checkDifferentDate(item, lastDate, date)) {
                        MatchTimeBean time = createTimeItemData(item, date);

                        lastDate = date;
                        if (showTitle) {
                            itemTypeProviders.add(time);
                        }
                    }
                    itemTypeProviders.add(new MatchScheduleScoreBean(item, 1, 4));
                }
            }
        }
        return itemTypeProviders;
    }

    /**
     * Resolves text through the context held by ResUtils.
     */
    private static String getString(int resId) {
        return ResUtils.getContext().getString(resId);
    }

    /**
     * Finished rows come first, with headers, then unknown rows without them.
     */
    public static List<ItemTypeProvider2> getFinishedAndUnknownDataList(MathScheduleTodayResponseItem finished, MathScheduleTodayResponseItem unknown) {
        List<ItemTypeProvider2> itemTypeProviders = new ArrayList<>();
        List<ItemTypeProvider2> list1 = buildFinishedDataList(finished);
        if (list1 != null) {
            itemTypeProviders.addAll(list1);
        }

        List<ItemTypeProvider2> list2 = buildUnknownDataList(unknown);
        if (list2 != null) {
            itemTypeProviders.addAll(list2);
        }
        return itemTypeProviders;
    }

    /**
     * Uncoming rows then unknown rows, neither with headers.
     */
    public static List<ItemTypeProvider2> getUncomingAndUnknownDataList(MathScheduleTodayResponseItem uncoming, MathScheduleTodayResponseItem unknown) {
        List<ItemTypeProvider2> itemTypeProviders = new ArrayList<>();
        List<ItemTypeProvider2> list1 = buildUncomingDataList(uncoming);
        if (list1 != null) {
            itemTypeProviders.addAll(list1);
        }

        List<ItemTypeProvider2> list2 = buildUnknownDataList(unknown);
        if (list2 != null) {
            itemTypeProviders.addAll(list2);
        }
        return itemTypeProviders;
    }

    /**
     * Its yyyy-MM-dd output is the day key compared by checkDifferentDate.
     */
    static SimpleDateFormat formatMonthDayDefault = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss");

    private static String formatDay(Object time) {
        // SimpleDateFormat keeps mutable state, so calls from several threads are serialized on
        // the formatter itself.
        synchronized (formatMonthDayDefault) {
            return formatMonthDayDefault.format(time);
        }
    }

    /**
     * The first match of a section gets a header only if its day differs from today. Later matches
     * get one whenever their day differs from the last header's. Example: matches on today, today,
     * tomorrow get one header, before the third; matches on yesterday, yesterday get one header,
     * before the first.
     */
    static boolean checkDifferentDate(MatchScheduleListItemBean item, String lastDate, String date) {
        String curDate = formatDay(System.currentTimeMillis());
        if (lastDate == null) {
            if (!date.equals(curDate)) {
                return true;
            }
        } else {
            if (!lastDate.equals(date)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The label is the day, four spaces, then the time from DateUtils2; the bean also keeps the
     * raw matchTime and status.
     */
    static MatchTimeBean createTimeItemData(MatchScheduleListItemBean item, String date) {
        String time = DateUtils2.formatTime(item.matchTime);
        return new MatchTimeBean(date + "    " + time, item.matchTime, item.status);
    }

    /**
     * Stamped by every update*Data call, including a cache refresh that leaves the sections
     * unchanged.
     */
    protected long loadLastTime;
    /**
     * Sections from the last stored response, read by the row builders and hasData.
     */
    protected MathScheduleTodayResponseItem going;
    protected MathScheduleTodayResponseItem uncoming;
    protected MathScheduleTodayResponseItem finished;
    protected MathScheduleTodayResponseItem unknown;

    /**
     * Builds the whole list in the order going, uncoming, finished, unknown, then indexes every
     * match row by id in the current sport's map.
     */
    private synchronized List<ItemTypeProvider2> getAllDataList(boolean goingShowLabel, boolean uncomingShowLabel, boolean finishedShowLabel, boolean unknownedShowLabel) {
        List<ItemTypeProvider2> itemTypeProviders = new ArrayList<>();
        {
            //正在进行
            List<ItemTypeProvider2> list = buildGoingDataList(getSportType(), going, goingShowLabel);
            if (list != null && list.size() > 0) {
                // A leading header on the going rows is dropped, so the live section never opens
                // with a date row.
                if (list.get(0) instanceof MatchTimeBean) {
                    list.remove(0);
                }
                itemTypeProviders.addAll(list);
            }
        }

        {
            //未开始
            List<ItemTypeProvider2> uncomingList = buildUncomingDataList(uncoming, uncomingShowLabel);
            if (uncomingList != null) {
                itemTypeProviders.addAll(uncomingList);
            }
        }

        {
            //已完成
            List<ItemTypeProvider2> list = buildFinishedDataList(finished, finishedShowLabel);
            if (list != null && list.size() > 0) {
                // The fixed ended header separates finished rows only when uncoming labels are on
                // and earlier rows exist, so it never opens the list.
                if (uncomingShowLabel) {
                    if (!ListUtils.isEmpty(itemTypeProviders)) {
                        itemTypeProviders.add(new MatchTimeBean("已结束", System.currentTimeMillis(), 3));
                    }
                }
                itemTypeProviders.addAll(list);
            }
        }

        {
            //毫无动静
            List<ItemTypeProvider2> unknownList = buildUnknownDataList(unknown, unknownedShowLabel);
            if (unknownList != null) {
                itemTypeProviders.addAll(unknownList);
            }
        }

        Logan.d("scorelist--> getAllDataList");
        // buildGoingDataList above already left only going matches in the map; this rebuild and
        // the final updateMapData replace that with every match row, so this step must run after
        // the sections are built.
        Map<Integer, SoftReference<MatchScheduleListItemBean>> map = new HashMap<>();

        String uidStr = NetworkApi.getUidStr();
        for (ItemTypeProvider2 itemTypeProvider : itemTypeProviders) {
            if (itemTypeProvider instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean item = (MatchScheduleScoreBean) itemTypeProvider;
                if (item != null && item.match != null) {
                    map.put(item.match.matchId, new SoftReference<>(item.match));
                }
                // Matches in the followed cache for the current user get focus 1; the others keep
                // whatever focus they had.
                if (FollowedMatchManager.isFollowedCached(uidStr, "", String.valueOf(item.match.matchId), getSportType())) {
                    item.match.setFocus(1);
                }
            }
        }
        updateMapData(map);
        return itemTypeProviders;
    }

    /**
     * Locks the class, while the instance overloads lock the manager object.
     */
    public static synchronized Map<Integer, SoftReference<MatchScheduleListItemBean>> getMapData(int sportType) {
        return mapAllData.get(sportType);
    }

    public synchronized Map<Integer, SoftReference<MatchScheduleListItemBean>> getMapData() {
        return getMapData(getSportType());
    }

    public static synchronized Map<Integer, SoftReference<MatchScheduleListItemBean>> getMapGoingData(int sportType) {
        return mapGoingAllData.get(sportType);
    }

    public synchronized Map<Integer, SoftReference<MatchScheduleListItemBean>> getMapGoingData() {
        return getMapGoingData(getSportType());
    }

    /**
     * Replaces rather than merges: the current sport's inner map is cleared first, and a null map
     * leaves it empty.
     */
    public synchronized void updateMapData(Map<Integer, SoftReference<MatchScheduleListItemBean>> map) {
        getMapData(getSportType()).clear();
        if (map != null) {
            getMapData(getSportType()).putAll(map);
        }
    }

    public synchronized void updateMapGoingData(Map<Integer, SoftReference<MatchScheduleListItemBean>> map) {
        getMapGoingData(getSportType()).clear();
        if (map != null) {
            getMapGoingData(getSportType()).putAll(map);
        }
    }

    public long getLoadLastTime() {
        return loadLastTime;
    }

    public List<ItemTypeProvider2> buildGoingDataList(int sportType, MathScheduleTodayResponseItem going) {
        return buildGoingDataList(sportType, going, false);
    }

    /**
     * Builds rows for live matches and, as a side effect, refreshes both maps for the sport.
     */
    public List<ItemTypeProvider2> buildGoingDataList(int sportType, MathScheduleTodayResponseItem going, boolean showLabel) {
        List<ItemTypeProvider2> list = new ArrayList<>();
        List<Integer> removeIds = new ArrayList();

        // Before rebuilding, records the ids whose bean in the main map still has status 2.
        for (Map.Entry<Integer, SoftReference<MatchScheduleListItemBean>> entry : getMapData(sportType).entrySet()) {
            if (entry != null && entry.getValue() != null) {
                SoftReference<MatchScheduleListItemBean> srItem = entry.getValue();
                if (srItem != null) {
                    MatchScheduleListItemBean item = srItem.get();
                    if (item != null) {
                        if (item.status == 2) {
                            removeIds.add(item.matchId);
                        }
                    }
                }
            }
        }

        Map<Integer, SoftReference<MatchScheduleListItemBean>> map = new HashMap<>();
        if (going != null) {
            if (going.getMatches() != null) {
                String lastDate = null;
                String uidStr = NetworkApi.getUidStr();
                for (MatchScheduleListItemBean item : going.getMatches()) {
                    //显示日期标签
                    String date = formatDay(item.matchTime);
                    if (checkDifferentDate(item, lastDate, date)) {
                        MatchTimeBean time = createTimeItemData(item, date);
                        lastDate = date;
                        if (showLabel) {
                            list.add(time);
                        }
                    }

                    ItemTypeProvider2 itemTypeProvider;
                    // Status 1 gives the pair 2, 1; every other status gives 1, 2.
                    if (item.status == 1) {
                        itemTypeProvider = new MatchScheduleScoreBean(item, 2, 1);
                    } else {
                        itemTypeProvider = new MatchScheduleScoreBean(item, 1, 2);
                    }
                    list.add(itemTypeProvider);
                    map.put(item.matchId, new SoftReference<>(item));

                    // Here the device id is passed to the follow check, while getAllDataList
                    // passes an empty string.
                    if (FollowedMatchManager.isFollowedCached(uidStr, NetworkApi.getDeviceId(), String.valueOf(item.matchId), sportType)) {
                        item.setFocus(1);
                    }
                }
            }
        }

        // The going map is replaced with exactly this call's matches.
        updateMapGoingData(map);

        // Removes the recorded ids from the map for sportType; updateMapData then clears and
        // refills the map for getSportType() with the going matches only.
        for (Integer id : removeIds) {
            getMapData(sportType).remove(id);
        }
        updateMapData(map);
        return list;
    }


    /**
     * Going rows without labels; this also refreshes both maps through buildGoingDataList.
     */
    public synchronized List<ItemTypeProvider2> getGoingDataList() {
        List<ItemTypeProvider2> list = buildGoingDataList(getSportType(), going);
        if (list != null) {
            for (ItemTypeProvider2 item : list) {
                if (item instanceof MatchScheduleScoreBean) {
                    MatchScheduleScoreBean entity = (MatchScheduleScoreBean) item;
                }
            }
        }
        return list;
    }

    public List<ItemTypeProvider2> getUncomingDataList() {
        return buildUncomingDataList(uncoming);
    }

    public List<ItemTypeProvider2> getFinishedDataList() {
        return buildFinishedDataList(finished);
    }

    public List<ItemTypeProvider2> getUncomingAndUnknownDataList() {
        return getUncomingAndUnknownDataList(uncoming, unknown);
    }

    public List<ItemTypeProvider2> getFinishedAndUnknownDataList() {
        return getFinishedAndUnknownDataList(finished, unknown);
    }

    /**
     * True when at least one stored section holds one or more matches; the count field is not
     * consulted.
     */
    public boolean hasData() {
        if ((going != null && going.getMatches() != null && going.getMatches().size() > 0) ||
                (uncoming != null && uncoming.getMatches() != null && uncoming.getMatches().size() > 0) ||
                (finished != null && finished.getMatches() != null && finished.getMatches().size() > 0) ||
                (unknown != null && unknown.getMatches() != null && unknown.getMatches().size() > 0)) {
            return true;
        }
        return false;
    }

    /**
     * A null response clears the section unless type is CACHE, which keeps the previous section.
     */
    public synchronized void updateFinishedData(MatchScheduleTodayResponse data, RefreshType type) {
        loadLastTime = System.currentTimeMillis();
        if (data != null) {
            finished = data.finished;
        } else if (RefreshType.CACHE != type) {
            finished = null;
        }
    }

    public synchronized void updateGoingData(MatchScheduleTodayResponse data, RefreshType type) {
        loadLastTime = System.currentTimeMillis();
        if (data != null) {
            going = data.going;
        } else if (RefreshType.CACHE != type) {
            going = null;
        }
    }

    public synchronized void updateUncomingData(MatchScheduleTodayResponse data, RefreshType type) {
        loadLastTime = System.currentTimeMillis();
        if (data != null) {
            uncoming = data.uncoming;
        } else if (RefreshType.CACHE != type) {
            uncoming = null;
        }
    }

    /**
     * Sets all four sections together. A null response with CACHE returns early, leaving every
     * section as it was, though loadLastTime has already moved.
     */
    public synchronized void updateAllData(MatchScheduleTodayResponse data, RefreshType type) {
        loadLastTime = System.currentTimeMillis();
        MathScheduleTodayResponseItem mUnknown = null;
        if (data != null) {
            going = data.going;
            uncoming = data.uncoming;
            finished = data.finished;
            mUnknown = data.unknown;
        } else if (RefreshType.CACHE != type) {
            going = null;
            uncoming = null;
            finished = null;
            mUnknown = null;
        } else {
            return;
        }
        unknown = mUnknown;
    }

    /**
     * The id is narrowed to int to match the map keys, and both maps are checked. Exceptions, for
     * example from getMapData returning null for an unmapped sport, are printed and swallowed.
     */
    public void updateFollowed(long id, int followed) {
        try {
            SoftReference<MatchScheduleListItemBean> soft = getMapData().get((int) id);
            if (soft != null) {
                MatchScheduleListItemBean item = soft.get();
                if (item != null) {
                    item.setFocus(followed);
                }
            }

            SoftReference<MatchScheduleListItemBean> softGoing = getMapGoingData().get((int) id);
            if (softGoing != null) {
                MatchScheduleListItemBean item = softGoing.get();
                if (item != null) {
                    item.setFocus(followed);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uncoming labels and the ended header appear only when listStatus is 0 and this is not the
     * super tab; the other sections never show labels from here.
     */
    public synchronized List<ItemTypeProvider2> getAllDataList(int listStatus, boolean isSuperTab) {
        return getAllDataList(false, listStatus == 0 && !isSuperTab, false, false);
    }

    /**
     * Sport ids 2, 5 and 3 map to the basketball, tennis and baseball singletons; any other id,
     * including 1, falls back to football.
     */
    public static ScoreDataManager getScoreDataManager(int sportId) {
        if (sportId == 2) {
            return BasketballDataManager.getInstance();
        } else if (sportId == 5) {
            return TennisDataManager.getInstance();
        } else if (sportId == 3) {
            return BaseballDataManager.getInstance();
        }
        return FootballDataManager.getInstance();
    }

    protected long detailMatchId = 0;

    public void setDetailMatchId(long detailMatchId) {
        this.detailMatchId = detailMatchId;
    }

    public long getDetailMatchId() {
        return detailMatchId;
    }

    public long detailMatchIdForBasketBall = 0;

    protected boolean followedChanged = false;

    public void setFollowedChanged(boolean changed) {
        followedChanged = changed;
    }

    public boolean isFollowedChanged() {
        return followedChanged;
    }


    /**
     * The key for the static maps and for sent events; map lookups find an inner map only for 1,
     * 2, 5 or 3.
     */
    public abstract int getSportType();

}
