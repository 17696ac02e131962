/*
 * Loads league standings data for football and basketball screens (tabs, score tables, rank lists,
 * promotion charts, season stages and extra info) through one MatchHttpApi instance, and publishes
 * each result on its own public LiveData field. Each public method starts one request and passes
 * an OwnedCallback bound to this view model. Both the success and failure branches end by setting
 * the same field, so an observer sees data, null or an error code with a message. Some requests
 * are handed to onScopeStart and others are not. The methods do not depend on each other, no
 * result field is read back here, and each call overwrites the previous value of its field.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.BasketBallExendBean;
import com.yb.ballworld.baselib.api.data.BasketBallRankBean;
import com.yb.ballworld.baselib.api.data.BasketballPromotionChart;
import com.yb.ballworld.baselib.api.data.FootBallRankBean;
import com.yb.ballworld.baselib.api.data.FootballPromotionChart;
import com.yb.ballworld.baselib.api.data.IntegralAppendInfo;
import com.yb.ballworld.baselib.api.data.IntegralBasketballUseData;
import com.yb.ballworld.baselib.api.data.IntegralTabBean;
import com.yb.ballworld.baselib.api.data.IntegralUseData;
import com.yb.ballworld.baselib.api.data.Promotion;
import com.yb.ballworld.baselib.api.data.ScoreBasketballData;
import com.yb.ballworld.baselib.api.data.ScoreData;
import com.yb.ballworld.baselib.api.data.SeasonStageGroup;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;

public class MatchLibIntegralVM extends BaseViewModel {

    /**
     * Every request below goes through this one instance, and the public result fields are the
     * view model's only other state.
     */
    private MatchHttpApi matchHttpApi = new MatchHttpApi();

    /**
     * Result of loadData: a wrapper holding the built IntegralUseData, a wrapper with null data
     * when the list is empty, or an error wrapper.
     */
    public MutableLiveData<LiveDataResult<IntegralUseData>> listData = new MutableLiveData();
    public MutableLiveData<LiveDataResult<List<IntegralTabBean>>> integralTabData = new MutableLiveData();
    public MutableLiveData<LiveDataResult<List<ScoreData>>> integralScoreList = new MutableLiveData();
    public MutableLiveData<LiveDataResult<FootBallRankBean>> football_ranking_list = new MutableLiveData();
    public MutableLiveData<LiveDataResult<BasketBallRankBean>> basketball_ranking_list = new MutableLiveData();
    public MutableLiveData<LiveDataResult<IntegralAppendInfo>> integralAppendInfo = new MutableLiveData();
    public MutableLiveData<LiveDataResult<List<FootballPromotionChart>>> promotionBeanList = new MutableLiveData();
    /**
     * Unlike the other MutableLiveData fields, this holds the bean itself rather than a
     * LiveDataResult. A failure therefore shows up only as null, and its code and message are
     * dropped.
     */
    public MutableLiveData<BasketBallExendBean> basketBallExend = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<IntegralBasketballUseData>> basketballListData = new MutableLiveData();
    public MutableLiveData<LiveDataResult<List<Promotion>>> basketballPromotionsList = new MutableLiveData();

    /**
     * These two wrappers are filled through setData and setError directly, so an error message
     * reaches observers exactly as the server sent it, with no fallback text.
     */
    public LiveDataWrap<List<SeasonStageGroup>> seasonStageGroupResult = new LiveDataWrap<>();
    public LiveDataWrap<List<BasketballPromotionChart>> basketballPromotionChartResult = new LiveDataWrap<>();

    public MatchLibIntegralVM(@NonNull Application application) {
        super(application);
    }

    public void getBasketBallExtend(String seasonId){
        // Posts the season's basketball extra data as received; a failure posts null, which
        // observers cannot tell apart from a null success.
        matchHttpApi.getBasketBallExtend(seasonId, new OwnedCallback<BasketBallExendBean>(this) {
            @Override
            public void onSuccess(BasketBallExendBean basketBallExend) {
                MatchLibIntegralVM.this.basketBallExend.setValue(basketBallExend);
            }

            @Override
            public void onFailed(int code, String error) {
                MatchLibIntegralVM.this.basketBallExend.setValue(null);
            }

        });
    }
    public void getBasketBallRankListData(String seasonId){

        // A missing bean posts a null wrapper rather than an empty one, so observers must handle
        // three states: null, data, or error.
        matchHttpApi.getBasketBallRankListDataAPI(seasonId, new OwnedCallback<BasketBallRankBean>(this) {
            @Override
            public void onSuccess(BasketBallRankBean basketBallRankBean) {
                LiveDataResult<BasketBallRankBean>  wl = null;
                if(basketBallRankBean != null ) {
                    wl = new LiveDataResult();
                    wl.setData(basketBallRankBean);
                }
                MatchLibIntegralVM.this.basketball_ranking_list.setValue(wl);
            }
            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<BasketBallRankBean> wl = new LiveDataResult();
                // An empty or null server message is replaced by a fixed Chinese text asking the
                // user to try again later, so every error wrapper built this way carries some
                // message; the other failure branches repeat this rule.
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                MatchLibIntegralVM.this.basketball_ranking_list.setValue(wl);
            }
        });
    }

    public void getBasketballBankPromotionChart(String seasonId, String dataType) {
       // The request returned by the API goes to onScopeStart, as the season-stage and both
       // team-rank requests do; the callback stores either the list or the raw error code and
       // message in basketballPromotionChartResult.
       onScopeStart(matchHttpApi.getBasketballBankPromotionChart(seasonId,dataType, new OwnedCallback<List<BasketballPromotionChart>>(this) {
            @Override
            public void onSuccess(List<BasketballPromotionChart> basketballBankPromotionChart) {
                basketballPromotionChartResult.setData(basketballBankPromotionChart);
            }

            @Override
            public void onFailed(int code, String error) {
                basketballPromotionChartResult.setError(code,error);
            }
        }));

    }

    public void getBasketballBankSeasonStage(String seasonId){
       // Fetches the stage groups of a basketball season and stores them, or the raw error, in
       // seasonStageGroupResult.
       onScopeStart(matchHttpApi.getBasketballBankSeasonStage(seasonId, new OwnedCallback<List<SeasonStageGroup>>(this) {
            @Override
            public void onSuccess(List<SeasonStageGroup> seasonStageGroups) {
                seasonStageGroupResult.setData(seasonStageGroups);
            }

            @Override
            public void onFailed(int code, String error) {
                seasonStageGroupResult.setError(code,error);
            }
        }));
    }


    public void getBasketballTeamPromotionsList(String seasonId, String dataType, int type){

        // Calls the same team-rank endpoint as getBasketballTeamRank, but keeps only the promotion
        // entries of the first returned row.
        onScopeStart(matchHttpApi.getBasketballTeamRank(seasonId, dataType, type,new OwnedCallback<List<ScoreBasketballData>>(this) {
            @Override
            public void onSuccess(List<ScoreBasketballData> data) {
                LiveDataResult<List<Promotion>> wl = new LiveDataResult();
                // Example: an empty or null list gives a wrapper with null data. A non-empty list
                // whose first row has null promotions gives an empty list. Rows after the first
                // are ignored.
                if(data != null && data.size() > 0){
                    // A new list is built, so the posted list is separate from the first row's own
                    // list even though the entries are the same objects.
                    List<Promotion> scoreList = new ArrayList<>();
                    if(data.get(0).getPromotionsList() != null){
                        scoreList.addAll(data.get(0).getPromotionsList());
                    }
                    wl.setData(scoreList);
                }else{
                    wl.setData(null);
                }
                basketballPromotionsList.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<List<Promotion>> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                basketballPromotionsList.setValue(wl);
            }
        }));
    }

    public void getBasketballTeamRank(String seasonId, String dataType, int type){

        // Builds the basketball standings model. type is sent to the server and also passed to
        // replaceIntegralBean, and the description comes from the first row's promotions.
        onScopeStart(matchHttpApi.getBasketballTeamRank(seasonId, dataType, type,new OwnedCallback<List<ScoreBasketballData>>(this) {
            @Override
            public void onSuccess(List<ScoreBasketballData> data) {
                LiveDataResult<IntegralBasketballUseData> wl = new LiveDataResult();
                // An empty or null list posts a wrapper with null data rather than a null wrapper,
                // unlike getIntegralTabs and getIntegralCurrentTabData.
                if(data != null && data.size() > 0){
                    IntegralBasketballUseData bean = new IntegralBasketballUseData();
                    bean.setDesc(data.get(0).getPromotionsList());
                    bean.setIntegralList(bean.replaceIntegralBean(data, type));
                    wl.setData(bean);
                }else{
                    wl.setData(null);
                }
                basketballListData.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<IntegralBasketballUseData> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                basketballListData.setValue(wl);
            }
        }));
    }

    public void getFootballRankListData(String seasonId){
        // Same shape as the basketball rank list: a null bean posts a null wrapper, and a failure
        // posts an error wrapper.
        matchHttpApi.getFootballRankListDataAPI(seasonId, new OwnedCallback<FootBallRankBean>(this) {
            @Override
            public void onSuccess(FootBallRankBean footBallRankBean) {
                LiveDataResult<FootBallRankBean>  wl = null;
                if(footBallRankBean != null ) {
                    wl = new LiveDataResult();
                    wl.setData(footBallRankBean);
                }
                MatchLibIntegralVM.this.football_ranking_list.setValue(wl);
            }
            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<FootBallRankBean> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                MatchLibIntegralVM.this.football_ranking_list.setValue(wl);
            }
        });
    }

    public void getIntegralCurrentTabAppendInfo(long tabId) {
        // Calls the tabId overload of getIntegralCurrentTabData, not the season and group overload
        // used by the next method.
        matchHttpApi.getIntegralCurrentTabData(tabId,new OwnedCallback<IntegralAppendInfo>(this){

            @Override
            public void onSuccess(IntegralAppendInfo result) {
                LiveDataResult<IntegralAppendInfo> wl = new LiveDataResult<>();
                // A null result still yields a non-null wrapper whose data is null; copying into
                // refresh does not change the value.
                IntegralAppendInfo refresh = null;
                if(result != null){
                    refresh = result;
                }
                wl.setData(refresh);
                MatchLibIntegralVM.this.integralAppendInfo.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<IntegralAppendInfo> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                MatchLibIntegralVM.this.integralAppendInfo.setValue(wl);
            }
        });
    }
    public void getIntegralCurrentTabData(String seasonId, long groupId, int type){
        // type is sent to the server here. An empty or null list posts a null wrapper, while a
        // non-empty list is posted unchanged.
        matchHttpApi.getIntegralCurrentTabData(seasonId, groupId,type, new OwnedCallback<List<ScoreData>>(this) {
            @Override
            public void onSuccess(List<ScoreData> data) {
               LiveDataResult<List<ScoreData>> wl = null;
               if(data != null && data.size() > 0){
                   wl = new LiveDataResult();
                   wl.setData(data);
               }
               MatchLibIntegralVM.this.integralScoreList.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
               LiveDataResult<List<ScoreData>> wl = new LiveDataResult();
               wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
               MatchLibIntegralVM.this.integralScoreList.setValue(wl);
            }
        });
    }

    public void getIntegralPromotionDataList(String seasonId, long groupId) {
        // Fetches football promotion chart entries for one group. A null result gives a wrapper
        // with null data, and an empty list is passed through as an empty list.
        matchHttpApi.getIntegralPromotionDataList(seasonId,groupId, new OwnedCallback<List<FootballPromotionChart>>(this){

            @Override
            public void onSuccess(List<FootballPromotionChart> result) {
                LiveDataResult<List<FootballPromotionChart>> wl = new LiveDataResult<>();
                List<FootballPromotionChart> refresh = null;
                if(result != null){
                    refresh = result;
                }
                wl.setData(refresh);
                MatchLibIntegralVM.this.promotionBeanList.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<List<FootballPromotionChart>> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                MatchLibIntegralVM.this.promotionBeanList.setValue(wl);
            }
        });
    }
    /**
     * An empty or null tab list posts a null wrapper.
     */
    public void getIntegralTabs(String seasonId){
        matchHttpApi.getIntegralTabList(seasonId,new OwnedCallback<List<IntegralTabBean>>(this){
            @Override
            public void onSuccess(List<IntegralTabBean> integralTabBeanList)  {
                LiveDataResult<List<IntegralTabBean>>  wl = null;
                if(integralTabBeanList != null && integralTabBeanList.size() > 0){
                    wl = new LiveDataResult();
                    wl.setData(integralTabBeanList);
                }
                MatchLibIntegralVM.this.integralTabData.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<List<IntegralTabBean>> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                MatchLibIntegralVM.this.integralTabData.setValue(wl);
            }
        });

    }

    public void loadData(String seasonId, int subscibeId, int type) {
        // subscibeId goes both to the server and to replaceIntegralBean, while type is not sent
        // and is used only locally by replaceIntegralBean.
        matchHttpApi.getIntegralList(seasonId, subscibeId, new OwnedCallback<List<ScoreData>>(this) {
            @Override
            public void onSuccess(List<ScoreData> list) {
                LiveDataResult<IntegralUseData> wl = new LiveDataResult();
                if(list != null && list.size() > 0){
                    IntegralUseData bean = new IntegralUseData();
                    // The description is read from the first row only; an empty or null list posts
                    // a wrapper with null data instead.
                    bean.setDesc(list.get(0).getPromotions());
                    bean.setIntegralList(bean.replaceIntegralBean(list, type,subscibeId));
                    wl.setData(bean);
                }else{
                    wl.setData(null);
                }
                listData.setValue(wl);
            }

            @Override
            public void onFailed(int code, String error) {
                LiveDataResult<IntegralUseData> wl = new LiveDataResult();
                wl.setError(code, TextUtils.isEmpty(error) ? "网络异常,请稍后再试" : error);
                listData.setValue(wl);
            }
        });
    }

}
