/*
 * Fetches details for the matches chosen for a publish. One request goes out per match id, and
 * each valid answer is added to the shared matchInfoList. The list is posted once every request
 * has answered, either to matchInfoData or to matchInfoChangeData depending on which method
 * started it. matchSize counts the outstanding answers, and comparing the list object a callback
 * captured with the current one drops answers from an earlier batch. Publish rules and the publish
 * request itself are single calls whose result is posted directly.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.material.model.entity.MatchInfoBean;
import com.yb.ballworld.material.model.entity.MaterialPublishMatchViewModel;
import com.yb.ballworld.material.model.entity.MaterialPublishReqBody;
import com.yb.ballworld.material.model.entity.MaterialPublishRule;
import com.yb.ballworld.material.model.entity.OddInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MaterialPublishPresenterVM extends BaseViewModel {

    private final ProphecyApi httpApi = new ProphecyApi();

    public MutableLiveData<LiveDataResult<List<MaterialPublishMatchViewModel>>> matchInfoData = new MutableLiveData<>();
    /**
     * Each new batch gets a new list rather than clearing the old one, so a list already posted to
     * observers is never changed later.
     */
    private List<MaterialPublishMatchViewModel> matchInfoList = new ArrayList<>();

    public MutableLiveData<LiveDataResult<List<MaterialPublishMatchViewModel>>> matchInfoChangeData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<String>> publishResponse = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<MaterialPublishRule>> publishRuleResponse = new MutableLiveData<>();

    /**
     * Number of detail requests still waiting for an answer. getMatchInfo and getMatchInfoChange
     * share this counter and the list; answers to an earlier call are ignored once a new call starts.
     */
    private int matchSize = 0;

    public MaterialPublishPresenterVM(@NonNull Application application) {
        super(application);
    }

    private void onMatchInfoChangeReqBack() {
        // Both failures and successes count down, so the list is posted even when some matches are
        // rejected.
        matchSize--;
        if (matchSize == 0) {
            LiveDataResult<List<MaterialPublishMatchViewModel>> result = new LiveDataResult<>();
            // The posted list holds only valid matches, in the order their answers arrived rather
            // than the order of the ids.
            result.setData(matchInfoList);
            matchInfoChangeData.setValue(result);
        }
    }

    private void onMatchInfoReqBack() {
        // Same as onMatchInfoChangeReqBack, but the result goes to matchInfoData.
        matchSize--;
        if (matchSize == 0) {
            LiveDataResult<List<MaterialPublishMatchViewModel>> result = new LiveDataResult<>();
            result.setData(matchInfoList);
            matchInfoData.setValue(result);
        }
    }

    public void getMatchInfo(List<String> matchIds) {
        // The list is replaced before the empty check, so even an empty call makes callbacks from
        // an earlier batch stop counting.
        matchInfoList = new ArrayList<>();
        final List<MaterialPublishMatchViewModel> reqList = matchInfoList;
        if (matchIds == null || matchIds.isEmpty()) {
            // For an empty or null id list no request is sent and nothing is posted.
            return;
        }
        // The counter starts at the number of ids; for example 3 ids where one fails and two
        // succeed end at 0 with two entries posted.
        matchSize = matchIds.size();

        for (int i = 0; i < matchSize; i++) {
            String matchId = matchIds.get(i);
            onScopeStart(httpApi.getPublishMatchDetail(matchId, new ResultCallback2<MaterialPublishMatchViewModel>() {
                @Override
                public void onSuccess(MaterialPublishMatchViewModel info) {
                    // An answer that belongs to a replaced list is dropped without touching the
                    // counter, since matchSize now belongs to the newer batch.
                    if (reqList != matchInfoList) {
                        return;
                    }
                    if (info != null) {
                        MatchInfoBean matchInfo = info.getMatch();
                        List<OddInfoBean> hotList = info.getOdds();
                        // A match counts as valid only if it has match info and at least one odds
                        // entry. Otherwise it is handled as a failure, which still counts down.
                        if (matchInfo == null || hotList == null || hotList.size() == 0) {
                            onFailed(0, "暂无数据");
                            return;
                        } else {
                            matchInfoList.add(info);
                        }
                    } else {
                        onFailed(0, "暂无数据");
                        return;
                    }
                    // Only reached after a valid match was added; the invalid paths count down
                    // inside onFailed instead.
                    onMatchInfoReqBack();
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (reqList != matchInfoList) {
                        return;
                    }
                    onMatchInfoReqBack();
                }
            }));
        }
    }

    /**
     * Same flow as getMatchInfo but posts to matchInfoChangeData. Calling either method cancels
     * the counting of the other's pending batch, because they share the list and the counter.
     */
    public void getMatchInfoChange(List<String> matchIds) {
        matchInfoList = new ArrayList<>();
        final List<MaterialPublishMatchViewModel> reqList = matchInfoList;
        if (matchIds == null || matchIds.isEmpty()) {
            return;
        }
        matchSize = matchIds.size();

        for (int i = 0; i < matchSize; i++) {
            String matchId = matchIds.get(i);
            onScopeStart(httpApi.getPublishMatchDetail(matchId, new ResultCallback2<MaterialPublishMatchViewModel>() {
                @Override
                public void onSuccess(MaterialPublishMatchViewModel info) {
                    // Answers from an older batch are dropped here too, so a change request cannot
                    // mix with an earlier load.
                    if (reqList != matchInfoList) {
                        return;
                    }
                    if (info != null) {
                        MatchInfoBean matchInfo = info.getMatch();
                        List<OddInfoBean> hotList = info.getOdds();
                        // Uses the same validity rule as getMatchInfo: match info plus a non-empty
                        // odds list.
                        if (matchInfo == null || hotList == null || hotList.size() == 0) {
                            onFailed(0, "暂无数据");
                            return;
                        } else {
                            matchInfoList.add(info);
                        }
                    } else {
                        onFailed(0, "暂无数据");
                        return;
                    }
                    onMatchInfoChangeReqBack();
                }

                @Override
                public void onFailed(int code, String msg) {
                    if (reqList != matchInfoList) {
                        return;
                    }
                    onMatchInfoChangeReqBack();
                }
            }));
        }
    }

    /**
     * Posts whatever the server returns, including null, as data; only a request failure becomes
     * an error with the server's code.
     */
    public void getPublishRule() {
        onScopeStart(httpApi.getPublishRule(new ResultCallback2<MaterialPublishRule>() {
            @Override
            public void onSuccess(MaterialPublishRule data) {
                LiveDataResult<MaterialPublishRule> result = new LiveDataResult<>();
                result.setData(data);
                publishRuleResponse.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<MaterialPublishRule> result = new LiveDataResult<>();
                result.setError(code, msg);
                publishRuleResponse.setValue(result);
            }
        }));
    }

    /**
     * Passes the request body straight through; the returned string or the error code and message
     * go to publishResponse.
     */
    public void postPublish(MaterialPublishReqBody reqBody) {
        onScopeStart(httpApi.publishProphecy(reqBody, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setData(data);
                publishResponse.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setError(code, msg);
                publishResponse.setValue(result);
            }
        }));
    }
}
