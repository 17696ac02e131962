/*
 * Shows one match's odds history for one bookmaker at a time, with tabs for odds type and a
 * selector for bookmaker. Launch data arrives as IndexParams in the intent. The bookmaker rows
 * come from the static map, keyed by a zero-padded type id, which this class only reads. load()
 * takes the selector's current row and asks IndexDetailVM for its detail. The observer applies a
 * reply only when its tag still matches the selected bookId. Switching a head tab changes params'
 * odds type, rebuilds the strategy and the bookmaker list, and reloads; pull-to-refresh, retry,
 * selector clicks and the 60-second refresh event also call load().
 */
package com.yb.ballworld.score.ui.detail.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorText;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SportsPlaceholder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.widget.SmoothScrollLayoutManager;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.utils.MatchIndexUtil;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.ui.detail.adapter.IndexDetailAdapter;
import com.yb.ballworld.score.ui.detail.vm.IndexDetailVM;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.score.adapter.BBIndexDetailStrategy;
import com.yb.ballworld.score.ui.match.score.adapter.FBIndexDetailStrategy;
import com.yb.ballworld.score.ui.match.score.adapter.IndexDetailStrategy;
import com.yb.ballworld.score.ui.match.score.adapter.TBIndexDetailStrategy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class IndexDetailActivity extends BaseRefreshActivity {
    /**
     * Jump button that smooth-scrolls to currentPosition; the scroll listener hides it when there
     * is no such row or the row is already above the last visible item.
     */
    ImageView ivSaiqian;

    private IndexParams params;

    /**
     * Shared across all instances; getMatchList looks up the list for the current odds type here,
     * keyed by a type id padded to at least three characters.
     */
    public static Map<String, List<MatchIndex>> map = new HashMap<>();
    private IndexDetailVM indexDetailVM;
    private IndexDetailAdapter adapter;
    private MultTextView<ColorText> multTextView;
    private IndexDetailStrategy strategy;
    private RecyclerView recyclerView;
    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefreshLayout;
    private Selector selector;

    private boolean isSaveInstanceState;

    /**
     * Params travel under the key "params", which initVM reads back; the detail match id is
     * cleared after the launch is requested.
     */
    public static void start(Activity activity, IndexParams params, List<MatchIndex> data) {
        Intent intent = new Intent(activity, IndexDetailActivity.class);
        intent.putExtra("params", params);
        activity.startActivity(intent);
        //退出赛事详情
        FootballDataManager.getInstance().setDetailMatchId(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_index_detail;
    }

    /**
     * If the extra is missing or is not an IndexParams, a default IndexParams is used, so params
     * is non-null for initView and every later method.
     */
    @Override
    public void initVM() {
        indexDetailVM = getViewModel(IndexDetailVM.class);
        Intent intent = getIntent();
        if (intent != null) {
            Serializable params = intent.getSerializableExtra("params");
            if (params != null && params instanceof IndexParams) {
                this.params = (IndexParams) params;
            }
        }
        if (this.params == null) {
            this.params = new IndexParams();
        }
    }

    @Override
    protected void initView() {
        placeholder = findViewById(R.id.placeholder);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);

        TextView hostName = findViewById(R.id.hostName);
        hostName.setText(params.getHostName());
        TextView guestName = findViewById(R.id.guestName);
        guestName.setText(params.getGuestName());
        ivSaiqian = this.findView(R.id.iv_saiqian);
        selector = findViewById(R.id.selecter);
        recyclerView = findViewById(R.id.recyclerView);

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(false);
        initRefreshView();
        // Kept in a field because the jump button starts its smooth scroll on this manager.
        manager = new SmoothScrollLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The first strategy comes from the odds type in the launch params; the adapter and header
        // titles are both built from it.
        strategy = getStrategy();
        adapter = new IndexDetailAdapter(strategy);
        recyclerView.setAdapter(adapter);
        multTextView = findViewById(R.id.mult_title);
        multTextView.setTexts(strategy.getHeadTitle());
        // true makes the initial selection through setSelectItem; tab switches pass false and use
        // setSelectItem2 instead.
        setBookList(true);
    }

    @Override
    protected void initData() {
        load();
    }

    @Override
    protected void processClick(View v) {
    }

    @Override
    protected void onRefreshData() {
        load();
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return findView(R.id.commonTitleBar);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstanceState = true;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    /**
     * Posts the delayed empty-state callback in load() through a handler tied to this activity.
     */
    LifecycleHandler handler = new LifecycleHandler(this);

    /**
     * matchType 2 picks BBIndexDetailStrategy, 3 or 5 picks TBIndexDetailStrategy, and every other
     * value, including 1, picks FBIndexDetailStrategy, using the launch odds type.
     */
    private IndexDetailStrategy getStrategy() {
        if (params.getMatchType() == 2) {
            strategy = new BBIndexDetailStrategy(this, params.getOddsType(), false, params.getMatchTime());
        } else if (params.getMatchType() == 5 || params.getMatchType() == 3) {
            strategy = new TBIndexDetailStrategy(this, params.getOddsType(), false, params.getMatchTime());
        } else {
            strategy = new FBIndexDetailStrategy(this, params.getOddsType(), false, params.getMatchTime());
        }
        return strategy;
    }

    /**
     * Index in the adapter's data of the first row that passes MatchIndexUtil.matchBefore, or -1
     * when no row does; the observer resets it on each successful reply.
     */
    int currentPosition = -1;

    /**
     * With no row for the current selection, the list is cleared and, 1000 ms later, the loading
     * dialog is hidden and the empty page shown. Otherwise the request carries the row's matchId
     * and bookId and a type id chosen by params.isHalf().
     */
    private void load() {
        MatchIndex matchIndex = getCurrentMatchIndex(selector.getCurrentSelected());
        if (matchIndex != null) {
            indexDetailVM.getIndexDetail(matchIndex.getMatchId(), matchIndex.getBookId(), matchIndex.getTypeId4Query(params.isHalf()));
        } else {
            adapter.setNewData(new LinkedList<>());
            handler.postDelayed(() -> {
                hideDialogLoading();
                showPageEmpty("暂无数据");
            }, 1000l);
        }
    }

    /**
     * Returns null for a negative or out-of-range position; for example, with 3 rows, position 3
     * gives null and position 2 gives the last row.
     */
    private MatchIndex getCurrentMatchIndex(int position) {
        if (getMatchList() == null) {
            return null;
        }
        if (position >= 0 && getMatchList().size() > position) {
            return getMatchList().get(position);
        }
        return null;
    }

    /**
     * Left-pads the converted type id with zeros to three characters, so "1" becomes "001" and
     * "12" becomes "012", while longer ids are unchanged. A missing key yields a new empty list,
     * so the result is never null.
     */
    List<MatchIndex> getMatchList() {
        String typeId = MatchIndexUtil.getTypeIdHalfToAll(params.getOddsType());
        while (typeId.length() < 3) {
            typeId = "0" + typeId;
        }
        List<MatchIndex> data = IndexDetailActivity.map.get(typeId);
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    /**
     * Overload used on tab clicks: builds the strategy from the given type string with the same
     * matchType rules, then pushes it into the adapter and header. It needs initView to have
     * created both.
     */
    private IndexDetailStrategy getStrategy(String type) {
        if (params.getMatchType() == 2) {
            strategy = new BBIndexDetailStrategy(this, type, false, params.getMatchTime());
        } else if (params.getMatchType() == 5 || params.getMatchType() == 3) {
            strategy = new TBIndexDetailStrategy(this, type, false, params.getMatchTime());
        } else {
            strategy = new FBIndexDetailStrategy(this, type, false, params.getMatchTime());
        }
        adapter.setStrategy(strategy);
        multTextView.setTexts(strategy.getHeadTitle());
        return strategy;
    }

    SmoothScrollLayoutManager manager;

    @Override
    protected void bindEvent() {
        // Each of the four head tabs maps index i to odds code i+1, except index 3, which maps to
        // 9. For example, tab 2 checks code 3. A tab starts selected when params' odds type
        // contains its code.
        LinearLayout heads = (LinearLayout) findView(R.id.heads);
        String[] titles = new String[]{"让球", "胜平负", "大小", "角球"};
        String[] titles2 = new String[]{"让分", "胜负", "总分", ""};
        String[] titles3 = new String[]{"让分", "胜负", "总分", ""};
        for (int i = 0; i < heads.getChildCount(); i++) {
            TextView tv = (TextView) heads.getChildAt(i);
            tv.setSelected(false);
            int e = i + 1;
            if (i == 3) {
                e = 9;
            }
            if (MatchIndexUtil.hasType(params.getOddsType(), e)) {
                tv.setSelected(true);
            }
            // matchType 1 uses the first label set with four tabs; every other matchType uses a
            // three-label set and hides the fourth tab, whose label is empty.
            if (params.getMatchType() == 1) {
                tv.setText(titles[i]);
            } else if (params.getMatchType() == 2) {
                tv.setText(titles2[i]);
                if (i == 3) {
                    tv.setVisibility(View.GONE);
                }
            } else if (params.getMatchType() == 5) {
                tv.setText(titles3[i]);
                if (i == 3) {
                    tv.setVisibility(View.GONE);
                }
            } else {
                tv.setText(titles3[i]);
                if (i == 3) {
                    tv.setVisibility(View.GONE);
                }
            }
            tv.setOnClickListener(view -> {
                Analytics.tracker.reset();
                for (int j = 0; j < heads.getChildCount(); j++) {
                    TextView temp = (TextView) heads.getChildAt(j);
                    temp.setSelected(false);
                }
                tv.setSelected(true);
                // Each tab's tag must parse as an integer. Tags 0 to 3 map to codes 1, 2, 3 and 9,
                // matching the mapping above. Any other tag leaves the odds type and strategy
                // unchanged but still rebuilds the list and reloads.
                int selected = Integer.parseInt(tv.getTag().toString());
                String type = "";
                if (selected == 0) {
                    // params keeps the getType variant built with true, which getMatchList uses as
                    // its map key. The strategy gets the variant built with false.
                    params.setOddsType(MatchIndexUtil.getType(1, params.isHalf(), true));
                    type = MatchIndexUtil.getType(1, params.isHalf(), false);
                    getStrategy(type);
                } else if (selected == 1) {
                    params.setOddsType(MatchIndexUtil.getType(2, params.isHalf(), true));
                    type = MatchIndexUtil.getType(2, params.isHalf(), false);
                    getStrategy(type);
                } else if (selected == 2) {
                    params.setOddsType(MatchIndexUtil.getType(3, params.isHalf(), true));
                    type = MatchIndexUtil.getType(3, params.isHalf(), false);
                    getStrategy(type);
                } else if (selected == 3) {
                    params.setOddsType(MatchIndexUtil.getType(9, params.isHalf(), true));
                    type = MatchIndexUtil.getType(9, params.isHalf(), false);
                    getStrategy(type);
                }
                // The bookmaker list is rebuilt for the new odds type before load(), so load reads
                // the selection from the new list.
                setBookList(false);
                showDialogLoading();
                load();
            });
        }
        this.findView(R.id.back).setOnClickListener(v -> {
            finish();
        });
        selector.setOnItemClickListener(new Selector.OnItemClickListener() {
            @Override
            public void onItem(int index) {
                showDialogLoading();
                load();
            }
        });
        placeholder.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogLoading();
                load();
            }
        });
        // Loading indicators and the refresh are stopped for every reply. The data is applied only
        // when the reply's String tag equals the currently selected bookId, so a late reply for a
        // bookmaker the user has left is dropped.
        indexDetailVM.indexDetailData.observe(this, new Observer<LiveDataResult<List<MatchIndex>>>() {
            @Override
            public void onChanged(LiveDataResult<List<MatchIndex>> listLiveDataResult) {
                hideDialogLoading();
                hidePageLoading();
                smartRefreshLayout.finishRefresh();
                Object tag = listLiveDataResult.getTag();
                if (tag != null && tag instanceof String) {
                    String bookId = (String) tag;
                    MatchIndex matchIndex = getCurrentMatchIndex(selector.getCurrentSelected());
                    if (matchIndex != null && matchIndex.getBookId().equals(bookId)) {
                        if (listLiveDataResult.isSuccessed()) {
                            List<MatchIndex> data = listLiveDataResult.getData();
                            if (data != null && !data.isEmpty() && data.size() > 0) {
                                // Finds the first row whose numeric typeId passes matchBefore,
                                // flags it with setShowIcon, and flags the row before it with
                                // setFisertJS. For example, a first hit at index 4 flags rows 4
                                // and 3 and sets currentPosition to 4; a hit at index 0 flags only
                                // row 0.
                                currentPosition = -1;
                                for (int i = 0; i < data.size(); i++) {
                                    if (MatchIndexUtil.matchBefore(Integer.parseInt(data.get(i).getTypeId()))) {
                                        data.get(i).setShowIcon(true);
                                        if (i > 0) {
                                            data.get(i - 1).setFisertJS(true);
                                        }
                                        currentPosition = i;
                                        break;
                                    }
                                }
                                hidePageLoading();
                                adapter.setNewData(data);
                            } else {
                                showPageEmpty(ResUtils.getString(R.string.no_data));
                            }
                        } else {
                            showPageEmpty(listLiveDataResult.getErrorMsg());
                        }
                    }
                }
            }
        });

        // The shared 60-second refresh event reloads silently, with no loading dialog; a null
        // payload is ignored.
        LiveEventBus.get("KEY_REFRESH_RATE_60S", SportsPlaceholder.class).observe(this, new Observer<SportsPlaceholder>() {
            @Override
            public void onChanged(SportsPlaceholder placeholder) {
                if (placeholder == null) {
                    return;
                }
                load();
            }
        });

        // Snaps the target row to the top of the list; any failure while starting the scroll is
        // caught and only printed.
        ivSaiqian.setOnClickListener(v -> {
            try {
                LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(mContext) {
                    @Override
                    protected int getVerticalSnapPreference() {
                        return LinearSmoothScroller.SNAP_TO_START;
                    }
                };
                linearSmoothScroller.setTargetPosition(currentPosition);
                manager.startSmoothScroll(linearSmoothScroller);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        Analytics.tracker.bind(ivSaiqian);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (currentPosition == -1) {
                    ivSaiqian.setVisibility(View.GONE);
                    return;
                }
                try {
                    int firstItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    int lastItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    // Uses only the last visible position: the button shows while the target row
                    // is at or below it. For example, currentPosition 10 with last visible 7 shows
                    // the button, and currentPosition 5 with last visible 7 hides it.
                    if (currentPosition < lastItemPosition) {
                        ivSaiqian.setVisibility(View.GONE);
                    } else {
                        ivSaiqian.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Rebuilds the selector from the current type's rows, skipping null rows, and leaves it empty
     * when there are none. The preselected index is the row whose book name equals params' book
     * name, with the last equal row winning, or 0 when none matches.
     */
    void setBookList(boolean needRefreshBook) {
        selector.removeAllViews();
        if (getMatchList().isEmpty()) {
            return;
        } else {
            List<String> bookList = new ArrayList<>();
            int select = 0;
            for (int i = 0; i < getMatchList().size(); i++) {
                MatchIndex matchIndex = getMatchList().get(i);
                if (matchIndex != null) {
                    String bookName = matchIndex.getBookName();
                    if (params != null && params.getBookName() != null && params.getBookName().equals(bookName)) {
                        select = i;
                    }
                    bookList.add(bookName);
                }
            }
            selector.setItems(bookList);
            if (needRefreshBook) {
                selector.setSelectItem(select);
            } else {
                selector.setSelectItem2(select);
            }
        }
    }

}
