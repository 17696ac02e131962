/*
 * Loads every circle for post creation in one request and exposes the result, or its error code
 * and message, through circleList.
 */
package com.yb.ballworld.circle.model.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.CommunityPostApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 发帖选圈子：一次取回全部圈子
 */
public class CircleSelectVM extends BaseViewModel {
    private final CommunityPostApi api = new CommunityPostApi();
    public final LiveDataWrap<List<CircleInfo>> circleList = new LiveDataWrap<>();

    public CircleSelectVM(@NonNull Application application) {
        super(application);
    }

    /**
     * There is no paging: each call fetches the whole list again and publishes it as the new
     * value.
     */
    public void getCircleSelectList() {
        onScopeStart(api.requestCircleList(new OwnedCallback<List<CircleInfo>>(this) {
            @Override
            public void onSuccess(List<CircleInfo> data) {
                circleList.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                circleList.setError(code, message);
            }
        }));
    }
}
