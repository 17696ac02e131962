/*
 * Backs the material home screen: each public loader sends one request through ProphecyApi or
 * CommonHttpApi inside onScopeStart and posts a LiveDataResult to its own LiveData. That result
 * carries data on success, or an error on failure or empty data. The league filter loaders mark
 * every league as selected before posting, and the ranking loader rewrites each bean's
 * responseRate into display text for the chosen ranking. The push-match loader stores the earliest
 * non-zero match time in startTime. init links a refresh event from LiveEventBus to getPushMatch,
 * which only refetches while startTime holds a real time, so a push-match load with at least one
 * timed match must succeed first.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.belnevio.sports.CommonHttpApi;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SportsPlaceholder;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.material.model.entity.MatchItemWholeBean;
import com.yb.ballworld.material.model.entity.MaterialFilter;
import com.yb.ballworld.material.model.entity.MaterialFilterGroup;
import com.yb.ballworld.material.model.entity.ProphecyListBean.RankingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MaterialHomeVM extends BaseViewModel {

    private ProphecyApi httpApi = new ProphecyApi();
    private CommonHttpApi commonApi = new CommonHttpApi();
    /**
     * Carries the banner list; an empty or null list is posted as an error with code -1, never as
     * empty data.
     */
    public MutableLiveData<LiveDataResult<List<CommonBannerInfo>>> bannerData = new MutableLiveData<>();

    /**
     * Carries at most five push matches, the page size getPushMatch requests.
     */
    public MutableLiveData<LiveDataResult<List<MatchItemWholeBean>>> matchPushData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<RankingBean>>> rankProData = new MutableLiveData<>();

    /**
     * Football and basketball league filters arrive here with every entry already marked selected.
     */
    public MutableLiveData<LiveDataResult<MaterialFilterGroup>> footballFilterData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<MaterialFilterGroup>> basketballFilterData = new MutableLiveData<>();

    /**
     * Posts an empty string on failure instead of an error, so observers never see an error state
     * here.
     */
    public LiveDataWrap<String> attentionCount = new LiveDataWrap<>();

    /*match upStart时间戳，用于，定时器刷新使用*/
    private long startTime = Long.MAX_VALUE;

    public MaterialHomeVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 根据排行榜内容的不同，获取不通的接口请求字符
     *
     * @param rank 当前的rank排行榜type
     * @return rankType
     */
    private String getRankType(int rank) {
        // Maps ranking 1, 2 and 3 to the server's ranking enum; getRanks only calls this for
        // non-zero types.
        if (rank == 1) {
            //胜率
            return "WIN";
        } else if (rank == 2) {
            //应对率
            return "RESPONSE";
        } else if (rank == 3) {
            //连红
            return "STREAK";
        }

        // Any other value, for example 4, gives an empty string, which getRanks still sends as
        // rankTypeEnum.
        return "";
    }

    private void setStatus(List<MaterialFilter> datas) {
        // A missing or empty list is left alone, so a group with only some lists filled in still
        // posts normally.
        if (datas == null || datas.isEmpty()) {
            return;
        }

        //首页联赛选择框都是选中状态
        for (MaterialFilter data : datas) {
            // Null entries are skipped rather than failing the whole group.
            if (data == null) {
                continue;
            }
            // Both flags are set so the current and the last-confirmed selection start the same,
            // with every league chosen.
            data.setLastSelected(true);
            data.setSelected(true);
        }
    }

    /**
     * Requests league list type 2, preselects all four sub-lists and posts to
     * basketballFilterData.
     */
    public void getBasketballFilter() {
        onScopeStart(httpApi.getLeagueList(2, new ResultCallback2<MaterialFilterGroup>() {
            @Override
            public void onSuccess(MaterialFilterGroup data) {
                if (data != null) {
                    //遍历所有数据，默认设置为勾选
                    setStatus(data.getAll());
                    setStatus(data.getJc());
                    setStatus(data.getHot());
                    setStatus(data.getFive());
                    LiveDataResult<MaterialFilterGroup> result = new LiveDataResult<>();
                    result.setData(data);
                    basketballFilterData.setValue(result);
                } else {
                    // A null group is turned into a failure, so the observer gets an error instead
                    // of a result with no data.
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<MaterialFilterGroup> result = new LiveDataResult<>();
                // The server's code is dropped and -1 is always used; only the message is kept.
                result.setError(-1, msg);
                basketballFilterData.setValue(result);
            }
        }));
    }

    /**
     * 获取专家消息数量
     */
    public void getExpertAttentionNewsCount() {
        // Without a login no request is made and nothing is posted, so the previous count stays
        // visible.
        if (!UserSession.isLogin()) {
            return;
        }
        onScopeStart(httpApi.getSubscriptionCount(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(data);
                attentionCount.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<String> result = new LiveDataResult<>();
                // A failed request posts an empty string as data, which an observer can show as no
                // count.
                result.setData("");
                attentionCount.setValue(result);
            }
        }));
    }

    /**
     * Same flow as getBasketballFilter but with league list type 1, posting to footballFilterData.
     */
    public void getFootballFilter() {
        onScopeStart(httpApi.getLeagueList(1, new ResultCallback2<MaterialFilterGroup>() {
            @Override
            public void onSuccess(MaterialFilterGroup data) {
                if (data != null) {
                    //遍历所有数据，默认设置为勾选
                    setStatus(data.getAll());
                    setStatus(data.getJc());
                    setStatus(data.getHot());
                    setStatus(data.getFive());

                    LiveDataResult<MaterialFilterGroup> result = new LiveDataResult<>();
                    result.setData(data);
                    footballFilterData.setValue(result);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<MaterialFilterGroup> result = new LiveDataResult<>();
                result.setError(-1, msg);
                footballFilterData.setValue(result);
            }
        }));
    }

    /**
     * Always loads page 1 with five items, and the init refresh calls it again with the same page.
     */
    public void getPushMatch() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "5");
        onScopeStart(httpApi.getBulletList(params, new ResultCallback2<List<MatchItemWholeBean>>() {
            @Override
            public void onSuccess(List<MatchItemWholeBean> data) {
                LiveDataResult<List<MatchItemWholeBean>> result = new LiveDataResult<>();
                try {
                    if (data != null && !data.isEmpty()) {
                        result.setData(data);

                        //取一下最小值
                        long startMinTime = Long.MAX_VALUE;
                        // Finds the smallest non-zero match time, e.g. times 0, 1700 and 1500 give
                        // 1500.
                        for (MatchItemWholeBean bean : data) {
                            if (bean == null) {
                                continue;
                            }
                            long matchTime = bean.getMatchTime();
                            // A zero time is treated as no time, so it neither lowers the minimum
                            // nor stops refreshes.
                            if (matchTime == 0) {
                                continue;
                            }
                            startMinTime = Math.min(startMinTime, matchTime);
                        }
                        // If every bean is null or has time 0, the value stays Long.MAX_VALUE,
                        // which turns the refresh off even though data is posted.
                        startTime = startMinTime;

                    } else {
                        // Empty data uses Integer.MIN_VALUE as its code, unlike network failures,
                        // which keep the server's code.
                        result.setError(Integer.MIN_VALUE, "暂无数据");
                        startTime = Long.MAX_VALUE;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception while scanning the list is reported the same way as empty data
                    // and turns the refresh off.
                    result.setError(Integer.MIN_VALUE, "暂无数据");
                    startTime = Long.MAX_VALUE;
                }
                matchPushData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchItemWholeBean>> result = new LiveDataResult<>();
                // A blank message is replaced by a default text so the error always has something
                // to show.
                if (TextUtils.isEmpty(msg))
                    msg = "网络异常";
                result.setError(code, msg);
                // A failure turns the timed refresh off until a later successful load sets a time
                // again.
                startTime = Long.MAX_VALUE;
                matchPushData.setValue(result);
            }
        }));
    }

    /**
     * Type 0 sends labelType=1 with no rankTypeEnum; types 1 to 3 send the matching enum instead.
     * Every request covers one week, page 1, fifteen items.
     */
    public void getRanks(int rankType) {
        Map<String, String> params = new HashMap<>();
        params.put("dateRange", "WEEK");
        params.put("pageNum", "1");
        params.put("pageSize", "15");
        if (rankType == 0) {
            params.put("labelType", "1");
        }
        params.put("playType", "DEFAULT");
        if (rankType != 0) {
            params.put("rankTypeEnum", getRankType(rankType));
        }
        onScopeStart(httpApi.getChosenRanking(params, new ResultCallback2<List<RankingBean>>() {
            @Override
            public void onSuccess(List<RankingBean> data) {
                LiveDataResult<List<RankingBean>> result = new LiveDataResult<>();
                try {
                    if (data != null && !data.isEmpty()) {

                        //文字处理
                        if (rankType == 2) {
                            //应对率
                            for (RankingBean bean : data) {
                                // Ranking type 2 turns a non-empty rate into a percentage, e.g.
                                // "65" becomes "65%"; a blank value is written back unchanged.
                                String responseRate = bean.getResponseRate();
                                if (!TextUtils.isEmpty(responseRate)) {
                                    responseRate = responseRate + "%";
                                }
                                bean.setResponseRate(responseRate);
                            }
                        } else if (rankType == 3) {
                            //连红
                            for (RankingBean bean : data) {
                                // Ranking type 3 writes the streak count into responseRate, e.g. 4
                                // becomes "4连红".
                                int continuousRed = bean.getContinuousRed();
                                bean.setResponseRate(continuousRed + "连红");
                            }
                        } else if (rankType == 1) {
                            for (RankingBean bean : data) {
                                // Ranking type 1 writes the parsed total count, then "中", then the
                                // parsed win count, e.g. 10 and 7 give "10中7".
                                bean.setResponseRate("" + ParseUtils.parseInt(bean.getSumCount()) + "中" + ParseUtils.parseInt(bean.getWinCount() + ""));
                            }
                        } else {
                            // Type 0 and any other type get the same fixed label for every bean.
                            for (RankingBean bean : data) {
                                bean.setResponseRate("名家");
                            }
                        }
                        result.setData(data);
                    } else {
                        // An empty or null list posts an error with code Integer.MIN_VALUE; any
                        // exception while rewriting labels does the same.
                        result.setError(Integer.MIN_VALUE, "暂无数据");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    result.setError(Integer.MIN_VALUE, "暂无数据");
                }
                rankProData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<RankingBean>> result = new LiveDataResult<>();
                if (TextUtils.isEmpty(msg))
                    msg = "网络异常";
                result.setError(code, msg);
                rankProData.setValue(result);
            }
        }));
    }

    /**
     * The observer is bound to the fragment's lifecycle, so events only arrive while that fragment
     * is active. Calling init again adds another observer.
     */
    public void init(Fragment fragment) {
        LiveEventBus.get("KEY_TimeToRefreshScoreData", SportsPlaceholder.class)
                .observe(fragment, new Observer<SportsPlaceholder>() {
                    @Override
                    public void onChanged(SportsPlaceholder refresh_data) {
                        //没有有效的比赛时间时不刷新
                        if (startTime == Long.MAX_VALUE)
                            return;

                        // Each refresh event reloads the push matches, which also recomputes
                        // startTime from the new list.
                        getPushMatch();
                    }
                });
    }

    /**
     * banner
     */
    public void loadBanner() {
        // Requests banner list type 3 and posts it to bannerData.
        onScopeStart(commonApi.getBannerList(3, new ResultCallback2<List<CommonBannerInfo>>() {
            @Override
            public void onSuccess(List<CommonBannerInfo> datas) {
                try {
                    if (datas == null || datas.isEmpty()) {
                        // An empty list goes through onFailed, so it reaches observers as an error
                        // with code -1.
                        onFailed(-1, "");
                        return;
                    }
                    LiveDataResult<List<CommonBannerInfo>> result = new LiveDataResult<>();
                    result.setData(datas);
                    bannerData.setValue(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                try {
                    LiveDataResult<List<CommonBannerInfo>> result = new LiveDataResult<>();
                    // The incoming code is replaced by -1, the same code used for empty data.
                    result.setError(-1, msg);
                    bannerData.setValue(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }));
    }
}
