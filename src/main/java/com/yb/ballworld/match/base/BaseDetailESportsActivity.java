/*
 * Drives a match detail screen shared by several esports games. start opens a subclass with a
 * matchId extra, getIntentData reads it back, and initData shows loading and requests the match by
 * that id. onMatchInfo fills the header, asks the subclass for its tabs through addTabs, then
 * builds the pager. A tap on the league name loads the game's match list through MatchListVM; the
 * observer in bindVM filters it to the same league and opens the related-match dialog. The push
 * overlay is attached in onResume and detached in onPause.
 */
package com.yb.ballworld.match.base;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.ErrorMsgUtils;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.MatchPushManager2;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.baselib.data.MatchEnum;
import com.yb.ballworld.baselib.data.MatchItem;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.data.bean.MatchInfo;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.match.R;
import com.yb.ballworld.match.ui.dialog.ESportMatchRelateActivityDialog;
import com.yb.ballworld.match.vm.MatchListVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 电竞比赛详情页（英雄联盟、DOTA2、CS、王者荣耀共用）：按 matchId 取比赛信息，头部显示联赛、
 * 双方、比分与状态，下方是各游戏自己的标签页（积分、数据等，经路由取得，取不到的页不显示）。
 * 点联赛名弹出同联赛的其他比赛（ESportMatchRelateActivityDialog）；比赛推送的浮层（MatchPushManager2）
 * 在页面前台时挂在本页上。
 */
public abstract class BaseDetailESportsActivity extends BaseESportsActivity {

    /**
     * Read from the intent, and also used to fill in a missing id on the loaded MatchInfo.
     */
    protected String matchId;
    /**
     * Null until the first successful load, and the league tap does nothing while it is null.
     */
    protected MatchInfo matchInfo;

    private TextView tvLeague;
    private TextView tvHost;
    private TextView tvGuest;
    private TextView tvScore;
    private TextView tvStatus;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private PlaceholderView placeholderView;

    private final NetworkApi api = new NetworkApi();
    private MatchListVM matchListVM;

    /**
     * Subclasses pass their own class, so one helper serves every game. The extra key must match
     * the one getIntentData reads.
     */
    protected static void start(Context context, Class<?> cls, String matchId) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("matchId", matchId);
        context.startActivity(intent);
    }

    /** 这场比赛的标签页：标题与页面一一对应 */
    protected abstract void addTabs(MatchInfo info, List<String> titles, List<Fragment> fragments);

    @Override
    protected int getLayoutId() {
        return R.layout.match_activity_esports_detail;
    }

    @Override
    protected void getIntentData() {
        matchId = getIntent().getStringExtra("matchId");
    }

    @Override
    protected void initVM() {
        matchListVM = getViewModel(MatchListVM.class);
    }

    @Override
    protected void initView() {
        tvLeague = findView(R.id.tv_esports_league);
        tvHost = findView(R.id.tv_esports_host);
        tvGuest = findView(R.id.tv_esports_guest);
        tvScore = findView(R.id.tv_esports_score);
        tvStatus = findView(R.id.tv_esports_status);
        tabLayout = findView(R.id.tab_esports_detail);
        viewPager = findView(R.id.vp_esports_detail);
        placeholderView = findView(R.id.pv_esports_detail);
    }

    @Override
    protected void setListener() {
        findView(R.id.tv_esports_back).setOnClickListener(v -> finish());
        // Retry reruns initData, which shows loading again and sends the detail request again.
        placeholderView.setPageErrorRetryListener(v -> initData());
        tvLeague.setOnClickListener(v -> {
            if (matchInfo != null) {
                // This only starts the list request. The dialog opens later, and only when
                // matchListResult reports success in bindVM.
                matchListVM.loadMatchList(gameCode(matchInfo), false);
            }
        });
    }

    @Override
    protected void bindVM() {
        matchListVM.matchListResult.observe(this, new LiveDataObserver<List<MatchItem>>() {
            @Override
            public void onSuccess(List<MatchItem> matches) {
                // 同联赛的比赛（含本场）
                List<MatchItem> relate = new ArrayList<>();
                for (MatchItem item : matches) {
                    // Matches compare by league name alone. If the current match has a null league
                    // name, the filtered list is empty.
                    if (matchInfo.getLeagueName() != null && matchInfo.getLeagueName().equals(item.getLeagueName())) {
                        relate.add(item);
                    }
                }
                Intent intent = new Intent(BaseDetailESportsActivity.this, ESportMatchRelateActivityDialog.class);
                intent.putExtra("matchInfo", matchInfo);
                // The filtered list travels as a JSON string, while matchInfo goes in as an object
                // extra.
                intent.putExtra("relateMatchList", JsonUtils2.toJson(relate));
                startActivity(intent);
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.showToast(ErrorMsgUtils.getErrorMsg(msg));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the push overlay follows whichever page is in front; onPause
        // detaches it again.
        MatchPushManager2.getInstance().ensureAnimView();
        MatchPushManager2.getInstance().attachToActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MatchPushManager2.getInstance().detachFromActivity(this);
    }

    /** 比赛所属游戏的 MatchEnum 编码 */
    private static int gameCode(MatchInfo match) {
        // Null becomes the empty string because switching on a null String throws
        // NullPointerException.
        String game = match.getGame() == null ? "" : match.getGame();
        switch (game) {
            case "lol":
                return MatchEnum.LOL.code;
            case "dota":
                return MatchEnum.DOTA.code;
            case "cs":
                return MatchEnum.CS.code;
            default:
                // Any unrecognised game, including null or empty, maps to KOG. For example, game
                // "csgo" does not equal "cs" and ends up here.
                return MatchEnum.KOG.code;
        }
    }

    @Override
    protected void initData() {
        // Shows loading first, so a retry from the error page also passes through the loading
        // state.
        showPageLoading();
        onScopeStart();
    }

    private void onScopeStart() {
        api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/dqiu-esport-score/data/api/v1/matche"))
                .add("matchId", matchId)
                .asClass(MatchInfo.class)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(this::onMatchInfo, (ErrorInfo error) -> showPageError(ErrorMsgUtils.getErrorMsg(error.getMessage())));
    }

    private void onMatchInfo(MatchInfo info) {
        // The response can arrive after the user has left, so it is dropped rather than written
        // into a closing page's views.
        if (isFinishing()) {
            return;
        }
        matchInfo = info;
        // A response without its own id gets the requested one, so subclasses and the
        // related-match dialog still have a matchId.
        if (info.getMatchId() == null) {
            info.setMatchId(matchId);
        }
        tvLeague.setText(info.getLeagueName());
        tvHost.setText(info.getHostTeamName());
        tvGuest.setText(info.getGuestTeamName());
        // 未开赛显示 VS，进行中与完场显示大比分
        tvScore.setText(info.getStatus() == 1 ? "VS" : info.getHostTeamScore() + " : " + info.getGuestTeamScore());
        // Status 1 reads as not started, 2 as in progress, and any other value as finished. For
        // example, status 3 with bo 3 gives the finished label plus " BO3", and host and guest
        // scores 2 and 1 give "2 : 1".
        tvStatus.setText((info.getStatus() == 1 ? "未开始" : info.getStatus() == 2 ? "进行中" : "已结束") + " BO" + info.getBo());

        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        addTabs(info, titles, fragments);
        // addTab skips null fragments, so an empty list means this match has no usable page. In
        // that case the pager gets no adapter and the empty page shows instead.
        if (fragments.isEmpty()) {
            showPageEmpty("暂无数据");
            return;
        }
        hidePageLoading();
        placeholderView.hide();
        viewPager.setAdapter(new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments, titles));
        // Keeps every tab's page alive, so switching tabs does not rebuild any of them.
        viewPager.setOffscreenPageLimit(fragments.size());
        // SlidingTabLayout reads the pager's adapter, so the adapter has to be set before this
        // call.
        tabLayout.setViewPager(viewPager, titles);
    }

    /** 路由取到的页面才加进标签 */
    protected static void addTab(List<String> titles, List<Fragment> fragments, String title, Fragment fragment) {
        // Title and page are added together or not at all, which keeps both lists the same length
        // and index-aligned.
        if (fragment != null) {
            titles.add(title);
            fragments.add(fragment);
        }
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }
}
