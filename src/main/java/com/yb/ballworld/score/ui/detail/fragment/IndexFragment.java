/*
 * Hosts the odds tabs of a match: a ViewPager of IndexSubFragment pages under a sliding tab strip,
 * with a full/half-time radio group and pull-to-refresh. Most match types get three pages and type
 * 1 gets a fourth. Every reload goes through loadData to IndexVM, whose single indexData result is
 * split by map key and pushed into each page together with the current half-time flag. Reloads
 * come from the 30-second refresh event, the index-list refresh event, login success, the radio
 * group, pull-to-refresh and the error retry. initView reads params, which initVM fills.
 */
package com.yb.ballworld.score.ui.detail.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.Resource2;
import com.belnevio.sports.SportsPlaceholder;
import com.belnevio.sports.StringUtils6;
import com.flyco.tablayout.SlidingTabLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.entity.RefreshIndexListEvent;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchIndex;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.adapter.IndexPagerAdapter;
import com.yb.ballworld.score.ui.detail.vm.IndexVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IndexFragment extends BaseRefreshFragment {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private PlaceholderView placeholderView;
    private SmartRefreshLayout smartRefreshLayout;
    private IndexVM indexVM;
    private IndexSubFragment yaPanFragment, europeanIndexFragment, daXiaoQiuFragment, jiaoQiuFragment;
    private IndexParams params;
    private MatchItemBean mMatchItemBean;
    /**
     * Chosen by the radio group; it is sent with every load and with each page's update.
     */
    private boolean isHalf = false;

    /**
     * Copies the match type, time and id from the fragment's params into a fresh IndexParams for
     * each page. It adds the team names when the match item is known, or empty strings otherwise,
     * and tags the page with its index type.
     */
    private IndexParams createParams(int indexType) {
        IndexParams params = new IndexParams();
        params.setMatchType(this.params.getMatchType());
        params.setHalf(isHalf);
        params.setGuestName(mMatchItemBean == null ? "" : mMatchItemBean.getGuestTeamName());
        params.setHostName(mMatchItemBean == null ? "" : mMatchItemBean.getHostTeamName());
        params.setMatchTime(this.params.getMatchTime());
        params.setMatchId(this.params.getMatchId());
        //保存indexType
        params.setIndexType(indexType);
        return params;
    }

    /**
     * Only params goes into the arguments bundle; the match item is held in a plain field, which
     * is why createParams and loadData check it for null.
     */
    public static IndexFragment newInstance(IndexParams params, MatchItemBean mMatchItemBean) {
        IndexFragment fragment = new IndexFragment();
        fragment.mMatchItemBean = mMatchItemBean;
        Bundle bundle = new Bundle();
        bundle.putSerializable("params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void bindEvent() {
        LiveEventBus.get("KEY_REFRESH_RATE_30S", SportsPlaceholder.class).observe(this, new Observer<SportsPlaceholder>() {
            @Override
            public void onChanged(SportsPlaceholder sportsPlaceholder) {
                // The timed refresh passes false, so no page loading overlay appears.
                loadData(false);
            }
        });
        LiveEventBus.get("KEY_INDEX_REFRESH_INDEX_LIST", RefreshIndexListEvent.class).observe(this, new Observer<RefreshIndexListEvent>() {
            @Override
            public void onChanged(RefreshIndexListEvent event) {
                // The load runs 300 ms after the event, posted on the pager; if the view is not
                // built yet, the event is ignored.
                if (viewPager != null) {
                    viewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadData(true);
                        }
                    }, 300);
                }
            }
        });

        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                loadData(true);
            }
        });

        indexVM.indexData.observe(this, new Observer<Resource2<Map<String, List<MatchIndex>>>>() {
            @Override
            public void onChanged(Resource2<Map<String, List<MatchIndex>>> listResource) {
                hideDialogLoading();
                hidePageLoading();
                smartRefreshLayout.finishRefresh();
                if (listResource.isSuccessed()) {
                    Map<String, List<MatchIndex>> maps = listResource.getData();
                    // Each page reads its own key, and a missing key's value is passed through
                    // StringUtils6.nullToEmpty before update.
                    List<MatchIndex> yaPans = StringUtils6.nullToEmpty(maps.get("001"));
                    yaPanFragment.update(yaPans, isHalf);
                    List<MatchIndex> owers = StringUtils6.nullToEmpty(maps.get("002"));
                    europeanIndexFragment.update(owers, isHalf);
                    List<MatchIndex> dds = StringUtils6.nullToEmpty(maps.get("003"));
                    daXiaoQiuFragment.update(dds, isHalf);
                    // jiaoQiuFragment is created in initView only for match type 1, so the fourth
                    // key is read under the same test.
                    if (params.getMatchType() == 1) {
                        List<MatchIndex> jiaoQiu = StringUtils6.nullToEmpty(maps.get("009"));
                        jiaoQiuFragment.update(jiaoQiu, isHalf);
                    }
                } else {
                    showPageError(listResource.getErrorMsg());
                }
            }
        });

        final RadioGroup radioGroup = (RadioGroup) findView(R.id.radio_group);
        // Any change sets isHalf and reloads with the page loading overlay; an id other than the
        // two buttons reloads without changing the flag.
        radioGroup.setOnCheckedChangeListener((radioGroup1, checkedId) -> {
            if (checkedId == R.id.rb_all) {
                isHalf = false;
            } else if (checkedId == R.id.rb_half) {
                isHalf = true;
            }
            loadData(true);
        });
        Analytics.INSTANCE.bind(findView(R.id.radio_group), tabLayout);
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    protected void initData() {
        loadData(false);
    }

    @Override
    protected void processClick(View v) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index_layout;
    }

    @Override
    protected void initVM() {
        super.initVM();
        indexVM = getViewModel(IndexVM.class);
        Bundle args = getArguments();
        if (args != null) {
            Serializable object = args.getSerializable("params");
            if (object != null) {
                if (object instanceof IndexParams) {
                    params = (IndexParams) object;
                }
            }
        }
        // Falls back to an empty IndexParams when the bundle lacks a usable value, so the later
        // getMatchType and getMatchId calls have an object to read.
        if (params == null) {
            params = new IndexParams();
        }
    }

    @Override
    protected void initView() {
        tabLayout = findView(R.id.x_tab);
        viewPager = findView(R.id.viewPager);
        placeholderView = findView(R.id.placeholder);
        smartRefreshLayout = findView(R.id.smart_refresh_layout);
        initRefreshView();
        enableLoadMore(false);
        enableRefresh(true);
        List<String> titles = new ArrayList<>();
        // Any match type other than 1 gets the three titles; type 1 gets four, matching the four
        // pages built below.
        if (params.getMatchType() == 2 || params.getMatchType() == 3 || params.getMatchType() != 1) {
            titles.add("让分");
            titles.add("胜负");
            titles.add("总分");
        } else {
            titles.add("让球");
            titles.add("胜平负");
            titles.add("大小");
            titles.add("角球");
        }

        //初始化Fragments
        yaPanFragment = IndexSubFragment.newInstance(createParams(1));
        europeanIndexFragment = IndexSubFragment.newInstance(createParams(2));
        daXiaoQiuFragment = IndexSubFragment.newInstance(createParams(3));
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(yaPanFragment);
        fragmentList.add(europeanIndexFragment);
        fragmentList.add(daXiaoQiuFragment);
        if (params.getMatchType() == 1) {
            jiaoQiuFragment = IndexSubFragment.newInstance(createParams(9));
            fragmentList.add(jiaoQiuFragment);
        }
        IndexPagerAdapter indexPagerAdapter = new IndexPagerAdapter(getChildFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(indexPagerAdapter);
        // An offscreen limit equal to the page count keeps every page instantiated, so each update
        // call from the result observer reaches a created fragment.
        viewPager.setOffscreenPageLimit(indexPagerAdapter.getCount());
        tabLayout.setViewPager(viewPager, titles);
        viewPager.setCurrentItem(0);
        placeholderView.setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData(true);
            }
        });
    }

    @Override
    protected void onRefreshData() {
        loadData(false);
    }

    /**
     * isLoading only decides whether the page loading overlay is shown; the live flag is true only
     * when a match item was passed and reports itself live.
     */
    protected void loadData(boolean isLoading) {
        if (isLoading) {
            showPageLoading();
        }
        indexVM.loadData(params.getMatchId(), mMatchItemBean != null && mMatchItemBean.isMatchLiving(), isHalf);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }


}
