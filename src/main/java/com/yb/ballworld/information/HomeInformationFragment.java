/*
 * Loads the tab list through InfoTabVM, then builds one child page for each tab whose numeric type
 * maps to a route in PAGES, keeping titles and pages in the same order. The loading placeholder is
 * shown before each request and hidden when a result arrives. Failures show the error page, and
 * its retry runs the load again. Pages are built only once per fragment instance, and reselecting
 * a tab broadcasts the tab index on the event bus.
 */
package com.yb.ballworld.information;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.information.ui.home.bean.TabEntity;
import com.yb.ballworld.information.ui.home.vm.InfoTabVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的“资讯”标签：顶部是服务端下发的标签页（热门、各资讯分类、视频、社区、小视频），
 * 每个标签一个列表页。标签页按类型找各自的页面（路由），找不到页面的类型不显示。
 */
@Route(path = "/INFORMATION/HomeInformationFragment")
public class HomeInformationFragment extends BaseFragment {
    /** 标签类型对应的页面 */
    static final String[] PAGES = {null, "/INFORMATION/InfoHotListFragment", "/INFORMATION/InfoNewsListFragment",
            "/INFORMATION/InfoVideoListFragment", "/INFORMATION/CommunityHomeFragment", "/INFORMATION/MicroVideoHomeFragment"};

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private PlaceholderView placeholder;
    private InfoTabVM tabVM;
    /**
     * Parallel lists: titles at index i names the page at index i of fragments, and only showTabs
     * fills them.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_information;
    }

    @Override
    protected void initVM() {
        super.initVM();
        tabVM = getViewModel(InfoTabVM.class);
    }

    @Override
    protected void initView() {
        tabLayout = findView(R.id.xtablayout_info);
        viewPager = findView(R.id.viewPager_info);
        placeholder = findView(R.id.placeholder);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void bindEvent() {
        tabVM.tabData.observe(this, result -> {
            // Hidden before the null check, so a null result does not leave the loading view up.
            hidePageLoading();
            if (result == null) {
                return;
            }
            // A successful result with null data is handled like an error.
            if (result.isSuccessed() && result.getData() != null) {
                showTabs(result.getData().getTabs());
            } else {
                showPageError(result.getErrorMsg());
            }
        });
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            // The retry repeats the same load; if tabs were already built, showTabs ignores the
            // new result.
            tabVM.loadData();
        });
        // 再点当前标签：让当前列表回到顶部并刷新
        tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
                // Posts the tab index under KEY_INFO_TAB_BAR_SELECT_EVENT; whoever listens on that
                // key decides what to do with it.
                LiveEventBus.get("KEY_INFO_TAB_BAR_SELECT_EVENT", Integer.class).post(position);
            }
        });
    }

    @Override
    protected void initData() {
        showPageLoading();
        tabVM.loadData();
    }

    /** 建各标签的页面；已有页面时（重新加载）不再重建 */
    private void showTabs(List<TabEntity.Tab> tabs) {
        // Once pages exist, any later result, such as one from a repeated load, leaves the tabs
        // untouched.
        if (!fragments.isEmpty()) {
            return;
        }
        if (tabs != null) {
            for (TabEntity.Tab tab : tabs) {
                Fragment page = createPage(tab);
                if (page != null) {
                    // A title is added only together with a page, so skipped tabs leave no gap
                    // between the two lists.
                    titles.add(tab.getName());
                    fragments.add(page);
                }
            }
        }
        // Reached when the list was null or no tab produced a page: shows the empty state and
        // skips the adapter setup.
        if (fragments.isEmpty()) {
            showPageEmpty();
            return;
        }
        viewPager.setAdapter(new CommonFragmentStateAdapter(getChildFragmentManager(), fragments));
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager, titles);
    }

    private Fragment createPage(TabEntity.Tab tab) {
        int type = tab.getType();
        // Index 0 holds null, so the valid types are 1 to 5. For example, type 3 routes to
        // /INFORMATION/InfoVideoListFragment, while type 0 or 6 gives no page.
        if (type <= 0 || type >= PAGES.length) {
            return null;
        }
        // Each page receives the tab's type, id, category, media type and sport type as arguments,
        // and navigation() returns the route's target object.
        Object page = ARouter.getInstance().build(PAGES[type])
                .withInt("LABELTYPE", type)
                .withString("TAB_ID", tab.getId())
                .withString("CATEGORYID", tab.getCategoryId())
                .withString("MEDIATYPE", tab.getMediaType())
                .withString("SPORTTYPE", tab.getSportType())
                .navigation();
        // A route that does not resolve to a Fragment is dropped, the same way an unknown type is.
        return page instanceof Fragment ? (Fragment) page : null;
    }

    @Override
    protected void processClick(View v) {
    }
}
