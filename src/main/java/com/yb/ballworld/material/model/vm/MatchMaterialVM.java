/*
 * Paged view model for materials tied to one match. load reads a lazily created MaterialParams
 * and, depending on its type, asks ProphecyApi for anchor recommendations or general ones, both
 * keyed by match id. getMatchOdds separately sets hasOdds to true, together with the match time,
 * when the match has odds.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.TextFormat;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.StringUtils6;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.material.model.entity.BeforePublishDetailBean;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.OddInfoBean;

import java.util.List;
import java.util.Map;

public class MatchMaterialVM extends LoadMoreVM<MaterialData> {
    public LiveDataWrap<Boolean> hasOdds = new LiveDataWrap<>();

    //请求参数
    private MaterialParams materialParams;
    private ProphecyApi httpApi = new ProphecyApi();


    public MatchMaterialVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取赛事赔率
     */
    public void getMatchOdds(String matchId) {
        // Only a non-empty odds list updates hasOdds. No odds, a null body or a failed request
        // leave it unchanged, so it is never set to false here.
        onScopeStart(httpApi.getMatchDetail(matchId, new ResultCallback2<BeforePublishDetailBean>() {
            @Override
            public void onSuccess(BeforePublishDetailBean listBean) {
                if (listBean != null) {
                    List<OddInfoBean> odds = listBean.getOdds();
                    if (odds != null && !odds.isEmpty()) {
                        // Stays empty when the response has no match object, so hasOdds still
                        // fires, just with an empty time.
                        String matchTime = "";
                        if (listBean.getMatch() != null) {
                            matchTime = listBean.getMatch().getMatchTime();
                        }
                        hasOdds.setData(true, matchTime);
                    }
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
            }
        }));
    }

    /**
     * Lazily creates an empty MaterialParams so that load can read it before setMaterialParams has
     * been called.
     */
    public MaterialParams getMaterialParams() {
        if (materialParams == null) {
            materialParams = new MaterialParams();
        }
        return materialParams;
    }

    @Override
    protected void load() {
        Map<String, String> params = getParams();
        Disposable scopeRequest;
        // Type 1 adds the anchor user id and uses the anchor list endpoint. Any other type sends
        // only the match id to the general list.
        if(getMaterialParams().getType() == 1){
            //获取主播推荐
            params.put("matchId", StringUtils6.safeString(getMaterialParams().getMatchId()));
            params.put("anchorUserId", getMaterialParams().getAnchorUserId());
            scopeRequest = httpApi.getAnchorList(params, getScopeCallback());
        }else {
            //获取推荐
            params.put("matchId", StringUtils6.safeString(getMaterialParams().getMatchId()));
            scopeRequest = httpApi.getProphecyList(params, getScopeCallback());
        }
        onScopeStart(scopeRequest);
    }


    /**
     * A null argument is replaced by an empty MaterialParams. If the new params lack an anchor
     * user id but the current ones have one, it is copied over: for example, old anchor "42" with
     * new empty anchor yields "42".
     */
    public void setMaterialParams(MaterialParams params) {
        if (params == null) {
            params = new MaterialParams();
        }
        if (materialParams != null) {
            //处理主播端获取推荐
            if (TextFormat.isEmpty(params.getAnchorUserId())
                    && !TextFormat.isEmpty(materialParams.getAnchorUserId())) {
                params.setAnchorUserId(materialParams.getAnchorUserId());
            }
        }
        this.materialParams = params;
    }
}
