/*
 * Shows the betting panel of a live room: a title strip with both teams, their stakes and the
 * participant count, and, on tap, a tabbed content view with one page per bet type. attach stores
 * the activity, view model, room params and containers, starts the list and result requests, then
 * subscribes to bus events and view-model results. List results drive bindTitle, which inflates
 * the title once and adds it after a delay; live bet-info events update its numbers only after
 * that. Positive bet results open a result dialog at most once per stored key.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.data.entity.BetInfo;
import com.yb.ballworld.baselib.data.live.data.entity.BetResultGiftData;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.launcher.entity.LiveRoomParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.vm.PCLiveVM;
import com.yb.ballworld.main.ui.dialog.LiveBetResultDialog;
import com.yb.ballworld.main.ui.fragment.BetWinRateFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间内的竞猜面板
 */
public class LiveBetPanel {

    private BaseActivity activity;
    private PCLiveVM viewModel;
    private LiveRoomParams roomParams;
    private LinearLayout titleContainer;
    private FrameLayout contentContainer;
    private View matchTitleView;
    private TextView leftNumView, rightNumView, promptView;
    private View betView;
    private TextView leftTab, centerTab, rightTab;
    private ViewPager viewPager;
    private ImageView matchBackView, helpView;
    private FrameLayout leftContainer, centerContainer, rightContainer;
    /**
     * Becomes true only in addTitleView; until then bet-info events are dropped, so they never
     * touch number views that bindTitle has not yet bound.
     */
    private boolean titleShown = false;

    /**
     * Clears only the activity and view model; bus callbacks that check viewModel then return
     * early, and showBetResultDialog does nothing.
     */
    public void reset() {
        activity = null;
        viewModel = null;
    }

    /**
     * Does nothing if any argument is null; otherwise stores them, requests the bet list and the
     * user's bet result, then registers observers.
     */
    public void attach(BaseActivity activity, PCLiveVM viewModel, LiveRoomParams param, LinearLayout titleContainer, FrameLayout contentContainer) {
        if (activity == null || viewModel == null || param == null || titleContainer == null || contentContainer == null) {
            return;
        }
        this.activity = activity;
        this.viewModel = viewModel;
        this.roomParams = param;
        this.titleContainer = titleContainer;
        this.contentContainer = contentContainer;

        // The match id becomes a string by appending an empty string; the list arrives through
        // betInfoListResult, observed in observeBetData.
        viewModel.getLiveBetInfoList(roomParams.getRoomId(), roomParams.getMatchId()  + "");
        viewModel.getLiveBetResult(roomParams.getRoomId());
        observeLiveEvents();
        observeBetData();
    }

    private void observeLiveEvents() {
        if(activity == null) {
            return;
        }
        // A status change refetches the whole list, which re-runs bindTitle and may show or hide
        // the title strip.
        LiveEventBus.get("KEY_MAIN_BET_STATUS_CHANGE", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean announcement) {
                if (viewModel == null || roomParams == null || contentContainer == null) {
                    return;
                }
                viewModel.getLiveBetInfoList(roomParams.getRoomId(), roomParams.getMatchId()  + "");
            }
        });

        LiveEventBus.get("KEY_MAIN_BET_INFO", BetInfo.class).observe(activity, new Observer<BetInfo>() {
            @Override
            public void onChanged(BetInfo betInfo) {
                // Once the title is added, these updates overwrite the stake texts and participant
                // count that bindTitle set.
                if (betInfo == null || !titleShown) {
                    return;
                }
                // Stakes are divided by 100 with integer division before formatting, so 12345 is
                // formatted as 123.
                leftNumView.setText(MoneyFormatter.format(betInfo.getTotalLeftMoney() / 100L));
                rightNumView.setText(MoneyFormatter.format(betInfo.getTotalRightMoney() / 100L));
                promptView.setText("参与竞猜" + String.valueOf(betInfo.getGameCount()) + "人");

                //更新宽度等比例
                updateWeights(leftNumView,rightNumView,betInfo.getTotalLeftMoney(),betInfo.getTotalRightMoney());
            }
        });

        LiveEventBus.get("KEY_MAIN_BET_RESULT", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (viewModel == null || roomParams == null) {
                    return;
                }
                viewModel.getLiveBetResult(roomParams.getRoomId());
            }
        });
    }

    /**
     * Sets layout weights so the two stake views share their row in proportion to the stakes, with
     * each share clamped to a minimum. Both views must hold LinearLayout params or the casts
     * throw.
     */
    public static void updateWeights(TextView leftTextview, TextView rightTextview, long leftMoney, long rightMoney) {
        float leftWeight, rightWeight;
        // Both zero gives an even 1:1 split and avoids dividing by a zero total.
        if (leftMoney == 0 && rightMoney == 0) {
            leftWeight = 1f;
            rightWeight = 1f;
        } else {
            float totalWeight = leftMoney + rightMoney;

            leftWeight = leftMoney / totalWeight;
            rightWeight = rightMoney / totalWeight;

            // The bounds sum to one, so a clamped pair still fills the row. Example: left 10,
            // right 90 gives 0.1 and 0.9; left is under the minimum, so it takes the minimum and
            // right the maximum. Left 30, right 70 stays 0.3 and 0.7.
            float minWeight = 0.15384615384615385f;
            float maxWeight = 0.8461538461538461f;

            if (leftWeight < minWeight) {
                leftWeight = minWeight;
                rightWeight = maxWeight;
            } else if (rightWeight < minWeight) {
                rightWeight = minWeight;
                leftWeight = maxWeight;
            }
        }

        LinearLayout.LayoutParams leftLayoutParams = (LinearLayout.LayoutParams) leftTextview.getLayoutParams();
        leftLayoutParams.weight = leftWeight;

        LinearLayout.LayoutParams rightLayoutParams = (LinearLayout.LayoutParams) rightTextview.getLayoutParams();
        rightLayoutParams.weight = rightWeight;
        // 设置新的布局参数
        leftTextview.setLayoutParams(leftLayoutParams);
        rightTextview.setLayoutParams(rightLayoutParams);
    }

    /**
     * Runs from attach after its null checks, so activity and viewModel are set. A failed list
     * response leaves the current title as it is.
     */
    private void observeBetData() {
        viewModel.betInfoListResult.observe(activity, (Observer<Resource2<List<BetInfo>>>) listResource2 -> {
            if (!listResource2.isSuccessed()) {
                return;
            }

            List<BetInfo> betInfos = listResource2.getData();
            bindTitle(activity, roomParams, betInfos);
        });

        // The dialog needs a successful response, positive earnings, a logged-in user and known
        // room params.
        viewModel.betResultResult.observe(activity, (Observer<Resource2<BetResultGiftData>>) data -> {
            if (!data.isSuccessed() || data.getData() == null) {
                return;
            }

            BetResultGiftData betResultGiftData = data.getData();
            if (betResultGiftData.getUserEarnsAllQZ() <= 0) {
                return;
            }

            if (UserSession.getUserInfo() != null && roomParams != null) {
                // The key is derived from the result id, room id and user id, so each result shows
                // once per user and room; the flag is stored right after the dialog is requested.
                String msgId = betResultGiftData.getId() + roomParams.getRoomId() + UserSession.getUid2() +  ""; //用戶的uid和返回的id 唯一
                if (!PreferenceUtils.getBoolean(msgId)) {
                    showBetResultDialog(betResultGiftData);
                    PreferenceUtils.putBoolean(msgId, true);
                }
            }
        });
    }
    /**
     * An empty list, or a null first entry, hides the content view and the title strip. Otherwise
     * only the first entry fills the title; the whole list is kept for the tabs.
     */
    private void bindTitle(Activity activity, LiveRoomParams param, List<BetInfo> betInfos) {

        if (activity == null || param == null || titleContainer == null || contentContainer == null) {
            return;
        }
        if (betInfos == null || betInfos.isEmpty() || betInfos.get(0) == null) {
            hideBetView();
            try {
                if (matchTitleView != null) {
                    matchTitleView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        BetInfo betInfo = betInfos.get(0);

        // The title is inflated once and reused on later updates; it is added to titleContainer
        // 500 ms later, while its fields are filled right away.
        if (matchTitleView == null) {
            matchTitleView = View.inflate(activity, R.layout.main_layout_live_bet_title, null);
            titleContainer.postDelayed(this::addTitleView, 500);
        }

        matchTitleView.setVisibility(View.VISIBLE);
        ImageView leftLogo = matchTitleView.findViewById(R.id.iv_bet_left_team_icon);
        TextView leftName = matchTitleView.findViewById(R.id.tv_bet_left_team_name);
        leftNumView = matchTitleView.findViewById(R.id.tv_bet_left_num);
        ImageView rightLogo = matchTitleView.findViewById(R.id.iv_bet_right_team_icon);
        TextView rightName = matchTitleView.findViewById(R.id.tv_bet_right_team_name);
        rightNumView = matchTitleView.findViewById(R.id.tv_bet_right_num);
        promptView = matchTitleView.findViewById(R.id.tv_bet_num_prompt);

        GlideImageLoader2.loadMatchEventIcon(activity, betInfo.getHostLogo(), leftLogo);
        leftName.setText(betInfo.getHostTeamName());
        leftNumView.setText(MoneyFormatter.format(betInfo.getTotalLeftMoney() / 100L));

        GlideImageLoader2.loadMatchEventIcon(activity, betInfo.getGuestLogo(), rightLogo);
        rightName.setText(betInfo.getGuestTeamName());
        rightNumView.setText(MoneyFormatter.format(betInfo.getTotalRightMoney() / 100L));

        promptView.setText("参与竞猜" + String.valueOf(betInfo.getGameCount()) + "人");

        // Status 2 selects the right stake and status 3 the left; any other status keeps the
        // views' existing selection.
        if (betInfo.getStatus() == 2) {
            leftNumView.setSelected(false);
            rightNumView.setSelected(true);
        } else if (betInfo.getStatus() == 3) {
            leftNumView.setSelected(true);
            rightNumView.setSelected(false);
        }
        updateWeights(leftNumView,rightNumView,betInfo.getTotalLeftMoney(),betInfo.getTotalRightMoney());
        // The listener is replaced on each bind to carry the latest list, but the content view and
        // its tabs are built only on the first tap.
        matchTitleView.setOnClickListener(v -> onTitleClick(betInfos, v));
    }

    /**
     * Index 0 puts the title above what titleContainer already holds.
     */
    private void addTitleView() {
        titleContainer.addView(matchTitleView, 0);
        titleShown = true;
    }

    private void onTitleClick(List<BetInfo> betInfos, View v) {
        // An empty contentContainer means the content view was never inflated; later taps only
        // make it visible again.
        if (contentContainer.getChildCount() == 0) {
            inflateBetView(contentContainer, betInfos);
        }
        showBetView();
    }

    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> tabFragments = new ArrayList<>();

    /**
     * Adds one tab and one fragment per entry of type 1, 2 or 3, in list order, skipping other
     * types; tab texts fill left, center, right, and only containers that receive a tab are made
     * visible. Example: types 1 and 3 give tabs in left and center and a two-page pager.
     */
    private void setupTabs(List<BetInfo> betInfos) {
        if (betInfos == null || betInfos.isEmpty() || roomParams == null) {
            return;
        }

        for (BetInfo bean : betInfos) {
            switch (bean.getType()) {
                case 1://1:按胜负 2：按单双，3：按大小
                    tabTitles.add("按胜负");
                    tabFragments.add(BetWinRateFragment.newInstance(1, roomParams.getRoomId(), roomParams.getMatchId() + ""));
                    break;
                case 2:
                    tabTitles.add("按单双");
                    tabFragments.add(BetWinRateFragment.newInstance(2, roomParams.getRoomId(), roomParams.getMatchId() + ""));
                    break;
                case 3:
                    tabTitles.add("按大小");
                    tabFragments.add(BetWinRateFragment.newInstance(3, roomParams.getRoomId(), roomParams.getMatchId() + ""));
                    break;
                default:
                    break;
            }
        }

        // Without any known type, no adapter is set and the pager stays empty.
        if (tabTitles.isEmpty() || tabFragments.isEmpty() || tabTitles.size() != tabFragments.size()) {
            return;
        }

        leftTab.setText(tabTitles.get(0));
        leftContainer.setVisibility(View.VISIBLE);

        if (tabTitles.size() > 1) {
            centerTab.setText(tabTitles.get(1));
            centerContainer.setVisibility(View.VISIBLE);
        }

        if (tabTitles.size() > 2) {
            rightTab.setText(tabTitles.get(2));
            rightContainer.setVisibility(View.VISIBLE);
        }

        // Page index matches tab position because titles and fragments were added together.
        CommonFragmentStateAdapter adapter = new CommonFragmentStateAdapter(activity.getSupportFragmentManager(), tabFragments);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(tabFragments.size());

    }

    private void onBackClick(View v) {
        hideBetView();
    }

    /**
     * bindViews must run before bindClicks, which uses the views it finds. Any exception is
     * printed and swallowed.
     */
    private void inflateBetView(ViewGroup container, List<BetInfo> betInfos) {
        try {
            betView = View.inflate(activity, R.layout.main_layout_live_bet, null);
            container.addView(betView);

            bindViews(betInfos);
            bindClicks();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews(List<BetInfo> betInfos) {
        matchBackView = betView.findViewById(R.id.iv_bet_match_back);
        helpView = betView.findViewById(R.id.iv_bet_content_title_right);
        leftTab = betView.findViewById(R.id.tv_bet_content_left);
        centerTab = betView.findViewById(R.id.tv_bet_content_center);
        rightTab = betView.findViewById(R.id.tv_bet_content_right);
        viewPager = betView.findViewById(R.id.vp_live_bet_content_container);
        leftContainer = betView.findViewById(R.id.fl_bet_left_container);
        centerContainer = betView.findViewById(R.id.fl_bet_center_container);
        rightContainer = betView.findViewById(R.id.fl_bet_right_container);
        leftTab.setSelected(true);

        setupTabs(betInfos);
    }

    private void bindClicks() {
        matchBackView.setOnClickListener(this::onBackClick);
        helpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String host = "";
                // The host is picked by the build environment; the appended current time makes
                // each opened URL differ.
                if(EnvConfig.isDev()) {
                    host = "https://dev.scoreapp.example";
                } else if(EnvConfig.isTest()) {
                    host = "https://test.scoreapp.example";
                } else if(EnvConfig.isBeta()) {
                    host = "https://beta.scoreapp.example";
                } else  {
                    host = "https://scoreapp.example";
                }
                String url = host + "/guess-help.html?t=" + System.currentTimeMillis();
                WebActivity.start(v.getContext(), url, "", true, 1);
            }
        });
        leftTab.setOnClickListener(this::onLeftTabClick);
        centerTab.setOnClickListener(this::onCenterTabClick);
        rightTab.setOnClickListener(this::onRightTabClick);
    }

    private void onLeftTabClick(View v) {
        selectTab(leftTab, 0);
    }

    private void onCenterTabClick(View v) {
        selectTab(centerTab, 1);
    }

    private void onRightTabClick(View v) {
        selectTab(rightTab, 2);
    }

    /**
     * Moves the pager only when the index has a page, so a tab past the fragment count changes
     * selection but not the page.
     */
    private void selectTab(TextView selectedTab, int index) {
        // 更新 tab 选中状态
        leftTab.setSelected(false);
        centerTab.setSelected(false);
        rightTab.setSelected(false);
        selectedTab.setSelected(true);

        if (index < tabFragments.size()) {
            viewPager.setCurrentItem(index);
        }
    }

    /**
     * Hides rather than removes the content view, so a later title tap reuses it without
     * rebuilding tabs.
     */
    public void hideBetView() {
        try {
            if (betView != null) {
                betView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showBetView() {
        try {
            if (betView != null) {
                betView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs the activity's fragment manager, so it does nothing after reset.
     */
    private void showBetResultDialog(BetResultGiftData betResultGiftData) {
        if(activity == null) {
            return;
        }
        new LiveBetResultDialog()
                .setBetResultGiftData(betResultGiftData)
                .showDialog(activity.getSupportFragmentManager());
    }
}
