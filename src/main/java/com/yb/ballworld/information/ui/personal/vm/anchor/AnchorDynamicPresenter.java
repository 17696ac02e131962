/*
 * Pages through a user's community posts for an anchor zone, and deletes or likes single posts.
 * The LoadMoreVM base calls load, which sends the base's getParams() and the user id from the
 * AnchorZoneParams, and reports through getScopeCallback(). setParams has to run before the first
 * load, because load reads params without a null check. deleteTopic publishes to deleteData, and
 * findPositionById lets the screen find the deleted id in its list.
 */
package com.yb.ballworld.information.ui.personal.vm.anchor;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ParseUtils;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.AnchorZoneParams;
import com.yb.ballworld.information.data.CommunityPost;

import java.util.List;

import org.json.JSONObject;

public class AnchorDynamicPresenter extends LoadMoreVM<CommunityPost> {

    private InformationHttpApi api = new InformationHttpApi();
    private PersonalHttpApi httpApi = new PersonalHttpApi();
    public MutableLiveData<LiveDataResult<String>> deleteData = new MutableLiveData<>();
    /**
     * Set through setParams, which stores an empty AnchorZoneParams when given null.
     */
    private AnchorZoneParams params;

    public AnchorDynamicPresenter(@NonNull Application application) {
        super(application);
    }

    /**
     * 删除主贴
     */
    public void deleteTopic(String id) {
        onScopeStart(api.deletePost(id, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                // A successful transport call still counts as a failure unless the body is JSON
                // whose "code" reads "200". optString turns a numeric 200 into "200", so
                // {"code":200} succeeds and {"code":500} fails. An empty body or a parse exception
                // also goes to onFailed.
                try {
                    LiveDataResult<String> result = new LiveDataResult<>();
                    if (TextUtils.isEmpty(data) ||
                            !"200".equals(new JSONObject(data).optString("code")))
                        onFailed(0,"");
                    else {
                        // The result carries the requested post id, not the response body, so the
                        // observer knows which post to remove.
                        result.setData(id);
                        deleteData.setValue(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailed(0,"");
                }
            }

            @Override
            public void onFailed(int code, String error) {
                // Every failure, including those raised from onSuccess, ends with error code -1
                // and the same delete-failed string. The server's code and message are dropped.
                LiveDataResult<String> result = new LiveDataResult<>();
                result.setError(-1, AppContext.getString(R.string.info_delete_fail));
                deleteData.setValue(result);
            }
        }));
    }

    /**
     * 在集合中寻找id对应的下标
     */
    public int findPositionById(String id, List<CommunityPost> data) {
        // Linear scan that skips null entries. Returns the first matching index, or -1 when the
        // list is null or empty, the id is empty, or nothing matches.
        if (data == null || data.isEmpty() || TextUtils.isEmpty(id))
            return -1;
        for (int i = 0; i < data.size(); i++) {
            CommunityPost bean = data.get(i);
            if (bean == null)
                continue;
            if (id.equals(bean.getId()))
                return i;
        }
        return -1;
    }

    @Override
    protected void load() {
        // The three string arguments are the same on every page; only getParams() varies between
        // calls.
        httpApi.getAnchorDynamics(getParams(), params.getUserId(), "2", "desc", "created_date", getScopeCallback());
    }

    public void postLike(CommunityPost bean, LifecycleCallback<String> callback) {
        // The post's string id is converted with ParseUtils.parseInt, and the caller's
        // LifecycleCallback receives the result.
        onScopeStart(httpApi.likePost(ParseUtils.parseInt(bean.getId()), callback));
    }

    public void setParams(AnchorZoneParams params) {
        this.params = params == null ? new AnchorZoneParams() : params;
    }
}
