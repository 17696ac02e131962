/*
 * World ranking screen for one ranking type from the intent, filtered by a confederation key held
 * in the activity. initData is the single load path: it sets the region label from vm.worldName,
 * shows loading and asks MatchLibDetailRankVM for a 50-row page. The fifaRankData observer fills
 * the adapter and the team count. The region picker is built from the items already held in
 * selectItemLive; choosing one stores its key and calls initData again.
 */
package com.yb.ballworld.score.ui.match.score.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.ImageLoader;
import com.belnevio.sports.PopupStyle;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.SelectItem;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.match.model.CompetitionTeamWorldRankingType;
import com.yb.ballworld.match.ui.dialog.ScoreRankingSelectBottomDialog;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibDetailRankVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 世界排名（/SCORE/MatchLibDetailRankActivity，参数 type：1 足球俱乐部、2 足球国家队、3 篮球国家队）：
 * 按赛区筛选（点“地区”从服务端给的赛区里选：全部、欧洲、亚洲……），俱乐部榜每页 50 条。
 */
@Route(path = "/SCORE/MatchLibDetailRankActivity")
public class MatchLibDetailRankActivity extends SystemBarActivity {

    /** 排名种类，即 MatchHttpApi.getRankAllData 的 type */
    public static final class RankType {
        /**
         * These values arrive as the type extra and are forwarded to vm.getData.
         */
        public static final int FootballClub = 1;
        public static final int FootballCountry = 2;
        public static final int BasketBall = 3;

        private RankType() {
        }
    }

    private MatchLibDetailRankVM vm;
    private CommonTitleBar titleBar;
    private PlaceholderView placeholderView;
    private TextView countryTv, sizeTv;
    private RankAdapter adapter;
    /**
     * Stays FootballClub when the intent has no int type extra.
     */
    private int type = RankType.FootballClub;
    /** 所选赛区（MatchLibDetailRankVM.worldName 的键） */
    private String confederation = "ALL";

    @Override
    protected void getIntentData() {
        // Read with getIntExtra, so a type sent as a string is not picked up and falls back to
        // FootballClub.
        type = getIntent().getIntExtra("type", RankType.FootballClub);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_lib_detail_rank_layout;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(MatchLibDetailRankVM.class);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        placeholderView = findView(R.id.placeholderView);
        countryTv = findView(R.id.tvCountry);
        sizeTv = findView(R.id.tvSize);
        RecyclerView list = findView(R.id.mList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RankAdapter();
        list.setAdapter(adapter);
        // The title shows the club text for 1, the basketball text for 3, and the national-team
        // text for 2 or any other value.
        titleBar.getCenterTextView().setText(type == RankType.FootballClub ? "俱乐部排名" : type == RankType.BasketBall ? "篮球国家队排名" : "国家队排名");
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == 1 || action == 2) {
                finish();
            }
        });
        // Retry reruns initData with the confederation currently chosen.
        setPageErrorRetryListener(v -> initData());
        countryTv.setOnClickListener(v -> showConfederations());
        // Only failures are handled here. On success the items are read later from
        // selectItemLive.getData() when the picker opens.
        vm.selectItemLive.observe(this, result -> {
            if (!result.isSuccessed()) {
                hidePageLoading();
                showPageError(result.getErrorMsg());
            }
        });
        // Loading ends on every rank response. A failure leaves the previous rows in the adapter
        // and shows the error page.
        vm.fifaRankData.observe(this, result -> {
            hidePageLoading();
            if (!result.isSuccessed()) {
                showPageError(result.getErrorMsg());
                return;
            }
            // A null list on success is treated as empty, so the count reads "0支球队" and the empty
            // page appears.
            List<FifaRankData> rows = result.getData() == null ? new ArrayList<>() : result.getData();
            adapter.setNewData(rows);
            // The count reflects only the rows in this response.
            sizeTv.setText(rows.size() + "支球队");
            if (rows.isEmpty()) {
                showPageEmpty("");
            }
        });
    }

    @Override
    protected void initData() {
        // The label is looked up from vm.worldName with the current key, which starts as "ALL",
        // before the request goes out.
        countryTv.setText(vm.worldName.get(confederation));
        showPageLoading();
        // 50 is the page size. Nothing on this screen requests later pages, so at most this one
        // page is shown.
        vm.getData(confederation, 1, 50, 1, type);
    }

    /** 赛区选择框：选择框数据（selectItemLive）里的各赛区，选中一个即按它重新加载 */
    private void showConfederations() {
        // The picker opens only after selectItemLive holds items; before that, or with no items, a
        // tap does nothing.
        List<SelectItem> items = vm.selectItemLive.getData();
        if (items == null || items.isEmpty()) {
            return;
        }
        List<CompetitionTeamWorldRankingType> types = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            String key = items.get(i).getConfederation();
            // Each option's id is its list index, so a position reported by the dialog maps
            // straight back to items.
            types.add(new CompetitionTeamWorldRankingType(i, vm.worldName.get(key)));
            // Marks the option whose key matches the current one. If none matches, the first
            // option stays selected.
            if (confederation.equals(key)) {
                selected = i;
            }
        }
        ScoreRankingSelectBottomDialog dialog = new PopupStyle.PopupBuilder(this).withPopup(new ScoreRankingSelectBottomDialog(this));
        dialog.setListener(position -> {
            // The position indexes the same items list the options were built from; initData then
            // reloads with the new key.
            confederation = items.get(position).getConfederation();
            initData();
        });
        dialog.show();
        dialog.updateData(types, selected, false);
    }

    @Override
    protected void processClick(View v) {
    }

    /** 名次、队徽、球队、积分 */
    private static class RankAdapter extends BaseQuickAdapter<FifaRankData, BaseViewHolder> {
        RankAdapter() {
            super(R.layout.score_item_match_lib_rank_row);
        }

        @Override
        protected void convert(BaseViewHolder helper, FifaRankData item, int position) {
            // Name and points fall back to empty text when null, so a recycled row never keeps
            // values from an earlier team.
            helper.setText(R.id.tv_rank, String.valueOf(item.getRank()));
            ImageLoader.loadDefault(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_logo));
            helper.setText(R.id.tv_name, item.getName() == null ? "" : item.getName());
            helper.setText(R.id.tv_value, item.getPoints() == null ? "" : item.getPoints());
        }
    }
}
