/*
 * Shows a basketball match's live panel. Its header holds the per-period score table, team
 * comparison bars and an optional trend-animation web page, and a switch toggles the list below
 * between text commentary and statistics, both fed through one adapter. loadData asks
 * BasketballMatchOutsVM for the score table, the first commentary page and team stats, and the
 * LiveData observers in bindEvent store each result and call showEvent to rebuild the list. Once
 * the match has started, a 10-second bus event and score or status pushes call intervalLoad. It
 * refreshes stats and the score table and fetches only commentary newer than the newest stored
 * item.
 */
package com.yb.ballworld.score.ui.detail.fragment.basketball;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ColorText;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.LiveEventItem;
import com.belnevio.sports.ParserLogger;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.belnevio.sports.BasketballMatchStats;
import com.belnevio.sports.HalfBallScoreEvent;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SportsPlaceholder;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.baselib.api.data.BasketballMatchStatistics;
import com.yb.ballworld.baselib.api.data.MatchPhraseBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemBean;
import com.yb.ballworld.baselib.data.match.MatchScheduleTodayPeriodItemScoreBean;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.base.LifecycleHandler;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.MultTextView;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.data.DispatchMatchBean;
import com.yb.ballworld.score.data.MatchItemBean;
import com.yb.ballworld.score.ui.detail.activity.BasketballMatchActivity;
import com.yb.ballworld.score.ui.detail.adapter.BasketballMatchPhraseAdapter;
import com.yb.ballworld.score.ui.detail.vm.BasketballMatchOutsVM;
import com.yb.ballworld.score.ui.detail.widget.FootballMatchArcView;
import com.yb.ballworld.score.ui.detail.widget.LeftRightProgressView;
import com.yb.ballworld.skin.SkinManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class BasketballMatchOutsLiveFragment extends BaseRefreshFragment {
    /**
     * The commentary is fetched once as page 1 of 20 items; after that, new items arrive only
     * through the incremental request in intervalLoad.
     */
    private static final int matchPhrasePage = 1;
    private static final int matchPhrasePageSize = 20;
    private RecyclerView rvLiveMsg;
    private PlaceholderView placeholder;
    private SmartRefreshLayout smartRefreshLayout;

    private BasketballMatchPhraseAdapter mMatchPhraseAdapter;
    private View headerView;
    private FootballMatchArcView arcThrow;
    private FootballMatchArcView arcThrPnt;
    private FootballMatchArcView arcPnlTy;
    private MultTextView mtHeaderContrast;
    private MultTextView mtHostContrast;
    private MultTextView mtGuestContrast;
    private android.widget.RadioGroup rgEventSwitch;
    private String mHostTeamName;
    private String mGuestTeamName;
    private String mHostTeamLogo;
    private String mGuestTeamLogo;
    private int mMatchStatus;
    private int mMatchId;
    private TextView tvHostContrastName;
    private TextView tvGuestContrastName;
    private String trendAnimUrl;
    private View footerView;
    /**
     * Bus key shared by both observers in observeEvent; each event on it triggers a score-table
     * request and an incremental load.
     */
    private static final String KEY_REFRESH_RATE_10S = "KEY_REFRESH_RATE_10S";
    private View layoutEmpty;
    private WebView matchWebView;
    /**
     * Set once the status code or a status push shows the match has started, so matchStatusChanged
     * starts the polling loads only once.
     */
    private boolean gameStarted = false;
    private int matchStatusCode;

    public static BasketballMatchOutsLiveFragment newInstance(int matchId, int matchStatusCode,
                                                              String hostLogo, String guestLogo,
                                                              String hostName, String guestName) {
        BasketballMatchOutsLiveFragment Fragment = new BasketballMatchOutsLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("matchId", matchId);
        bundle.putInt("matchStatusCode", matchStatusCode);
        bundle.putString("hostTeamLogo", hostLogo);
        bundle.putString("guestTeamLogo", guestLogo);
        bundle.putString("hostTeamName", hostName);
        bundle.putString("guestTeamName", guestName);
        Fragment.setArguments(bundle);
        return Fragment;
    }

    /**
     * initData reads this "matchItem" parcelable to fill the match id, status codes, team names,
     * logos and trend-animation URL.
     */
    public static BasketballMatchOutsLiveFragment newInstance(MatchItemBean matchItemBean) {
        BasketballMatchOutsLiveFragment Fragment = new BasketballMatchOutsLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("matchItem", matchItemBean);
        Fragment.setArguments(bundle);
        return Fragment;
    }

    /**
     * All commentary items for the match. Incremental results are prepended, and intervalLoad
     * takes the first non-menu item's id as the point to load from. showList is the subset for
     * selectPeriod, led by a period menu row.
     */
    private List<MatchPhraseBean> list = new ArrayList<>();
    private List<ItemTypeProvider2> showList = new ArrayList<>();
    /**
     * Period currently filtered in the text tab; reset to the first item's period on each full
     * load and kept across incremental loads.
     */
    private int selectPeriod = 0;
    private BasketballMatchOutsVM basketballMatchOutsVM;
    private boolean isLive = false;
    private LifecycleHandler mHandler;
    /**
     * Number of delayed reloads already run for the trend page; the main-frame error path and the
     * SSL error path both count toward this same limit.
     */
    private int loadCount = 0;
    /**
     * Set by the first finished page load; from then on no further reload is scheduled.
     */
    private boolean loadFinished = false;

    @Override
    public void initVM() {
        // Created here with this fragment; it posts the delayed trend-page reloads.
        mHandler = new LifecycleHandler(this);
        basketballMatchOutsVM = getViewModel(BasketballMatchOutsVM.class);
    }

    @Override
    protected void initView() {
        rvLiveMsg = (RecyclerView) findView(R.id.rv_live_msg);
        placeholder = (PlaceholderView) findView(R.id.placeholder);
        smartRefreshLayout = (SmartRefreshLayout) findView(R.id.smart_refresh_layout);
        initRefreshView();
        enableRefresh(true);
        enableLoadMore(false);
        // The adapter must exist before setHeader and setFooter run, because both register their
        // inflated views on it.
        mMatchPhraseAdapter = new BasketballMatchPhraseAdapter(new LinkedList<ItemTypeProvider2>());
        rvLiveMsg.setAdapter(mMatchPhraseAdapter);
        // Tapping a period in the menu row rebuilds showList for that period and hands it to the
        // adapter; the null return is ignored.
        mMatchPhraseAdapter.setClickMenu(new Function1<Integer, Integer>() {
            @Override
            public Integer invoke(Integer integer) {
                getShowDataFromList(integer);
                mMatchPhraseAdapter.setNewData(showList);
                return null;
            }
        });
        setHeader(rvLiveMsg);
        setFooter(rvLiveMsg);

    }

    /**
     * Colours each cell of a score row. The last cell, which is the total column built by
     * updateMatchScore, gets the highlight colour; a "-" placeholder gets the muted skin colour;
     * every other score gets the normal text colour. The last-cell check comes first, so a "-"
     * total is still highlighted. Example: ["25","-","50"] yields normal, muted, highlight.
     */
    private List<ColorText> getStyleStrings(List<String> teamScoreStr) {
        List<ColorText> styleTeamScoreStr = new ArrayList<>();
        int size = teamScoreStr.size();
        for (int i = 0; i < size; i++) {
            String str = teamScoreStr.get(i);
            if (i == size - 1) {
                styleTeamScoreStr.add(new ColorText(str, getResources().getColor(R.color.color_ff4343)));
            } else if ("-".equals(str)) {
                styleTeamScoreStr.add(new ColorText(str, ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_959db0_66ffffff)));
            } else {
                styleTeamScoreStr.add(new ColorText(str, ColorUtils2.getColor(ResUtils.getContext(), R.color.skin_333333_e6ffffff)));
            }
        }
        return styleTeamScoreStr;
    }

    @Override
    protected void initData() {
        // The loader stays up until a VM response calls hideLoading.
        placeholder.showLoading();
        Bundle bundle = getArguments();
        // Only the "matchItem" parcelable is read; without it the id and status code stay 0, which
        // takes the not-started branch below.
        if (bundle != null) {
            MatchItemBean matchItemBean = bundle.getParcelable("matchItem");
            if (matchItemBean != null) {
                mMatchId = matchItemBean.getMatchId();
                matchStatusCode = matchItemBean.getMatchStatusCode();
                mHostTeamName = matchItemBean.getHostTeamName();
                mGuestTeamName = matchItemBean.getGuestTeamName();
                mHostTeamLogo = matchItemBean.getHostTeamLogo();
                mGuestTeamLogo = matchItemBean.getGuestTeamLogo();
                trendAnimUrl = matchItemBean.getTrendAnim();
                mMatchStatus = matchItemBean.getMatchStatus();
                Logan.d(" 进入详情页面传入数据 ==>> " + matchItemBean.toString());
            }
        }
        // Code 0 gets a single load; polling then starts only when a push with status 2 or 3
        // arrives through matchStatusChanged.
        if (matchStatusCode == 0) {
            loadData();
        } else {
            // Any other code marks the match started and starts polling at once. The intervalLoad
            // call here runs before any commentary has arrived, so it only requests stats and the
            // score table. isLive is set unless the code is 100 or 40 to 43.
            gameStarted = true;
            loadData();
            intervalLoad();
            if (matchStatusCode != 100 &&
                    matchStatusCode != 40 &&
                    matchStatusCode != 41 &&
                    matchStatusCode != 42 &&
                    matchStatusCode != 43) {
                isLive = true;
            }
        }
        // Push observers and the trend page are set up after the arguments are read, since they
        // use mMatchId and trendAnimUrl.
        addLiveEventBusObserve();
        loadTrenAnimUrl();
    }

    /**
     * Runs when the match starts and on every 10-second bus event; it returns early while the VM
     * is missing.
     */
    private void intervalLoad() {
        if (basketballMatchOutsVM == null) {
            return;
        }
        basketballMatchOutsVM.loadBasketballTeamStat(mMatchId);
        // The score table goes through the 2-second throttle in getBasketballContrast.
        getBasketballContrast();
        // Takes the id of the first item that is not a menu row (item type 1, built by
        // getShowDataFromList) and asks for commentary after that sequence. With an empty list,
        // only stats and the score table are requested.
        if (list != null && !list.isEmpty()) {
            for (ItemTypeProvider2 itemTypeProvider2 : list) {
                if (!(itemTypeProvider2 instanceof MatchPhraseBean)) {
                    continue;
                }
                MatchPhraseBean data = (MatchPhraseBean) itemTypeProvider2;
                if (data.getItemType() == 1) {
                    continue;
                }
                int sequence = data.getId();
                basketballMatchOutsVM.loadMatchPhraseIncrease(mMatchId, sequence);
                break;
            }
        }

    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    protected void bindEvent() {
        // Retrying from the error page shows the loader again and reruns the full load.
        placeholder.setPageErrorRetryListener(v -> {
            showPageLoading();
            loadData();
        });

        // A score-table response fills the header table when data is present and rebuilds the
        // list; a failure switches the whole page to the error state.
        basketballMatchOutsVM.getContrast().observe(this, new LiveDataObserver<HalfBallScoreEvent>() {
            @Override
            public void onSuccess(HalfBallScoreEvent data) {
                hideLoading();
                if (data != null) {
                    updateMatchScore(data);
                }
                showEvent();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                hideLoading();
                showPageError("");
            }
        });
        // A full commentary load replaces list and selects the first item's period, so the text
        // tab opens on that period. hasTextLive stays set once any commentary has arrived.
        basketballMatchOutsVM.getMatchPhrase().observe(this, new LiveDataObserver<List<MatchPhraseBean>>() {
            @Override
            public void onSuccess(List<MatchPhraseBean> data) {
                hideLoading();
                list = data;
                if (data != null && data.size() > 0) {
                    hasTextLive = true;
                    selectPeriod = data.get(0).getPeriod();
                    getShowDataFromList(selectPeriod);
                }
                //防止闪退
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showEvent();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                hideLoading();
            }
        });
        // Empty incremental results, or a missing base list, change nothing; otherwise the results
        // are merged by increaseMatchPhraseData.
        basketballMatchOutsVM.matchPhraseIncrease.observe(this, new LiveDataObserver<List<MatchPhraseBean>>() {
            @Override
            public void onSuccess(List<MatchPhraseBean> data) {
                if (data == null || data.isEmpty() || list == null) {
                    return;
                }
                increaseMatchPhraseData(data);
                //防止闪退
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                showEvent();
            }
        });
        // statisticList is cleared and refilled in place rather than replaced, keeping the same
        // list object that showEvent hands to the adapter. An empty result leaves the previous
        // statistics shown.
        basketballMatchOutsVM.staticsData.observe(this, new LiveDataObserver<List<BasketballMatchStatistics>>() {
            @Override
            public void onSuccess(List<BasketballMatchStatistics> data) {
                hideLoading();
                if (data != null && !data.isEmpty()) {
                    hasStatics = true;
                    if (statisticList != null && !statisticList.isEmpty()) {
                        statisticList.clear();
                    }
                    statisticList.addAll(data);
                }
                showEvent();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                hideLoading();
            }
        });

        // Team stats fill the comparison bars and score labels through showTop3CompareData.
        basketballMatchOutsVM.getTeamStat().observe(this, new LiveDataObserver<BasketballMatchStats>() {
            @Override
            public void onSuccess(BasketballMatchStats data) {
                hideLoading();
                if (data != null) {
                    showTop3CompareData(data);
                }
                showEvent();
            }

            @Override
            public void onFailed(int errorCode, String message) {
                hideLoading();
            }
        });

        // rgEventSwitch comes from the header inflated in initView, so this listener needs
        // initView to have run first. Switching tabs only records the id and re-renders from
        // stored data, without a new request.
        rgEventSwitch.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mCurrentCheckedId = checkedId;
                showEvent();
            }
        });

    }

    /**
     * Requests the three datasets together. The score-table call here bypasses the 2-second
     * throttle and leaves lastTime unchanged.
     */
    private void loadData() {
        basketballMatchOutsVM.loadBasketballContrast(mMatchId);
        basketballMatchOutsVM.loadMatchPhrase(mMatchId, matchPhrasePage, matchPhrasePageSize);
        basketballMatchOutsVM.loadBasketballTeamStat(mMatchId);
    }

    /**
     * Statistics rows, led by a type-4 LiveEventItem header while the statistics tab is shown.
     */
    private List<ItemTypeProvider2> statisticList = new ArrayList<>();

    /**
     * Drops the leading row only when it is a LiveEventItem of type 4, the header that
     * addStatisticsHeader inserts.
     */
    private void removeStatisticsHeader(List<ItemTypeProvider2> list) {
        if (!list.isEmpty() && list.get(0) instanceof LiveEventItem) {
            LiveEventItem liveEventItem = (LiveEventItem) list.get(0);
            if (4 == liveEventItem.getItemType()) {
                list.remove(0);
            }
        }
    }

    /**
     * Builds the team-name header row for the statistics tab and puts it at index 0; the guest
     * logo is passed through setConfirmResult.
     */
    private void addStatisticsHeader(List<ItemTypeProvider2> list) {
        LiveEventItem liveEventItem = new LiveEventItem();
        liveEventItem.setItemType(4);
        liveEventItem.setHostTeamName(mHostTeamName);
        liveEventItem.setHostTeamLogo(mHostTeamLogo);
        liveEventItem.setGuestTeamName(mGuestTeamName);
        liveEventItem.setConfirmResult(mGuestTeamLogo);
        list.add(0, liveEventItem);
    }

    /**
     * The text tab is selected by default.
     */
    private int mCurrentCheckedId = R.id.rbTextLive;

    /**
     * Inflates the list header and caches its child views; updateMatchScore, bindEvent and
     * loadTrenAnimUrl all rely on these fields being set.
     */
    private void setHeader(RecyclerView recyclerView) {
        if (headerView != null) {
            recyclerView.removeView(headerView);
        }
        headerView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_match_basketball_outs_live_header, recyclerView, false);
        if (headerView != null) {
            mMatchPhraseAdapter.removeHeaderView(headerView);
        }
        mMatchPhraseAdapter.setHeaderView(headerView);
        tvHostContrastName = headerView.findViewById(R.id.tv_host_contrast_name);
        tvGuestContrastName = headerView.findViewById(R.id.tv_guest_contrast_name);
        mtHeaderContrast = headerView.findViewById(R.id.mt_header_contrast);
        mtHostContrast = headerView.findViewById(R.id.mt_host_contrast);
        mtGuestContrast = headerView.findViewById(R.id.mt_guest_contrast);
        rgEventSwitch = headerView.findViewById(R.id.rgEventSwitch);
        arcThrow = headerView.findViewById(R.id.arc_throw);
        arcThrPnt = headerView.findViewById(R.id.arc_thr_pnt);
        arcPnlTy = headerView.findViewById(R.id.arc_pnl_ty);
        layoutListTitle = headerView.findViewById(R.id.layout_list_title);
    }

    private View layoutListTitle;


    /**
     * layoutEmpty stays null until this runs, and showEvent returns early while it is null.
     */
    private void setFooter(RecyclerView recyclerView) {
        if (footerView != null) {
            recyclerView.removeView(footerView);
        }
        footerView = LayoutInflater.from(getContext())
                .inflate(R.layout.view_match_basketball_outs_footer, recyclerView, false);
        if (footerView != null) {
            mMatchPhraseAdapter.removeFooterView(footerView);
        }
        mMatchPhraseAdapter.setFooterView(footerView);
        layoutEmpty = footerView.findViewById(R.id.layout_empty);
    }

    /**
     * Redraws the list for the selected tab from stored data only, so any observer can call it
     * after updating its own part.
     */
    private void showEvent() {
        if (layoutEmpty == null) {
            return;
        }
        // In the text tab the empty view follows the full list, not the filtered showList.
        if (R.id.rbTextLive == mCurrentCheckedId) {
            layoutEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            mMatchPhraseAdapter.setNewData(showList);
        } else if (R.id.rbStatistic == mCurrentCheckedId) {
            layoutEmpty.setVisibility(statisticList.isEmpty() ? View.VISIBLE : View.GONE);
            // The header is removed before it is added again, so repeated calls leave one header
            // row at index 0.
            if (!statisticList.isEmpty()) {
                removeStatisticsHeader(statisticList);
                addStatisticsHeader(statisticList);
            }
            mMatchPhraseAdapter.setNewData(statisticList);
        }
        // If neither commentary nor statistics has ever arrived, the title row is hidden and the
        // empty view is forced visible, whichever tab is chosen.
        layoutListTitle.setVisibility((hasTextLive || hasStatics) ? View.VISIBLE : View.GONE);
        if (layoutListTitle.getVisibility() == View.GONE) {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the host and guest score and pause labels, then four comparison bars. Any exception is
     * caught, so a failure stops the remaining updates without reaching the caller.
     */
    private void showTop3CompareData(BasketballMatchStats data) {
        try {
            ((TextView) findView(R.id.tv_host_score)).setText(data.getHostScore() == null ? "-" : "" + data.getHostScore());
            ((TextView) findView(R.id.tv_guest_score)).setText(data.getGuestScore() == null ? "-" : "" + data.getGuestScore());
            ((TextView) findView(R.id.tv_host_pause)).setText(data.getHostPause() == null ? "-" : "" + data.getHostPause());
            ((TextView) findView(R.id.tv_guest_pause)).setText(data.getGuestPause() == null ? "-" : "" + data.getGuestPause());

            // All four bars use pro1's current width. The point bars multiply made shots by their
            // value: 5 threes give 15 and 8 twos give 16.
            int width = findView(R.id.pro1).getWidth();
            ((LeftRightProgressView) findView(R.id.pro1)).initViews(width, "3分得分", data.getHostThreePoint() * 3, data.getGuestThreePoint() * 3);
            ((LeftRightProgressView) findView(R.id.pro2)).initViews(width, "2分得分", data.getHostTwoPoint() * 2, data.getGuestTwoPoint() * 2);
            ((LeftRightProgressView) findView(R.id.pro3)).initViews(width, "罚球得分", data.getHostFreeThrow(), data.getGuestFreeThrow());
            // Free-throw percentage is kept in tenths as made*1000/attempts: 7 of 9 gives 7000/9 =
            // 777, labelled "77.7". A side with no attempts gets 0, and when neither side has
            // attempts the bar gets plain zeros without labels.
            if (data.getGuestFreeThrowCount() == 0 && data.getHostFreeThrowCount() == 0) {
                ((LeftRightProgressView) findView(R.id.pro4)).initViews(width, "罚球命中%", 0, 0);
            } else {
                int hostResult = 0;
                if (data.getHostFreeThrowCount() != 0) {
                    hostResult = data.getHostFreeThrow() * 1000 / data.getHostFreeThrowCount();
                }
                int guestResult = 0;
                if (data.getGuestFreeThrowCount() != 0) {
                    guestResult = data.getGuestFreeThrow() * 1000 / data.getGuestFreeThrowCount();
                }
                ((LeftRightProgressView) findView(R.id.pro4)).initViews(width, "罚球命中%", hostResult, guestResult,
                        String.valueOf(hostResult / 10f), String.valueOf(guestResult / 10f));

            }
        } catch (Exception e) {

        }
    }

    /**
     * Turns the event into two parallel lists of column strings, with "-" for a missing period or
     * total. The columns are first and second period, third and fourth only when the period count
     * is 4, overtime only when present, and the total last. Two-period data therefore gives 3 or 4
     * columns and four-period data gives 5 or 6.
     */
    private void updateMatchScore(HalfBallScoreEvent halfBallScoreEvent) {
        List<String> hostTeamSectionScore = new ArrayList<>();
        List<String> guestTeamSectionScore = new ArrayList<>();
        MatchScheduleTodayPeriodItemBean firstItemBean = halfBallScoreEvent.getFirstPeriod();

        if (firstItemBean != null) {
            String home = firstItemBean.getTeam1() + "";
            String away = firstItemBean.getTeam2() + "";
            hostTeamSectionScore.add(home);
            guestTeamSectionScore.add(away);
        } else {
            hostTeamSectionScore.add("-");
            guestTeamSectionScore.add("-");
        }

        MatchScheduleTodayPeriodItemBean secondItemBean = halfBallScoreEvent.getSecondPeriod();
        if (secondItemBean != null) {
            String home = secondItemBean.getTeam1() + "";
            String away = secondItemBean.getTeam2() + "";
            hostTeamSectionScore.add(home);
            guestTeamSectionScore.add(away);
        } else {
            hostTeamSectionScore.add("-");
            guestTeamSectionScore.add("-");
        }

        // Example: a period count of 4, no overtime and a missing third quarter give
        // ["p1","p2","-","p4","total"], five columns.
        if (4 == halfBallScoreEvent.getPeriodCount()) {
            MatchScheduleTodayPeriodItemBean thirdItemBean = halfBallScoreEvent.getThirdPeriod();
            if (thirdItemBean != null) {
                String home = thirdItemBean.getTeam1() + "";
                String away = thirdItemBean.getTeam2() + "";
                hostTeamSectionScore.add(home);
                guestTeamSectionScore.add(away);
            } else {
                hostTeamSectionScore.add("-");
                guestTeamSectionScore.add("-");
            }

            MatchScheduleTodayPeriodItemBean fourthItemBean = halfBallScoreEvent.getFourthPeriod();
            if (fourthItemBean != null) {
                String home = fourthItemBean.getTeam1() + "";
                String away = fourthItemBean.getTeam2() + "";
                hostTeamSectionScore.add(home);
                guestTeamSectionScore.add(away);
            } else {
                hostTeamSectionScore.add("-");
                guestTeamSectionScore.add("-");
            }
        }

        MatchScheduleTodayPeriodItemScoreBean overtimeItemBean = halfBallScoreEvent.getOvertime();
        if (overtimeItemBean != null) {
            String overtimeHome = overtimeItemBean.getTeam1() + "";
            String overtimeAway = overtimeItemBean.getTeam2() + "";
            hostTeamSectionScore.add(overtimeHome);
            guestTeamSectionScore.add(overtimeAway);
        }

        MatchScheduleTodayPeriodItemScoreBean scoreItemBean = halfBallScoreEvent.getTotal();

        if (scoreItemBean != null) {
            String netherTeam1Score = scoreItemBean.getTeam1() + "";
            String lowerTeam2Score = scoreItemBean.getTeam2() + "";
            hostTeamSectionScore.add(netherTeam1Score);
            guestTeamSectionScore.add(lowerTeam2Score);
        } else {
            hostTeamSectionScore.add("-");
            guestTeamSectionScore.add("-");
        }

        if (hostTeamSectionScore.size() > 0 || guestTeamSectionScore.size() > 0) {
            updateMatchScore(hostTeamSectionScore, guestTeamSectionScore,
                    mHostTeamName,
                    mGuestTeamName);
        }
    }

    /**
     * Picks column titles by column count. Six means four quarters, overtime and total; five means
     * four quarters and total; four means two halves, overtime and total; any other count means
     * two halves and total. The half-score label check needs 2 leading scores for quarter layouts
     * and 1 for half layouts.
     */
    private void updateMatchScore(List<String> currentHostTeamScore,
                                  List<String> currentGuestTeamScore,
                                  String hostTeamName,
                                  String guestTeamName) {

        List<ColorText> guestScore = getStyleStrings(currentHostTeamScore);
        List<ColorText> hostScore = getStyleStrings(currentGuestTeamScore);
        if (currentHostTeamScore.size() == 6) {
            mtHeaderContrast.setTexts(
                    ResUtils.getString(R.string.score_1_jie),
                    ResUtils.getString(R.string.score_2_jie),
                    ResUtils.getString(R.string.score_3_jie),
                    ResUtils.getString(R.string.score_4_jie),
                    ResUtils.getString(R.string.score_ot),
                    ResUtils.getString(R.string.score_total_score)

            );
            SetTopHalfScoerTVVisibility(currentHostTeamScore, 2);
        } else if (currentHostTeamScore.size() == 5) {
            mtHeaderContrast.setTexts(
                    ResUtils.getString(R.string.score_1_jie),
                    ResUtils.getString(R.string.score_2_jie),
                    ResUtils.getString(R.string.score_3_jie),
                    ResUtils.getString(R.string.score_4_jie),
                    ResUtils.getString(R.string.score_total_score)

            );
            SetTopHalfScoerTVVisibility(currentHostTeamScore, 2);
        } else if (currentHostTeamScore.size() == 4) {
            mtHeaderContrast.setTexts(
                    ResUtils.getString(R.string.score_shang_ban_chang),
                    ResUtils.getString(R.string.score_xia_ban_chang),
                    ResUtils.getString(R.string.score_ot),
                    ResUtils.getString(R.string.score_total_score)
            );
            SetTopHalfScoerTVVisibility(currentHostTeamScore, 1);
        } else {
            mtHeaderContrast.setTexts(
                    ResUtils.getString(R.string.score_shang_ban_chang),
                    ResUtils.getString(R.string.score_xia_ban_chang),
                    ResUtils.getString(R.string.score_total_score)
            );
            SetTopHalfScoerTVVisibility(currentHostTeamScore, 1);
        }
        mtHostContrast.setTexts(hostScore);
        mtGuestContrast.setTexts(guestScore);
        tvHostContrastName.setText(guestTeamName);
        tvGuestContrastName.setText(hostTeamName + "[主]");
    }

    /**
     * 前 halfNum 节都有比分时才显示页面上的半场比分
     */
    void SetTopHalfScoerTVVisibility(List<String> scoreList, int halfNum) {
        // Counts leading cells up to the first "-", starting from 1, and shows the label only if
        // the count exceeds halfNum. ["25","-","-","-","50"] with halfNum 2 stops at 2, and 2 <= 2
        // hides it; ["25","30","-","-","55"] reaches 3 and shows it. INVISIBLE keeps the label's
        // space in the layout.
        int number = 1;
        for (int i = 0; i < scoreList.size(); i++) {
            if (scoreList.get(i).equals("-")) {
                break;
            }
            number++;
        }
        number = (number <= halfNum) ? 0 : 1;
        // Acts only when the host activity is a BasketballMatchActivity.
        if (getActivity() instanceof BasketballMatchActivity) {
            ((BasketballMatchActivity) getActivity()).tvMatchHalfScore.setVisibility(number == 0 ? View.INVISIBLE : View.VISIBLE);
        }
    }


    @Override
    protected void observeEvent() {
        super.observeEvent();
        // Both observers fire on each event: this one requests the score table directly, and the
        // next one runs intervalLoad, whose own score request goes through the throttle.
        LiveEventBus.get(KEY_REFRESH_RATE_10S, SportsPlaceholder.class).observe(this, new Observer<SportsPlaceholder>() {
            @Override
            public void onChanged(SportsPlaceholder sportsPlaceholder) {
                if (basketballMatchOutsVM != null) {
                    basketballMatchOutsVM.loadBasketballContrast(mMatchId);
                }
            }
        });
        LiveEventBus.get(KEY_REFRESH_RATE_10S, SportsPlaceholder.class).observe(this, new Observer<SportsPlaceholder>() {
            @Override
            public void onChanged(SportsPlaceholder sportsPlaceholder) {
                intervalLoad();
            }
        });
    }

    /**
     * Rebuilds showList as a new list, so the adapter receives a fresh object each time. Distinct
     * periods are collected from every item in first-seen order, then reversed for the menu.
     * Example: items with periods 4, 4, 3, 1 and data 3 give showList [menu(select 3, items
     * [1,3,4]), the period-3 item]. If no item is in that period, showList stays empty and no menu
     * row is added. It returns null in every case.
     */
    Integer getShowDataFromList(Integer data) {
        selectPeriod = data;
        showList = new LinkedList<>();
       List<Integer> periodList = new LinkedList<>();

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getPeriod() == data) {
                showList.add(list.get(i));
            }

                if (!periodList.contains(list.get(i).getPeriod())) {
                    periodList.add(list.get(i).getPeriod());
                }

        }

        Collections.reverse(periodList);
        if (showList.size() > 0) {
            Integer select = data;
            List<Integer> selectItems = periodList;
            MatchPhraseBean menu = new MatchPhraseBean();
            menu.setSelectIndex(select);
            menu.setSelectItems(selectItems);
            menu.setItemType(1);
            showList.add(0, menu);
        }
        return null;
    }

    /**
     * Score pushes for other matches are ignored; matching ones request the score table through
     * the 2-second throttle.
     */
    private Observer scoreObserver = (Observer<PushScore>) ir -> {
        if (null == ir || ir.getMatchId() != mMatchId) return;//比分
        getBasketballContrast();//篮球对阵数据
    };

    /**
     * Dispatch pushes are copied into a PushStatus so they follow the same status handling as
     * single status pushes.
     */
    private Observer dispatchMatchObserver = (Observer<DispatchMatchBean>) bean -> {
        if (null == bean) return;
        PushStatus status = new PushStatus();
        status.setStatus(bean.getMatchStatus());
        status.setMatchId(bean.getMatchId());
        matchStatusChanged(status);
    };

    private Observer<PushStatus> statusObserver = new Observer<PushStatus>() {
        @Override
        public void onChanged(PushStatus ir) {
            if (null == ir) return;
            matchStatusChanged(ir);//比赛阶段
        }
    };
    private boolean hasTextLive;
    private boolean hasStatics;

    /**
     * All three observers are bound to this fragment's lifecycle through LiveEventBus.
     */
    private void addLiveEventBusObserve() {
        ParserLogger.setVersion(2, mMatchId);
        LiveEventBus.get("status_basketball_single", PushStatus.class).observe(this, statusObserver);
        LiveEventBus.get("KEY_DISPATCH_MATCH_PUSH_EVENT", DispatchMatchBean.class).observe(this, dispatchMatchObserver);//对战数据推送回调
        LiveEventBus.get("score_basketball_single", PushScore.class).observe(this, scoreObserver);//比分推送
    }

    /**
     * 获取对阵数据
     */
    long lastTime = 0L;//最后一次获取时间(毫秒)
    long TIME_CAN = 2000L;//多少毫秒可以加载一次

    /**
     * lastTime starts at 0, so the first call loads. Example: calls at 10000, 11500 and 12000 ms
     * load, skip (1500 < 2000), then load.
     */
    private void getBasketballContrast() {
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime >= TIME_CAN){
            lastTime = nowTime;
            basketballMatchOutsVM.loadBasketballContrast(mMatchId);//篮球对阵；
        }
    }


    /**
     * Pushes for other match ids change nothing, and status 4 clears isLive. Status 2 or 3 sets
     * isLive and, on the first such push for a match not yet started, runs the full and
     * incremental loads. Status 3 then clears isLive again, so only status 2 leaves it set.
     */
    private void matchStatusChanged(PushStatus ir) {
        if (mMatchId == ir.getMatchId() && 4 == ir.getStatus()) {
            isLive = false;
        } else if (mMatchId == ir.getMatchId() && (2 == ir.getStatus() || 3 == ir.getStatus())) {
            isLive = true;
            if (!gameStarted) {
                gameStarted = true;
                loadData();
                intervalLoad();
            }
            if (2 != ir.getStatus()) {
                isLive = false;
            }
        }
    }

    /**
     * Each VM response handler except the incremental one calls this, which stops the page loader
     * and any pull-to-refresh spinner.
     */
    private void hideLoading() {
        hidePageLoading();
        stopRefresh();
    }

    //条文追加
    private void increaseMatchPhraseData(List<MatchPhraseBean> data) {
        // Walks list from the end, so removing menu rows (item type 1) by index does not shift the
        // items still to visit. Kept items are gathered in reverse, flipped back, and the new data
        // goes in front: [A, B] plus [C, D] gives [C, D, A, B]. The filter and view are then
        // rebuilt with the kept selectPeriod.
        List<MatchPhraseBean> oriList = new ArrayList<>();
        for (int i = list.size() - 1; i >= 0; i--) {
            ItemTypeProvider2 itemTypeProvider2 = list.get(i);
            if (!(itemTypeProvider2 instanceof MatchPhraseBean)) {
                continue;
            }
            MatchPhraseBean itemData = (MatchPhraseBean) itemTypeProvider2;
            switch (itemData.getItemType()) {
                case 1:
                    list.remove(i);
                    break;
                default:
                    oriList.add(itemData);
                    break;
            }
        }
        Collections.reverse(oriList);
        oriList.addAll(0, data);
        list = oriList;
        getShowDataFromList(selectPeriod);
        showEvent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_match_basketball_outs_live;
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Pull-to-refresh reruns the full three-part load; incremental commentary is not involved.
     */
    @Override
    protected void onRefreshData() {
        loadData();
    }

    /**
     * 加载趋势动画页面
     */
    void loadTrenAnimUrl() {
        // Nothing is set up when the match has no trend URL. The web view is read from headerView,
        // so setHeader must have run first.
        if (TextUtils.isEmpty(trendAnimUrl)) {
            return;
        }
        matchWebView = headerView.findViewById(R.id.matchEventWebView);
        WebSettings mWebSettings = matchWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);//支持js
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDomStorageEnabled(true);//本地存储
        mWebSettings.setBlockNetworkImage(false);// 解决图片不显示
        // 使页面适应WebView宽度
        matchWebView.setBackgroundColor(0); // 设置背景色

        mWebSettings.setUseWideViewPort(true);
        // The view's background starts transparent, and the default skin replaces it with a fixed
        // dark colour.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            if (matchWebView != null) {
                matchWebView.setBackgroundColor(Color.parseColor("#2D2E30"));
            }
        }

        matchWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Any finished load sets loadFinished, which stops further scheduled reloads.
                // Under the default skin, the script restyles the body and every element of class
                // box to the same dark colours as the view's background.
                loadFinished = true;
                if (SkinManager.getInstance().isDefaultSkinApplied() && view != null) {
                    view.evaluateJavascript("javascript:document.body.style.background='#2D2E30';document.body.style.color='#FFFFFF';var boxs = document.getElementsByClassName('box');" +
                            "for(var i=0;i<boxs.length;i++){ boxs[i].style.background='#2D2E30';boxs[i].style.color='#FFFFFF';}", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Hidden while mMatchStatus is 1, shown for any other value, checked only while
                // the activity is alive.
                if (matchWebView != null && getActivity() != null && !getActivity().isFinishing()) {
                    matchWebView.setVisibility(mMatchStatus == 1 ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (request != null && request.isForMainFrame()
                        && matchWebView != null && getActivity() != null && !getActivity().isFinishing()) {
                    matchWebView.setVisibility(View.GONE);
                    // After a main page failure the page is hidden and reloaded after 500 ms, while fewer
                    // than two reloads have run and no load has finished. A later page start
                    // decides visibility again.
                    if (mHandler != null && !loadFinished && loadCount < 2) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadCount++;
                                matchWebView.loadUrl(trendAnimUrl);
                            }
                        }, 500);

                    }
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // The load is cancelled on any certificate error. The view is then hidden and gets
                // the same limited delayed reload as a main-frame error.
                handler.cancel();// 证书无效时不加载
                if (matchWebView != null && getActivity() != null && !getActivity().isFinishing()) {
                    matchWebView.setVisibility(View.GONE);

                    if (mHandler != null && !loadFinished && loadCount < 2) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadCount++;
                                matchWebView.loadUrl(trendAnimUrl);
                            }
                        }, 500);

                    }
                }
            }
        });
        // Initial visibility follows the same mMatchStatus rule as onPageStarted.
        matchWebView.setVisibility(mMatchStatus == 1 ? View.GONE : View.VISIBLE);
        matchWebView.loadUrl(trendAnimUrl);
    }

}
