/*
 * Loads ranking lists for the rank screen, but only after the selector items have been fetched
 * once. getData checks whether selectItemLive already holds items. If it does not, it fetches them
 * first, stores them, and then calls getDataAfter. getDataAfter builds the query for the requested
 * rank type and posts either the list or an error into fifaRankData. worldName maps each
 * confederation code that callers pass in to its display label.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.FifaRankData;
import com.yb.ballworld.baselib.api.data.SelectItem;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.ui.match.score.activity.MatchLibDetailRankActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchLibDetailRankVM extends BaseViewModel {
    private MatchHttpApi api = new MatchHttpApi();
    public LiveDataWrap<List<FifaRankData>> fifaRankData = new LiveDataWrap<>();
    public LiveDataWrap<List<SelectItem>> selectItemLive = new LiveDataWrap<>();
    /**
     * Keys are the confederation codes callers pass to getData. "ALL" is the only key that
     * getDataAfter rewrites before sending.
     */
    public Map<String, String> worldName;


    public MatchLibDetailRankVM(@NonNull Application application) {
        super(application);
        worldName = new HashMap();
        worldName.put("ALL", "全部国家");
        worldName.put("UEFA", "欧洲");
        worldName.put("AFC", "亚洲");
        worldName.put("CAF", "非洲");
        worldName.put("CONMEBOL", "南美洲");
        worldName.put("CONCACAF", "北美洲");
        worldName.put("OFC", "大洋洲");
    }

    /**
     * 选择框的数据值不为0时请求
     */
    private void getDataAfter(String confederation, int currentPage, int total, int oddSort, final int type) {
        // confederation must be non-null, since equals is called on it. "ALL" is sent as an empty
        // confederation value rather than as the literal code.
        if (confederation.equals("ALL")) {
            confederation = "";
        }
        Map<String, Object> map = new HashMap<>();
        // Club ranks are paged: currentPage and total go out as pageNum and pageSize, and oddSort
        // is not sent. Country and basketball ranks send oddSort as gender with no paging. Any
        // other type sends an empty map.
        if (type == MatchLibDetailRankActivity.RankType.FootballClub) {//足球俱乐部
            map.put("confederation", confederation);
            map.put("pageNum", currentPage);
            map.put("pageSize", total);
        } else if (type == MatchLibDetailRankActivity.RankType.FootballCountry || type == MatchLibDetailRankActivity.RankType.BasketBall) {
            map.put("confederation", confederation);
            map.put("gender", oddSort);
        }
        api.getRankAllData(map, type, new OwnedCallback<List<FifaRankData>>(this) {
            @Override
            public void onFailed(int errorCode, String errorMsg) {
                // An empty or null server message is replaced by a fixed default text, so
                // observers always get something to show.
                fifaRankData.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
            }

            @Override
            public void onSuccess(List<FifaRankData> data) {
                LiveDataResult<List<FifaRankData>> result = new LiveDataResult<>();
                result.setData(data);
                result.setSuccessed(true);
                fifaRankData.setValue(result);
            }
        });
    }

    public void getData(String confederation, int pageNum, int pageSize, int gender, final int type) {
        // The selector list is fetched only while selectItemLive holds no items. After a non-empty
        // load, every later call goes straight to the rank request.
        if (selectItemLive.getData() != null && selectItemLive.getData().size() != 0) {
            getDataAfter(confederation, pageNum, pageSize, gender, type);
        } else {
            api.getRankAllDataSelect(new OwnedCallback<List<SelectItem>>(this) {

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    selectItemLive.setError(errorCode, TextUtils.isEmpty(errorMsg) ? "网络异常,请稍后再试" : errorMsg);
                }

                @Override
                public void onSuccess(List<SelectItem> data) {
                    // The rank request starts only after the selector items are stored, so they
                    // are present before ranks arrive. If the selector fetch fails, no rank
                    // request is made for that call.
                    selectItemLive.setData(data);
                    getDataAfter(confederation, pageNum, pageSize, gender, type);
                }
            });
        }
    }
}
