/*
 * Shows two ranking tables, the FIFA ranking and a player ranking, through one adapter whose rows
 * are Object arrays of rank, logo, name and value. Each observer rebuilds its own row cache and
 * records in the view model whether its load succeeded. select redraws from the cache when that
 * flag is set and otherwise shows loading and requests the table. A reply reaches the screen only
 * if its table is still selected, so switching tabs during a load does not mix the tables.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ImageLoader;
import com.belnevio.sports.LiveDataResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.MatchLibRankData;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibRankVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛资料页的“资料”：两张排名表，国家队（FIFA）排名与球员身价，页头两个标签切换。
 * 每张表第一次切到时才请求（MatchLibRankVM 记着是否已加载）。
 */
public class MatchLibRankFragment extends BaseFragment {
    private MatchLibRankVM vm;
    private PlaceholderView placeholder;
    private TextView tvCountry, tvPlayer;
    private RankAdapter adapter;
    /**
     * Row caches filled by the observers; the adapter always gets a copy, never these lists
     * themselves.
     */
    private final List<Object[]> fifaRows = new ArrayList<>();
    private final List<Object[]> playerRows = new ArrayList<>();
    /**
     * Tab on screen; false means the FIFA table, which is also the starting tab.
     */
    private boolean showPlayer;
    private int sportType = 1;

    public static MatchLibRankFragment newInstance(int sportType) {
        Bundle args = new Bundle();
        args.putInt("MATCH_LIB_SPORT_TYPE", sportType);
        MatchLibRankFragment fragment = new MatchLibRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void getIntentData() {
        if (getArguments() != null) {
            sportType = getArguments().getInt("MATCH_LIB_SPORT_TYPE", 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_rank;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public void initVM() {
        vm = getViewModel(MatchLibRankVM.class);
        // The season is handed to the view model only when the host is MatchLibDetailActivity;
        // this page has no season bus observer.
        if (getActivity() instanceof MatchLibDetailActivity) {
            vm.setParams(((MatchLibDetailActivity) getActivity()).getSeasonId());
        }
    }

    @Override
    protected void initView() {
        placeholder = findViewById(R.id.placeholder);
        tvCountry = findViewById(R.id.tvCountry);
        tvPlayer = findViewById(R.id.tvPlayer);
        RecyclerView list = findViewById(R.id.mList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RankAdapter();
        list.setAdapter(adapter);
    }

    @Override
    protected void bindEvent() {
        tvCountry.setOnClickListener(v -> select(false));
        tvPlayer.setOnClickListener(v -> select(true));
        vm.fifaRankLiveDataWrap.observe(this, result -> {
            // A failed load records false, so the next selection of this tab requests again
            // instead of showing the empty cache.
            vm.setFifaRankFinish(result.isSuccessed());
            fifaRows.clear();
            if (result.isSuccessed() && result.getData() != null) {
                for (MatchLibRankData.FifaRank r : result.getData()) {
                    // Slot order 0 rank, 1 logo, 2 name, 3 value; RankAdapter reads the slots by
                    // these positions.
                    fifaRows.add(new Object[]{r.getRank(), r.getLogo(), r.getName(), r.getPoints()});
                }
            }
            if (!showPlayer) {
                show(result, fifaRows);
            }
        });
        vm.playerRankDataWrap.observe(this, result -> {
            vm.setPlayerRankFinish(result.isSuccessed());
            playerRows.clear();
            if (result.isSuccessed() && result.getData() != null) {
                for (MatchLibRankData.PlayerRank r : result.getData()) {
                    // The name is followed by two spaces and the team name; a null team name
                    // leaves "A  " for a player named "A".
                    playerRows.add(new Object[]{r.getRank(), r.getLogo(), r.getName() + "  " + (r.getTeamName() == null ? "" : r.getTeamName()), r.getScore()});
                }
            }
            if (showPlayer) {
                show(result, playerRows);
            }
        });
    }

    /**
     * Failure shows the error page; success copies the rows and then picks the empty page or
     * content.
     */
    private void show(LiveDataResult<?> result, List<Object[]> rows) {
        hidePageLoading();
        if (!result.isSuccessed()) {
            showPageError(result.getErrorMsg());
            return;
        }
        adapter.setNewData(new ArrayList<>(rows));
        if (rows.isEmpty()) {
            showPageEmpty();
        } else {
            hidePage();
        }
    }

    private void select(boolean player) {
        showPlayer = player;
        tvCountry.setSelected(!player);
        tvPlayer.setSelected(player);
        // Cached path with no request, e.g. going back to FIFA after a successful load redraws
        // from fifaRows at once.
        if (player ? vm.isPlayerRankFinish() : vm.isFifaRankFinish()) {
            List<Object[]> rows = player ? playerRows : fifaRows;
            adapter.setNewData(new ArrayList<>(rows));
            if (rows.isEmpty()) {
                showPageEmpty();
            } else {
                hidePage();
            }
            return;
        }
        showPageLoading();
        if (player) {
            vm.getRankPlayer();
        } else {
            vm.getRankFifa();
        }
    }

    @Override
    protected void initData() {
        // Reopens the last selected tab, FIFA the first time.
        select(showPlayer);
    }

    @Override
    protected void processClick(View view) {
    }

    /** 行：名次、图标、名称、数值 */
    private class RankAdapter extends BaseQuickAdapter<Object[], BaseViewHolder> {
        RankAdapter() {
            super(R.layout.score_item_match_lib_rank_row);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object[] row, int position) {
            helper.setText(R.id.tv_rank, String.valueOf(row[0]));
            // The logo is taken from slot 1 and loaded through ImageLoader.loadDefault.
            ImageLoader.loadDefault(mContext, (String) row[1], (ImageView) helper.getView(R.id.iv_logo));
            // Null name or value slots show empty text.
            helper.setText(R.id.tv_name, row[2] == null ? "" : String.valueOf(row[2]));
            helper.setText(R.id.tv_value, row[3] == null ? "" : String.valueOf(row[3]));
        }
    }
}
