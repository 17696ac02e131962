/*
 * Shows a season's standings screen: it asks MatchLibIntegralVM for the season's group tabs,
 * builds a row of equal-width tab labels and swaps one child fragment per tab into
 * fl_integral_container. Groups without promotionFlag get a MatchLibIntegralFragmentNewSub, and
 * groups with it get a MatchLibIntegralFragmentNewTaoTai while the float tab is hidden. The season
 * id comes from the hosting MatchLibDetailActivity and is replaced by season-select events, which
 * reload the tabs. A float tab choice is mapped to a numeric type and sent to the shown sub
 * fragment. Touches on the scroll view hide the float tab while moving and bring it back on
 * release.
 */
package com.yb.ballworld.score.ui.match.score.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.DensityUtils2;
import com.belnevio.sports.Resource2;
import com.belnevio.sports.ViewAnimUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.HidePageLoading;
import com.yb.ballworld.baselib.api.data.IntegralTabBean;
import com.yb.ballworld.baselib.api.data.MatchLibSeason;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshIntervalFragment;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailActivity;
import com.yb.ballworld.score.ui.match.score.presenter.MatchLibIntegralVM;
import com.yb.ballworld.score.ui.match.widget.MatchFloatTab;

import java.util.List;

public class MatchLibIntegralFragmentNew extends BaseRefreshIntervalFragment {
    private MatchLibIntegralVM mPresenter;
    protected LifecycleHandler lifecycleHandler;
    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefresh;
    private MatchFloatTab matchFloatTab;
    /**
     * Type code sent to a sub fragment when a tab label is clicked. It starts at 1, and float tab
     * choices change it to 1–5 for football codes or 10–12 for basketball codes.
     */
    private int floatTabType = 1;
    private LinearLayout tabLayoutContainer;
    private FrameLayout fl_integral_container;
    /**
     * Child fragment now shown in the container. It is hidden when another tab is shown, and the
     * float tab listener casts it to MatchLibIntegralFragmentNewSub.
     */
    private Fragment currentFragment;
    private String seasonId;
    private int sportType = 1;
    private NestedScrollView nestedScrollView;


    /**
     * 创建添加对应Fragment
     *
     * @param groupId
     */
    private void changeFragment(String groupId, String tabName, int type, boolean promotionFlag) {

        // The touch listener re-shows the float tab on release only while a non-promotion group is
        // shown.
        isNeedShowFloatView = !promotionFlag;

        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Children are tagged by tab name, so two groups with the same name share one fragment. A
        // found fragment gets new parameters and reloads in place instead of being added again.
        Fragment fragment = fragmentManager.findFragmentByTag(tabName);
        if (!promotionFlag) {
            if (fragment != null) {
                //如果fragment已经添加过 更新fragment内容
                ((MatchLibIntegralFragmentNewSub) fragment).setParms(groupId, this.seasonId, type, sportType);
                ((MatchLibIntegralFragmentNewSub) fragment).initData();
            } else {
                //fragment没添加过
                fragment = MatchLibIntegralFragmentNewSub.newInstance(groupId, this.seasonId, type, tabName, sportType);
                fragmentTransaction.add(R.id.fl_integral_container, fragment, tabName);
            }
        } else {
            // Nothing in this method makes the float tab visible again for normal groups. The
            // touch-up handler does that once isNeedShowFloatView is true.
            matchFloatTab.setVisibility(View.GONE);
            if (fragment != null) {
                //如果fragment已经添加过 更新fragment内容
                ((MatchLibIntegralFragmentNewTaoTai) fragment).setParms(groupId, this.seasonId, type, sportType);
                ((MatchLibIntegralFragmentNewTaoTai) fragment).initData();
            } else {
                //fragment没添加过
                fragment = MatchLibIntegralFragmentNewTaoTai.newInstance(groupId, this.seasonId, type, tabName, sportType);
                fragmentTransaction.add(R.id.fl_integral_container, fragment, tabName);
            }
        }

        if (currentFragment != null) {
            //如果在fragment_container需要展示新Fragment ，就要把现有展示的fragment隐藏掉
            fragmentTransaction.hide(currentFragment);
        }
        //完成当前更换fragment事务
        fragmentTransaction.show(fragment);
        currentFragment = fragment;
        // commitAllowingStateLoss lets this run from LiveData callbacks even after state is saved.
        // The transaction may then be lost if the state is restored.
        fragmentTransaction.commitAllowingStateLoss();

    }


    /**
     * The sport type is passed through the arguments Bundle and read back in getIntentData.
     */
    public static MatchLibIntegralFragmentNew newInstance(int sportType) {
        Bundle args = new Bundle();
        args.putInt("MATCH_LIB_SPORT_TYPE", sportType);
        MatchLibIntegralFragmentNew fragment = new MatchLibIntegralFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }


    // 悬浮按钮是否需要展示
    private boolean isNeedShowFloatView = false;


    /**
     * The null check covers calls made before initView has found the view. ViewAnimUtils shows it
     * after a delay of 50.
     */
    private void showMatchFloatTabs() {
        if (matchFloatTab != null) {
            ViewAnimUtils.showDelayed(matchFloatTab, 50);
        }

    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    /**
     * If the host is not a MatchLibDetailActivity, seasonId stays null until a season-select event
     * sets it.
     */
    @Override
    protected void getIntentData() {
        super.getIntentData();
        if (getArguments() != null) {
            sportType = getArguments().getInt("MATCH_LIB_SPORT_TYPE");
        }
        if (getActivity() instanceof MatchLibDetailActivity) {
            seasonId = ((MatchLibDetailActivity) getActivity()).getSeasonId();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_fragment_match_lib_integral_new;
    }


    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefresh;
    }

    /**
     * The result arrives through the integralTabData observer in bindEvent, which hides the
     * loading state.
     */
    @Override
    protected void initData() {
        showPageLoading();
        mPresenter.getIntegralTabs(this.seasonId);
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(MatchLibIntegralVM.class);
        lifecycleHandler = new LifecycleHandler(this);
    }

    /**
     * A non-empty list clears and rebuilds the labels. The first label is selected and its group
     * is loaded with type 1. With one group the label row is hidden, but that group's fragment is
     * still loaded. Example: three groups give three labels of weight 1; the first is white and
     * the other two are grey. Clicking the third loads its group with the current floatTabType. A
     * null or empty list hides the tabs and shows "暂无数据".
     */
    private void updateTabUI(List<IntegralTabBean> IntegralTabData) {
        if (IntegralTabData != null && IntegralTabData.size() > 0) {
            tabLayoutContainer.removeAllViews();
            tabLayoutContainer.setVisibility(View.VISIBLE);
            int size = IntegralTabData.size();
            for (int i = 0; i < size; i++) {

                View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_integral_tab_view, null);
                TextView item_view = view.findViewById(R.id.tv_tab_view);
                item_view.setText(IntegralTabData.get(i).getGroupName());
                if (size == 1 && i == 0) {
                    tabLayoutContainer.setVisibility(View.GONE);
                    changeFragment(IntegralTabData.get(i).getGroupId(), IntegralTabData.get(i).getGroupName(), 1, IntegralTabData.get(i).promotionFlag);
                } else {
                    if (i != 0) {
                        item_view.setSelected(false);
                        item_view.setTextColor(getResources().getColor(R.color.color_8D8E90));
                    } else {
                        item_view.setSelected(true);
                        item_view.setTextColor(getResources().getColor(R.color.white));
                        changeFragment(IntegralTabData.get(i).getGroupId(), IntegralTabData.get(i).getGroupName(), 1, IntegralTabData.get(i).promotionFlag);
                    }
                }


                // The params are read only after addView. The label was inflated with a null
                // parent, so it has no params until the LinearLayout gives it its own, and casting
                // earlier would fail.
                tabLayoutContainer.addView(item_view);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) item_view.getLayoutParams();
                layoutParams.width = 0;
                layoutParams.weight = 1;
                layoutParams.height = DensityUtils2.dp2px(32.0F);
                item_view.setLayoutParams(layoutParams);

                // Copies the loop index into a final local so the click listener can use it.
                int finalI = i;
                item_view.setOnClickListener(new DebouncedClickListener2() {
                    @Override
                    public void onMultiClick(View v) {
                        Analytics.INSTANCE.trackClick();
                        // Clicks use the current floatTabType, while the first load in this method
                        // always uses 1.
                        changeFragment(IntegralTabData.get(finalI).getGroupId(), IntegralTabData.get(finalI).getGroupName(), floatTabType, IntegralTabData.get(finalI).promotionFlag);
                        updateTabUIWhenChange(finalI);
                    }
                });

            }
        } else {
            tabLayoutContainer.setVisibility(View.GONE);
            matchFloatTab.setVisibility(View.GONE);
            showPageEmpty("暂无数据");
        }

    }


    /**
     * Every child is cast to TextView, so the container must hold only the labels added by
     * updateTabUI.
     */
    private void updateTabUIWhenChange(int changeIndex) {
        if (tabLayoutContainer != null && tabLayoutContainer.getChildCount() > 0) {
            int size = tabLayoutContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                TextView view = (TextView) tabLayoutContainer.getChildAt(i);
                if (i == changeIndex) {
                    view.setSelected(true);
                    view.setTextColor(getResources().getColor(R.color.white));
                } else {
                    view.setSelected(false);
                    view.setTextColor(getResources().getColor(R.color.color_8D8E90));
                }
            }
        }
    }


    @Override
    protected void initView() {
        smartRefresh = findViewById(R.id.srl_integral_refresh_layout);
        smartRefresh.setRefreshHeader(getRefreshHeader());
        nestedScrollView = findViewById(R.id.nestedScrollView);
        tabLayoutContainer = findViewById(R.id.ll_tab_container);
        fl_integral_container = findViewById(R.id.fl_integral_container);
        placeholder = findViewById(R.id.placeholder);
        matchFloatTab = findViewById(R.id.matchFloatTabIntegral);
        matchFloatTab.setSportType(sportType);

        // Returning false leaves the event to the NestedScrollView, so scrolling still works while
        // the float tab is toggled.
        nestedScrollView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (isNeedShowFloatView) {
                        showMatchFloatTabs();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    matchFloatTab.setVisibility(View.GONE);
                    break;
                case MotionEvent.ACTION_SCROLL:
                    matchFloatTab.setVisibility(View.GONE);
                    break;
            }
            return false;
        });


        // The screen has pull-to-refresh only, with no load-more.
        enableLoadMore(false);
    }

    @Override
    protected void bindEvent() {
        // A resource with data rebuilds the tabs. A null resource or null data shows the empty
        // state, with the error message when there is a resource, and hides both the tabs and the
        // float tab.
        mPresenter.integralTabData.observe(this, new Observer<Resource2<List<IntegralTabBean>>>() {
            @Override
            public void onChanged(Resource2<List<IntegralTabBean>> listResource) {
                hidePageLoading();
                if (listResource != null && listResource.getData() != null) {
                    List<IntegralTabBean> list = listResource.getData();
                    updateTabUI(list);
                } else if (listResource == null || listResource.getData() == null) {
                    if (listResource != null) {
                        showPageEmpty(listResource.getErrorMsg());
                    } else {
                        showPageEmpty();
                    }
                    tabLayoutContainer.setVisibility(View.GONE);
                    matchFloatTab.setVisibility(View.GONE);
                }
            }
        });
        // Unmatched codes skip the assignment, so the previous floatTabType is sent again. The
        // cast assumes the shown child is a Sub fragment; the float tab is hidden for promotion
        // groups.
        matchFloatTab.setOnMatchTabSelectedListener(new MatchFloatTab.OnMatchTabSelectedListener() {
            @Override
            public void tabSelected(String groupId, int type) {
                if (type == MatchEnum.MATCH_FOOTBALL_ALL.code) {
                    floatTabType = 1;
                } else if (type == MatchEnum.MATCH_FOOTBALL_HOST.code) {
                    floatTabType = 2;
                } else if (type == MatchEnum.MATCH_FOOTBALL_AWAY.code) {
                    floatTabType = 3;
                } else if (type == MatchEnum.MATCH_FOOTBALL_HALF_UP.code) {
                    floatTabType = 4;
                } else if (type == MatchEnum.MATCH_FOOTBALL_HALF_DOWN.code) {
                    floatTabType = 5;
                } else if (type == MatchEnum.MATCH_BASKETBALL_ALL.code) {
                    floatTabType = 10;
                } else if (type == MatchEnum.MATCH_BASKETBALL_HOST.code) {
                    floatTabType = 11;
                } else if (type == MatchEnum.MATCH_BASKETBALL_AWAY.code) {
                    floatTabType = 12;
                } else {
                    //重刷积分榜数据
                    ((MatchLibIntegralFragmentNewSub) currentFragment).updateDataByFloatBtn(floatTabType);
                    return;
                }
                //重刷积分榜数据
                ((MatchLibIntegralFragmentNewSub) currentFragment).updateDataByFloatBtn(floatTabType);
            }
        });
        // Sub fragments post this event when their table data arrives, so the page loading shown
        // by initData is cleared.
        LiveEventBus.get("KEY_HIDE_LAST_PAGE_LOADING", HidePageLoading.class).observe(this, new Observer<HidePageLoading>() {
            @Override
            public void onChanged(HidePageLoading hidePageLoading) {
                hidePageLoading();
            }
        });
        // Events with a null or empty season id are ignored. Otherwise the new id replaces
        // seasonId and the tabs are reloaded.
        LiveEventBus.get("KEY_MATCH_LIB_SEASON_SELECT", MatchLibSeason.class).observe(this, new Observer<MatchLibSeason>() {
            @Override
            public void onChanged(MatchLibSeason matchLibSeason) {
                if (matchLibSeason != null && !TextUtils.isEmpty(matchLibSeason.getSeasonId())) {
                    seasonId = matchLibSeason.getSeasonId();
                    initData();
                }
            }
        });
    }

    @Override
    protected void processClick(View view) {

    }

    /**
     * Refresh reloads only the tab list; updateTabUI then reloads the first tab's fragment.
     */
    @Override
    protected void onRefreshData() {
        mPresenter.getIntegralTabs(this.seasonId);

    }
}
