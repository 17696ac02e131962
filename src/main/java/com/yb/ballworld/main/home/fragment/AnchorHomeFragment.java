/*
 * Builds the live tab's category strip from the AnchorGroup list fetched by LiveRoomApi. The one
 * child container fl_live_page is switched between an AnchorLivePageFragment for a category and an
 * AnchorRankPageFragment. The groups list and the TextViews in typesLayout are kept index-aligned:
 * showGroups rebuilds both together, and selectType, showRanks and applySkin walk the children by
 * the same index. The selected field records the chosen category, or -1 while the rank page is
 * showing or nothing is chosen. Search, reservations, the rank page and the bus event for
 * re-tapping the tab are wired in bindEvent.
 */
package com.yb.ballworld.main.home.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.LiveNavigator;
import com.belnevio.sports.LiveRoomApi;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorGroup;
import com.yb.ballworld.baselib.widget.placeholder.HomePlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.anchor.activity.MyReservationActivity;
import com.yb.ballworld.main.anchor.adapter.AnchorsAdapter;
import com.yb.ballworld.main.vm.AnchorMatchVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页“直播”标签：顶部是直播分类（推荐、足球、篮球……，取自服务器），下面是所选分类的一页
 * （AnchorLivePageFragment，正在直播的直播间），或“榜单”一页（AnchorRankPageFragment）；点搜索框进入全局搜索，
 * 点“我的预约”看预约的比赛。
 */
@Route(path = "/LIVE/NewLiveMainFragment")
public class AnchorHomeFragment extends BaseFragment {
    private final LiveRoomApi api = new LiveRoomApi();
    /**
     * Holds the categories in tab order. Index i here matches child i of typesLayout.
     */
    private final List<AnchorGroup> groups = new ArrayList<>();
    private LinearLayout typesLayout;
    private HomePlaceholderView placeholder;
    private AnchorMatchVM matchVM;
    /**
     * -1 means that no category tab is highlighted, either before the first load or while the rank
     * page is showing.
     */
    private int selected = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.main_fragment_anchor_home;
    }

    @Override
    protected void initVM() {
        matchVM = getViewModel(AnchorMatchVM.class);
    }

    @Override
    protected void initView() {
        typesLayout = findView(R.id.ll_live_types);
        placeholder = findView(R.id.placeholder);
    }

    @Override
    protected void bindEvent() {
        findView(R.id.tv_live_search).setOnClickListener(v -> LiveNavigator.openSearch(getContext()));
        findView(R.id.tv_live_reservation).setOnClickListener(v ->
                startActivity(new Intent(getContext(), MyReservationActivity.class)));
        findView(R.id.tv_live_rank).setOnClickListener(v -> showRanks());
        // Retry reruns initData, which fetches the categories again and rebuilds the strip.
        placeholder.setPageErrorRetryListener(v -> initData());
        // 再点已选中的直播tab（主界面发出）：交给当前那一页（按它的 hashCode），回到顶部并刷新
        LiveEventBus.get("KEY_MAIN_ANCHOR_TAB_SELECTED____", Boolean.class).observe(this, reselected -> {
            // The page is whichever fragment the last replace put into fl_live_page, either a
            // category page or the rank page.
            Fragment page = getChildFragmentManager().findFragmentById(R.id.fl_live_page);
            if (page != null) {
                // The event is posted again under a key ending in the page's hashCode, so it
                // reaches only an observer that subscribed with that same suffix.
                LiveEventBus.get("KEY_MAIN_ANCHOR_TAB_SELECTED____" + page.hashCode(), Boolean.class).post(true);
            }
        });
    }

    @Override
    protected void initData() {
        placeholder.setVisibility(View.VISIBLE);
        placeholder.showLoading();
        // Only the category list is fetched here. The pages load their own content once selectType
        // or showRanks puts them in place.
        api.getAnchorGroups(new OwnedCallback<List<AnchorGroup>>(matchVM) {
            @Override
            public void onSuccess(List<AnchorGroup> data) {
                showGroups(data);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                // On failure only the placeholder changes. The groups and tabs from any earlier
                // load stay behind it.
                placeholder.showError(errMsg);
            }
        });
    }

    private void showGroups(List<AnchorGroup> data) {
        // Both the data list and the tab views are cleared together so that the indexes stay
        // aligned. A null response counts as empty.
        groups.clear();
        typesLayout.removeAllViews();
        if (data != null) {
            groups.addAll(data);
        }
        if (groups.isEmpty()) {
            // With no categories the strip stays empty and no page is selected.
            placeholder.showEmpty();
            return;
        }
        for (int i = 0; i < groups.size(); i++) {
            // The loop index is copied to a final local so that each tab's lambda keeps its own
            // position.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(groups.get(i).getName());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            // setPadding takes pixels, so this is 24 px on each side, while setTextSize(15) is in
            // sp by default.
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(v -> selectType(index));
            typesLayout.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The first category is selected automatically, so a page appears right after the load.
        // For example, with three groups, tab 0 is highlighted and its live type's page is shown.
        selectType(0);
    }

    /** 选中一个分类，换上它的一页 */
    public void selectType(int index) {
        // Indexes outside the list are ignored. With three groups, selectType(3) or selectType(-1)
        // changes nothing.
        if (index < 0 || index >= groups.size()) {
            return;
        }
        selected = index;
        for (int i = 0; i < typesLayout.getChildCount(); i++) {
            TextView tab = (TextView) typesLayout.getChildAt(i);
            // Every tab is restyled on each call: the chosen one gets the highlight colour and
            // fake bold, and the rest get the grey colour with bold cleared.
            tab.setTextColor(i == index ? Color.parseColor("#155CE0") : Color.parseColor("#666666"));
            tab.getPaint().setFakeBoldText(i == index);
        }
        placeholder.hide();
        placeholder.setVisibility(View.GONE);
        // A new page is created on every call, even when the same tab is tapped again. commitNow
        // runs synchronously, so currentPage() sees the new page right away, and allowing state
        // loss avoids an exception after state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_live_page, AnchorLivePageFragment.newInstance(groups.get(index).getLiveType()))
                .commitNowAllowingStateLoss();
    }

    /** 榜单页：分类都不选 */
    public void showRanks() {
        // Clearing selected to -1 makes applySkin skip recolouring while the rank page is shown.
        selected = -1;
        for (int i = 0; i < typesLayout.getChildCount(); i++) {
            TextView tab = (TextView) typesLayout.getChildAt(i);
            tab.setTextColor(Color.parseColor("#666666"));
            tab.getPaint().setFakeBoldText(false);
        }
        placeholder.hide();
        placeholder.setVisibility(View.GONE);
        // This replaces whatever category page was there. commitNow makes getRankPage() return it
        // immediately.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_live_page, new AnchorRankPageFragment())
                .commitNowAllowingStateLoss();
    }

    private AnchorLivePageFragment currentPage() {
        Fragment page = getChildFragmentManager().findFragmentById(R.id.fl_live_page);
        // Returns null while the rank page is in the container or before any page exists.
        return page instanceof AnchorLivePageFragment ? (AnchorLivePageFragment) page : null;
    }

    /** 榜单页（没打开时为 null） */
    public AnchorRankPageFragment getRankPage() {
        Fragment page = getChildFragmentManager().findFragmentById(R.id.fl_live_page);
        return page instanceof AnchorRankPageFragment ? (AnchorRankPageFragment) page : null;
    }

    /** 当前那一页的直播间（还没有分类时为 null） */
    public AnchorsAdapter getAdapter() {
        AnchorLivePageFragment page = currentPage();
        return page == null ? null : page.getAdapter();
    }

    /** 换肤后刷新分类的颜色 */
    public void applySkin() {
        // Nothing happens while no category is selected or before initView has set typesLayout.
        // Only the colours are reapplied; the bold state set by selectType is left as it is.
        if (selected >= 0 && typesLayout != null) {
            int current = selected;
            for (int i = 0; i < typesLayout.getChildCount(); i++) {
                ((TextView) typesLayout.getChildAt(i)).setTextColor(i == current ? Color.parseColor("#155CE0") : Color.parseColor("#666666"));
            }
        }
    }
}
