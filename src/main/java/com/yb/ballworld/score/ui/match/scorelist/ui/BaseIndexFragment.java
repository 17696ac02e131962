/*
 * Hosts a tabbed pager of score-list pages for one sport and keeps a badge showing the count of
 * followed matches up to date. Subclasses supply the sport type, titles and pages. initView finds
 * the views, initVM creates the lifecycle handler and FollowedVM, and initData builds the pager
 * from the subclass lists; initData uses what initVM creates, so initVM has to run first. Each
 * page change is written into the shared MatchHomeDataManager and announced on LiveEventBus keys,
 * and then the selected list page is refreshed. The badge count is read from locally stored
 * followed-match IDs. That read is repeated after collect events and after each remote attention
 * load, which login and logout trigger.
 */
package com.yb.ballworld.score.ui.match.scorelist.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.BackgroundScheduler;
import com.belnevio.sports.FollowedMatchManager;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.Consumer;
import com.belnevio.sports.BaseApiRepository;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.ThrowingFunction;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserSession;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.AttentionCountEvent;
import com.yb.ballworld.score.common.event.MatchAttentionEvent;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.score.ScoreUtils;
import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseIndexFragment extends BaseFragment {
    /**
     * Pages and their tab titles are filled together in initData, so the same index names the same
     * tab in both lists.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    protected FollowedVM followedVM;
    private Handler handler;

    private PlaceholderView placeholder;
    private ViewPager viewPagerScore;
    private SlidingTabLayout slidingTabLayout;
    private ImageView ivMatchFilter;
    /**
     * Position of the selected page, updated in onPageSelected; it starts at 0 to match the page
     * initData selects.
     */
    private int itemIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.head_football_tab_1;
    }

    @Override
    protected void initView() {
        getView().setBackgroundColor(0);
        getView().setBackgroundColor(ResUtils.getColor(R.color.transparent));
        viewPagerScore = (ViewPager) findView(R.id.viewPagerScore);
        slidingTabLayout = (SlidingTabLayout) findView(R.id.slidingTabLayout);
        slidingTabLayout.setSnapOnTabClick(true);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        attentionCountTv = (TextView) findView(R.id.attentionCountTv);
        ivMatchFilter = (ImageView) findView(R.id.ivMatchFilter);
        View tvSet = findView(R.id.tvSet);
        showSettingBtn();
        tvSet.setVisibility(View.GONE);
        tvSet.setOnClickListener(v -> ScoreUtils.gotoMatchSettings(getSportType(), getActivity()));
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab selection from the strip posts true on this key; reselecting a tab
                // posts nothing.
                LiveEventBus.get("KEY_SCORE_FOOT_BASKET_TOAST").post(true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    protected abstract boolean showSettingBtn();

    @Override
    protected void initVM() {
        super.initVM();
        // The handler is tied to this fragment's lifecycle and is used by initData for the delayed
        // offscreen-limit change.
        handler = new LifecycleHandler(this);
        followedVM = getViewModel(FollowedVM.class);
        followedVM.setOwner(this);
    }

    @Override
    protected void initData() {
        //初始化数据源
        titles.clear();
        // Both lists are cleared before refilling, so a second initData call replaces the pages
        // instead of appending duplicates.
        fragments.clear();
        titles.addAll(getTitles());
        fragments.addAll(getFragments());
        CommonFragmentStateAdapter adapter = new CommonFragmentStateAdapter(getChildFragmentManager(), fragments, titles);
        viewPagerScore.setAdapter(adapter);
        slidingTabLayout.setViewPager(viewPagerScore, titles);
        // Page 0 is selected without animation, which matches the initial itemIndex of 0.
        viewPagerScore.setCurrentItem(0, false);
        loadLocalAttentionCount();
        // After 500 ms the offscreen limit is raised to the page count, so with six pages all six
        // stay alive instead of only the neighbours of the current one.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                viewPagerScore.setOffscreenPageLimit(fragments.size());
            }
        }, 500);
        //刷新全局关注数量
        if (getSportType() != 1) {
            // Sport type 1 skips this remote attention fetch; its badge relies on the local count
            // loaded above and on later events.
            followedVM.getMatchAttention(getSportType(), getSortType(), -1, RefreshType.NO_LOADING);
        }
    }

    protected int getSortType() {
        // Returns 1 when the match_sort setting is on and 2 otherwise.
        return Constants.ScoreSetConstant.Companion.getMatch_sort() ? 1 : 2;
    }

    @Override
    protected void bindEvent() {
        LiveEventBus.get("KEY_MATCH_ATTENTION_EVENT", MatchAttentionEvent.class).observe(this, new Observer<MatchAttentionEvent>() {
            @Override
            public void onChanged(MatchAttentionEvent matchAttentionEvent) {
                matchAttentionEvent(matchAttentionEvent);
            }
        });
        LiveEventBus.get("KEY_ATTENTION_COUNT_EVENT", AttentionCountEvent.class).observe(this, new Observer<AttentionCountEvent>() {
            @Override
            public void onChanged(AttentionCountEvent matchAttentionEvent) {
                attentionCountEvent(matchAttentionEvent);
            }
        });
        // The logout and login observers are fields at the end of the class; both re-request the
        // attention list.
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, logoutEventBusObserver);
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, loginEventBusObserver);
        LiveEventBus.get("KEY_MatchCollectEvent", MatchCollectEvent.class).observe(this, new Observer<MatchCollectEvent>() {
            @Override
            public void onChanged(MatchCollectEvent matchCollectEvent) {
                // A collect change only re-reads the local followed-match IDs; no remote request
                // is made here.
                loadLocalAttentionCount();
            }
        });
        LiveEventBus.get("inthe_score", Boolean.class).observe(this, isInTheScore -> {
            // A null payload is treated as false before it is stored.
            if (isInTheScore == null) isInTheScore = false;
            MatchHomeDataManager.getInstance().setClickScore(isInTheScore);
        });

        viewPagerScore.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                super.onPageSelected(i);
                // For sport type 1, pages 0, 1, 2 and 5 post true on this key; every other page,
                // and every page of other sports, posts false.
                if (getSportType() == 1 && (i == 0 || i == 1 || i == 2 || i == 5)) {
                    LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).post(true);
                } else {
                    LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).post(false);
                }
                // The selected index is persisted on every change under one key, whatever the
                // sport.
                PreferenceUtils.putInt("KEY_MAIN_SCORE_FOOTBALL_TBA_SELECTED", i);
                Fragment fragment = fragments.get(i);
                itemIndex = i;
                // Posts true only when the first page is selected.
                LiveEventBus.get("SCORE_HOT_TENNIS_FLAG", Boolean.class).post(i == 0);
                // Only list pages push their date, index and status into MatchHomeDataManager and
                // get refreshed; other page types go straight to the badge handling below.
                if (fragment != null && fragment instanceof BaseScoreListFragment) {
                    BaseScoreListFragment baseScoreListFragment = (BaseScoreListFragment) fragment;
                    String currentDate = baseScoreListFragment.getCurrentDate();
                    MatchHomeDataManager.getInstance().getCurrMatchBean().currIndex = baseScoreListFragment.index;
                    MatchHomeDataManager.getInstance().setSportType(getSportType());
                    // For sport types 1 and 2, pages map to statuses as follows: page 0 gives 0, 1
                    // gives 5, 2 gives 2, 3 gives 1 and 4 gives 3. Higher pages such as 5 leave
                    // the previous status in place. For example, page 3 of sport 2 sets status 1.
                    if (getSportType() == 1 || getSportType() == 2) {
                        if (i == 0) {
                            MatchHomeDataManager.getInstance().setSportStatus(0);
                        } else if (i == 1) {
                            MatchHomeDataManager.getInstance().setSportStatus(5);
                        } else if (i == 2) {
                            MatchHomeDataManager.getInstance().setSportStatus(2);
                        } else if (i == 3) {
                            MatchHomeDataManager.getInstance().setSportStatus(1);
                        } else if (i == 4) {
                            MatchHomeDataManager.getInstance().setSportStatus(3);
                        }
                    } else if (i == 0 || i == 1) {
                        MatchHomeDataManager.getInstance().setSportStatus(0);
                    } else if (i == 2) {
                        MatchHomeDataManager.getInstance().setSportStatus(1);
                    } else if (i == 3) {
                        MatchHomeDataManager.getInstance().setSportStatus(3);
                    }

                    MatchHomeDataManager.getInstance().setMatchDate(currentDate);
                    ((BaseScoreListFragment) fragment).refreshData(RefreshType.TAB_LOADING);
                    notifyByTabChangeToIvMatchFilter();
                }
                // On the attention page the badge is hidden and false is posted. Elsewhere true is
                // posted, and the badge reappears only if it holds non-blank text other than "0",
                // so a "99+" badge shows.
                if (i == attIndex()) {
                    setAttentionCountTvVisible(false);
                    LiveEventBus.get("KEY_MatchFilterEvent1").post(false);
                } else {
                    LiveEventBus.get("KEY_MatchFilterEvent1").post(true);
                    String s = attentionCountTv.getText().toString();
                    if (!TextUtils.isEmpty(s) && s.trim().length() > 0 && !"0".equals(s)) {
                        setAttentionCountTvVisible(true);
                    } else {
                        setAttentionCountTvVisible(false);
                    }
                }
            }
        });
    }

    /**
     * 关注比赛的位置
     */
    protected int attIndex() {
        // Default attention page index; the badge, filter and refetch checks all compare against
        // whatever this returns.
        return 5;
    }

    protected int hotIndex() {
        // Default hot page index; isNeedIvMatchFilter treats this page like the attention page.
        return 1;
    }

    @Override
    protected void processClick(View view) {

    }

    protected abstract int getSportType();

    protected abstract List<String> getTitles();

    protected abstract List<ScoreLeagueTabBean> getTitlesLeague();

    protected abstract List<BaseScoreListFragment> getFragments();

    /**
     * Reads the followed-match IDs for this sport on the io scheduler and turns their count into
     * the badge on the main thread; a null list counts as 0.
     */
    @SuppressLint("CheckResult")
    protected void loadLocalAttentionCount() {
        ApiObservable.just("").subscribeOn(BackgroundScheduler.io())
                .map(new ThrowingFunction<String, List<String>>() {
                    @Override
                    public List<String> apply(String s) {
                        String userId = "";
                        String deviceId = "";
                        UserInfo userInfo = UserSession.getUserInfo();
                        // A logged-in user is looked up by user ID and a guest by device ID; the
                        // unused one stays an empty string.
                        if (userInfo != null) {
                            userId = BaseApiRepository.loadUserId();
                        } else {
                            deviceId = BaseApiRepository.getDeviceId();
                        }
                        return FollowedMatchManager.getFollowedMatchIds(userId, deviceId, getSportType());
                    }
                }).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> result) throws Exception {
                        updateAttentionCount(result == null ? 0 : result.size());
                    }
                });
    }

    public void matchAttentionEvent(MatchAttentionEvent matchAttentionEvent) {
        // An attention event for this sport jumps back to page 0 without animation; events for
        // other sports are ignored.
        if (matchAttentionEvent.matchType == getSportType()) {
            viewPagerScore.setCurrentItem(0, false);
        }
    }

    private TextView attentionCountTv;

    public void attentionCountEvent(AttentionCountEvent event) {
        // Only counts for this sport with leagueId -1 update the badge; any other league ID is
        // ignored.
        if (event.type == getSportType() && attentionCountTv != null && event.leagueId == -1) {
            updateAttentionCount(event.count);
        }
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    public boolean isNeedIvMatchFilter() {
        // True on the attention page, on the hot page, or whenever the subclass's isLeagueTab
        // returns true.
        return itemIndex == attIndex() || itemIndex == hotIndex() || isLeagueTab();
    }

    public Fragment getCurFragment() {
        // Returns null when itemIndex is past the end, for example before initData has filled the
        // list.
        if (fragments.size() <= itemIndex) {
            return null;
        }
        return fragments.get(itemIndex);
    }

    public int getCurItemIndex() {
        return itemIndex;
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.INSTANCE.track(slidingTabLayout);
    }

    public boolean isLeagueTab() {
        return false;
    }

    public View getTabView() {
        return slidingTabLayout;
    }

    public String getTabText() {
        // Same bounds check as getCurFragment, applied to the titles list.
        if (titles.size() <= itemIndex) {
            return null;
        }
        return titles.get(itemIndex);
    }

    public void notifyByTabChangeToIvMatchFilter() {
        // The key carries a hide flag, so false is posted when the filter button is needed and
        // true when it is not.
        if (isNeedIvMatchFilter()) {
            LiveEventBus.get("key_hide_filter_button").post(false);
        } else {
            LiveEventBus.get("key_hide_filter_button").post(true);
        }
    }

    @Override
    @CallSuper
    protected void observeEvent() {
        super.observeEvent();
        // A successful remote attention load is not counted directly; it triggers a recount from
        // the local followed-match IDs, while failures go only to the base handler.
        followedVM.attentionDataList.observe(this, new LiveDataObserver<List<MatchScheduleListItemBean>>() {
            @Override
            public void onSuccess(List<MatchScheduleListItemBean> data) {
                loadLocalAttentionCount();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                super.onFailed(errorCode, message);
            }
        });
    }

    private void setAttentionCountTvVisible(boolean isVisible) {
        if (attentionCountTv == null) {
            return;
        }
        // The badge is shown only when isSwitchV0 is on, this is not a league tab and the caller
        // asks for it; any other case hides it.
        if (SettingsSwitches.isSwitchV0() && !isLeagueTab() && isVisible) {
            attentionCountTv.setVisibility(View.VISIBLE);
        } else {
            attentionCountTv.setVisibility(View.GONE);
        }
    }

    protected void updateAttentionCount(int count) {
        // Visible only for a positive count while the attention page is not selected.
        if (count > 0 && itemIndex != attIndex()) {
            setAttentionCountTvVisible(true);
        } else {
            setAttentionCountTvVisible(false);
        }
        // Counts above 99 display as "99+"; for example 150 shows "99+" and 42 shows "42".
        attentionCountTv.setText(count > 99 ? "99+" : String.valueOf(count));
        if (count <= 0) {
            setAttentionCountTvVisible(false);
        }
    }

    private Observer<Reserved> logoutEventBusObserver = event -> {
        // Logout hides the badge first, then re-requests attention data unless the attention page
        // is selected.
        setAttentionCountTvVisible(false);
        if (itemIndex != attIndex()) {
            followedVM.getMatchAttention(getSportType(), getSortType(), -1, RefreshType.NO_LOADING);
        }
    };

    private Observer<UserInfo> loginEventBusObserver = info -> {
        // Login re-requests attention data unless the attention page is selected; the result
        // reaches the badge through observeEvent.
        if (itemIndex != attIndex()) {
            followedVM.getMatchAttention(getSportType(), getSortType(), -1, RefreshType.NO_LOADING);
        }
    };
}
