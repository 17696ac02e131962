/*
 * Extends the paged scheme list with a header built in initView and fed by MaterialHomeVM.
 * initData and onRefreshData both reload the header through loadHeader. The football and
 * basketball league filters are fetched only in initData; chooseSport later reads their latest
 * values into the shared SelectorFilter and refetches only the list. Header sections hide
 * themselves when their data fails or is empty. Each override calls super first, so the base
 * adapter and list observers exist before the header is attached.
 */
package com.yb.ballworld.material.view.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.BannerRouter;
import com.belnevio.sports.InfoHeaderBuilder;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.common.widget.banner.MZBannerView;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.MaterialFilter;
import com.yb.ballworld.material.model.entity.MaterialFilterGroup;
import com.yb.ballworld.material.model.entity.SelectorFilter;
import com.yb.ballworld.material.model.vm.MaterialHomeVM;
import com.yb.ballworld.material.model.vm.MaterialListVM;
import com.yb.ballworld.material.view.ui.activity.MaterialExpertListActivity;
import com.yb.ballworld.material.view.ui.activity.MySubscribeActivity;
import com.yb.ballworld.material.view.ui.adapter.AZPagerNewAdapter;
import com.yb.ballworld.material.view.ui.adapter.MaterialRankProAdapter;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialPageFragment;

import java.util.Arrays;
import java.util.List;

/**
 * “有料”首页（/MATERIAL/MaterialFragment）：列表头是 MaterialHomeVM 的内容——轮播、关注的专家数（点开我的关注）、
 * 足球/篮球筛选（该运动的已选联赛）、推荐比赛（AZPagerNewAdapter，点进比赛）、名家（MaterialRankProAdapter，
 * 点开专家榜）；下面是专家方案列表（MaterialListVM），最新发布在前，分页加载；点方案进入详情（付费方案在详情页用料币购买）。
 * 右下是“发方案”“专家榜”入口。
 */
@Route(path = "/MATERIAL/MaterialFragment")
public class MaterialHomeFragment extends MaterialPageFragment {
    private MaterialListVM listVM;
    private MaterialHomeVM homeVM;
    private final SelectorFilter filter = new SelectorFilter();
    private MZBannerView bannerView;
    private TextView tvAttention;
    private ViewPager matchPager;
    private RecyclerView rankList;
    private final AZPagerNewAdapter matchAdapter = new AZPagerNewAdapter();
    private final MaterialRankProAdapter rankAdapter = new MaterialRankProAdapter();

    @Override
    public void initVM() {
        // listVM gets this single SelectorFilter instance, and chooseSport later changes its
        // fields rather than passing a new filter.
        listVM = getViewModel(MaterialListVM.class);
        homeVM = getViewModel(MaterialHomeVM.class);
        // 首页不按玩法、价格筛选；联赛与运动类型由足球/篮球筛选给出
        listVM.setFilter(filter);
    }

    @Override
    protected boolean showEntries() {
        return true;
    }

    @Override
    protected LoadMoreVM<MaterialData> vm() {
        return listVM;
    }

    @Override
    protected void initView() {
        // super.initView must run first because it creates the adapter that the header is added to
        // at the end.
        super.initView();
        View header = LayoutInflater.from(getContext()).inflate(R.layout.material_home_header, null);
        bannerView = header.findViewById(R.id.mz_material_banner);
        tvAttention = header.findViewById(R.id.tv_material_attention);
        matchPager = header.findViewById(R.id.vp_material_match);
        rankList = header.findViewById(R.id.rv_material_rank);
        matchPager.setAdapter(matchAdapter);
        // The grid has MaterialRankProAdapter.maxCount / 2 columns (integer division), so a full
        // set of maxCount experts fills two rows when maxCount is even.
        rankList.setLayoutManager(new GridLayoutManager(getContext(), MaterialRankProAdapter.maxCount / 2));
        rankList.setAdapter(rankAdapter);
        rankAdapter.setOnItemClickListener((a, v, position) -> MaterialExpertListActivity.toMaterialExpertListActivity(getActivity(), 0));
        tvAttention.setOnClickListener(v -> MySubscribeActivity.goMySubscribeActivity(getActivity(), 0));
        Selector sport = header.findViewById(R.id.sl_material_sport);
        sport.setItems(Arrays.asList(getString(R.string.material_home_football), getString(R.string.material_home_basketball)));
        sport.setOnItemClickListener(this::chooseSport);
        adapter.addHeaderView(header);
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        homeVM.init(this);
        // A failed banner request is passed on as null, which hides the banner.
        homeVM.bannerData.observe(this, result -> showBanners(result.isSuccessed() ? result.getData() : null));
        homeVM.matchPushData.observe(this, result -> {
            // On failure the pager gets null, and the pager hides whenever its adapter ends up
            // with no pages.
            matchAdapter.setList(result.isSuccessed() ? result.getData() : null);
            matchPager.setVisibility(matchAdapter.getCount() > 0 ? View.VISIBLE : View.GONE);
        });
        homeVM.rankProData.observe(this, result -> {
            // A failed ranking request keeps the previous experts in the adapter but hides the
            // grid.
            if (result.isSuccessed()) {
                rankAdapter.setNewData(result.getData());
            }
            rankList.setVisibility(result.isSuccessed() ? View.VISIBLE : View.GONE);
        });
        // A null count formats the string resource with an empty value.
        homeVM.attentionCount.observe(this, result -> tvAttention.setText(
                getString(R.string.material_home_followed, result.getData() == null ? "" : result.getData())));
    }

    @Override
    protected void initData() {
        super.initData();
        loadHeader();
        // League filters are requested only here and not on refresh, so chooseSport uses the
        // values from the first load.
        homeVM.getFootballFilter();
        homeVM.getBasketballFilter();
    }

    @Override
    protected void onRefreshData() {
        // Pull-to-refresh reloads the header as well as the list.
        super.onRefreshData();
        loadHeader();
    }

    private void loadHeader() {
        homeVM.loadBanner();
        homeVM.getPushMatch();
        homeVM.getRanks(0);
        // Logged-out users get INVISIBLE rather than GONE, so the text keeps its layout space; the
        // count is still requested.
        tvAttention.setVisibility(UserSession.isLogin() ? View.VISIBLE : View.INVISIBLE);
        homeVM.getExpertAttentionNewsCount();
    }

    /** 足球（0）或篮球（1）：列表只取该运动已选的联赛（MaterialHomeVM 取到的该运动联赛筛选），只重取列表 */
    private void chooseSport(int index) {
        // For example, index 1 with basketball leagues 5 and 9 selected gives sportType "2" and
        // filters "5,9". If the filter data has not arrived yet, filters is an empty string.
        StringBuilder ids = new StringBuilder();
        LiveDataResult<MaterialFilterGroup> leagues = (index == 0 ? homeVM.footballFilterData : homeVM.basketballFilterData).getValue();
        List<MaterialFilter> all = leagues == null || leagues.getData() == null ? null : leagues.getData().getAll();
        if (all != null) {
            for (MaterialFilter league : all) {
                if (league.isSelected()) {
                    ids.append(ids.length() > 0 ? "," : "").append(league.getId());
                }
            }
        }
        filter.setSportType(String.valueOf(index + 1));
        filter.setFilters(ids.toString());
        showPageLoading();
        // Calls the base refresh directly to re-enable load-more and refetch the list, skipping
        // loadHeader.
        super.onRefreshData();
    }

    private void showBanners(List<CommonBannerInfo> banners) {
        if (banners == null || banners.isEmpty()) {
            bannerView.setVisibility(View.GONE);
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        // Looping and the indicator are turned on only when there is more than one banner. A tap
        // routes the tapped banner through BannerRouter.
        bannerView.setCanLoop(banners.size() > 1);
        bannerView.setIndicatorVisible(banners.size() > 1);
        bannerView.setPages(banners, () -> new InfoHeaderBuilder.BannerViewHolder(banners.size(),
                (view, i) -> BannerRouter.routeBanner(getActivity(), banners.get(i))));
        bannerView.start();
    }
}
