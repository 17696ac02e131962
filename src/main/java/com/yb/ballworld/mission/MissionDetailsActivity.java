/*
 * Shows two task pages in a ViewPager. Each page is a FragmentMissionListBinding with two
 * MissionAdapters: adapters[page][0] fills the cash table and [1] the ticket table. initData
 * requests both lists from MissionVM. newsData fills page 0 and dayData page 1 through show, which
 * also drives the shared placeholder and the balance text. Tapping an unfinished task posts the
 * tab chosen by tabFor and closes the screen.
 */
package com.yb.ballworld.mission;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.belnevio.sports.AccountBalance;
import com.belnevio.sports.MissionGroup;
import com.belnevio.sports.RouteNavigator;
import com.dragonports.sports.R;
import com.yb.ballworld.baselib.databinding.ActivityMissionDetailsBinding;
import com.yb.ballworld.baselib.databinding.FragmentMissionListBinding;
import com.yb.ballworld.common.base.BaseActivity;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.common.widget.CommonTitleBar;

import java.util.Arrays;
import java.util.List;

/**
 * 任务中心（路由 /BASE/MissionDetailsActivity）：新手任务、日常任务两页，每页分球钻任务与球票任务两张表，
 * 每项显示奖励与完成进度；点一项未完成的任务回到首页上做这件事的标签页（比赛、资讯、直播，其余回到"我的"）。
 */
public class MissionDetailsActivity extends BaseActivity {

    /**
     * Type codes passed to getMissionList for the two pages.
     */
    static final int TYPE_NEWBIE = 1;
    static final int TYPE_DAILY = 2;

    private ActivityMissionDetailsBinding binding;
    /**
     * Built once in initView and reused by the pager, so instantiateItem re-adds the same root
     * view each time.
     */
    final FragmentMissionListBinding[] pages = new FragmentMissionListBinding[2];
    final MissionAdapter[][] adapters = new MissionAdapter[2][2];
    private MissionVM vm;
    /**
     * Records which pages have shown data, so one page failing later does not cover the other's
     * content with an error.
     */
    private final boolean[] loaded = new boolean[2];

    public static void goActivity(Context context) {
        Intent intent = new Intent(context, MissionDetailsActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mission_details;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(MissionVM.class);
    }

    @Override
    protected void initView() {
        // The view inflated from getLayoutId must already be the content frame's first child when
        // initView runs.
        binding = ActivityMissionDetailsBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.commonTitleBar.setCenterTitle(getString(R.string.mission_center_title));
        for (int i = 0; i < pages.length; i++) {
            // Inflated without a parent; the pager attaches it in instantiateItem.
            pages[i] = FragmentMissionListBinding.inflate(getLayoutInflater());
            for (int j = 0; j < 2; j++) {
                MissionAdapter adapter = new MissionAdapter();
                adapter.addGoToListener(this::goToMission);
                adapters[i][j] = adapter;
            }
            pages[i].tableMissionMoney.setAdapter(adapters[i][0]);
            pages[i].tableMissionTicket.setAdapter(adapters[i][1]);
        }
        binding.missionListViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's root view is also its key object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages[position].getRoot();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removal only detaches the view, so its binding and adapter data survive a later
                // re-add.
                container.removeView((View) object);
            }
        });
        List<String> titles = Arrays.asList(getString(R.string.mission_tab_newbie), getString(R.string.mission_tab_daily));
        binding.missionTabLayout.setViewPager(binding.missionListViewPager, titles);
    }

    @Override
    protected void bindEvent() {
        binding.commonTitleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
        vm.newsData.observe(this, result -> show(0, result));
        vm.dayData.observe(this, result -> show(1, result));
    }

    @Override
    protected void initData() {
        // Both requests start together, and whichever response comes first hides the loading
        // state.
        binding.placeholder.showLoading();
        vm.getMissionList(TYPE_NEWBIE, this);
        vm.getMissionList(TYPE_DAILY, this);
    }

    private void show(int page, LiveDataResult<AccountBalance> result) {
        binding.placeholder.hideLoading();
        AccountBalance data = result == null ? null : result.getData();
        if (data == null) {
            // An error shows only if no page has loaded; if the daily list fails after the newbie
            // list loaded, the loaded page stays visible.
            if (!loaded[0] && !loaded[1]) {
                binding.placeholder.showError();
            }
            return;
        }
        loaded[page] = true;
        binding.placeholder.hide();
        // The balance shows whichever page arrived last; a null money value shows "0".
        binding.tvMissionGetMoney.setText(getString(R.string.mission_balance, data.getMoney() == null ? "0" : data.getMoney()));
        FragmentMissionListBinding views = pages[page];
        adapters[page][0].updateData(data.getCashList());
        adapters[page][1].updateData(data.getConsumeList());
        boolean hasCash = data.getCashList() != null && !data.getCashList().isEmpty();
        boolean hasTicket = data.getConsumeList() != null && !data.getConsumeList().isEmpty();
        views.llHasMoneyData.setVisibility(hasCash ? View.VISIBLE : View.GONE);
        views.llHasTicketData.setVisibility(hasTicket ? View.VISIBLE : View.GONE);
        // The empty layout appears only when both lists are empty or null.
        views.rlEmptyLayout.setVisibility(hasCash || hasTicket ? View.GONE : View.VISIBLE);
    }

    /** 未完成的任务：回到首页上做这件事的标签页。 */
    private void goToMission(MissionGroup group) {
        // A task counts as finished when its finished and total counts are equal; null or finished
        // tasks do nothing.
        if (group == null || group.getFinishedCount() == group.getTotalCount()) {
            return;
        }
        RouteNavigator.postTaskIntegralEvent(tabFor(group.getTitle()));
        finish();
    }

    /**
     * Checks run in order, so a title with "评论" and "直播", such as "直播评论", maps to the information
     * tab. A null or unmatched title maps to the user tab.
     */
    static String tabFor(String title) {
        String name = title == null ? "" : title;
        if (name.contains("比赛")) {
            return RouteNavigator.TitleStrings.titleMatch;
        }
        if (name.contains("资讯") || name.contains("评论")) {
            return RouteNavigator.TitleStrings.titleInformation;
        }
        if (name.contains("直播") || name.contains("主播")) {
            return RouteNavigator.TitleStrings.titleMain;
        }
        return RouteNavigator.TitleStrings.titleUser;
    }
}
