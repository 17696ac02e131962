/*
 * Runs nickname searches against the ranking endpoint and publishes the list or an error into
 * searchData, and forwards follow and unfollow requests to the information API. Each request
 * object is handed to onScopeStart; follow results go only to the caller's callback, not to
 * LiveData.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.material.model.entity.FocusListBean;

import java.util.List;

public class MaterialSpecialSearchResultVM extends BaseViewModel {

    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();
    private ProphecyApi api = new ProphecyApi();

    public MutableLiveData<LiveDataResult<List<FocusListBean.FocusBean>>> searchData = new MutableLiveData<>();

    public MaterialSpecialSearchResultVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 关注/取消关注
     *
     * @param attention  是否关注
     */
    public void attentionAction(int atnUserId, boolean attention, ResultCallback2 callback) {
        // true sends a follow request for atnUserId and false cancels it; the same callback
        // receives either outcome.
        if (attention) {
            onScopeStart(inforMationHttpApi.attention(atnUserId, callback));
        } else {
            onScopeStart(inforMationHttpApi.cancelAttention(atnUserId, callback));
        }
    }

    public void search(String nickname){
        onScopeStart(api.searchRanking(nickname, new ResultCallback2<List<FocusListBean.FocusBean>>() {
            @Override
            public void onSuccess(List<FocusListBean.FocusBean> data) {
                // A null list is treated as a failure with the default message.
                if(data!=null){
                    LiveDataResult<List<FocusListBean.FocusBean>> ret = new LiveDataResult<>();
                    ret.setData(data);
                    searchData.setValue(ret);
                }else {
                    onFailed(-1, "网络出了小差，连接失败~");
                }
            }

            @Override
            public void onFailed(int errCode, String errorMessage) {
                LiveDataResult<List<FocusListBean.FocusBean>> ret = new LiveDataResult<>();
                // The incoming errCode is replaced by -1, so observers can tell failures apart
                // only by message; a blank message gets the default text.
                ret.setError(-1, TextUtils.isEmpty(errorMessage) ? "网络出了小差，连接失败~" : errorMessage);
                searchData.setValue(ret);
            }
        }));
    }
}
