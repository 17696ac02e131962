/*
 * Backs a personal home page screen. Each request method builds one call on a personal or
 * information HTTP API and passes it to onScopeStart, and its callback either fills a public
 * LiveData holder for the screen to observe or shows a toast. attentionAction returns its result
 * to the caller's own callback, and the shown code never writes followData. loadUserInfo and
 * updateUserInfo send the same user-info request but publish to separate holders, so an observer
 * of one is not fired by the other's requests.
 */
package com.yb.ballworld.information.ui.personal.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.FollowResult;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.HttpResponse;
import com.belnevio.sports.ReportReason;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.PersonalInfo;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人主页VM
 */
public class InfoPersonalVM extends BaseViewModel {
    /**
     * Each method uses one of the two API objects: follow and unfollow go through the information
     * API, and everything else goes through the personal API.
     */
    private PersonalHttpApi httpApi = new PersonalHttpApi();
    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();
    public MutableLiveData<FollowResult> followData = new MutableLiveData<>();
    public LiveDataWrap<PersonalInfo> updateUserInfoResult = new LiveDataWrap();
    public LiveDataWrap<PersonalInfo> loadUserInfoResult = new LiveDataWrap();
    public LiveDataWrap<List<ReportReason>> getReportReasonResult = new LiveDataWrap<>();

    public InfoPersonalVM(@NonNull Application application) {
        super(application);
    }

    /**
     * 关注/取消关注用户
     *
     * @param toUserId     被关注用户Id
     * @param isAttentioned 是否关注
     * @param callback     回调
     */
    public void attentionAction(int toUserId, boolean isAttentioned, ResultCallback2 callback) {
        // The flag picks the request: true sends followUser and false sends unfollowUser. The
        // caller's callback gets the outcome directly, and nothing is stored here.
        onScopeStart(isAttentioned ? inforMationHttpApi.followUser(toUserId, callback) : inforMationHttpApi.unfollowUser(toUserId, callback));
    }

    /**
     * Returns defValue when the object is null, the key is empty, or getInt throws JSONException
     * because the key is missing or not numeric. For example, {"n":"x"} with default 0 gives 0,
     * while {"n":"5"} gives 5 because org.json converts numeric strings.
     */
    public Integer getInt(JSONObject jsonObject, String key, Integer defValue) {
        if (jsonObject == null || TextUtils.isEmpty(key))
            return defValue;
        Integer res = defValue;
        try {
            res = jsonObject.getInt(key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * 获取举报原因
     */
    public void getReportReason(){
        // Only success is published. On failure getReportReasonResult is left untouched, so its
        // observers receive nothing.
        onScopeStart(httpApi.getReportReasons(new ResultCallback2<List<ReportReason>>() {

            @Override
            public void onSuccess(List<ReportReason> data) {
                getReportReasonResult.setData(data);
            }

            @Override
            public void onFailed(int code, String error) {

            }
        }));
    }
    /**
     * 获取用户信息
     */
    public void loadUserInfo(String userId){
        onScopeStart(httpApi.getUserInfo(userId, new ResultCallback2<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                loadUserInfoResult.setData(data);
            }

            @Override
            public void onFailed(int code, String error) {
                // The server's code and message are forwarded unchanged as the error.
                loadUserInfoResult.setError(code, error);
            }
        }));
    }

    /**
     * 举报用户或者帖子
     */
    public void reportAuthorOrPost(ReportReason data,int targetUserId){
        // Sends the reason's id and text, the target user id as a string, and 0 as the fourth
        // argument.
        onScopeStart(httpApi.reportPost(data.getId(), String.valueOf(targetUserId), data.getReason(), 0, new ResultCallback2<HttpResponse>() {

            @Override
            public void onSuccess(HttpResponse data) {
                // The success toast needs a body code of exactly 200, and any other code shows
                // nothing. A failed call shows the no-network string instead.
                if (data.getCode() == 200) {
                    ToastUtils.showToast(AppContext.getString(R.string.info_report));
                }
            }

            @Override
            public void onFailed(int code, String error) {
                ToastUtils.showToast(AppContext.getString(R.string.info_refresh_no_net));
            }
        }));
    }
    /**
     * 获取用户信息
     */
    public void updateUserInfo(String userId){
        // Same request as loadUserInfo, but the result goes to updateUserInfoResult.
        onScopeStart(httpApi.getUserInfo(userId, new ResultCallback2<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                updateUserInfoResult.setData(data);
            }

            @Override
            public void onFailed(int code, String error) {
                updateUserInfoResult.setError( code,error);
            }
        }));
    }
}
