/*
 * Loads the current user's followed list page by page as the LoadMoreVM load hook, and forwards
 * follow and unfollow requests. load sends the paging params from getParams to the focus endpoint,
 * parses the response as FocusListBean, and delivers the result or error to the scope callback on
 * the main thread. attentionAction behaves as in the search-result model, reporting only through
 * the caller's callback.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorInfo;
import com.belnevio.sports.InformationHttpApi;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.MainThreadScheduler;
import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.presenter.LoadMoreVM;
import com.yb.ballworld.material.model.entity.FocusListBean;

public class MySubscribeVM extends LoadMoreVM<FocusListBean.FocusBean> {

    private InformationHttpApi inforMationHttpApi = new InformationHttpApi();
    private ProphecyApi api = new ProphecyApi();

    public MySubscribeVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        // Work is done on the IO scheduler and delivered on the main thread; the whole
        // FocusListBean goes to the scope callback, and errors are reduced to their code and
        // message.
        onScopeStart(api.getApi(RequestBuilder2.getUrl("/qiutx-news/app/prophecy/focus"))
                .addParams(getParams())
                .asClass(FocusListBean.class)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainThreadScheduler.get())
                .subscribe(result -> {
                    getScopeCallback().onSuccess(result);
                }, (ErrorInfo error) -> getScopeCallback().onFailed(error.getErrorCode(), error.getErrorMsg())));
    }

    /**
     * 关注/取消关注
     *
     * @param attention  是否关注
     */
    public void attentionAction(int atnUserId, boolean attention, ResultCallback2 callback) {
        // true follows atnUserId and false cancels the follow, both reporting to the given
        // callback.
        if (attention) {
            onScopeStart(inforMationHttpApi.attention(atnUserId, callback));
        } else {
            onScopeStart(inforMationHttpApi.cancelAttention(atnUserId, callback));
        }
    }
}
