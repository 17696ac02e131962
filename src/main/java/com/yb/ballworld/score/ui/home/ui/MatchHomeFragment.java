/*
 * Runs the match-score home screen: a tab pager of per-sport match lists, plus a football
 * data-tracking panel that sits over the pager. initView binds the views and builds the panel,
 * initData picks the first chat room, builds the tabs and wires the view-model observers, and
 * bindEvent registers the event-bus listeners and click handlers. A page change goes through the
 * ViewPager listener into setTab, which updates the static postionType, the room ids and the
 * shared managers, then calls joinChatRoom. The panel shows either all tracking data or only data
 * for followed matches (selectAll 1 or 2), and covertBannerAdapter renders it into a list and an
 * auto-flipping banner.
 */
package com.yb.ballworld.score.ui.home.ui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ChatSessionManager;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ListUtils;
import com.belnevio.sports.MatchNoticeSettings;
import com.belnevio.sports.OtherSportSwitch;
import com.belnevio.sports.ParserLogger;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.SettingsSwitches;
import com.belnevio.sports.SportsPlaceholder;
import com.belnevio.sports.StatusBarUtil;
import com.belnevio.sports.SwitchChecker2;
import com.belnevio.sports.TextFormat;
import com.belnevio.sports.UserSession;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.api.WorldCupDataManager;
import com.yb.ballworld.baselib.api.data.TeamDataTracking;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.thirdparty.umeng.UmengUtil;
import com.yb.ballworld.match.ui.MatchHomeESportsFragment;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchAttentionEvent;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.common.utils.SimpleAnimationListener;
import com.yb.ballworld.score.component.manager.MatchPushManager;
import com.yb.ballworld.score.ui.detail.adapter.FlipperTextAdapter;
import com.yb.ballworld.score.ui.detail.vm.FootballMatchOutsVM;
import com.yb.ballworld.score.ui.match.filter.MatchFilterActivity;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.ui.match.score.ScoreUtils;
import com.yb.ballworld.score.ui.match.score.adapter.DatatrackingListAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchCollectionListActivity;
import com.yb.ballworld.score.ui.match.scorelist.ui.MatchOtherFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.anima.AnimationViewUtils;
import com.yb.ballworld.score.ui.match.scorelist.ui.baseball.BaseballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.BasketballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.MatchTopBasketLeagueFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.DataTrackingProvider;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.FootballIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.MatchTopFootballLeagueFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.tennis.TennisIndexFragment;
import com.yb.ballworld.score.ui.match.scorelist.ui.worldcup.WorldCupFragmentFactory;
import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.score.ui.match.scorelist.vm.RefreshType;
import com.yb.ballworld.score.ui.match.widget.ScoreModelSelectionView;
import com.yb.ballworld.score.utils.Constants;
import com.yb.ballworld.score.utils.EsportsTabUtil;
import com.yb.ballworld.score.utils.OtherTabUtil;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/SCORE/MatchHomeFragment")
public class MatchHomeFragment extends BaseFragment {

    private SlidingTabLayout scoreTabLayout;
    /**
     * Which data-tracking source the panel shows: 1 renders bindTeamDataTracking, 2 renders
     * bindTeamDataTrackingCollection (followed matches). bindAdapterData only stores 2 while a
     * user is logged in.
     */
    private int selectAll = 1;
    private ScoreModelSelectionView scoreModelSelectionView;
    private ImageView tv_collection_data2;
    private ImageView tv_collection_data1;
    private TextView tv_all_data1;
    private TextView tv_all_data2;
    private View tv_empty;
    private ViewPager viewPager;
    private ImageView ivMatchFilter;
    private ImageView ivSortFilter;
    private TextView tvMatchSchedule;
    private ImageView homeSearchIv;

    private FrameLayout rl_esport_guide;
    private int mPosition = 0;
    //每个足球和篮球的，聊天室
    private String mLastRoomId = "0";
    private String mRoomId = "0";
    private FrameLayout ll_banner_container;
    private FrameLayout fl_banner_bg;

    private RecyclerView recyclerView;

    /**
     * Auto-flipping banner that shows one tracking item at a time. covertBannerAdapter turns off
     * swiping on it, so it only advances on its own.
     */
    private Banner tv_content;
    private int currentPage = 0;
    private List<Fragment> fragments = new ArrayList<>();
    private FlipperTextAdapter flipperTextAdapter;
    private List<String> titleList = new ArrayList<>();
    private List<String> sportList = new ArrayList<>();

    private boolean isShowTabShadow;
    private boolean hideFootballFilter = false;//控制隐藏的过滤
    private boolean hideBasketballFilter = false;//控制隐藏的过滤
    private FootballMatchOutsVM footballMatchOutsVM;
    private FollowedVM followedVM;
    /**
     * Tracks whether the main tab bar should draw its shadow. It holds the opposite of the last
     * value given to setFootballDataTracking and is re-posted when the fragment becomes visible
     * again.
     */
    private int count = 0;
    private Handler handler = null;
    private boolean isHorizontalSport = true;//电子竞技全景
    /**
     * Static, so every instance of this fragment shares it. It holds the sport code of the
     * selected tab as setTab assigns it: 1, 2, 3 or 5 for the ball sports, -2 for 电竞 and -1 for
     * 热门. initView resets it to 1.
     */
    private static int postionType = 1;  //tab 类型(储存当前的postionType，如果切换刷新时。在列表的接口上应该用posttiontype ,而不是sportType)
    /**
     * Tab indexes for each sport. These are defaults; initViewPagerInfo overwrites the football,
     * basketball, esports and other indexes with the real position of each enabled tab. For
     * example, one World Cup tab followed by 足球 and 篮球 gives football_pos 1 and basketball_pos 2.
     */
    int football_pos = 0;
    int basketball_pos = 1;
    int tennisball_pos = 3;
    int baseball_pos = 4;
    int esport_pos = 2;

    int other_pos = 5;

    /**
     * Remembers which sport the 其他 tab last switched to through KEY_MATCH_BASE_TENNIS, so that
     * setTab can restore it. 5 selects the tennis code and 3 the baseball code.
     */
    private int baseAndTennisType = 5;//单独处理，5表示网球，3表示棒球

    private View flDatatracking;
    private View container_bg;
    private int sportType;
    //界面分类 1 足球  2 篮球 3 棒球 5 网球 6 电竞
    private int sportType1 = 1;

    private RelativeLayout rlSkinLayout;

    /**
     * Compares only the pager position with football_pos, so a World Cup football tab at another
     * index does not count.
     */
    private boolean isFootBallTab() {
        return mPosition == football_pos;
    }

    /**
     * Full open height of the tracking panel. It starts at 340dp, but each touch-down on the drag
     * handle replaces it with the panel's current height. The open animation and the close reset
     * both use this value.
     */
    int llListHeight = DensityUtils.dp2px(340f);

    /**
     * Fades the backdrop from 1 to 0.2 while the panel shrinks to zero height, each over 200ms.
     * The cleanup waits for the animation to end so the list is not swapped out while it is still
     * visible.
     */
    private void closeDatatrackingDialog() {

        // 设置蒙层背景
        AnimationViewUtils.modViewAlpha(container_bg, 1, 0.2f, 200, null);

        // 关闭弹窗
        AnimationViewUtils.modViewHeight(flDatatracking, flDatatracking.getHeight(), 0, 200, new SimpleAnimationListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Swaps the expanded list back for the collapsed banner row and hides the
                // backdrop. It also restores the panel's full alpha and height, so the panel is
                // not left at the zero height it reached.
                findView(R.id.ll_list).setVisibility(View.GONE);
                findView(R.id.ll_banner).setVisibility(View.VISIBLE);
                container_bg.setVisibility(View.GONE);
                container_bg.setAlpha(1);

                ViewGroup.LayoutParams layoutParams = flDatatracking.getLayoutParams();
                layoutParams.height = llListHeight;
                flDatatracking.setLayoutParams(layoutParams);
            }
        });

    }

    /**
     * Reverse of closeDatatrackingDialog. The list and the backdrop are made visible before the
     * 200ms grow animation starts, because a view that is GONE would not show the animation.
     */
    private void openDatatrackingDialog() {
        // 设置蒙层背景
        AnimationViewUtils.modViewAlpha(container_bg, 0.2f, 1, 200, null);

        // 使用布局中的全屏背景
        findView(R.id.ll_list).setVisibility(View.VISIBLE);
        findView(R.id.ll_banner).setVisibility(View.GONE);
        container_bg.setVisibility(View.VISIBLE);

        // 打开弹窗
        AnimationViewUtils.modViewHeight(flDatatracking, 0, llListHeight, 200, new SimpleAnimationListener() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                container_bg.setAlpha(1);
            }
        });

    }

    /**
     * Inflates the tracking panel into ll_banner_container, anchored to the bottom. It wires the
     * backdrop, the All and Followed selectors, the settings button, the open and close triggers
     * and the drag-to-dismiss handle. It ends by selecting the All source. If the view model is
     * not set yet, bindAdapterData only updates the selector state and returns.
     */
    private void initFootBallDataTracking() {
        ll_banner_container = findView(R.id.ll_banner_container);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.football_datatracking_container, null);
        tv_content = contentView.findViewById(R.id.tv_content);
        recyclerView = contentView.findViewById(R.id.recycler_view);
        fl_banner_bg = contentView.findViewById(R.id.fl_banner_bg);
        tv_empty = contentView.findViewById(R.id.tv_empty);

        // 弹窗外背景
        container_bg = findViewById(R.id.container_bg);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        findViewById(R.id.container_bg).setOnClickListener(v -> closeDatatrackingDialog());
        ll_banner_container.addView(contentView, layoutParams);
        tv_content.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // Re-tints the banner card for each page shown. A type description containing 胜, 赢
                // or 大 gets one background, and anything else gets the other. covertBannerAdapter
                // applies the same rule to the first item.
                TeamDataTracking.TeamDataTrackingV3 currModel = (TeamDataTracking.TeamDataTrackingV3) tv_content.getAdapter().getData(position);
                if (currModel.getTypeDes().contains("胜") || currModel.getTypeDes().contains("赢") || currModel.getTypeDes().contains("大")) {
                    fl_banner_bg.setBackground(getResources().getDrawable(R.drawable.bg_fcf5f5_radius_10));
                } else {
                    fl_banner_bg.setBackground(getResources().getDrawable(R.drawable.bg_eff9eb_radius_10));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        contentView.findViewById(R.id.iv_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScoreUtils.gotoMatchSettings(10, getContext());
            }
        });
        // Each source has two selector views (…1 and …2). A click on either one selects the same
        // source, and bindAdapterData marks both as selected.
        tv_all_data1 = contentView.findViewById(R.id.tv_all_data1);
        tv_all_data1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.reportClick();
                bindAdapterData(1);
            }
        });
        tv_all_data2 = contentView.findViewById(R.id.tv_all_data2);
        tv_all_data2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.reportClick();
                bindAdapterData(1);
            }
        });
        tv_collection_data1 = contentView.findViewById(R.id.tv_collection_data1);
        tv_collection_data1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.reportClick();
                bindAdapterData(2);
            }
        });
        tv_collection_data2 = contentView.findViewById(R.id.tv_collection_data2);
        tv_collection_data2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Analytics.INSTANCE.reportClick();
                bindAdapterData(2);
            }
        });

        findView(R.id.tv_banner_layer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatatrackingDialog();
            }
        });

        findView(R.id.iv_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatatrackingDialog();
            }
        });

        contentView.findViewById(R.id.ll_banner).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeDatatrackingDialog();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        flDatatracking = findView(R.id.flDatatracking);

        // Touch handler for dragging the panel down to dismiss it. Down records the start point
        // and the current height. Move shrinks the panel by the downward distance, never below 0,
        // and ignores upward moves. Up or cancel closes the panel if the drag went more than 100dp
        // down and was more vertical than horizontal; otherwise it animates back to the recorded
        // height.
        contentView.findViewById(R.id.touch_switch).setOnTouchListener(new View.OnTouchListener() {

            private float startX;
            private float startY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getRawX();
                        startY = event.getRawY();
                        llListHeight = flDatatracking.getHeight();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getRawY() - startY;
                        if (moveY > 0) {
                            ViewGroup.LayoutParams layoutParams = flDatatracking.getLayoutParams();
                            // Example: with a recorded height of 900px and a 300px drag down, the
                            // height becomes 600px. A 1000px drag is clamped to 0.
                            layoutParams.height = llListHeight - moveY > 0 ? (int) (llListHeight - moveY) : 0;
                            flDatatracking.setLayoutParams(layoutParams);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        float dx = event.getRawX() - startX;
                        float dy = event.getRawY() - startY;

                        int handleHeight = DensityUtils.dp2px(100f);
                        // Example: at a density where 100dp equals 300px, a drag of dy=350 and
                        // dx=40 closes the panel. A drag of dy=200, or dy=350 with dx=400, springs
                        // back instead.
                        if (dy > handleHeight && Math.abs(dy) > Math.abs(dx)) {
                            closeDatatrackingDialog();
                        } else {
                            AnimationViewUtils.modViewHeight(flDatatracking, flDatatracking.getHeight(), llListHeight, 200, null);
                        }
                        startX = 0;
                        startY = 0;
                        break;
                }
                // Returning true consumes the gesture, so the handle receives every move and up
                // event after the down.
                return true;
            }
        });
        bindAdapterData(1);


    }

    /**
     * Renders a tracking payload into both the list and the banner. First it decides whether the
     * panel should count as shown: only on the football tab, with the FOOTBALL_DATA_TRACKING
     * preference on (it defaults to true), and with All data loaded. Then it filters the payload
     * through DataTrackingProvider according to the switch settings. An empty or null result shows
     * the empty view and hides the banner.
     */
    private void covertBannerAdapter(TeamDataTracking value) {
        //效验数据
        if (isFootBallTab() && PreferenceUtils.getBoolean("FOOTBALL_DATA_TRACKING", true) && footballMatchOutsVM.bindTeamDataTracking.getValue() != null) {
            setFootballDataTracking(true);
        } else {
            setFootballDataTracking(false);
        }

        //  根据开关配置的不同进行不同的过滤
        ArrayList<TeamDataTracking.TeamDataTrackingV3> formattedData = DataTrackingProvider.INSTANCE.getAfterFilterData(value);

        recyclerView.setAdapter(new DatatrackingListAdapter(formattedData));
        if (formattedData == null || formattedData.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(new DatatrackingListAdapter(formattedData));

        if (formattedData != null && formattedData.size() != 0) {
            tv_content.setVisibility(View.VISIBLE);
        } else {
            tv_content.setVisibility(View.GONE);
        }
        // Turns off swiping and starts the flipper. The banner then advances by itself, and each
        // page change triggers the background rule in onPageSelected.
        tv_content.setUserInputEnabled(false);
        tv_content.setAdapter(new FlipperTextAdapter(formattedData, getContext()));
        tv_content.start();

        // With no items there is no first element to read for the starting background, so the
        // method stops here.
        if (tv_content.getAdapter().getItemCount() == 0) {
            return;
        }
        // Applies the starting background here because onPageSelected may not fire for the first
        // page that is shown. It uses the same rule as the per-page listener.
        if (((TeamDataTracking.TeamDataTrackingV3) tv_content.getAdapter().getData(0)).getTypeDes().contains("胜") || ((TeamDataTracking.TeamDataTrackingV3) tv_content.getAdapter().getData(0)).getTypeDes().contains("赢") || ((TeamDataTracking.TeamDataTrackingV3) tv_content.getAdapter().getData(0)).getTypeDes().contains("大")) {
            fl_banner_bg.setBackground(getResources().getDrawable(R.drawable.bg_fcf5f5_radius_10));
        } else {
            fl_banner_bg.setBackground(getResources().getDrawable(R.drawable.bg_eff9eb_radius_10));
        }
    }

    /**
     * 进入初始化数据
     */
    private void initViewPagerInfo() {
        // Rebuilds the tab set from scratch. The lists are cleared first so a second call does not
        // duplicate tabs. Any World Cup tabs come first, in the order they are returned. After
        // them come 足球, 篮球, 电竞 and 其他, each only if its switch is on. Each enabled tab records its
        // own index in the matching *_pos field.
        titleList.clear();
        fragments.clear();

        List<WorldCupBean> cupBeans = WorldCupDataManager.getInstance().getWorldCupBeans();
        if (cupBeans != null && cupBeans.size() > 0) {
            for (WorldCupBean worldCupBean : cupBeans) {
                BaseFragment fragment = WorldCupFragmentFactory.buildWorldCupFragment(worldCupBean);
                // A World Cup entry is skipped when the factory returns no fragment. This keeps
                // titleList and fragments the same length, which the adapter and tab layout need.
                if (worldCupBean != null && fragment != null) {
                    titleList.add(worldCupBean.getLeagueName());
                    fragments.add(fragment);
                }
            }
            //世界杯足球/篮球赛事
            if (cupBeans.get(0).getSportType() == 1) {
                ivMatchFilter.setVisibility(View.GONE);
                ivSortFilter.setVisibility(View.VISIBLE);
            } else {
                ivMatchFilter.setVisibility(View.GONE);
                ivSortFilter.setVisibility(View.GONE);
            }
        }
        boolean isSwitchFive = SwitchChecker2.isSwitchFive();
        if (isSwitchFive) {
            titleList.add("足球");
            fragments.add(FootballIndexFragment.newInstance());
            football_pos = titleList.size() - 1;
        }
        boolean isSwitchThree = SwitchChecker2.isSwitchThree();
        if (isSwitchThree) {
            titleList.add("篮球");
            basketball_pos = titleList.size() - 1;

            fragments.add(BasketballIndexFragment.newInstance());
        }
        boolean isSwitchForth = SwitchChecker2.isSwitchFour();

        if (isSwitchForth) {
            titleList.add("电竞");
            //电竞
            fragments.add(new MatchHomeESportsFragment());
            esport_pos = titleList.size() - 1;

        }
        boolean isSwitchPlus = OtherSportSwitch.isOtherEnabled();
        if (isSwitchPlus) {
            titleList.add("其他");
            fragments.add(MatchOtherFragment.newInstance());
            other_pos = titleList.size() - 1;
        }

        CommonFragmentStateAdapter adapter = new CommonFragmentStateAdapter(getChildFragmentManager(), fragments, titleList);
        viewPager.setAdapter(adapter);
        scoreTabLayout.setViewPager(viewPager, titleList);
        // The starting tab comes from the fragment arguments under "currentTab", default 0, so
        // arguments must be present. Each later use is guarded against an index past the end of
        // titleList.
        currentPage = getArguments().getInt("currentTab", 0);

        WorldCupBean worldCupBean = currentPage < titleList.size() ? WorldCupDataManager.getInstance().containsName(titleList.get(currentPage)) : null;
        // Tells listeners whether the starting tab is football. That means either the 足球 tab or a
        // World Cup tab whose sport type is 1. The KEY_FOOTBALL_TAB_CHANGE observer in bindEvent
        // uses this to show or hide the tracking panel.
        if ((worldCupBean != null && worldCupBean.getSportType() == 1) || (currentPage < titleList.size() && titleList.get(currentPage).equals("足球"))) {
            LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).post(true);
        } else {
            LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).post(false);

        }

        if (currentPage == 0 && football_pos == 0) {
            //足球 检索按钮
            ivSortFilter.setVisibility(View.VISIBLE);
        }


        if (getActivity() != null) {
            // Selects the starting tab in a posted runnable so that it runs after the adapter has
            // been attached. Exceptions are caught so that a bad index cannot crash the screen.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (titleList != null && !titleList.isEmpty() && titleList.size() > currentPage) {
                            scoreTabLayout.onPageSelected(currentPage);
                            viewPager.setCurrentItem(currentPage);
                            String selectTab = titleList.get(currentPage);
                            MatchHomeDataManager.getInstance().setSocreCurrPage(selectTab);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        }

        // After 500ms, keeps all pages but the current one alive offscreen (fragments.size() - 1).
        // ViewPager raises any limit below 1 to 1. This runs only if initView has already created
        // the lifecycle handler.
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        viewPager.setOffscreenPageLimit(fragments.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, 500);
        }


        scoreTabLayout.setCurrentTab(currentPage);
        changeTopBg(currentPage);
    }

    /**
     * Creates the two view models. The observers in initData and most of the data methods depend
     * on them.
     */
    @Override
    protected void initVM() {
        footballMatchOutsVM = getViewModel(FootballMatchOutsVM.class);
        followedVM = getViewModel(FollowedVM.class);
    }

    @Override
    protected void initData() {


        // Starts in the room for code 1. mPosition is still 0 here, which joinChatRoom treats as a
        // football or basketball position.
        mLastRoomId = mRoomId = ChatSessionManager.getInstance().getValueByCode(1);
        joinChatRoom();

        initViewPagerInfo();
        // Requests All tracking data at once. The followed-match list is fetched only when a user
        // is logged in, since it needs an account.
        footballMatchOutsVM.loadDataTracking(new ArrayList());
        if (UserSession.getUserInfo() != null) {
            followedVM.getMatchAttention(1, 1, -1, RefreshType.TIMER_LOADING);
        }
        // Renders All data whenever it arrives, as long as the tracking preference is on. This
        // does not check selectAll, so an All update can replace a Followed view that is on
        // screen.
        footballMatchOutsVM.bindTeamDataTracking.observe(this, new Observer<TeamDataTracking>() {
            @Override
            public void onChanged(TeamDataTracking teamDataTracking) {
                //效验数据
                if (teamDataTracking != null && footballMatchOutsVM.bindTeamDataTracking.getValue() != null && PreferenceUtils.getBoolean("FOOTBALL_DATA_TRACKING", true)) {
                    covertBannerAdapter(teamDataTracking);
                }
            }
        });
        // Renders followed-match data only when the Followed source is selected. Otherwise the
        // update is kept in the LiveData until bindAdapterData or onResume reads it.
        footballMatchOutsVM.bindTeamDataTrackingCollection.observe(this, new Observer<TeamDataTracking>() {
            @Override
            public void onChanged(TeamDataTracking teamDataTracking) {
                //效验数据
                if (teamDataTracking != null && selectAll == 2) {
                    covertBannerAdapter(teamDataTracking);
                }
            }
        });
        followedVM.attentionDataList.observe(this, new LiveDataObserver<List<MatchScheduleListItemBean>>() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
            }

            // Turns the followed matches into a list of match ids for the collection request. An
            // empty list skips the request and shows the empty state with a blank banner instead.
            // A null list changes nothing.
            @Override
            public void onSuccess(List<MatchScheduleListItemBean> data) {
                if (data != null) {
                    List<Integer> mathIds = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        mathIds.add(data.get(i).matchId);
                    }
                    if (mathIds.size() > 0) {
                        footballMatchOutsVM.loadDataTrackingCollection(mathIds);
                    } else {
                        tv_empty.setVisibility(View.VISIBLE);
                        tv_content.setAdapter(new FlipperTextAdapter(new ArrayList(), getContext()));
                    }
                }
            }
        });
    }

    /**
     * Switches the panel source. 1 renders the cached All data. Any other value means Followed:
     * when logged out it opens the login screen with request code 3004 and returns, leaving
     * selectAll and the selector states as they were. When logged in it refreshes the followed
     * list and renders the cached collection data if there is any.
     */
    private void bindAdapterData(int selectAll) {

        // The field changes only for a logged-in user, so a logged-out tap on Followed leaves the
        // previous source in place. The switch below still uses the parameter.
        if (UserSession.getUserInfo() != null) {
            this.selectAll = selectAll;
        }
        switch (selectAll) {
            case 1:
                tv_all_data1.setSelected(true);
                tv_all_data2.setSelected(true);
                tv_collection_data1.setSelected(false);
                tv_collection_data2.setSelected(false);
                if (footballMatchOutsVM == null) {
                    return;
                }
                if (footballMatchOutsVM.bindTeamDataTracking == null || footballMatchOutsVM.bindTeamDataTracking.getValue() == null) {
                    return;
                }
                covertBannerAdapter(footballMatchOutsVM.bindTeamDataTracking.getValue());
                break;
            default:
                if (UserSession.getUserInfo() == null) {
                    ARouter.getInstance().build("/USER/LoginRegisterActivity").navigation(getActivity(), 3004);
                    return;
                }
                followedVM.getMatchAttention(1, 1, -1, RefreshType.TIMER_LOADING);
                tv_all_data1.setSelected(false);
                tv_all_data2.setSelected(false);
                tv_collection_data1.setSelected(true);
                tv_collection_data2.setSelected(true);
                if (footballMatchOutsVM.bindTeamDataTrackingCollection == null || footballMatchOutsVM.bindTeamDataTrackingCollection.getValue() == null) {
                    return;
                }

                covertBannerAdapter(footballMatchOutsVM.bindTeamDataTrackingCollection.getValue());
                break;
        }

    }

    /**
     * After a successful login started by bindAdapterData (request 3004), reloads the followed
     * matches. The collection observer then re-renders the panel if Followed is selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3004) {
                followedVM.getMatchAttention(1, 1, -1, RefreshType.TIMER_LOADING);
            }
        }
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    GestureDetector gestureDetector;

    @Override
    protected void initView() {
        // LifecycleHandler is bound to this fragment. Its delayed posts (offscreen limit,
        // chat-room join) are skipped while handler is still null.
        handler = new LifecycleHandler(this);

        rlSkinLayout = findView(R.id.rl_skin_bg_match_layout);

        viewPager = findView(R.id.viewPager);
        scoreTabLayout = findView(R.id.scoreTabLayout);
        scoreModelSelectionView = findView(R.id.scoreModelSelectionView);
        rl_esport_guide = findView(R.id.rl_esport_guide);
        // 筛选
        ivMatchFilter = findView(R.id.ivMatchFilter);
        tvMatchSchedule = findView(R.id.tvMatchSchedule);
        homeSearchIv = findView(R.id.iv_match_home_search);

        // 模式选择
        ivSortFilter = findView(R.id.ivSortFilter);

        //默认是足球
        postionType = 1;

        // The football filter is hidden unless switch C1 is on together with at least one of D1 or
        // G1. For example, C1 on with D1 and G1 off hides it.
        hideFootballFilter = !(SettingsSwitches.isSwitchC1() && (SettingsSwitches.isSwitchD1() || SettingsSwitches.isSwitchG1()));//至少有一个是打开的
        ivMatchFilter.setVisibility(hideFootballFilter ? View.GONE : View.VISIBLE);

        ivSortFilter.setVisibility(View.VISIBLE);

        ivMatchFilter.setVisibility(View.GONE);

        //设置StatusBar高度
        rlSkinLayout.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);

        initFootBallDataTracking();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_score_main;
    }

    /**
     * Reports a page event named after the tab title. Titles other than 热门, 足球, 篮球 and 电竞 send an
     * empty page name. Indexes past the end are ignored.
     */
    private void sendUmengPageEvent(int postion) {
        if (titleList.size() <= postion) {
            return;
        }
        String type = titleList.get(postion);
        String page = "";
        if ("热门".equals(type)) {
            page = "首页-赛事-热门";
        } else if ("足球".equals(type)) {
            page = "首页-赛事-足球";
        } else if ("篮球".equals(type)) {
            page = "首页-赛事-篮球";
        } else if ("电竞".equals(type)) {
            page = "首页-赛事-电竞";
        }
        UmengUtil.pageEvent1(getContext(), page);
    }

    /**
     * Applies the selected tab. Based on its title, it sets postionType, the parser log level, the
     * chat room and the notify level to the same sport code. It then saves the title, updates
     * MatchHomeDataManager, reports the page, asks the score lists to refresh and switches chat
     * rooms. mLastRoomId is saved even when the index is out of range.
     */
    private void setTab(int postion) {
        mLastRoomId = mRoomId;
        if (titleList.size() <= postion) {
            return;
        }
        String type = titleList.get(postion);

        if ("足球".equals(type)) {//1
            ParserLogger.setLogLevel(1);
            mRoomId = ChatSessionManager.getInstance().getValueByCode(1);
            ChatSessionManager.getInstance().notifyLevel(1);
            postionType = 1;

        } else if ("网球".equals(type)) {//5
            postionType = 5;
            ParserLogger.setLogLevel(5);
            mRoomId = ChatSessionManager.getInstance().getValueByCode(5);
            ChatSessionManager.getInstance().notifyLevel(5);
        } else if ("篮球".equals(type)) {//2
            ParserLogger.setLogLevel(2);
            mRoomId = ChatSessionManager.getInstance().getValueByCode(2);
            ChatSessionManager.getInstance().notifyLevel(2);
            postionType = 2;

        } else if ("棒球".equals(type)) {//3
            postionType = 3;
            ParserLogger.setLogLevel(3);
            mRoomId = ChatSessionManager.getInstance().getValueByCode(3);
            ChatSessionManager.getInstance().notifyLevel(3);
        } else if ("电竞".equals(type)) {
            postionType = -2;
            ParserLogger.setLogLevel(104);
            mRoomId = ChatSessionManager.getInstance().getValueByCode(104);
            ChatSessionManager.getInstance().notifyLevel(104);
        } else if ("其他".equals(type)) {
            if (baseAndTennisType == 5) {
                postionType = 5;
                ParserLogger.setLogLevel(5);
                mRoomId = ChatSessionManager.getInstance().getValueByCode(5);
                ChatSessionManager.getInstance().notifyLevel(5);
            } else if (baseAndTennisType == 3) {
                postionType = 3;
                ParserLogger.setLogLevel(3);
                mRoomId = ChatSessionManager.getInstance().getValueByCode(3);
                ChatSessionManager.getInstance().notifyLevel(3);
            }
        } else if ("热门".equals(type)) {
            postionType = -1;
        }
        // The persisted title and the sport type in MatchHomeDataManager are shared state that
        // other screens read. They are written before the refresh event is posted, so listeners
        // see the new tab.
        PreferenceUtils.putString("CUR_HOME_TAB_NAME", type);
        MatchHomeDataManager.getInstance().setSportType(postionType);
        //友盟统计
        sendUmengPageEvent(postion);

        LiveEventBus.get("KEY_TimeToRefreshScoreData", SportsPlaceholder.class).post(new SportsPlaceholder());
        joinChatRoom();

    }

    /**
     * At or before basketball_pos it joins the rooms for codes 1 and 2 together, so moving between
     * those tabs needs no switch. Past that it leaves the last room if it differs, then joins the
     * new one after 300ms. The delayed join needs handler to be set.
     */
    private void joinChatRoom() {
        if (mPosition <= basketball_pos) {//足球，篮球之间切换，不需要切换聊天室
            MatchPushManager.getInstance().joinChatRoom(ChatSessionManager.getInstance().getValueByCode(1));
            MatchPushManager.getInstance().joinChatRoom(ChatSessionManager.getInstance().getValueByCode(2));

        } else {//其他的需要切换聊天室
            if (mRoomId != mLastRoomId) {
                MatchPushManager.getInstance().leaveChatRoom(mLastRoomId);
            }
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        MatchPushManager.getInstance().joinChatRoom(mRoomId);
                    }
                }, 300);
            }

        }
    }

    @Override
    protected void bindEvent() {

        // The 其他 tab reports its inner sport here: 1 selects tennis (code 5) and 2 selects
        // baseball (code 3). The choice is also stored in baseAndTennisType so a later setTab on
        // 其他 restores it. Any other value changes only the shared sport type, which it re-sends
        // unchanged.
        LiveEventBus.get("KEY_MATCH_BASE_TENNIS", Integer.class).observe(this, type -> {
            String page = "";
            if (type == 1) {
                ParserLogger.setLogLevel(5);
                mRoomId = ChatSessionManager.getInstance().getValueByCode(5);
                ChatSessionManager.getInstance().notifyLevel(5);
                postionType = 5;
                baseAndTennisType = 5;
                page = "首页-赛事-网球";

            } else if (type == 2) {
                ParserLogger.setLogLevel(3);
                mRoomId = ChatSessionManager.getInstance().getValueByCode(3);
                ChatSessionManager.getInstance().notifyLevel(3);
                postionType = 3;
                baseAndTennisType = 3;
                page = "首页-赛事-棒球";

            }
            if (!TextUtils.isEmpty(page)) {
                //统计赛道导航点击次数
                UmengUtil.pageEvent1(getContext(), page);
            }
            //记录用户当前运动类型
            MatchHomeDataManager.getInstance().setSportType(postionType);
        });

        // An esports game change picks a room code: CS, KOG and LOL each have their own code, and
        // anything else falls back to 104, the code setTab uses for the 电竞 tab. It then switches
        // chat rooms the same way setTab does.
        LiveEventBus.get("MATCH_LIST_CHANGE", Integer.class).observe(this, matchType -> {
            int roomtype;

            if (MatchEnum.CS.code == matchType) {
                roomtype = 101;
            } else if (MatchEnum.KOG.code == matchType) {
                roomtype = 103;
            } else if (MatchEnum.LOL.code == matchType) {
                roomtype = 102;
            } else {
                roomtype = 104;
            }
            ParserLogger.setLogLevel(roomtype);
            mLastRoomId = mRoomId;
            mRoomId = ChatSessionManager.getInstance().getValueByCode(roomtype);
            ChatSessionManager.getInstance().notifyLevel(roomtype);
            joinChatRoom();

        });

        homeSearchIv.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), HotSearchActivity.class);
            startActivity(intent);
        });
        LiveEventBus.get("KEY_change_esport_Typesetting", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean asBoolean) {
                // Stores the layout flag on this fragment and persists it through
                // MatchNoticeSettings in a single step.
                MatchNoticeSettings.setTypesettingEnabled(isHorizontalSport = asBoolean);
            }
        });

        // Shows the tracking panel only when the new tab is football, the preference is on and All
        // data has loaded. Every other case hides it.
        LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && PreferenceUtils.getBoolean("FOOTBALL_DATA_TRACKING", true) && footballMatchOutsVM.bindTeamDataTracking.getValue() != null) {
                    setFootballDataTracking(true);
                } else {
                    setFootballDataTracking(false);
                }
            }
        });
        LiveEventBus.get("KEY_MatchCollectEvent", MatchCollectEvent.class).observe(this, matchCollectEvent -> {
            //添加或者取消赛程
            followedVM.getMatchAttention(1, 1, -1, RefreshType.TIMER_LOADING);

        });
        // Tab taps post the football flag for the tapped tab. The page change itself arrives
        // through the ViewPager listener. Tapping the current tab again asks the lists to refresh
        // instead.
        scoreTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int postion) {

                WorldCupBean worldCupBean = WorldCupDataManager.getInstance().containsName(titleList.get(postion));
                if ((worldCupBean != null && worldCupBean.getSportType() == 1) || titleList.get(postion).equals("足球")) {
                    LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).post(true);
                } else {
                    LiveEventBus.get("KEY_FOOTBALL_TAB_CHANGE", Boolean.class).post(false);
                }
                changeTopBg(postion);
            }

            @Override
            public void onTabReselect(int position) {
                LiveEventBus.get("KEY_DataRefresh", Boolean.class).post(true);
            }

        });

        LiveEventBus.get("KEY_MatchFilterEvent1", Boolean.class).observe(this, openOrCloseFilterIconObserver);
        // Works out the filter icon from postionType. For -2 or 6 to 9 it reads the esports tab
        // state, and for 5 or 3 it reads the other-sports tab state. In both cases the icon shows
        // only when no tournament is selected, and the method returns early.
        LiveEventBus.get("key_hide_filter_button", Boolean.class).observe(this, b -> {
            if (b == null) {
                b = false;
            }
            switch (postionType) {
                case -2:
                case 6:
                case 7:
                case 8:
                case 9:
                    ScoreLeagueTabBean tabBean = (ScoreLeagueTabBean) EsportsTabUtil.INSTANCE.getESportsLiveData().getValue();
                    if (tabBean != null && !TextUtils.isEmpty(tabBean.getTournamentId())) {
                        ivMatchFilter.setVisibility(View.GONE);
                    } else {
                        ivMatchFilter.setVisibility(View.VISIBLE);
                    }
                    return;
                case 5:
                case 3:
                    ScoreLeagueTabBean otherTabBean = (ScoreLeagueTabBean) OtherTabUtil.INSTANCE.getOtherLiveData().getValue();
                    if (otherTabBean != null && !TextUtils.isEmpty(otherTabBean.getTournamentId())) {
                        ivMatchFilter.setVisibility(View.GONE);
                    } else {
                        ivMatchFilter.setVisibility(View.VISIBLE);
                    }
                    return;
            }
            if (b && (mPosition > 0 || football_pos == 0)) {
                ivMatchFilter.setVisibility(View.GONE);
                if (1 == postionType) {
                    ivMatchFilter.setVisibility(hideFootballFilter ? View.GONE : View.VISIBLE);
                } else if (2 == postionType) {
                    ivMatchFilter.setVisibility(hideBasketballFilter ? View.GONE : View.VISIBLE);
                }
            } else {
                ivMatchFilter.setVisibility(View.GONE);
            }
            ivMatchFilter.setVisibility(View.GONE);
        });
        ivMatchFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On the 电竞 tab the filter is handled inside the esports list, so it posts
                // MATCH_MATCH_FILTER. Any other tab opens MatchFilterActivity with the sport,
                // status, date and tip from the current match bean.
                String type2 = titleList.get(mPosition);
                if ("电竞".equals(type2)) {
                    LiveEventBus.get("MATCH_MATCH_FILTER", String.class).post("");
                    return;
                }
                MatchFilterActivity.startToMatchFilter(getActivity(), getSportType(), getSportStatus(), getMatchDate(), geTipToastString());
            }
        });

        ivSortFilter.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                scoreModelSelectionView.show();
            }
        });
        scoreModelSelectionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scoreModelSelectionView.hide();
            }
        });
        //初始化 模式选择 默认
        if (!SettingsSwitches.isSwitchV()) {
            Constants.ScoreSetConstant.Companion.setScore_model(0);
            PreferenceUtils.putInt("f_score_model", 0);

        }
        // Sets the sort icon for the saved score mode: 0, 1 or 2 each has its own icon. Any other
        // value leaves the icon from the layout.
        if (Constants.ScoreSetConstant.Companion.getScore_model() == 0) {
            ivSortFilter.setImageResource(R.drawable.icon_bifemoshi_bifen_n_top);

        } else if (Constants.ScoreSetConstant.Companion.getScore_model() == 1) {
            ivSortFilter.setImageResource(R.drawable.icon_bifemoshi_zhishu_n_top);

        } else if (Constants.ScoreSetConstant.Companion.getScore_model() == 2) {
            ivSortFilter.setImageResource(R.drawable.icon_bifemoshi_jiaoqiu_n_top);

        }
        scoreModelSelectionView.setOnScoreModeSelectionListener(new ScoreModelSelectionView.OnScoreModeSelectionListener() {
            @Override
            public void onScoreModeSelection(ScoreModelSelectionView.ScoreModeSelection scoreModeSelection, boolean isNeedRefresh) {
                scoreModelSelectionView.hide();
                // Updates the icon to match the chosen mode. The lists are told to re-sort only
                // when the selection view reports that a refresh is needed.
                if (scoreModeSelection.scoreMode == 0) {
                    ivSortFilter.setImageResource(R.drawable.icon_bifemoshi_bifen_n_top);
                } else if (scoreModeSelection.scoreMode == 1) {
                    ivSortFilter.setImageResource(R.drawable.icon_bifemoshi_zhishu_n_top);

                } else if (scoreModeSelection.scoreMode == 2) {
                    ivSortFilter.setImageResource(R.drawable.icon_bifemoshi_jiaoqiu_n_top);

                }
                if (isNeedRefresh) {
                    LiveEventBus.get("key_home_sort_event", Boolean.class).post(true);

                }
            }
        });
        tvMatchSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The schedule button acts only while it shows the 回查 label. That label is set by
                // the page listener and by the filter observer.
                if (tvMatchSchedule.getText().equals("回查")) {
                    goMatchCollectionListActivity();
                }
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the page index to a sport code by comparing it with the *_pos fields in
                // order. If two indexes are equal, the first match in the chain wins. A page that
                // matches none of them keeps 0.
                sportType1 = 0;
                mPosition = position;

                //设置当前页的运动类型
                if (position == football_pos) {
                    sportType1 = 1;
                } else if (position == basketball_pos) {
                    sportType1 = 2;
                } else if (position == tennisball_pos) {
                    sportType1 = 5;
                } else if (position == esport_pos) {
                    sportType1 = 6;
                } else if (position == baseball_pos) {
                    sportType1 = 3;
                } else if (position == other_pos) {
                    sportType1 = 5;
                }
                if (position == esport_pos) {//电子竞技
                    LiveEventBus.get("KEY_BAR_SCOLL_TOTAST").post(6);//发消息主界面刷新滚动栏目
                } else {
                    showToastTipBall();
                }
                // A World Cup tab counts as football when its sport type is 1. Plain 足球 counts
                // only when the title is not also a World Cup name.
                WorldCupBean worldCupBean = WorldCupDataManager.getInstance().containsName(titleList.get(position));

                if ((sportType1 == 1 && worldCupBean == null) || (worldCupBean != null && worldCupBean.getSportType() == 1)) {//足球或者世界杯为足球的时候
                    ivSortFilter.setVisibility(View.VISIBLE);
                } else {
                    ivSortFilter.setVisibility(View.GONE);
                    scoreModelSelectionView.hide();
                }
                rl_esport_guide.setVisibility(View.GONE);
                // setTab must run before the attention events, because they carry the postionType
                // it assigns. Code 3 (baseball) goes to KEY_FAST_ATTENTION, and every other code
                // goes to KEY_MATCH_ATTENTION_EVENT.
                setTab(position);
                //设置关注赛程时的关注赛事id
                if (3 != postionType) {
                    LiveEventBus.get("KEY_MATCH_ATTENTION_EVENT", MatchAttentionEvent.class).post(new MatchAttentionEvent(postionType));
                } else if (3 == postionType) {
                    LiveEventBus.get("KEY_FAST_ATTENTION").post(new MatchAttentionEvent(postionType));
                }

                String selectTab = titleList.get(position);
                MatchHomeDataManager.setSocreCurrPage(selectTab);

                tvMatchSchedule.setVisibility(View.GONE);
                //设置筛选
                getSportStatus();
                //默认不显示筛选
                ivMatchFilter.setVisibility(View.GONE);
                ivMatchFilter.setImageResource(R.drawable.top_icon_saixuan);

                if ("篮球".equals(selectTab)) {
                    if (!hideBasketballFilter) {
                        isCurLeagueTab();
                    }
                } else if ("电竞".equals(selectTab)) {
                    ivMatchFilter.setVisibility(View.GONE);
                    //设置电竞引导
                    if (!PreferenceUtils.getFlag("MATCH_ESPORT_GUIDE")) {
                        rl_esport_guide.setVisibility(View.VISIBLE);
                        rl_esport_guide.postDelayed(() -> {
                            rl_esport_guide.setVisibility(View.GONE);
                            PreferenceUtils.putBoolean("MATCH_ESPORT_GUIDE", true);
                        }, 10000);
                    }
                    return;
                } else if ("热门".equals(selectTab)) {
                    homeSearchIv.setVisibility(View.VISIBLE);
                    ivMatchFilter.setVisibility(View.GONE);

                    ivMatchFilter.setImageResource(R.drawable.icon_icon_ziliaoku);

                    return;
                } else {
                    // The remaining ball-sport tabs show the 回查 label with the skin text colour.
                    // The button itself stays hidden until the filter observer shows it.
                    tvMatchSchedule.setText("回查");
                    tvMatchSchedule.setBackgroundResource(R.drawable.bg_gradient_b4b4ff_67b6ff_c4);
                    tvMatchSchedule.setTextColor(ColorUtils2.getColor(mContext,R.color.color_skin_txt));
                    if (!hideFootballFilter && !isCurLeagueTab() && worldCupBean != null && football_pos != 0) {
                        return;
                    }
                }
                ivMatchFilter.setVisibility(View.GONE);

            }
        });
        rl_esport_guide.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                rl_esport_guide.setVisibility(View.GONE);
                PreferenceUtils.putBoolean("MATCH_ESPORT_GUIDE", true);
            }
        });

        LiveEventBus.get("KEY_SCORE_FOOT_BASKET_TOAST").observe(getViewLifecycleOwner(), o -> showToastTipBall());
    }

    private void goMatchCollectionListActivity() {
        MatchCollectionListActivity.start(getActivity(), postionType);
    }

    private void changeTopBg(int position) {
    }

    /**
     * These getters read the current match bean from MatchHomeDataManager. The bean must be
     * non-null when the filter button is tapped.
     */
    private int getSportType() {
        return MatchHomeDataManager.getInstance().getCurrMatchBean().sportType;
    }

    private String getMatchDate() {
        return MatchHomeDataManager.getInstance().getCurrMatchBean().matchDate;
    }

    private int getSportStatus() {
        return MatchHomeDataManager.getInstance().getCurrMatchBean().sportStatus;
    }


    /**
     * Driven by KEY_MatchFilterEvent1. A false value shows the 回查 button for tennis, baseball,
     * football and basketball and hides the sort icon. A true value hides the button and shows the
     * sort icon again, but only on football.
     */
    private Observer openOrCloseFilterIconObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean openOrClose) {
            if (!openOrClose) {
                tvMatchSchedule.setText("回查");

                if (postionType == SPORT_TYPE_TENNIS || postionType == SPORT_TYPE_BASEBALL || postionType == SPORT_TYPE_FOOTBALL || postionType == SPORT_TYPE_BASKETBALL) {
                    tvMatchSchedule.setVisibility(View.VISIBLE);
                    ivSortFilter.setVisibility(View.GONE);

                } else {
                    tvMatchSchedule.setVisibility(View.GONE);
                }

            } else {
                tvMatchSchedule.setVisibility(View.GONE);
                if (postionType == SPORT_TYPE_FOOTBALL) {
                    ivSortFilter.setVisibility(View.VISIBLE);
                }
            }


        }
    };

    private static final int SPORT_TYPE_FOOTBALL = 1;

    private static final int SPORT_TYPE_BASKETBALL = 2;

    private static final int SPORT_TYPE_BASEBALL = 3;

    private static final int SPORT_TYPE_TENNIS = 5;

    /**
     * Asks the fragment at the current position whether it is on its league tab. Only the football
     * and basketball league fragments can answer; any other fragment, or none at that position,
     * gives false.
     */
    private boolean isCurLeagueTab() {
        Fragment fragment = ListUtils.getOrNull(fragments, mPosition);
        if (fragment != null && fragment instanceof MatchTopBasketLeagueFragment) {
            return ((MatchTopBasketLeagueFragment) fragment).isCurLeagueTab();
        } else if (fragment != null && fragment instanceof MatchTopFootballLeagueFragment) {
            return ((MatchTopFootballLeagueFragment) fragment).isCurLeagueTab();
        }
        return false;
    }

    @Override
    public void onNetworkChanger(boolean isNetworkAvailable) {
        super.onNetworkChanger(isNetworkAvailable);
        // Passes network changes to the push manager, which owns the chat-room connections.
        MatchPushManager.getInstance().onNetWorkChange(isNetworkAvailable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-posts the shadow flag when the fragment becomes visible again, because another
            // screen may have changed it while this one was hidden.
            LiveEventBus.get("KEY_MAIN_TAB_SHADOW", Boolean.class).post(isShowTabShadow);

        }
    }

    @Override
    public void onResume() {
        super.onResume();


        // On return, re-renders the panel from whichever source is selected, using the cached
        // LiveData values. This covers updates that arrived while the fragment was paused.
        // recyclerView is non-null only after the panel has been built.
        if (isFootBallTab() && recyclerView != null && PreferenceUtils.getBoolean("FOOTBALL_DATA_TRACKING", true)) {
            setFootballDataTracking(true);
            if (selectAll == 1 && footballMatchOutsVM.bindTeamDataTracking.getValue() != null) {
                covertBannerAdapter(footballMatchOutsVM.bindTeamDataTracking.getValue());
            } else if (selectAll == 2 && footballMatchOutsVM.bindTeamDataTrackingCollection.getValue() != null) {
                covertBannerAdapter(footballMatchOutsVM.bindTeamDataTrackingCollection.getValue());
            }

        } else
            setFootballDataTracking(false);

        Analytics.INSTANCE.reportTabLayout(scoreTabLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the push manager when this fragment is destroyed.
        MatchPushManager.getInstance().destroy();
    }

    private void setFootballDataTracking(boolean isShow) {
        ll_banner_container.setVisibility(View.GONE);
        ((RelativeLayout.LayoutParams) viewPager.getLayoutParams()).bottomMargin = DensityUtils.dp2px(0f);
        // The main tab bar draws its shadow only while the panel is not shown, so the flag is the
        // inverse of isShow.
        isShowTabShadow = !isShow;
        LiveEventBus.get("KEY_MAIN_TAB_SHADOW", Boolean.class).post(isShowTabShadow);
    }

    /**
     * Builds the tip text for the current tab by finding the fragment of the matching type and
     * reading its tab text. The football branch stops at the first match; the other branches keep
     * scanning and use the last match. An empty string means there is no tip.
     */
    private String geTipToastString() {
        String tip = "";
        if (mPosition == football_pos) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MatchTopFootballLeagueFragment) {
                    tip = ((MatchTopFootballLeagueFragment) fragment).getTabText();
                    break;
                }
            }
        } else if (mPosition == basketball_pos) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MatchTopBasketLeagueFragment) {
                    tip = ((MatchTopBasketLeagueFragment) fragment).getTabText();
                }
            }
        } else if (mPosition == esport_pos) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MatchHomeESportsFragment) {
                    tip = ((MatchHomeESportsFragment) fragment).getTabText();
                }
            }
        } else if (mPosition == other_pos) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MatchOtherFragment) {
                    tip = ((MatchOtherFragment) fragment).getTabText();
                }
            }
        } else if (mPosition == tennisball_pos) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof TennisIndexFragment) {
                    tip = ((TennisIndexFragment) fragment).getTabText();
                }
            }
        } else if (mPosition == basketball_pos) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof BaseballIndexFragment) {
                    tip = ((BaseballIndexFragment) fragment).getTabText();
                }
            }
        }
        return tip;
    }

    /**
     * Posts the current tab's tip to the main screen's toast only when it is non-empty. The tip is
     * built a second time for the post itself.
     */
    private void showToastTipBall() {
        if (!TextFormat.isEmpty(geTipToastString())) {
            LiveEventBus.get("MAIN_TOAST_TIP", String.class).post(geTipToastString());
        }
    }




    @Override
    protected void processClick(View view) {

    }
}
