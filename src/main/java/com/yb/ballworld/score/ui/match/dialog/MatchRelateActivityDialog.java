/*
 * Shows a bottom-anchored window listing a league's related matches, built from a JSON list passed
 * in the launching Intent, with a row adapter chosen by sport type. Tapping a row's star follows
 * or unfollows the match through FollowedVM, or opens login when no user is signed in. Each follow
 * result goes through handle, which broadcasts a MatchCollectEvent, updates the sport's
 * ScoreDataManager and redraws only the matching row. On destroy, the list is posted back as JSON
 * on an event bus key so other screens can pick up any changed focus flags.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.BackgroundScheduler;
import com.belnevio.sports.CompositeDisposable;
import com.belnevio.sports.DensityUtils;
import com.belnevio.sports.ForegroundActivity;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.ItemClickListener;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.LeagueDataParams;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.MatchDetailNavigator;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.FollowedResultBean;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.common.event.MatchCollectEvent;
import com.yb.ballworld.score.data.MatchScheduleScoreBean;
import com.yb.ballworld.score.ui.detail.vm.MatchDetailVM;
import com.yb.ballworld.score.ui.match.manager.BaseballDataManager;
import com.yb.ballworld.score.ui.match.manager.BasketballDataManager;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;
import com.yb.ballworld.score.ui.match.manager.ScoreDataManager;
import com.yb.ballworld.score.ui.match.manager.TennisDataManager;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchEventListResponse;
import com.yb.ballworld.score.ui.match.scorelist.ui.baseball.ScoreBaseballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.basketball.ScoreBasketballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.ScoreFootballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.tennis.ScoreTennisballAdapter;
import com.yb.ballworld.score.ui.match.scorelist.vm.FollowedVM;
import com.yb.ballworld.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MatchRelateActivityDialog extends BaseActivity {

    /**
     * Holds the position-lookup subscriptions started in handle; they are cleared in onDestroy.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Runs the delayed close posted from the adapter's item click; its pending callbacks are
     * removed in onDestroy.
     */
    protected LifecycleHandler lifecycleHandler = new LifecycleHandler(this);

    private String leagueId, leagueName, leagueLogo;
    private int seasonId;
    private int sportType;
    /**
     * The same list instance is handed to the adapter as its data in initView, so setting focus on
     * an item here changes what the row draws.
     */
    private List<ItemTypeProvider2> relateMatchList = new ArrayList<>();

    private TextView tx_match_name, tx_match_data;
    private ImageView img_match_icon;


    private BaseMultiItemQuickAdapter adapter;

    private LinearLayoutManager layoutManager;

    private MatchDetailVM matchDetailVM;
    protected FollowedVM followedVM;
    /**
     * Static, so every instance shares it; each child click overwrites it with that row's bean.
     */
    static MatchScheduleScoreBean data;

    @Override
    protected void bindEvent() {
        // Every child click records the row in data, but only the star view acts: signed-out users
        // go to login with request code 3003 when the match is not followed (focus 0) and 3004
        // when it is; signed-in users follow with match, sport and league ids, or unfollow with
        // match and sport ids.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            data = (MatchScheduleScoreBean) adapter.getItem(position);
            if (view.getId() == R.id.hisfrStarIv) {
                if (UserSession.getUserInfo() == null) {
                    //需要登录
                    ARouter.getInstance().build("/USER/LoginRegisterActivity")
                            .navigation(MatchRelateActivityDialog.this, data.getMatch().focus == 0 ? 3003 : 3004);
                } else {
                    if (data.getMatch().focus == 0) {
                        //关注
                        followedVM.addFollowed4User(data.getMatch().matchId, sportType, String.valueOf(data.getMatch().leagueId));
                    } else {
                        //取消关注
                        followedVM.cancelFollowed4User(data.getMatch().matchId, sportType);
                    }
                }
            }
        });
        // Sport types above 2, which include baseball (3) and tennis (5) in initView, hide the
        // data link and its arrow, so only types 1 and 2 get the click handler.
        if (sportType > 2) {
            tx_match_data.setVisibility(View.INVISIBLE);
            findView(R.id.img_arrow).setVisibility(View.INVISIBLE);
        } else {
            // Opens the league detail for this season on tab 1, resets the sport manager's detail
            // match id to 0, then closes this window.
            tx_match_data.setOnClickListener(view -> {
                LeagueDataParams params = new LeagueDataParams(sportType, leagueId, String.valueOf(seasonId));
                params.setTab(1);
                MatchDetailNavigator.navigateToMatchDetail(this, params);
                if (sportType == 1) {
                    FootballDataManager.getInstance().setDetailMatchId(0L);
                } else if (sportType == 2) {
                    BasketballDataManager.getInstance().setDetailMatchId(0L);
                } else if (sportType == 5) {
                    TennisDataManager.getInstance().setDetailMatchId(0L);
                } else if (sportType == 3) {
                    BaseballDataManager.getInstance().setDetailMatchId(0L);
                }
                finish();
            });
        }

        // A successful follow marks that match with focus 1 through handle.
        followedVM.addFollowedResult.observe(this, new LiveDataObserver<FollowedResultBean>() {
            @Override
            public void onSuccess(FollowedResultBean data) {
                showToastMsgShort("收藏成功");
                //更新关注icon
                handle(new MatchCollectEvent(data.matchId, 1, sportType));
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                showToastMsgShort("收藏失败");
                handle(new MatchCollectEvent(errorCode, 0, sportType));
            }
        });

        // A successful unfollow receives the match id and marks that match with focus 0 through
        // handle.
        followedVM.cancelFollowedResult.observe(this, new LiveDataObserver<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                hideDialogLoading();
                showToastMsgShort("取消成功");
                handle(new MatchCollectEvent(data, 0, sportType));
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                hideDialogLoading();
                showToastMsgShort("取消失败");
            }
        });

        // When the event list arrives, visible rows are rebound, but only if the adapter already
        // holds rows.
        matchDetailVM.matchEventListResult.observe(this, new LiveDataObserver<MatchEventListResponse>() {
            @Override
            public void onSuccess(MatchEventListResponse data) {
                //刷新适配器
                if (adapter != null && adapter.getData().size() > 0) {
                    adapterNotifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }


    /**
     * 处理关注、收藏显示
     */
    private void handle(MatchCollectEvent event) {
        //刷新当前比赛列表
        LiveEventBus.get("KEY_MatchCollectEvent").post(event);
        // The shared per-sport data is updated before the row lookup starts, so it changes even if
        // the lookup finds no row.
        ScoreDataManager.getScoreDataManager(sportType).updateFollowed(event.getMatchId(), event.getFocus());
        // The lookup runs on the background scheduler and delivers on the main thread; each
        // delivered index is checked against the adapter item's match id, and only a matching row
        // gets its focus set and is rebound on its own.
        compositeDisposable.canSelect(loadMatchPosition(event.getMatchId())
                .subscribeOn(BackgroundScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(item -> {
                    MatchScheduleScoreBean mItem = (MatchScheduleScoreBean) adapter.getItem(item);
                    if (mItem != null && mItem.getMatch().getMatchId() == event.getMatchId()) {
                        mItem.getMatch().focus = event.getFocus();
                        adapter.notifyItemChanged(item);
                    }
                }));
    }

    private ApiObservable<Integer> loadMatchPosition(int matchId) {
        // The loop runs off the main thread, so it walks a copy that later changes to
        // relateMatchList cannot affect.
        List<ItemTypeProvider2> snapshot = new ArrayList<>(relateMatchList);
        return ApiObservable.create(emitter -> {
            // Every index whose match id matches is emitted, then -1 always comes last; with
            // matching ids at 0 and 3 the stream is 0, 3, -1.
            for (int i = 0; i < snapshot.size(); i++) {
                MatchScheduleScoreBean mItem = (MatchScheduleScoreBean) snapshot.get(i);
                if (mItem.getMatch().matchId == matchId) {
                    emitter.onNext(i);
                }
            }
            emitter.onNext(-1);
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * 仅刷新可见区域内的条目
     */
    private void adapterNotifyDataSetChanged() {

        // Only the visible range is rebound, with the "preload" payload; for visible rows 2 to 6
        // that is notifyItemRangeChanged(2, 5, "preload").
        if (layoutManager != null) {
            int start = layoutManager.findFirstVisibleItemPosition();
            int end = layoutManager.findLastVisibleItemPosition();
            // When first equals last (one row visible, or both -1 with nothing laid out) or the
            // last visible row is 0, it falls back to a full notifyDataSetChanged.
            if (start != end && end != 0) {
                adapter.notifyItemRangeChanged(start, end - start + 1, "preload");
                return;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initVM() {
        matchDetailVM = getViewModel(MatchDetailVM.class);
        followedVM = getViewModel(FollowedVM.class);
        // Binds FollowedVM to this activity before bindEvent observes its results.
        followedVM.setOwner(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_match_relate_layout;
    }

    @Override
    public void initView() {
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Anchors the window to the bottom of the screen at full width.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        Intent intent = this.getIntent();
        leagueId = intent.getStringExtra("leagueId");
        leagueLogo = intent.getStringExtra("leagueLogo");
        leagueName = intent.getStringExtra("leagueName");
        seasonId = intent.getIntExtra("seasonId", 0);
        sportType = intent.getIntExtra("sportType", 0);
        String relateMatch = intent.getStringExtra("relateMatchList");
        // Each parsed element is later cast to MatchScheduleScoreBean by handle and
        // loadMatchPosition.
        List<MatchScheduleScoreBean> list = JsonUtils2.parseList(relateMatch, MatchScheduleScoreBean.class);
        relateMatchList.addAll(list);

        tx_match_name = (TextView) findViewById(R.id.tx_match_name);
        img_match_icon = (ImageView) findViewById(R.id.img_match_icon);
        tx_match_name.setText(leagueName);

        GlideImageLoader2.loadMatchEventIcon(this, leagueLogo, img_match_icon);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tx_match_data = (TextView) findViewById(R.id.tx_match_data);

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setVerticalScrollBarEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(getItemDivider());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter follows sportType: 1 football, 2 basketball, 5 tennis, 3 baseball, each set
        // to show full time and sharing relateMatchList as its data.
        if (sportType == 1){
            ScoreFootballAdapter footballAdapter = new ScoreFootballAdapter(0, relateMatchList, getContext());
            adapter = footballAdapter;
            footballAdapter.setDisplayFullTime(true);
        }else if (sportType == 2){
            ScoreBasketballAdapter basketballAdapter = new ScoreBasketballAdapter(0, relateMatchList);
            adapter = basketballAdapter;
            basketballAdapter.setDisplayFullTime(true);
        }else if (sportType == 5){
            ScoreTennisballAdapter tennisAdapter = new ScoreTennisballAdapter(0, relateMatchList);
            adapter = tennisAdapter;
            tennisAdapter.setDisplayFullTime(true);
        }else if (sportType == 3){
            ScoreBaseballAdapter baseballAdapter = new ScoreBaseballAdapter(0, relateMatchList);
            adapter = baseballAdapter;
            baseballAdapter.setDisplayFullTime(true);
        }
        adapter.setCustomDialogInterface(new ItemClickListener() {
            @Override
            public void onItemClick(Object select, int where) {
                // Waits 500 ms, then closes this window and refreshes the foreground activity.
                lifecycleHandler.postDelayed(() -> {
                    finish();
                    ForegroundActivity.refresh();
                }, 500);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private RecyclerView.ItemDecoration getItemDivider() {
        // Adds a transparent 4 dp gap between rows and also before the first and after the last
        // row.
        return new DividerItemDecoration(ResUtils.getColor(R.color.transparent), DensityUtils.dp2px(4.0F), 0, 0, 0)
                .setDrawFirstDivider(true).setDrawLatDivider(true).setDrawLastItem(true);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        //发送事件通知
        LiveEventBus.get("KEY_KEY_MATCH_DIALOG_DISMISS", String.class).post(JsonUtils2.toJson(relateMatchList));
        relateMatchList.clear();
        relateMatchList = null;
        lifecycleHandler.removeCallbacksAndMessages(null);
        lifecycleHandler = null;
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }
}
