/*
 * Turns a schedule response, split into going, upcoming, finished and unknown groups, into flat
 * lists of items for a score screen. Each group builder walks its matches in the given order and
 * wraps each one in a MatchScheduleScoreBean. When asked, it also inserts a MatchTimeBean header
 * wherever the formatted day changes, using checkDifferentDate and createTimeItemData.
 * getBasketAllDataList joins the four groups without headers and then marks followed matches. All
 * builders share one static formatter, so day grouping follows the device's default locale and
 * time zone.
 */
package com.yb.ballworld.score.ui.match.manager;

import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MatchExtendData;
import com.belnevio.sports.MatchRecordStore;
import com.belnevio.sports.NetworkApi;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.data.response.MathScheduleTodayResponseItem;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.scorelist.vm.MergeDataUtil;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ScoreDataManagerUtils {

    static SimpleDateFormat sdf = new SimpleDateFormat("yyyy_MM_dd HH:mm:ss");
    /**
     * Day-level key: the month-day string it produces both groups matches and starts each header
     * label, so two matches share a header exactly when this output is equal.
     */
    static SimpleDateFormat formatMonthDayDefault = new SimpleDateFormat("MM\u6708dd\u65e5", Locale.getDefault());

    /**
     * Returns an empty list, never null, for a null group; otherwise one score item per match,
     * with date headers kept only when isAll is true. Extension data is looked up once for all of
     * the group's match ids and merged into each bean before it is wrapped.
     */
    public static List<ItemTypeProvider2> buildFinishedDataList(MathScheduleTodayResponseItem finished, boolean isAll) {

        List<ItemTypeProvider2> mFinishData=new ArrayList<>();
        if (finished == null) {
            return mFinishData;
        }
        // Fetched in one batch so the loop only does map lookups; a match with no stored extension
        // data is wrapped unchanged.
        HashMap<Integer, MatchExtendData> matchIdsExtendData = MatchRecordStore.findMatchesByIds(finished.getMatchIds());
        // A count of zero gives an empty list even when the match list is non-null.
        if (finished.getMatches() != null && finished.getCount() != 0){
            String tempDateStr = null;
            for (MatchScheduleListItemBean finishedBean: finished.getMatches()){
                String dateStr = formatMonthDayDefault.format(finishedBean.matchTime);
                //如果上一个时间与当前不是同一个, 添加一个日期item
                if (checkDifferentDate(finishedBean, tempDateStr, dateStr)){
                    MatchTimeBean matchTimeBean = createTimeItemData(finishedBean, dateStr);
                    if (isAll) {
                        //只有isAll时才添加日期item
                        mFinishData.add(matchTimeBean);
                    }
                    // The key advances even when isAll is false, so header decisions are the same
                    // whether or not headers are kept.
                    tempDateStr = dateStr;
                }
                MatchExtendData matchExtendData = matchIdsExtendData.get(finishedBean.matchId);
                if (matchExtendData != null) {
                    MergeDataUtil.fillExtendsToMatchItem(matchExtendData, finishedBean);
                }
                MatchScheduleScoreBean item = new MatchScheduleScoreBean(finishedBean, 1, 3);
                mFinishData.add(item);//比赛列表子item
            }
        }
        return mFinishData;

    }

    /**
     * Same layout as the finished builder, but the count is not checked and no extension data is
     * merged. Instead, each match is flagged as followed when the cached follow lookup for the
     * current user id and device id reports it.
     */
    public static List<ItemTypeProvider2> buildGoingDataList(MathScheduleTodayResponseItem going, boolean isAll) {

        List<ItemTypeProvider2> mGoingData=new ArrayList<>();

        if (going != null && going.getMatches() != null){

            String tempDateStr = null;
            // Read once before the loop so every match is checked against the same user id.
            String uid = NetworkApi.getUidStr();

            for (MatchScheduleListItemBean goingBean: going.getMatches()){
                String dateStr = formatMonthDayDefault.format(goingBean.matchTime);
                //如果上一个时间与当前不是同一个, 添加一个日期item
                if (checkDifferentDate(goingBean, tempDateStr, dateStr)){
                    MatchTimeBean matchTimeBean = createTimeItemData(goingBean, dateStr);
                    if (isAll) {//只有isAll时才添加日期item
                        mGoingData.add(matchTimeBean);
                    }
                    tempDateStr = dateStr;
                }
                // The item is added before its focus flag is set; the list holds the same object,
                // so the flag still shows in the returned list.
                MatchScheduleScoreBean item = new MatchScheduleScoreBean(goingBean, 1, 2);
                mGoingData.add(item);//比赛列表子item

                /*显示关注状态*/
                if (FollowedMatchManager.isFollowedCached(uid, NetworkApi.getDeviceId(), String.valueOf(item.match.matchId), 2)) {
                    item.match.setFocus(1);
                }
            }

        }
        return mGoingData;

    }

    /**
     * Needs a non-null group with a non-zero count; headers follow the same day rule, and no focus
     * or extension data is applied here.
     */
    public static List<ItemTypeProvider2> buildUncomingDataList(MathScheduleTodayResponseItem uncoming, boolean isAll) {

        List<ItemTypeProvider2> mUncomingData=new ArrayList<>();
        if (uncoming != null && uncoming.getMatches() != null && uncoming.getCount() != 0) {

            String tempDateStr = null;

            for (MatchScheduleListItemBean uncomingBean: uncoming.getMatches()) {
                String dateStr = formatMonthDayDefault.format(uncomingBean.matchTime);
                //如果上一个时间与当前不是同一个, 添加一个日期item
                if (checkDifferentDate(uncomingBean, tempDateStr, dateStr)) {
                    MatchTimeBean matchTimeBean = createTimeItemData(uncomingBean, dateStr);
                    if (isAll) {
                        mUncomingData.add(matchTimeBean);
                    }
                    tempDateStr = dateStr;
                }
                MatchScheduleScoreBean item = new MatchScheduleScoreBean(uncomingBean, 2, 1);
                mUncomingData.add(item);
            }

        }
        return mUncomingData;

    }

    /**
     * Same shape as the upcoming builder, differing only in the integer arguments given to each
     * score item.
     */
    public static List<ItemTypeProvider2> buildUnknownDataList(MathScheduleTodayResponseItem unknown, boolean isAll) {

        List<ItemTypeProvider2> mUnknownData=new ArrayList<>();

        if (unknown != null && unknown.getMatches() != null && unknown.getCount() != 0) {
            String tempDateStr = null;

            for (MatchScheduleListItemBean unknownBean: unknown.getMatches()){
                String dateStr = formatMonthDayDefault.format(unknownBean.matchTime);
                //如果上一个时间与当前不是同一个, 添加一个日期item
                if (checkDifferentDate(unknownBean, tempDateStr, dateStr)){
                    MatchTimeBean matchTimeBean = createTimeItemData(unknownBean, dateStr);
                    if (isAll){
                        mUnknownData.add(matchTimeBean);
                    }
                    tempDateStr = dateStr;
                }
                MatchScheduleScoreBean item = new MatchScheduleScoreBean(unknownBean, 1, 4);
                mUnknownData.add(item);
            }

        }
        return mUnknownData;

    }

    /**
     * 判断是否是不同天
     */
    static boolean checkDifferentDate(MatchScheduleListItemBean bean,String tempDateStr,String dateStr){
        // For the first match (no previous key), a header is needed only when its day differs from
        // today's, so a list that starts today gets no leading header. After that, a header
        // appears on every day change. Example: matches on today, today, tomorrow, tomorrow give
        // one header, placed before the third match.
        boolean isNeedAddDateItem = false;
        long curTime = System.currentTimeMillis();
        String curDateStr = formatMonthDayDefault.format(curTime);
        if (tempDateStr == null){
            if (!dateStr.equals(curDateStr)){
                isNeedAddDateItem = true;
            }
        } else {
            if (!tempDateStr.equals(dateStr)){
                isNeedAddDateItem = true;
            }
        }
        return isNeedAddDateItem;
    }

    /**
     * Header text is the day string, four spaces, then the match time from DateUtils2.formatTime;
     * the header also carries that match's time and status.
     */
    static MatchTimeBean createTimeItemData(MatchScheduleListItemBean bean,String dateStr){
        String matchTimeStr = DateUtils2.formatTime(bean.matchTime);
        return new MatchTimeBean(dateStr + "    " + matchTimeStr, bean.matchTime, bean.status);
    }

    /**
     * Builds the combined list in the fixed order going, upcoming, finished, unknown, with isAll
     * false so no date headers are kept. response must be non-null, since its fields are read
     * directly. The builders return a list in every case, so the null checks never skip a group.
     */
    public static List<ItemTypeProvider2> getBasketAllDataList(MatchScheduleTodayResponse response) {

        List<ItemTypeProvider2> mAllData=new ArrayList<>();

        List<ItemTypeProvider2> mGoingData = buildGoingDataList(response.going, false);
        if (mGoingData != null) {
            mAllData.addAll(mGoingData);
        }
        Logan.d("scorelist--> buildGoingDataList");

        List<ItemTypeProvider2> mUncomingData = buildUncomingDataList(response.uncoming, false);
        if (mUncomingData != null) {
            mAllData.addAll(mUncomingData);
        }
        Logan.d("scorelist--> buildUncomingDataList");

        List<ItemTypeProvider2> mFinishData = buildFinishedDataList(response.finished, false);
        if (mFinishData != null) {
            mAllData.addAll(mFinishData);
        }
        Logan.d("scorelist--> buildFinishedDataList");

        List<ItemTypeProvider2> mUnknownData = buildUnknownDataList(response.unknown, false);
        if (mUnknownData != null) {
            mAllData.addAll(mUnknownData);
        }
        Logan.d("scorelist--> getBasketAllDataList");

        HashMap<Integer, SoftReference<MatchScheduleListItemBean>> tempMap =new HashMap<>();
        String uidStr = NetworkApi.getUidStr();
        for (int position = 0; position < mAllData.size(); position++) {
            // Only score items are touched; no headers are present, because every builder was
            // called with isAll false. Followed matches are marked using the cached lookup with
            // the user id and an empty device id, whereas the going builder passes the device id.
            if (mAllData.get(position) instanceof MatchScheduleScoreBean) {
                MatchScheduleScoreBean itemBean = (MatchScheduleScoreBean) mAllData.get(position);
                if (itemBean != null && itemBean.match != null) {
                    tempMap.put(itemBean.match.matchId, new SoftReference<>(itemBean.match));
                }

                /*显示关注状态*/
                if (FollowedMatchManager.isFollowedCached(uidStr, "", String.valueOf(itemBean.match.matchId), 2)) {
                    itemBean.match.setFocus(1);
                }
            }

        }
        Logan.d("scorelist--> tempMap");
        return mAllData;
    }


}
