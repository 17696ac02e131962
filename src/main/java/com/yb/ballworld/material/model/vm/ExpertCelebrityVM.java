/*
 * Paged view model for the expert ranking list. setParams stores filter values in a map that lasts
 * across loads. Each load merges that map into the paging parameters from LoadMoreVM and fetches a
 * ProphecyListBean page. The class also fetches ranking rules into rankRuleData and forwards
 * follow and unfollow requests to the caller's callback.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.ErrorInfo;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.material.model.entity.MaterialRankRule;
import com.yb.ballworld.material.model.entity.ProphecyListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 专家名人
 */
public class ExpertCelebrityVM extends LoadMoreVM<ProphecyListBean.RankingBean> {
    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();
    private ProphecyApi materialApi = new ProphecyApi();

    //排行榜规则
    public MutableLiveData<LiveDataResult<MaterialRankRule>> rankRuleData = new MutableLiveData<>();
    /**
     * Filter values written by setParams. They are kept between loads, so every page uses the same
     * filter until setParams is called again.
     */
    private Map<String, String> map = new HashMap<>();

    public ExpertCelebrityVM(@NonNull Application application) {
        super(application);
    }


    public void attentionAction(int userId, boolean isFollow, ResultCallback2<AttentionResult> callback) {
        if (isFollow) {
            onScopeStart(inforMationHttpApi.addAttention(userId, callback));
        } else {
            onScopeStart(inforMationHttpApi.cancelAttention(userId, callback));
        }
    }


    public void getRankRule(String position) {
        onScopeStart(materialApi.getLeaderboardRule(position, new ResultCallback2<MaterialRankRule>() {
            @Override
            public void onSuccess(MaterialRankRule materialRankRule) {
                LiveDataResult<MaterialRankRule> res = new LiveDataResult<>();
                res.setData(materialRankRule);
                rankRuleData.setValue(res);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<MaterialRankRule> res = new LiveDataResult<>();
                res.setError(errCode, errMsg);
                rankRuleData.setValue(res);
            }
        }));

    }

    public void setParams(String tag, String dateRange) {
        map.put("rankTypeEnum", tag);
        map.put("dateRange", dateRange);
        map.put("playType", "DEFAULT");// 默认
        // labelType is "1" only when tag is null or empty, and any other tag sends an empty
        // labelType. For example, tag "" gives rankTypeEnum "" and labelType "1".
        map.put("labelType", TextUtils.isEmpty(tag) ? "1" : "");
    }

    @Override
    protected void load() {
        Map<String, String> params = getParams();
        // putAll runs after the paging values are read, so a filter key with the same name as a
        // paging key would overwrite it.
        params.putAll(map);
        // The request runs on the IO scheduler and its result is observed on the main thread.
        // Success and error both end in the scope callback, with an error split into its code and
        // message.
        onScopeStart(inforMationHttpApi.getApi(RequestBuilder2.buildUrl("/qiutx-news/app/prophecy/rank/chosen/page"))
                .addAll(params)
                .asClass(ProphecyListBean.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(data -> getScopeCallback().onSuccess(data),
                        (ErrorInfo error) -> getScopeCallback().onFailed(error.getCode(), error.getMessage())));
    }
}
