/*
 * View model behind a single material detail screen. It sends requests through ProphecyApi and
 * InformationHttpApi and publishes each outcome on its own public MutableLiveData as a
 * LiveDataResult, which holds either data or an error code and message. The detail and buy-list
 * requests both read the id from the shared MaterialDetailParams, so that id must be set through
 * setParams or getParams before either is called. Follow and like actions skip LiveData and report
 * straight to the caller's callback.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.information.data.MaterialDetailParams;
import com.yb.ballworld.material.model.entity.MaterialAuthorSchemeList;
import com.yb.ballworld.material.model.entity.MaterialBuy;
import com.yb.ballworld.material.model.entity.MaterialBuyList;
import com.yb.ballworld.material.model.entity.MaterialData;
import com.yb.ballworld.material.model.entity.MaterialDetail;
import com.yb.ballworld.material.model.entity.ProphecyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailMaterialVM extends BaseViewModel {
    private final ProphecyApi httpApi = new ProphecyApi();
    private final InformationHttpApi infoApi = new InformationHttpApi();

    //请求参数
    private MaterialDetailParams params;

    public DetailMaterialVM(@NonNull Application application) {
        super(application);
        params = new MaterialDetailParams();
    }

    public MutableLiveData<LiveDataResult<MaterialDetail>> materialData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<MaterialData>>> otherSchemeData = new MutableLiveData<>();
    public MutableLiveData<LiveDataResult<List<ProphecyListBean.RankingBean>>> hotExpertData = new MutableLiveData<>();

    /**
     * isFollow picks the call: true adds a follow for userId and false cancels it. The result goes
     * only to the given callback.
     */
    public void attentionAction(int userId, boolean isFollow, ResultCallback2 callback) {
        if (isFollow) {
            onScopeStart(infoApi.addAttention(userId, callback));
        } else {
            onScopeStart(infoApi.cancelAttention(userId, callback));
        }
    }

    public void getMaterialDetail() {
        // Both outcomes post a fresh LiveDataResult, so observers get one new value per request
        // whether it succeeds or fails.
        onScopeStart(httpApi.getProphecyInfo(params.getId(), new ResultCallback2<MaterialDetail>() {
            @Override
            public void onSuccess(MaterialDetail materialDetail) {
                LiveDataResult<MaterialDetail> res = new LiveDataResult<>();
                res.setData(materialDetail);
                materialData.setValue(res);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<MaterialDetail> res = new LiveDataResult<>();
                res.setError(errCode, errMsg);
                materialData.setValue(res);
            }
        }));

    }

    /**
     * Asks for page 1 with one item per page, passing authorId and the current id together.
     */
    public void getOtherScheme(String authorId, String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "1");
        onScopeStart(httpApi.getOtherAuthorProphecies(authorId, id, params, new ResultCallback2<MaterialAuthorSchemeList>() {
            @Override
            public void onSuccess(MaterialAuthorSchemeList listBean) {
                // A null body is posted as an empty list rather than an error, so observers can
                // treat it like a response with no items. A non-null body with a null list passes
                // that null through.
                if (listBean != null) {
                    List<MaterialData> list = listBean.list;
                    LiveDataResult<List<MaterialData>> res = new LiveDataResult<>();
                    res.setData(list);
                    otherSchemeData.setValue(res);
                } else {
                    LiveDataResult<List<MaterialData>> res = new LiveDataResult<>();
                    res.setData(new ArrayList<>());
                    otherSchemeData.setValue(res);
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<MaterialData>> res = new LiveDataResult<>();
                res.setError(errCode, errMsg);
                otherSchemeData.setValue(res);
            }
        }));
    }

    public MutableLiveData<LiveDataResult<List<MaterialBuy>>> buyListData = new MutableLiveData<>();
    //标记是否请求了购买列表
    public boolean buyListReq = false;

    /**
     * 获取热门专家
     */
    public void getHotExpert() {
        Map<String, String> params = new HashMap<>();
        params.put("dateRange", "WEEK");
        params.put("pageNum", String.valueOf(1)); //页数 1
        params.put("pageSize", "5"); //每页数据 5
        params.put("playType", "DEFAULT");// 默认
        // rankTypeEnum is sent as an empty string while labelType is "1".
        // ExpertCelebrityVM.setParams uses the same pairing when no tag is given.
        params.put("rankTypeEnum", "");
        params.put("labelType", "1");
        onScopeStart(httpApi.getChosenRanking(params, new ResultCallback2<List<ProphecyListBean.RankingBean>>() {
            @Override
            public void onSuccess(List<ProphecyListBean.RankingBean> listBean) {
                LiveDataResult<List<ProphecyListBean.RankingBean>> res = new LiveDataResult<>();
                // A null or empty list is posted as an error with code Integer.MIN_VALUE and a
                // fixed message. Observers can tell this no-data case apart from a network failure
                // only by the code.
                if (listBean != null && !listBean.isEmpty()) {
                    res.setData(listBean);
                } else {
                    res.setError(Integer.MIN_VALUE, "暂无数据");
                }
                hotExpertData.setValue(res);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<ProphecyListBean.RankingBean>> res = new LiveDataResult<>();
                // An empty or null error message is replaced by a fixed fallback text, so the
                // error always carries something to show.
                res.setError(errCode, TextUtils.isEmpty(errMsg) ? "网络异常" : errMsg);
                hotExpertData.setValue(res);
            }
        }));
    }

    public void getPayList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", "1");
        params.put("pageSize", "20");
        // The local map shadows the field, so this.params is needed to reach the
        // MaterialDetailParams id. The map asks for the first page of 20 buyers.
        onScopeStart(httpApi.getBuyList(this.params.getId(), params, new ResultCallback2<MaterialBuyList>() {
            @Override
            public void onSuccess(MaterialBuyList listBean) {
                if (listBean != null) {
                    List<MaterialBuy> list = listBean.list;
                    LiveDataResult<List<MaterialBuy>> res = new LiveDataResult<>();
                    res.setData(list);
                    buyListData.setValue(res);
                } else {
                    LiveDataResult<List<MaterialBuy>> res = new LiveDataResult<>();
                    res.setData(new ArrayList<>());
                    buyListData.setValue(res);
                }
                // buyListReq records whether the last buy-list request succeeded: it is set true
                // here and reset to false on failure.
                buyListReq = true;
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<MaterialBuy>> res = new LiveDataResult<>();
                res.setError(errCode, errMsg);
                buyListData.setValue(res);
                buyListReq = false;
            }
        }));
    }

    /**
     * Holds the outcome of buy, with the returned MaterialDetail on success.
     */
    public MutableLiveData<LiveDataResult<MaterialDetail>> buyData = new MutableLiveData<>();
    public void buy(String prophecyId) {
        onScopeStart(httpApi.buyProphecy(prophecyId, new ResultCallback2<MaterialDetail>() {
            @Override
            public void onSuccess(MaterialDetail data) {
                LiveDataResult<MaterialDetail> res = new LiveDataResult<>();
                res.setData(data);
                buyData.setValue(res);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<MaterialDetail> res = new LiveDataResult<>();
                // As with the hot-expert request, an empty or null message is swapped for a fixed
                // fallback text.
                res.setError(errCode, TextUtils.isEmpty(errMsg) ? "网络出了小差，连接失败~" : errMsg);
                buyData.setValue(res);
            }
        }));
    }

    /**
     * Passes the like request straight through: the caller's callback receives the result and no
     * LiveData is updated.
     */
    public void like(String prophecyId, ResultCallback2<String> callback) {
        onScopeStart(httpApi.likeProphecy(prophecyId, callback));
    }

    public MaterialDetailParams getParams() {
        return params;
    }

    /**
     * Replaces the whole params object. Later calls to getMaterialDetail and getPayList read the
     * id from the new one.
     */
    public void setParams(MaterialDetailParams params) {
        this.params = params;
    }
}
