/*
 * Builds and maintains a score list screen. It flattens a day's schedule response into one list of
 * row beans (section headers, date/time headers and match rows) for a multi-type adapter. It also
 * keeps a six-day date strip aligned with today, syncs follow flags from attention events,
 * recounts section headers and fades a header view as the list scrolls. showMatchDataList drives
 * the build and calls one addData* method per section; those call addDifferentDate and
 * addTimeData, and the last date header string is passed back through each call. loadDataLength
 * and updateRootData then work on the finished list, relying on the numeric row and header types
 * set during the build.
 */
package com.yb.ballworld.score.common.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.DensityUtils3;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.PreferenceUtils;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.data.response.MatchScheduleTodayResponse;
import com.yb.ballworld.baselib.data.response.MathScheduleTodayResponseItem;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.AttentionMatchsEvent;
import com.yb.ballworld.score.data.MatchDateBean;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchScoreRootBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.MatchDateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MatchUtils {
    /**
     * Length of the date strip; dateHealing rebuilds exactly this many entries and indexes
     * position DATE_COUNT - 1 as the last one.
     */
    public final static int DATE_COUNT = 6;
    /**
     * Pager index 4 is the attention tab, matching the page list written in showMatchDataList.
     */
    public static boolean isAttentionPage(int position) {
        return position == 4;
    }

    /**
     * The preference key is the prefix followed by the status word, so "pre" with type 1 removes
     * "pregoing".
     */
    public static void clearFilterConfig(String preStr, int type) {
        String filterStr = preStr + getMatchStatus(type);
        PreferenceUtils.remove(filterStr);
    }

    /**
     * Types 0 to 3 map to four status words; any other value falls through to "all", the same as
     * 0.
     */
    public static String getMatchStatus(int type) {
        String matchStatus = "all";
        if (type == 0) {
            matchStatus = "all";
        } else if (type == 1) {
            matchStatus = "going";
        } else if (type == 2) {
            matchStatus = "uncoming";
        } else if (type == 3) {
            matchStatus = "finish";
        }
        return matchStatus;
    }

    public static MatchScheduleTodayResponse convertMatchScheduleTodayResponse(MathScheduleTodayResponseItem going, MathScheduleTodayResponseItem uncoming, MathScheduleTodayResponseItem finished, MathScheduleTodayResponseItem unknown) {

        return new MatchScheduleTodayResponse(going, uncoming, finished, unknown);
    }
    /**
     * @param type 2:日期从今天开始 3:日期到今天结束
     * @param adapter
     * @param currentPos 当前选中位置
     * @return 是否重新填充了日期数据
     */
    public static boolean dateHealing(int type, MatchDateAdapter adapter, int currentPos) {
        // Type 2 anchors the strip on its first entry. The index shift is clamped to
        // 0..DATE_COUNT-1: a difference of 1 moves position 2 to 3 but leaves 5 at 5, and a
        // difference of -2 moves 4 to 2 but sends 1 to 0.
        if (type == 2) {
            boolean isFilledData;
            Date todayZero = new Date();
            // Needs at least one entry in the adapter; the sign and size of this day difference
            // decide whether and how far the selection moves.
            int dataOneDiff = DateUtils2.daysBetween(todayZero, adapter.getData().get(0).getDate());
            //重置状态
            if (dataOneDiff == 0) {
                //啥都不干，直接返回
                return false;
            } else if (dataOneDiff > 0) {
                if (DATE_COUNT - 1 - currentPos < dataOneDiff) {
                    currentPos = DATE_COUNT - 1;
                } else {
                    currentPos = currentPos + dataOneDiff;
                }
                //重新填充数据
                adapter.getData().clear();
                isFilledData = true;
                for (int i = 0; i < DATE_COUNT; i++) {
                    //今天不用减
                    MatchDateBean bean = new MatchDateBean(DateUtils2.addDays(todayZero, 0 + i), false);
                    adapter.addData(bean);
                }
            } else {
                if (currentPos < Math.abs(dataOneDiff)) {
                    currentPos = 0;
                } else {
                    currentPos += dataOneDiff;
                }
                //重新填充数据
                adapter.getData().clear();
                isFilledData = true;
                for (int i = 0; i < DATE_COUNT; i++) {
                    MatchDateBean bean = new MatchDateBean(DateUtils2.addDays(todayZero, 0 + i), false);
                    adapter.addData(bean);
                }
            }

            // Exactly one entry ends up selected, at the clamped index, and the whole strip is
            // redrawn.
            adapter.getData().get(currentPos).setSelected(true);
            adapter.notifyDataSetChanged();
            return isFilledData;
        } else if (type == 3) {
            boolean isFilledData;
            Date todayZero = new Date();
            int dataLast = DateUtils2.daysBetween(todayZero, adapter.getData().get(DATE_COUNT - 1).getDate());
            //重置状态
            if (dataLast == 0) {
                return false;
            } else if (dataLast > 0) {
                if (DATE_COUNT - 1 - currentPos < dataLast) {
                    currentPos = DATE_COUNT - 1;
                } else {
                    currentPos = currentPos + dataLast;
                }
                //重新填充数据
                adapter.getData().clear();
                isFilledData = true;
                for (int i = 0; i < DATE_COUNT; i++) {
                    // For i from 0 to 5, the offset 0 - (5 - i) runs -5, -4, ..., 0, so the newest
                    // day lands at the last index.
                    MatchDateBean bean = new MatchDateBean(DateUtils2.addDays(todayZero, 0 - (DATE_COUNT - 1 - i)), false);
                    adapter.addData(bean);
                }
            } else {
                if (currentPos < Math.abs(dataLast)) {
                    currentPos = 0;
                } else {
                    currentPos += dataLast;
                }
                //重新填充数据
                adapter.getData().clear();
                isFilledData = true;
                for (int i = 0; i < DATE_COUNT; i++) {
                    MatchDateBean bean = new MatchDateBean(DateUtils2.addDays(todayZero, 0 - (DATE_COUNT - 1 - i)), false);
                    adapter.addData(bean);
                }
            }

            adapter.getData().get(currentPos).setSelected(true);
            adapter.notifyDataSetChanged();
            return isFilledData;
        }
        // Any other type leaves the adapter untouched and reports that nothing was refilled.
        return false;
    }

    /**
     * @param event
     * @param filterAttentionId 需要处理的关注事件类型
     */
    public static void setMatchAttentionFocus(AttentionMatchsEvent event, int filterAttentionId, int currentPagerPosition, BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> adapter) {
        // Only events of the requested kind are applied, and never while the attention tab itself
        // is shown.
        if (event.getType() == filterAttentionId && !isAttentionPage(currentPagerPosition)) {
            if (adapter == null) return;
            //遍历
            List<ItemTypeProvider2> allData = adapter.getData();
            // Only match rows are touched; section headers and date headers in the same list are
            // skipped by the instanceof test.
            for (ItemTypeProvider2 itemTypeProvider2 : allData) {
                if (itemTypeProvider2 instanceof MatchScheduleScoreBean) {
                    MatchScheduleListItemBean match = ((MatchScheduleScoreBean) itemTypeProvider2).getMatch();
                    int matchId = match.getMatchId();
                    ArrayList<Integer> attentionList = event.getMatchIds();
                    // An empty id list leaves every row's focus unchanged, yet the adapter is
                    // still refreshed afterwards.
                    if (attentionList.size() == 0) {
                        continue;
                    }
                    boolean isAttention = attentionList.contains(matchId);
                    //focus --> 1 关注 0 取消关注
                    match.setFocus(isAttention ? 1 : 0);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Appends rows for the given tab in the fixed order going, upcoming, finished, unknown, and
     * returns the last date header text written. The response must not be null.
     */
    public static String showMatchDataList(int currentPagerPosition, MatchScheduleTodayResponse matchScheduleTodayResponse, String currentMatchTime, List<ItemTypeProvider2> dataList) {
        //进行行赋值
        //0:全部 1:进行中 2:即将开始 3:已结束 4:关注
        //0,4 填充数据
        if (currentPagerPosition == 0 || isAttentionPage(currentPagerPosition) || currentPagerPosition == 1) {
            if (matchScheduleTodayResponse.getGoing() != null) {
                currentMatchTime = addDataGoing(matchScheduleTodayResponse.getGoing(), currentPagerPosition, dataList);
            }
        }

        // The in-progress tab shows nothing but the going section.
        if (currentPagerPosition == 1) return currentMatchTime;

        MathScheduleTodayResponseItem going = matchScheduleTodayResponse.getGoing();
        MathScheduleTodayResponseItem uncoming = matchScheduleTodayResponse.getUncoming();
        MathScheduleTodayResponseItem finished = matchScheduleTodayResponse.getFinished();
        MathScheduleTodayResponseItem unknow = matchScheduleTodayResponse.getUnknown();

        if (currentPagerPosition == 0 || currentPagerPosition == 4) {
            //增加uncoming
            if (uncoming != null) {
                // The upcoming header text is built only when there are matches; a null tip makes
                // addDataUnComing skip the header row.
                String tipText = uncoming.getCount() > 0 ? String.format(DensityUtils3.INSTANCE.getString(R.string.score_uncoming_count), uncoming.getCount()) : null;
                currentMatchTime = addDataUnComing(tipText, uncoming, currentPagerPosition, currentMatchTime, dataList);
            }
            //增加finished
            if (finished != null) {
                // Finished rows get header type 3 and unknown rows type 4, and both show their
                // header on tabs 0 and 4.
                currentMatchTime = addDataFinish(String.format(DensityUtils3.INSTANCE.getString(R.string.score_finish_count), "" + finished.getCount()), finished, 1, 3, true, currentPagerPosition, currentMatchTime, dataList);
            }
            //增加unknow
            if (unknow != null) {
                currentMatchTime = addDataFinish(String.format(DensityUtils3.INSTANCE.getString(R.string.score_unknown_count), "" + unknow.getCount()), unknow, 2, 4, true, currentPagerPosition, currentMatchTime, dataList);
            }
        } else if (currentPagerPosition == 2) {//增加uncoming
            if (uncoming != null) {
                // On tab 2 the tip is always formatted, but addDataUnComing adds a header row only
                // on tabs 0 and 4.
                currentMatchTime = addDataUnComing(String.format(DensityUtils3.INSTANCE.getString(R.string.score_uncoming_count), uncoming.getCount()), uncoming, currentPagerPosition, currentMatchTime, dataList);
            }
            //增加unknow
            if (unknow != null) {
                currentMatchTime = addDataFinish(String.format(DensityUtils3.INSTANCE.getString(R.string.score_unknown_count), "" + unknow.getCount()), unknow, 2, 4, true, currentPagerPosition, currentMatchTime, dataList);
            }
        } else if (currentPagerPosition == 3) {
            if (finished != null) {
                // The finished tab passes false, so its own section gets no header row, while the
                // unknown section below still gets one.
                currentMatchTime = addDataFinish(String.format(DensityUtils3.INSTANCE.getString(R.string.score_finish_count), "" + finished.getCount()), finished, 1, 3, false, currentPagerPosition, currentMatchTime, dataList);
            }
            //增加unknow
            if (unknow != null) {
                currentMatchTime = addDataFinish(String.format(DensityUtils3.INSTANCE.getString(R.string.score_unknown_count), "" + unknow.getCount()), unknow, 2, 4, true, currentPagerPosition, currentMatchTime, dataList);
            }
        }
        return currentMatchTime;
    }

    /**
     * Date tracking starts at null, so the first match dated today gets no date header. Each row
     * carries 2 as its last argument, the value loadDataLength counts as going.
     */
    public static String addDataGoing(MathScheduleTodayResponseItem goings, int filterPage, List<ItemTypeProvider2> dataList) {
        List<MatchScheduleListItemBean> goingMatchList = goings.getMatches();
        String currenTimes = null;
        // The match list must not be null; an empty list adds nothing and returns null.
        if (goingMatchList.size() != 0) {
            for (int i = 0; i < goingMatchList.size(); i++) {
                MatchScheduleListItemBean item = goingMatchList.get(i);
                currenTimes = addDifferentDate(item, filterPage, dataList, currenTimes);
                dataList.add(new MatchScheduleScoreBean(item, 1, 2));
            }
        }
        return currenTimes;
    }

    public static String addDataUnComing(String tip, MathScheduleTodayResponseItem uncoming, int filterPage, String currenTimes, List<ItemTypeProvider2> dataList) {
        // A zero count adds nothing and hands back the caller's date unchanged, so the next
        // section keeps comparing against it.
        if (uncoming.getCount() == 0) return currenTimes;

        if (!TextUtils.isEmpty(tip)) {
            if (filterPage == 0 || isAttentionPage(filterPage)) {
                //根补充
                dataList.add(new MatchScoreRootBean(tip, 1));
            }
        }
        // Date tracking restarts here, so this section's first header is decided against today
        // rather than the previous section's last date.
        currenTimes = null;
        List<MatchScheduleListItemBean> uncomingList = uncoming.getMatches();
        if (uncomingList.size() != 0) {

            for (int i = 0; i < uncomingList.size(); i++) {
                MatchScheduleListItemBean item = uncomingList.get(i);
                currenTimes = addDifferentDate(item, filterPage, dataList, currenTimes);
                // Rows carry 1 as their last argument, the value loadDataLength counts as
                // upcoming.
                dataList.add(new MatchScheduleScoreBean(item, 2, 1));
            }
        }
        return currenTimes;
    }

    /**
     * Shared by the finished and unknown sections. TYPE_ is both the header type and the last
     * argument of each row (3 finished, 4 unknown), while type is the row's other argument.
     */
    public static String addDataFinish(String tip, MathScheduleTodayResponseItem item, int type, int TYPE_, boolean show, int filterPage, String currenTimes, List<ItemTypeProvider2> dataList) {
        if (item.getCount() == 0) return currenTimes;
        if (show) {
            //根补充
            dataList.add(new MatchScoreRootBean(tip, TYPE_));
        }

        // As with upcoming, a non-empty section resets date tracking so its first date is judged
        // against today.
        currenTimes = null;
        List<MatchScheduleListItemBean> finished = item.getMatches();
        if (finished.size() != 0) {
            for (int i = 0; i < finished.size(); i++) {
                MatchScheduleListItemBean finish = finished.get(i);
                currenTimes = addDifferentDate(finish, filterPage, dataList, currenTimes);
                dataList.add(new MatchScheduleScoreBean(finish, type, TYPE_));
            }
        }
        return currenTimes;
    }

    /**
     * Adds a date header before a match when its day differs from the last header, and returns the
     * date now in effect.
     */
    public static String addDifferentDate(MatchScheduleListItemBean item, int position, List<ItemTypeProvider2> dataList, String currentDate) {
        // The attention tab never gets date headers.
        if (isAttentionPage(position)) return currentDate;
        long matchTime = item.getMatchTime();
        String newMatchTime = DateUtils2.formatDate(matchTime, DateUtils2.DATE_FORMAT);
        String todayTimes = DateUtils2.formatDate(System.currentTimeMillis(), DateUtils2.DATE_FORMAT);
        // With no header yet, a header is added only when the match is not on today's date, and
        // null is kept otherwise. Consecutive matches dated today therefore add no header, while
        // the first later-dated one does. Once a header exists, any change of date adds another.
        boolean add = currentDate == null ? (newMatchTime != null && !newMatchTime.equals(todayTimes) && !isAttentionPage(position)) : !currentDate.equals(newMatchTime);
        if (add) {
            return addTimeData(item, newMatchTime, dataList);
        }
        return currentDate;
    }

    public static String addTimeData(MatchScheduleListItemBean item, String newMatchTime, List<ItemTypeProvider2> dataList) {
        String currentDate = newMatchTime;
        String shortTime = DateUtils2.formatTime(item.getMatchTime());
        // The header text is the date, four spaces, then the match's own time. The date alone is
        // returned and becomes the new comparison value.
        String tipText = currentDate + "    " + shortTime;
        dataList.add(new MatchTimeBean(tipText, item.getMatchTime(), item.getStatus()));
        return currentDate;
    }

    /**
     * Clears the selection on every item, refreshing only the positions that were selected and
     * skipping null items.
     */
    public static void setSelectedNon(MatchDateAdapter adapter) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            MatchDateBean item = adapter.getItem(i);
            if (item == null) continue;
            if (item.getSelected()) {
                item.setSelected(false);
                adapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * The value is read as a percentage of opacity: 50 gives alpha 0.5. Zero or a negative value
     * hides the view entirely and removes it from layout.
     */
    public static void setViewAlphaVisibility(View match_date_header, int i) {
        if (i > 0) {
            float alpha = i / 100F;
            match_date_header.setAlpha(alpha);
            match_date_header.setVisibility(View.VISIBLE);
        } else {
            match_date_header.setAlpha(0f);
            match_date_header.setVisibility(View.GONE);
        }
    }

    public static void updateViewAlphaVisibility(final RecyclerView recyclerView, View match_date_header) {
        // The subtracted offset lets the header stay hidden until the list has scrolled past that
        // distance.
        setViewAlphaVisibility(match_date_header, getRecyclerViewYDistance(recyclerView) - DensityUtils3.getScrollOffset());
    }
    /**
     * Estimates vertical scroll, assuming every row is as tall as the first visible one. With
     * first visible position 3, height 100 and top -20, it gives 3*100 + 20 = 320.
     */
    private static int getRecyclerViewYDistance(RecyclerView recyclerView) {
        // The cast requires the list to use a LinearLayoutManager.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisiblePosition = mLayoutManager.findFirstVisibleItemPosition();//第一个可见view的位置
        View firstVisiableItem = mLayoutManager.findViewByPosition(firstVisiblePosition);//第一个可见view
        int currentPos = 0;
        // With no view found for that position, the distance is reported as 0.
        if (firstVisiableItem != null) {
            int h = firstVisiableItem.getHeight();//以RecyclerView 的第一个Item为标准
            currentPos = firstVisiblePosition * h - firstVisiableItem.getTop();
        }
        return currentPos;
    }

    /**
     * 修改根数据的内容
     */
    @SuppressLint("StringFormatMatches")
    public static void updateRootData(List<ItemTypeProvider2> dataList, BaseQuickAdapter<ItemTypeProvider2, BaseViewHolder> adapter) {
        // Counts come from the given list, not the adapter's own data; both should hold the same
        // rows for the headers to match.
        List<Integer> loadList = loadDataLength(dataList);
        if (adapter == null) return;
        List<ItemTypeProvider2> allData = adapter.getData();
        for (int i = 0; i < allData.size(); i++) {
            ItemTypeProvider2 itemTypeProvider2 = allData.get(i);
            if (itemTypeProvider2 instanceof MatchScoreRootBean) {
                MatchScoreRootBean matchScoreRootBean = (MatchScoreRootBean) itemTypeProvider2;
                int type = matchScoreRootBean.getType();
                // Index 2 is the upcoming count, 3 finished and 4 unknown, following
                // loadDataLength's order.
                if (type == 1) {
                    String uncoming = String.format(DensityUtils3.INSTANCE.getString(R.string.score_uncoming_count), loadList.get(2));
                    matchScoreRootBean.setValue(uncoming);
                } else if (type == 3) {
                    String finish = String.format(DensityUtils3.INSTANCE.getString(R.string.score_finish_count), loadList.get(3));
                    matchScoreRootBean.setValue(finish);
                } else if (type == 4) {
                    String unknow = String.format(DensityUtils3.INSTANCE.getString(R.string.score_unknown_count), loadList.get(4));
                    matchScoreRootBean.setValue(unknow);
                }
                // Every header row is refreshed, including ones whose type matched none of the
                // branches and kept their text.
                adapter.notifyItemChanged(i);
            }
        }
    }


    /**
     * @param dataList
     * @return 0:全部 1：进行中 2:即将开始 3:已结束 4:未知
     */
    public static List<Integer> loadDataLength(List<ItemTypeProvider2> dataList) {
        // Returns a fixed-size list of five counts: total match rows, then going (2), upcoming
        // (1), finished (3) and unknown (4). The total also includes rows whose type is none of
        // these.
        int size = 0;
        int goingLength = 0;
        int uncomingLength = 0;
        int finishedLength = 0;
        int unknownLength = 0;
        for (ItemTypeProvider2 item : dataList) {
            if (item instanceof MatchScheduleScoreBean) {
                int dataType = ((MatchScheduleScoreBean) item).getDataType();
                if (dataType == 2) {
                    goingLength++;
                } else if (dataType == 1) {
                    uncomingLength++;
                    Logan.e("===z", "uncomingLength size = "+uncomingLength);
                } else if (dataType == 3) {
                    finishedLength++;
                    Logan.e("===z", "finishedLength size = "+finishedLength);
                } else if (dataType == 4) {
                    unknownLength++;
                    Logan.e("===z", "unknownLength size = "+unknownLength);
                }
                size++;
            }
        }
        List<Integer> loadLengthList = Arrays.asList(size, goingLength, uncomingLength, finishedLength, unknownLength);
        return loadLengthList;
    }


}
