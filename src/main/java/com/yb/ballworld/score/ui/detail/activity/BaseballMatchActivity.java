/*
 * Shows a baseball match's details on top of the shared match activity. loadData asks the view
 * model for match info, and the initData observer stores it, finishes loading and binds the
 * standard header. A status push for this match changes only the status fields on the stored bean
 * and rebinds the header. Tabs are added one by one from feature switches, and the index tab reads
 * the stored match, so it needs match data loaded first.
 */
package com.yb.ballworld.score.ui.detail.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.belnevio.sports.PushStatus;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SwitchOptions;
import com.belnevio.sports.LiveFeatureUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.CommonFragmentLeakStateAdapter;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.IndexParams;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.fragment.AnchorThisFragment;
import com.yb.ballworld.score.ui.detail.fragment.IndexFragment;
import com.yb.ballworld.score.ui.detail.fragment.MatchLiveChatFragment;
import com.yb.ballworld.score.ui.detail.fragment.BaseballMatchOutsFragment;

/**
 * 棒球比赛详情：标准头部（两队、比分、局数状态），标签页赛况、聊球、直播、指数（比分页的开关）。
 * 状态推送 status_baseball_single 更新头部；各局比分由赛况页自己订阅。
 */
public class BaseballMatchActivity extends BaseMatchActivity {

    @Override
    public int getHeaderLayoutId() {
        // Reuses the football header layout, so the container, button and top-layout lookups below
        // find their views by the ids in that layout.
        return R.layout.activity_football_match_live;
    }

    @Override
    public int getSportType() {
        return 3;
    }

    @Override
    protected int getMatchBackGround() {
        return R.mipmap.bg_baseball;
    }

    @Override
    public View getMatchInfoContainer() {
        return findViewById(R.id.matchInfoContainer);
    }

    @Override
    public View getLiveOrAnimBtnLayout() {
        return findViewById(R.id.liveOrAnimBtnLayout);
    }

    @Override
    protected RelativeLayout getMatchTopLayout() {
        return findViewById(R.id.rl_top_layout);
    }

    @Override
    protected void loadData() {
        matchDetailVM.loadMatchInfo(matchId);
    }

    @Override
    protected void addLiveEventBusObserve() {
        super.addLiveEventBusObserve();
        // super runs first so the base subscriptions stay in place. The observer is tied to this
        // activity's lifecycle, so LiveEventBus stops delivering to it once the activity is
        // destroyed.
        LiveEventBus.get("status_baseball_single", PushStatus.class).observe(this, statusObserver);
    }

    @Override
    protected void initData() {
        matchDetailVM.getData().observe(this, new LiveDataObserver<MatchItemBean>() {
            @Override
            public void onSuccess(MatchItemBean data) {
                matchItemBean = data;
                loadDataFinish();
                bindStandardHeader(data);
                handlerSuccessEnd();
            }

            @Override
            public void onFailed(int code, String msg) {
                showMatchInfoFail(code, msg);
            }
        });
        super.initData();
    }

    /**
     * Pushes for other matches, and pushes that arrive before the first load sets matchItemBean,
     * are dropped and not queued. Only status and status code are copied, so the score shown stays
     * as loaded.
     */
    private final Observer<PushStatus> statusObserver = status -> {
        if (status != null && matchItemBean != null && status.getMatchId() == matchId) {
            matchItemBean.setMatchStatus(status.getMatchStatus());
            matchItemBean.setMatchStatusCode(status.getMatchStatusCode());
            bindStandardHeader(matchItemBean);
            updateMatchDataCallback();
        }
    };

    @Override
    protected void initTabPages() {
        // A new adapter is built over the cleared list each time, so rebuilding the tabs never
        // duplicates titles.
        titles.clear();
        viewPagerAdapter = new CommonFragmentLeakStateAdapter(getSupportFragmentManager(), titles);
        // Each branch adds a title and a fragment together, so the i-th title labels the i-th
        // fragment, and tab order follows the order of these checks.
        if (LiveFeatureUtils.isMatchInfoEnabled()) {
            titles.add(ResUtils.getString(R.string.score_match_info));
            viewPagerAdapter.addFragment(BaseballMatchOutsFragment.newInstance(matchItemBean));
        }
        if (SwitchOptions.isChatOpen()) {
            titles.add("聊球");
            viewPagerAdapter.addFragment(MatchLiveChatFragment.newInstance(String.valueOf(getMatchId()), liveRoomParams));
        }
        if (LiveFeatureUtils.isLiveEnabled()) {
            titles.add(ResUtils.getString(R.string.score_live));
            viewPagerAdapter.addFragment(AnchorThisFragment.newInstance(getMatchId(), ""));
        }
        if (LiveFeatureUtils.isIndexEnabled()) {
            titles.add(ResUtils.getString(R.string.score_match_exponent));
            IndexParams params = new IndexParams();
            // The match type 3 is the same value getSportType returns. matchItemBean.matchTime is
            // read directly, so a null bean here would throw.
            params.setMatchId("" + matchId);
            params.setMatchType(3);
            params.setMatchTime(matchItemBean.matchTime);
            viewPagerAdapter.addFragment(IndexFragment.newInstance(params, matchItemBean));
        }
    }
}
