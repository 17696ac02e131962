/*
 * Keeps a score list fragment in step with match follow changes. builldObserver builds one cached
 * Observer for MatchCollectEvent that, for the fragment's sport type, edits the attention page's
 * rows and records the new follow state in ScoreDataManager. It then finds the match's row on an
 * io scheduler and updates or removes it on the main thread. handlerCollectionResultData turns a
 * fetched followed-match list into grouped rows in a background task, then fills the adapter and
 * posts count events. removeDateItem prunes headers left without matches and calls updateRootData
 * to refresh the counts shown on root headers.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import androidx.lifecycle.Observer;

import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.TaskExecutor;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.AttentionCountEvent;
import com.yb.ballworld.score.common.event.AttentionMatchsEvent;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.data.MatchScoreRootBean;
import com.yb.ballworld.score.data.MatchTimeBean;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.score.ScoreDataUtil;
import com.yb.ballworld.score.ui.match.scorelist.vm.CollectionDataHandlerResult;
import com.yb.ballworld.score.ui.match.scorelist.vm.ScoreListUtil;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class MatchCollectHelper {

    /**
     * Source of the list, adapter and sport type for every method except
     * handlerCollectionResultData, which takes its own fragment argument.
     */
    private BaseScoreListFragment fragment;
    /**
     * Holds the row-lookup subscriptions made by the observer; getCompositeDisposable exposes it
     * to the owner.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created once in builldObserver and reused, so repeated calls hand back the same Observer
     * instance, which LiveData needs in order to remove an observer it registered.
     */
    private Observer<MatchCollectEvent> matchCollectEventObserver = null;

    public MatchCollectHelper(BaseScoreListFragment fragment) {
        this.fragment = fragment;
    }

    // 查找赛事在列表中的位置，最后总会发出 -1
    private ApiObservable<Integer> loadMatchPosition(long matchId) {
        // The list reference is taken when this method is called, but the loop over it runs later
        // on whatever scheduler subscribes. A match found at row 5 emits 5 and then -1, and
        // callers ignore the -1 through their >= 0 checks.
        List<ItemTypeProvider2> dataList = fragment.getDataList();
        return ApiObservable.create(emitter -> {
            for (int i = 0; i < dataList.size(); i++) {
                ItemTypeProvider2 item = dataList.get(i);
                if (item instanceof MatchScheduleScoreBean) {
                    MatchScheduleScoreBean bean = (MatchScheduleScoreBean) item;
                    if (bean.getMatch().matchId == matchId) {
                        emitter.onNext(i);
                    }
                }
            }
            emitter.onNext(-1);
        });
    }

    /**
     * Rewrites the value text of root headers from the counts in ScoreDataUtil.loadDataLength:
     * type 1 uses element 2, type 3 element 3 and type 4 element 4. Root headers of other types
     * keep their text but are still notified as changed.
     */
    private void updateRootData() {
        // 更新一级标签的数目
        int[] dataNums = ScoreDataUtil.loadDataLength(fragment.getDataList());
        for (int i = 0; i < fragment.getAdapter().getData().size(); i++) {
            ItemTypeProvider2 item = (ItemTypeProvider2) fragment.getAdapter().getData().get(i);
            if (item instanceof MatchScoreRootBean) {
                MatchScoreRootBean scoreRootBean = (MatchScoreRootBean) item;
                String value;
                switch (scoreRootBean.type) {
                    case 1:
                        value = String.format(ResUtils.getString(R.string.score_uncoming_count),
                                dataNums[2]);
                        scoreRootBean.setValue(value);
                        break;
                    case 3:
                        value = String.format(ResUtils.getString(R.string.score_finish_count),
                                String.valueOf(dataNums[3]));
                        scoreRootBean.setValue(value);
                        break;
                    case 4:
                        value = String.format(ResUtils.getString(R.string.score_unknown_count),
                                String.valueOf(dataNums[4]));
                        scoreRootBean.setValue(value);
                        break;
                }
                fragment.getAdapter().notifyItemChanged(i);

            }
        }
    }

    public Observer<MatchCollectEvent> builldObserver() {
        if (matchCollectEventObserver != null) {
            return matchCollectEventObserver;
        }
        matchCollectEventObserver = new Observer<MatchCollectEvent>() {
            @Override
            public void onChanged(MatchCollectEvent event) {
                // Events for other sport types are ignored entirely, including the follow-state
                // update below.
                if (event.sportType != fragment.getSportType()) return;
                // Direct row edits happen only when the home manager's current sport matches this
                // fragment and the fragment is the attention page; focus 0 removes the unfollowed
                // match from the rows.
                if (MatchHomeDataManager.getInstance().getSportType() == fragment.getSportType()) {
                    if (fragment.isAttentionPage()) {
                        if (event.getFocus() == 0) {

                            if (fragment.getAdapter().getData() != null) {
                                ItemTypeProvider2 provider2 = null;
                                // The scan keeps the last row whose matchId matches. An exception
                                // while reading a row is printed and that row is skipped.
                                for (ItemTypeProvider2 itemTypeProvider2 : fragment.getAdapter().getData()) {
                                    if (itemTypeProvider2 == null) {
                                        continue;
                                    }
                                    if (itemTypeProvider2 instanceof MatchScheduleScoreBean) {
                                        try {
                                            if (((MatchScheduleScoreBean) itemTypeProvider2).getMatch().getMatchId() == event.getMatchId()) {
                                                provider2 = itemTypeProvider2;
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                if (provider2 != null) {
                                    fragment.getAdapter().getData().remove(provider2);
                                    fragment.getAdapter().notifyDataSetChanged();
                                }
                            } else {
                                // The cached entry is held through a SoftReference, so both the
                                // reference and the object it holds are checked before the row is
                                // rebuilt, added and the list re-sorted.
                                SoftReference<MatchScheduleListItemBean> reference = (SoftReference) ScoreDataManager.getMapData(fragment.getSportType()).get(event.matchId);
                                if (reference != null) {
                                    MatchScheduleListItemBean data = reference.get();
                                    if (data != null) {
                                        fragment.getAdapter().getData().add(ScoreDataManager.buildMultiItemEntity(data));
                                        ScoreDataUtil.sortDataList(fragment.getAdapter().getData());
                                        fragment.getAdapter().notifyDataSetChanged();
                                    }
                                }
                            }
                            // The posted count is the adapter's full row count, header rows
                            // included, unlike the count posted after a removal below, which uses
                            // element 0 of loadDataLength.
                            LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class)
                                    .post(new AttentionCountEvent(fragment.getAdapter().getData().size(), fragment.getSportType(), fragment.getLeagueId()));
                            if (fragment.getAdapter().getData().isEmpty()) {
                                fragment.showAttentionEmpty(true);
                            }
                        }
                    }
                }
                // Runs for every event of this sport type, whatever page is shown, so the cached
                // follow state stays current even when no row changes.
                ScoreDataManager.getScoreDataManager(fragment.getSportType()).updateFollowed(event.getMatchId(), event.getFocus());
                // The row search runs on the io scheduler and its results arrive on the main
                // thread, where adapter changes are made. Each emitted index, including the final
                // -1, reaches this handler once.
                compositeDisposable.canSelect(loadMatchPosition(event.getMatchId())
                        .subscribeOn(IoScheduler.io())
                        .observeOn(MainThreadScheduler.mainThread())
                        .subscribe(matchId -> {
                            if (fragment.isAttentionPage()) {
                                // 取消收藏，匹配不到移除
                                if (event.getFocus() == 1 && fragment.isAttentionPage()) {
                                    fragment.loadNetData();   // 重新加载下网络数据，刷新收藏列表
                                } else {
                                    // Any other focus removes the found row, then removeDateItem
                                    // drops headers that lost their last match, and the empty view
                                    // and count are refreshed from the remaining list.
                                    if (matchId >= 0) {
                                        fragment.getAdapter().remove(matchId);
                                        removeDateItem();
                                        fragment.showAttentionEmpty(fragment.getDataList().isEmpty());
                                        LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class)
                                                .post(new AttentionCountEvent(ScoreDataUtil.loadDataLength(fragment.getDataList())[0], fragment.getSportType(), fragment.getLeagueId()));
                                    }
                                }
                            } else {
                                // The row at the index is checked again for the same matchId
                                // because the list can change between the background search and
                                // this main-thread callback. Only then is its focus set and the
                                // row redrawn.
                                if (matchId >= 0) {
                                    ItemTypeProvider2 item = (ItemTypeProvider2) fragment.getAdapter().getItem(matchId);
                                    if (item != null && item instanceof MatchScheduleScoreBean) {
                                        MatchScheduleScoreBean match = (MatchScheduleScoreBean) item;
                                        if (match.getMatch().getMatchId() == event.getMatchId()) {
                                            match.getMatch().focus = event.getFocus();
                                            try {
                                                fragment.getAdapter().notifyItemChanged(matchId);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }
                            }
                        }));
            }
        };

        return matchCollectEventObserver;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    /**
     * Uses the fragment argument, which shadows the field. size is the raw number of fetched
     * matches, and that is what the count event reports, not the number of rows after grouping.
     */
    public void handlerCollectionResultData(BaseScoreListFragment fragment, List<MatchScheduleListItemBean> datalist){
        final int size = datalist.size();
        TaskExecutor.execute(new DataHolder<List<MatchScheduleListItemBean>, CollectionDataHandlerResult>(datalist) {

            @Override
            public CollectionDataHandlerResult doInThread(List<MatchScheduleListItemBean> targetData) {
                // handlerCollectionDatalist fills tempMatchIds as it builds rows; the ids are
                // later posted in AttentionMatchsEvent.
                ArrayList<Integer> tempMatchIds = new ArrayList<>();
                CollectionDataHandlerResult result = new CollectionDataHandlerResult();
                result.matchIds = tempMatchIds;
                result.datas = ScoreListUtil.handlerCollectionDatalist(targetData, tempMatchIds);
                // Sorting and grouping stay in the background task, so only the list swap and
                // notifications run on the UI thread.
                result.datas = fragment.sortByLeague(result.datas);
                return result;
            }

            @Override
            public void doInUIThread(CollectionDataHandlerResult targetData) {
                fragment.showAttentionEmpty(false);
                // Rows are cleared before the new ones are added. If datas is null the adapter is
                // left empty and showDataEmpty decides what is shown.
                fragment.getAdapter().getData().clear();

                if (targetData.datas != null) {
                    fragment.getAdapter().getData().addAll(targetData.datas);
                    fragment.adapterNotifyDataSetChanged();
                }
                fragment.showDataEmpty();
                ScoreDataManager.getScoreDataManager(fragment.getSportType()).setFollowedChanged(true);
                LiveEventBus.get("KEY_MatchAttDatas", AttentionMatchsEvent.class).post(
                        new AttentionMatchsEvent(fragment.getSportType(), targetData.matchIds));

                LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class)
                        .post(new AttentionCountEvent(size, fragment.getSportType(), fragment.getLeagueId()));
            }
        });
    }

    /**
     * A MatchTimeBean header is kept only if some match has the same formatted date and the same
     * status. A MatchScoreRootBean is kept only if some match's getDataType equals its type. Rows
     * of other kinds are never removed here.
     */
    protected void removeDateItem() {
        List<Integer> removeIndexes = new ArrayList<Integer>();
        for (int i = 0; i < fragment.getAdapter().getData().size(); i++) {
            ItemTypeProvider2 itemTypeProvider = (ItemTypeProvider2) fragment.getAdapter().getData().get(i);
            if (itemTypeProvider instanceof MatchTimeBean) {
                MatchTimeBean item = (MatchTimeBean) itemTypeProvider;
                String itemDateStr = DateUtils2.formatDate(item.getMatchTime());
                boolean outCond = true;
                for (ItemTypeProvider2 data : fragment.getAdapter().getData()) {
                    if (data instanceof MatchScheduleScoreBean) {
                        MatchScheduleScoreBean bean = (MatchScheduleScoreBean) data;
                        if (itemDateStr.equals(DateUtils2.formatDate(bean.getMatch().matchTime))
                                && bean.getMatch().status == item.getStatus()) {
                            outCond = false;
                            break;
                        }
                    }
                }
                if (outCond) {
                    removeIndexes.add(i);
                }
            } else if (itemTypeProvider instanceof MatchScoreRootBean) {
                boolean outCond = true;
                for (ItemTypeProvider2 data : fragment.getAdapter().getData()) {
                    if (data instanceof MatchScheduleScoreBean) {
                        MatchScoreRootBean bean = (MatchScoreRootBean) itemTypeProvider;
                        if (bean.type == ((MatchScheduleScoreBean) data).getDataType()) {
                            outCond = false;
                            break;
                        }
                    }
                }
                if (outCond) {
                    removeIndexes.add(i);
                }
            }
        }

        // Indexes were collected in ascending order, so each earlier removal shifts later rows
        // left by one, and subtracting i corrects for this. For example, indexes 2 and 5 remove
        // row 2 and then row 4.
        for (int i = 0; i < removeIndexes.size(); i++) {
            Integer index = removeIndexes.get(i);
            fragment.getAdapter().remove(index - i);
        }

        // Counts are refreshed after pruning so root headers reflect only the rows that remain.
        updateRootData();
    }
}
