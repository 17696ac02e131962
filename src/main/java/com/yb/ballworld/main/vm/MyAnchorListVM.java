/*
 * Manages the user's list of followed anchors and the follow actions through LiveRoomApi.
 * loadAnchorList posts the list or an error to anchorList and passes the request to onScopeStart.
 * attention and deleteAttention share the single attention wrapper, so its observer sees a fixed
 * success text or an error for whichever action finished last. The getters return the wrapper
 * instances created in the constructor.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveRoomApi;
import com.yb.ballworld.baselib.data.live.data.entity.AttentionEntity;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

/**
 * 我的关注列表
 */
public class MyAnchorListVM extends BaseViewModel {
    private LiveRoomApi httpApi;
    private LiveDataWrap<List<AttentionEntity>> anchorList;
    private LiveDataWrap<String> attention;

    public MyAnchorListVM(@NonNull Application application) {
        super(application);
        httpApi = new LiveRoomApi();
        anchorList = new LiveDataWrap<>();
        attention = new LiveDataWrap<>();
    }

    public void attention(long userId, String anchorId) {
        // The response body is ignored; success posts a fixed follow-success text, and an empty
        // failure message is replaced by a default follow-failed text.
        httpApi.followAnchorAction(anchorId, new OwnedCallback(this) {
            @Override
            public void onFailed(int code, String msg) {
                attention.setError(code, TextUtils.isEmpty(msg) ? "关注失败" : msg);
            }

            @Override
            public void onSuccess(Object response) {
                attention.setData("关注成功");
            }
        });
    }

    /**
     * Returns the same wrapper that attention and deleteAttention both write to, not a separate
     * one for removals.
     */
    public LiveDataWrap<String> attentionDelete() {
        return attention;
    }

    public void deleteAttention(long userId, String anchorId) {
        // Success posts a fixed unfollow text; an empty failure message is replaced by a default
        // unfollow-failed text.
        httpApi.followAnchor(anchorId, new OwnedCallback(this) {
            @Override
            public void onFailed(int code, String msg) {
                attention.setError(code, TextUtils.isEmpty(msg) ? "取消关注失败" : msg);
            }

            @Override
            public void onSuccess(Object response) {
                attention.setData("取消关注成功");
            }
        });
    }

    public LiveDataWrap<List<AttentionEntity>> getAnchorList() {
        return anchorList;
    }

    public void loadAnchorList(long id) {
        // The value returned by getAttentions is passed to onScopeStart from BaseViewModel. A
        // failure message is posted unchanged, even when empty.
        onScopeStart(httpApi.getAttentions(id, new OwnedCallback<List<AttentionEntity>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                anchorList.setError(code, msg);
            }

            @Override
            public void onSuccess(List<AttentionEntity> response) {
                anchorList.setData(response);
            }
        }));
    }
}
