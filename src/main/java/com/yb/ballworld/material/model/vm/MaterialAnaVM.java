/*
 * View model for an author's analysis panel. getAnalysisData posts a SpaceAnalysisBean to
 * analysisData. getRecentResult tallies a list of trend results into win, run and lose counts and
 * posts them to trendData as one colored SpannableStringBuilder.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SpanUtils;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.material.model.entity.MaterialTrend;
import com.yb.ballworld.material.model.entity.SpaceAnalysisBean;

import java.util.List;

public class MaterialAnaVM extends BaseViewModel {
    //数据分析
    public MutableLiveData<LiveDataResult<SpaceAnalysisBean>> analysisData = new MutableLiveData<>();

    //赛绩
    public MutableLiveData<LiveDataResult<SpannableStringBuilder>> trendData = new MutableLiveData<>();

    private ProphecyApi api = new ProphecyApi();

    public MaterialAnaVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 数据分析
     */
    public void getAnalysisData(String userId, String dateRange) {
        onScopeStart(api.getSpaceAnalysis(userId, dateRange, new ResultCallback2<SpaceAnalysisBean>() {
            @Override
            public void onSuccess(SpaceAnalysisBean data) {
                if (data != null) {
                    LiveDataResult<SpaceAnalysisBean> res = new LiveDataResult<>();
                    res.setData(data);
                    analysisData.setValue(res);
                }else {
                    // A null body is routed to onFailed, so observers get the same error result as
                    // for a failed request.
                    onFailed(-1,"");
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<SpaceAnalysisBean> res = new LiveDataResult<>();
                // The error code is always posted as -1, whatever errCode the failure reported;
                // only the message is kept.
                res.setError(-1, errMsg);
                analysisData.setValue(res);
            }
        }));
    }

    /**
     * 赛绩
     */
    public void getRecentResult(String userId) {
        onScopeStart(api.getSpaceTrend(userId, new ResultCallback2<List<MaterialTrend>>() {
            @Override
            public void onSuccess(List<MaterialTrend> data) {
                if (data != null && !data.isEmpty()) {
                    int winCount = 0;
                    int runCount = 0;
                    int loseCount = 0;
                    for (MaterialTrend bean : data) {
                        if (bean == null) continue;
                        // Results that are not numbers parse to -1 and, like any code outside the
                        // listed ones, count toward no tally. For example, results "1", "5", "3"
                        // and "x" give 1 win, 1 run and 1 lose.
                        int i = ParseUtils.parseInt(bean.getProphecyResult(), -1);
                        if (i == 1 || i == 2) {
                            winCount++;
                        } else if (i == 5) {//走盘
                            runCount++;
                        } else if (i == 3 || i == 4 || i == 7) {//输
                            loseCount++;
                        }
                    }
                    LiveDataResult<SpannableStringBuilder> res = new LiveDataResult<>();
                    String w = toResult(winCount);
                    String r = toResult(runCount);
                    String l = toResult(loseCount);
                    res.setData(setMatchchReuslt(w, r, l));
                    trendData.setValue(res);
                }else {
                    // A null or empty list goes through onFailed, which posts all counts as 0
                    // rather than an error.
                    onFailed(-1,"");
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<SpannableStringBuilder> res = new LiveDataResult<>();
                // Failures are posted as data, not as errors, so the display shows every count as
                // 0.
                res.setData(setMatchchReuslt("", "", ""));
                trendData.setValue(res);
            }
        }));
    }

    /**
     * Turns zero or negative counts into an empty string, which setMatchchReuslt then shows as
     * "0". So counts 0 and 3 render as 0 and 3.
     */
    private String toResult(int i){
        if(i > 0){
            return "" + i;
        }else {
            return "";
        }
    }

    /**
     * 设置赛绩数据：赢、走、输的场数
     */
    public SpannableStringBuilder setMatchchReuslt(String win, String run, String lose) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(SpanUtils.colorText((TextUtils.isEmpty(win) ? "0" : win) + "赢", Color.parseColor("#e82d2d")));
        builder.append("   ");
        builder.append(SpanUtils.colorText((TextUtils.isEmpty(run) ? "0" : run) + "走", Color.parseColor("#b6bccb")));
        builder.append("   ");
        builder.append(SpanUtils.colorText((TextUtils.isEmpty(lose) ? "0" : lose) + "输", Color.parseColor("#43d06b")));
        return builder;
    }
}
