/*
 * Base ViewModel for a match-library screen that fires batches of three HTTP requests through
 * MatchHttpApi and publishes each reply, success or error, to its own MutableLiveData wrapped in a
 * LiveDataResult. loadData fetches info, bar statistics and season team bests; loadFootBallData
 * fetches match plan, match data and match info. Both share the count field: each batch sets it to
 * 3, every callback lowers it through setResultCallBack, and a batch only starts while count is
 * below 3. Subclasses supply handBarStatData and handSeasonTeamBest, which turn raw bar and season
 * team responses into the lists the views observe.
 */
package com.yb.ballworld.baselib.api;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.api.data.MatchLibInfo;
import com.yb.ballworld.baselib.api.data.MatchLibInfoBarStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStat;
import com.yb.ballworld.baselib.api.data.MatchLibInfoSeasonTeamStatItem;
import com.yb.ballworld.baselib.api.data.MatchPlanBean;
import com.yb.ballworld.baselib.api.data.SoccerSurveyDigital;
import com.yb.ballworld.baselib.api.data.SoccerSurveyInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.ApiCallback;
import com.yb.ballworld.common.callback.ScopeCallback;
import com.yb.ballworld.material.entity.BarStatEntity;

import java.util.List;

/**
 * 资料库 - 赛事信息 ViewModel
 * 目前封装的是 足球和篮球 的赛事信息处理.
 */
public abstract class BaseMatchLibInfoVM extends BaseViewModel {

    protected final MatchHttpApi api = new MatchHttpApi();

    /**
     * Each LiveData here is written only by its matching request's callbacks, carrying either the
     * data or the error code and message.
     */
    public MutableLiveData<LiveDataResult<MatchLibInfo>> infoData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<List<BarStatEntity>>>> barData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<List<MatchLibInfoSeasonTeamStatItem>>> seasonTeamData = new MutableLiveData<>();

    public MutableLiveData<LiveDataResult<List<MatchPlanBean>>> matchPlanBeanList = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<SoccerSurveyDigital>> matchData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<SoccerSurveyInfo>> matchZiLiao = new MutableLiveData<>();

    /**
     * Requests of the current batch still awaiting a reply; 3 right after a batch starts, lowered
     * by one per callback.
     */
    protected int count = 0;


    /**
     * True while fewer than three requests are pending. Example: count starts at 0, so the first
     * load runs; it sets 3, one reply brings count to 2, and another load may then start and reset
     * it to 3.
     */
    public boolean isDataLoadFinished() {
        return count < 3;
    }

    public BaseMatchLibInfoVM(@NonNull Application application) {
        super(application);
    }


    public void loadData(String qid) {

        if (isDataLoadFinished()) {
            // Set before firing so a repeated call before any reply arrives sees 3 and issues
            // nothing.
            count = 3;
            getInfoData(qid);
            getBarStatData(qid);
            getSeasonTeamStatData(qid);
        }
    }

    public void loadFootBallData(String qid) {

        if (isDataLoadFinished()) {
            count = 3;
            getMatchPlanData(qid);
            getMatchData(qid);
            getMatchZiLiao(qid);
        }
    }

    private void getMatchData(String qid) {
        onScopeStart(api.getMatchData(qid, new ScopeCallback<SoccerSurveyDigital>(this) {
            @Override
            public void onFailed(int code, String msg) {
                // The decrement comes first in both branches so the pending count drops on failure
                // too.
                setResultCallBack();
                LiveDataResult<SoccerSurveyDigital> result = new LiveDataResult<>();
                result.setError(code, msg);
                matchData.setValue(result);
            }

            @Override
            public void onSuccess(SoccerSurveyDigital data) {
                setResultCallBack();
                LiveDataResult<SoccerSurveyDigital> result = new LiveDataResult<>();
                result.setData(data);
                matchData.setValue(result);
            }
        }));

    }

    private void getMatchZiLiao(String qid) {
        onScopeStart(api.getMatchZiLiao(qid, new ScopeCallback<SoccerSurveyInfo>(this) {
            @Override
            public void onFailed(int code, String msg) {
                setResultCallBack();
                LiveDataResult<SoccerSurveyInfo> result = new LiveDataResult<>();
                result.setError(code, msg);
                matchZiLiao.setValue(result);
            }

            @Override
            public void onSuccess(SoccerSurveyInfo data) {
                setResultCallBack();
                LiveDataResult<SoccerSurveyInfo> result = new LiveDataResult<>();
                result.setData(data);
                matchZiLiao.setValue(result);
            }
        }));
    }

    /**
     * Called exactly once from every success and failure callback of the six requests; an override
     * that drops the decrement leaves count at 3, and no later load would start.
     */
    protected void setResultCallBack() {
        count--;
    }

    public void getBarStatData(String qid) {
        // The MatchTask forwards to the subclass's handBarStatData, and the callback is typed to
        // its result, so onSuccess receives the already converted bar lists rather than the raw
        // MatchLibInfoBarStat.
        onScopeStart(api.getMatchLibDetailInfoBarStat(qid, new MatchTask() {
            @Override
            public List<List<BarStatEntity>> doTask(MatchLibInfoBarStat stat) {
                return handBarStatData(stat);
            }
        }, new ScopeCallback<List<List<BarStatEntity>>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                setResultCallBack();
                LiveDataResult<List<List<BarStatEntity>>> result = new LiveDataResult<>();
                result.setError(code, msg);
                barData.setValue(result);
            }

            @Override
            public void onSuccess(List<List<BarStatEntity>> data) {
                setResultCallBack();
                LiveDataResult<List<List<BarStatEntity>>> result = new LiveDataResult<>();
                result.setData(data);
                barData.setValue(result);
            }
        }));
    }

    public void getInfoData(String qid) {
        onScopeStart(api.getMatchLibDetailInfo(qid, new ScopeCallback<MatchLibInfo>(this) {
            @Override
            public void onFailed(int code, String msg) {
                setResultCallBack();
                LiveDataResult<MatchLibInfo> result = new LiveDataResult<>();
                result.setError(code, msg);
                infoData.setValue(result);
            }

            @Override
            public void onSuccess(MatchLibInfo data) {
                setResultCallBack();
                LiveDataResult<MatchLibInfo> result = new LiveDataResult<>();
                result.setData(data);
                infoData.setValue(result);
            }
        }));
    }

    public void getMatchPlanData(String qid) {
        onScopeStart(api.getMatchPlanList(qid, new ScopeCallback<List<MatchPlanBean>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                setResultCallBack();
                LiveDataResult<List<MatchPlanBean>> result = new LiveDataResult<>();
                result.setError(code, msg);
                matchPlanBeanList.setValue(result);
            }

            @Override
            public void onSuccess(List<MatchPlanBean> data) {
                setResultCallBack();
                LiveDataResult<List<MatchPlanBean>> result = new LiveDataResult<>();
                result.setData(data);
                matchPlanBeanList.setValue(result);
            }
        }));
    }

    // 赛季最佳(团队)
    public void getSeasonTeamStatData(String qid) {
        // Here the raw response goes through the subclass before publishing, and only on success;
        // a failure posts the error alone.
        onScopeStart(api.getMatchLibDetailInfoSeasonSurveyBest(qid, new ScopeCallback<MatchLibInfoSeasonTeamStat>(this) {
            @Override
            public void onFailed(int code, String msg) {
                setResultCallBack();
                LiveDataResult<List<MatchLibInfoSeasonTeamStatItem>> result = new LiveDataResult<>();
                result.setError(code, msg);
                seasonTeamData.setValue(result);
            }

            @Override
            public void onSuccess(MatchLibInfoSeasonTeamStat data) {
                setResultCallBack();
                LiveDataResult<List<MatchLibInfoSeasonTeamStatItem>> result = new LiveDataResult<>();
                // A null response is replaced by an empty stat object, so handSeasonTeamBest is
                // never handed null from here.
                if (data == null) {
                    data = new MatchLibInfoSeasonTeamStat();
                }
                result.setData(handSeasonTeamBest(data));
                seasonTeamData.setValue(result);
            }
        }));
    }

    // 处理赛季最佳(团队)
    public abstract List<MatchLibInfoSeasonTeamStatItem> handSeasonTeamBest(MatchLibInfoSeasonTeamStat data);

    // 处理柱状统计数据
    public abstract List<List<BarStatEntity>> handBarStatData(MatchLibInfoBarStat data);

    /**
     * Conversion hook handed to MatchHttpApi for bar statistics; getBarStatData supplies the only
     * implementation in this class.
     */
    public interface MatchTask {
        List<List<BarStatEntity>> doTask(MatchLibInfoBarStat data);
    }


    /**
     * 赛事预约 添加/取消
     */
    public void postAppointment(boolean isCancel, String data, ApiCallback<String> callback) {
        // Appointment calls bypass count and LiveData, and the outcome goes straight to the
        // caller's callback. isCancel true removes the appointment, false adds it.
        if (isCancel) {
            api.postAppointmentCancel(data, callback);
        } else {
            api.postAppointmentAdd(data, callback);
        }

    }

}
