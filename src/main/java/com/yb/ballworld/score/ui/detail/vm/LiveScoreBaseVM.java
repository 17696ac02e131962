/*
 * Fetches the play info for one match by its gid and exposes it through a LiveDataWrap. The wrap
 * holds either the item or an error.
 */
package com.yb.ballworld.score.ui.detail.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.score.data.MatchItemBean;

public class LiveScoreBaseVM extends BaseViewModel {
    private MatchHttpApi api = new MatchHttpApi();
    public LiveDataWrap<MatchItemBean> data = new LiveDataWrap<>();

    public LiveScoreBaseVM(@NonNull Application application) {
        super(application);
    }

    /**
     * Both callback branches write into the same wrap. The server's error message is passed
     * through unchanged, with no fallback text.
     */
    public void loadMatchInfo(int gid) {

        api.getMatchPlayInfo(gid, new OwnedCallback<MatchItemBean>(this) {
            @Override
            public void onSuccess(MatchItemBean o) {
                data.setData(o);
            }

            @Override
            public void onFailed(int code, String msg) {
                data.setError(code, msg);
            }
        });
    }

}
