/*
 * Hosts a tabbed pager of MatchFilterSubFragment pages: one per filter category loaded for the
 * sport type, plus a leading "全部" page. initView reads the arguments into MatchFilterVM. initData
 * then either loads the tabs or, for types that need none, builds the single "全部" page directly.
 * showPageContent prunes categories by settings switches, creates one page per category and picks
 * the starting tab. filterSubFragment tracks the current page; the select, invert, restore and
 * save commands are forwarded to it and do nothing while it is null. Switching pages updates the
 * view model's tab type, reloads the page and broadcasts a reset on the event bus.
 */
package com.yb.ballworld.score.ui.match.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.DateUtils2;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.SwitchOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseFragmentStateAdapter;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.MatchFilterConstants;
import com.yb.ballworld.score.common.event.MatchFilterEvent;
import com.yb.ballworld.score.data.FilterConfig;
import com.yb.ballworld.score.ui.match.filter.vm.MatchFilterVM;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 包含子筛选页面
 */
public class MatchFilterFragment extends BaseMatchFilterFragment {
    private PlaceholderView placeholder;
    private SlidingTabLayout tabLayout;
    private FrameLayout tablayoutParent;
    private ViewPager viewPager;

    private BaseFragmentStateAdapter adapter;
    private MatchFilterVM matchFilterVM;

    /**
     * Pages in tab order, parallel to the titles given to the tab layout. onPageSelected looks up
     * positions here.
     */
    private ArrayList<MatchFilterSubFragment> fragments = new ArrayList<>();
    /**
     * The tab id to preselect. initView replaces it from the arguments, and showPageContent
     * compares it with each tab id.
     */
    private int specifyFilterId = 9;
    /**
     * Null until showPageContent runs, so the forwarding methods are no-ops before content has
     * loaded.
     */
    public MatchFilterSubFragment filterSubFragment = null;

    /**
     * filterId becomes the preselected tab, except that type 1 always preselects 9 (see initView).
     */
    public static MatchFilterFragment getInstance(int fitlerType, int filterId, int status, String date) {
        MatchFilterFragment fragment = new MatchFilterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        bundle.putInt("filterId", filterId);
        bundle.putInt("filterType", fitlerType);
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isMainFilter() {
        return MatchFilterConstants.isMainFilterId(matchFilterVM.getTabType());
    }

    @Override
    public void allSelect() {
        if (filterSubFragment != null) {
            filterSubFragment.allSelect();
        }
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bounds check skips positions with no page. The reset broadcast below is
                // posted either way.
                if (position < fragments.size()) {
                    filterSubFragment = fragments.get(position);
                    // Keeps the host's tab type, which getFitlerId returns and sendEvent posts, in
                    // step with the visible page.
                    matchFilterVM.setTabType(filterSubFragment.matchFilterSubVM.getTabType());
                    filterSubFragment.reload();
                }
                // MatchFilterCountryFragment listens on this key and re-applies selection to its
                // data.
                LiveEventBus.get("KEY_MATCH_FILTER_RESET", Boolean.class).post(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public void feedbackCount() {
        sendEvent();
        if (filterSubFragment != null) {
            filterSubFragment.feedbackCount();
        }
    }

    @Override
    public int getFitlerId() {
        return matchFilterVM.getTabType();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_event_filter_new;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected void initData() {
        showPageLoading();
        // For types without tabs, an empty list still produces one "全部" page, because
        // showPageContent inserts that entry itself.
        if (MatchFilterConstants.isNeedTabs(matchFilterVM.getFilterType())) {
            matchFilterVM.loadTabs(hashCode());
        } else {
            tabLayout.setVisibility(View.GONE);
            showPageContent(new ArrayList<>());
        }
    }

    @Override
    protected void initVM() {
        super.initVM();
        matchFilterVM = getViewModel(MatchFilterVM.class);
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            matchFilterVM.setDate(getArguments().getString("date", DateUtils2.getCurrentDate()));
            matchFilterVM.setFilterType(getArguments().getInt("filterType", 1));
            matchFilterVM.setStatus(getArguments().getInt("status", 0));
            // Defaults to 0 when absent. For type 1 the next check overrides it with 9.
            specifyFilterId = getArguments().getInt("filterId", 0);
            if (1 == matchFilterVM.getFilterType()) {
                specifyFilterId = 9;
            }
        }
        tabLayout = (SlidingTabLayout) findView(R.id.tabLayout);
        tablayoutParent = (FrameLayout) findView(R.id.tablayoutParent);
        viewPager = (ViewPager) findView(R.id.viewPager);
        placeholder = (PlaceholderView) findView(R.id.placeholder);

        if (tablayoutParent != null) {
            // Types 5 and 3 hide the whole tab-strip container.
            tablayoutParent.setVisibility((5 == matchFilterVM.getFilterType() || 3 == matchFilterVM.getFilterType()) ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    public void invertSelect() {
        if (filterSubFragment != null) {
            filterSubFragment.invertSelect();
        }
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        matchFilterVM.filterConfigResult.observe(this, new LiveDataObserver<List<FilterConfig>>() {
            @Override
            public void onFailed(int code, String msg) {
                showError();
                // Broadcasts zero counts. The id is the tag when it is an Integer, otherwise 0.
                int hashCode = 0;
                if (getTag() != null && getTag() instanceof Integer) {
                    hashCode = (int) getTag();
                }
                LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(0, 0, 0, 0, hashCode));
            }

            @Override
            public void onSuccess(List<FilterConfig> response) {
                // A null or empty category list is handled like a failure for the counts: empty
                // state plus a zero-count event.
                if (response == null || response.isEmpty()) {
                    showEmpty();
                    int hashCode = 0;
                    if (getTag() != null && getTag() instanceof Integer) {
                        hashCode = (int) getTag();
                    }
                    LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(0, 0, 0, 0, hashCode));
                } else {
                    showPageContent(response);
                }
            }
        });
    }


    @Override
    protected void processClick(View v) {

    }

    @Override
    public void restoreSelect() {
        if (filterSubFragment != null) {
            filterSubFragment.restoreSelect();
        }
    }

    @Override
    public void saveFilters() {
        if (filterSubFragment != null) {
            filterSubFragment.saveFilters();
        }
    }

    /**
     * The counts are zero. Only the tab type and this instance's hashCode carry information.
     */
    public void sendEvent() {
        LiveEventBus.get("KEY_MATCH_FILTER", MatchFilterEvent.class).post(new MatchFilterEvent(0, 0, 0, matchFilterVM.getTabType(), hashCode()));
    }

    public void showPageContent(List<FilterConfig> list) {
        hidePageLoading();
        //按照开关隐藏竞彩、北单，足彩始终隐藏
        try {
            if (list != null && !list.isEmpty()) {
                // Entries are removed through the iterator, so they can be dropped mid-walk
                // without a ConcurrentModificationException.
                Iterator<FilterConfig> iterator = list.iterator();
                while (iterator.hasNext()) {
                    FilterConfig filterConfig = iterator.next();
                    if (filterConfig != null && !TextUtils.isEmpty(filterConfig.name)) {
                        String name = filterConfig.name;
                        if (1 == matchFilterVM.getFilterType()) {
                            if ("竞彩".equals(name)) {
                                if (!SettingsSwitches.isJingCaiEnabled()) {
                                    iterator.remove();
                                }
                            } else if ("北单".equals(name)) {
                                if (!SettingsSwitches.isBeiDanEnabled()) {
                                    iterator.remove();
                                }
                            } else if ("足彩".equals(name)) {
                                iterator.remove();
                            }
                        } else if (2 == matchFilterVM.getFilterType()) {
                            // Type 2 prunes only "竞彩", using a separate basketball switch. Other
                            // types keep every entry.
                            if ("竞彩".equals(name)) {
                                if (!SwitchOptions.isBasketballJingCaiEnabled()) {
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure while pruning is printed, and whatever remains of the list is still used.
            e.printStackTrace();
        }
        //列表最上面插入一个“全部”项，不用走接口
        list.add(0, new FilterConfig(0, "全部", 99, 1));
        ArrayList<String> titles = new ArrayList<>(list.size());
        // Shadows the field. This list is handed to the pager adapter, while this.fragments is
        // rebuilt in parallel for onPageSelected.
        ArrayList<Fragment> fragments = new ArrayList<>(list.size());
        this.fragments.clear();
        int defaultSelect = 0;
        int i = 0;
        for (FilterConfig atom : list) {
            titles.add(atom.name);
            // Id 401 is rewritten to 9 before it is used for the page and for the preselect match.
            // For example, with type 1 specifyFilterId is 9, so a 401 tab becomes the default.
            if (atom.id == 401) {
                atom.id = 9;
            }
            int fitlerType = matchFilterVM.getFilterType();
            String fitlerName = atom.name;
            // "全部", and "热门" for type 1, get a sport prefix in the name passed to the page; for
            // example, type 2 "全部" becomes "篮球-全部". Tab titles keep the plain name.
            if (1 == fitlerType && "全部".equals(atom.name)) {
                fitlerName = "足球-全部";
            } else if (1 == fitlerType && "热门".equals(atom.name)) {
                fitlerName = "足球-热门";
            } else if (2 == fitlerType && "全部".equals(atom.name)) {
                fitlerName = "篮球-全部";
            } else if (5 == fitlerType && "全部".equals(atom.name)) {
                fitlerName = "网球-全部";
            } else if (3 == fitlerType && "全部".equals(atom.name)) {
                fitlerName = "棒球-全部";
            }
            // The last argument is true only for a tab whose id is 0.
            MatchFilterSubFragment matchFilterSubFragment = MatchFilterSubFragment.getInstance(fitlerType, atom.id, matchFilterVM.getStatus(), matchFilterVM.getDate(), fitlerName, atom.id == 0);
            fragments.add(matchFilterSubFragment);
            this.fragments.add(matchFilterSubFragment);
            // If several tabs match, the last one wins. With no match, the first tab stays
            // selected.
            if (specifyFilterId == atom.id) {
                defaultSelect = i;
            }
            i++;
        }
        //更新下tabType
        matchFilterVM.setTabType(defaultSelect > 0 ? specifyFilterId : MatchFilterConstants.getMainFilterId(matchFilterVM.getFilterType()));
        filterSubFragment = this.fragments.get(defaultSelect);
        adapter = new BaseFragmentStateAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page stays created while tabs are
        // switched.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setViewPager(viewPager, titles);
        tabLayout.setCurrentTab(defaultSelect);
        // Both the tab strip and the pager are moved to the default index, so they start in
        // agreement.
        viewPager.setCurrentItem(defaultSelect, true);
    }
}
