/*
 * Loads the matches available for a sport in one request and publishes the outcome through
 * matchData. getMatchList asks ProphecyApi for page 1 of up to 100 items and passes the call to
 * onScopeStart. Each callback wraps its outcome in a new LiveDataResult. A non-empty list becomes
 * data, an empty or missing list becomes an error with code Integer.MIN_VALUE, and a failed
 * request forwards the callback's code and message.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.material.entity.MatchItem2;
import com.yb.ballworld.material.model.entity.MaterialMatchData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发方案时可选的比赛（未开赛，按开赛时间），一个球类一页取完；没有比赛时以 Integer.MIN_VALUE 的错误给出“暂无比赛”。
 */
public class MaterialMatchListVM extends BaseViewModel {
    private final ProphecyApi httpApi = new ProphecyApi();
    public MutableLiveData<LiveDataResult<List<MatchItem2>>> matchData = new MutableLiveData<>();

    public MaterialMatchListVM(@NonNull Application application) {
        super(application);
    }

    public void getMatchList(String sportType) {
        Map<String, String> params = new HashMap<>();
        params.put("sportType", sportType);
        params.put("pageNum", "1");
        // Only this single page of up to 100 matches is requested. Matches beyond it are never
        // fetched.
        params.put("pageSize", "100");
        onScopeStart(httpApi.getMatchList(params, new ResultCallback2<MaterialMatchData>() {
            @Override
            public void onSuccess(MaterialMatchData data) {
                LiveDataResult<List<MatchItem2>> result = new LiveDataResult<>();
                // A null response or a null list is treated the same as an empty list.
                List<MatchItem2> list = data == null || data.getList() == null ? new ArrayList<>() : data.getList();
                if (list.isEmpty()) {
                    // The fixed code Integer.MIN_VALUE lets observers recognise the empty case,
                    // which shares the error path with onFailed.
                    result.setError(Integer.MIN_VALUE, "暂无比赛");
                } else {
                    result.setData(list);
                }
                matchData.setValue(result);
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchItem2>> result = new LiveDataResult<>();
                result.setError(code, msg);
                matchData.setValue(result);
            }
        }));
    }
}
