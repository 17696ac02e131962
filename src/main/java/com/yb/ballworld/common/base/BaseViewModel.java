/*
 * Base ViewModel that is its own lifecycle owner and a scope for network requests. The constructor
 * moves its lifecycle straight to RESUMED, and onCleared moves it to DESTROYED after disposing
 * every request registered through onScopeStart. The request helpers build a GET or form POST on
 * the base URL plus a path, let getRxHttp decorate the builder, bind the result to getOwner()
 * through RxLife so it arrives on the main thread, and register the subscription with
 * onScopeStart. setOwner must be called before a request starts to affect that request.
 */
package com.yb.ballworld.common.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.belnevio.sports.Disposable;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.OwnerRef;
import com.belnevio.sports.RequestBuilder2;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * ViewModel 基类：本身是请求的作用域。onScopeStart 登记的请求、以及绑定到它的回调，
 * 在 ViewModel 清除（onCleared）时一并取消；它的生命周期此时进入 DESTROYED。
 */
public class BaseViewModel extends AndroidViewModel implements OwnerRef {
    /**
     * Driven by hand: RESUMED in the constructor and DESTROYED in onCleared, with no states in
     * between.
     */
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    /**
     * Requests still owned by this scope; its monitor also guards the cleared flag.
     */
    private final List<Disposable> disposables = new ArrayList<>();
    /**
     * Set once in onCleared; after that, onScopeStart disposes each new request at once instead of
     * keeping it.
     */
    private boolean cleared;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        lifecycle.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    private LifecycleOwner owner;

    /**
     * 作用域的生命周期持有者：setOwner 给过界面（Activity/Fragment）时是那个界面，
     * 绑定到它的回调在界面销毁时取消；否则是本 ViewModel。
     */
    public LifecycleOwner getOwner() {
        return owner != null ? owner : this;
    }

    /**
     * 让之后以 getOwner() 绑定的回调跟随界面的生命周期；null 恢复为本 ViewModel。
     */
    public void setOwner(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * 给请求加上公共请求头（登录凭证、渠道、版本、设备……，见 NetworkApi.getApi）。
     */
    protected <B extends RequestBuilder2> B getRxHttp(B builder) {
        return new NetworkApi().getApi(builder);
    }

    /**
     * GET 接口 path（参数 params），应答的 data 按 cls 解析后交给 live；出错时 live 收到错误码与提示。
     */
    protected <T> void getEntity(Map<String, Object> params, String path, LiveDataWrap<T> live, Class<T> cls) {
        // getOwner() is read when the request is built, so a later setOwner does not move a
        // request already running.
        onScopeStart(getRxHttp(RequestBuilder2.get(NetworkApi.getBaseUrl() + path)).addAll(params).asClass(cls)
                .as(RxLife.<T>asOnMain(getOwner()))
                .subscribe(live::setData, error -> live.setError(error.getErrorCode(), error.getErrorMessage())));
    }

    /**
     * POST 表单到接口 path，不关心结果（如取消收藏）。
     */
    protected void post(Map<String, Object> params, String path) {
        // Both the body and the error are ignored, so a failed post is silent to the caller.
        onScopeStart(getRxHttp(RequestBuilder2.postForm(NetworkApi.getBaseUrl() + path)).addAll(params).asString()
                .as(RxLife.<String>asOnMain(getOwner()))
                .subscribe(body -> {
                }, error -> {
                }));
    }

    /**
     * 登记一个请求；ViewModel 已清除时立即取消它。
     */
    public void onScopeStart(Disposable disposable) {
        if (disposable == null) {
            return;
        }
        boolean dispose;
        synchronized (disposables) {
            dispose = cleared;
            if (!cleared) {
                disposables.add(disposable);
            }
        }
        if (dispose) {
            disposable.dispose();
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        List<Disposable> list;
        // Copying and clearing under the lock, then disposing the copy outside it, means a racing
        // onScopeStart either lands in the copy or sees cleared and disposes its own request; none
        // is left behind.
        synchronized (disposables) {
            cleared = true;
            owner = null;
            list = new ArrayList<>(disposables);
            disposables.clear();
        }
        for (Disposable d : list) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
        // Set last, so observers bound to this ViewModel see DESTROYED only after its requests are
        // disposed.
        lifecycle.setCurrentState(Lifecycle.State.DESTROYED);
    }

    /**
     * A failed request of a screen with a loading dialog: the dialog closes, onError (if any) is
     * told the error, and live gets the error's code and message.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void onLiveDataError(android.app.Dialog dialog, kotlin.jvm.functions.Function1 onError,
                                       com.yb.ballworld.common.livedata.LiveDataWrap live, com.belnevio.sports.ApiError error) {
        // The dialog is closed even when error is null; only the error reporting below is skipped
        // then.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (error == null) {
            return;
        }
        if (onError != null) {
            onError.invoke(error);
        }
        if (live != null) {
            live.setError(error.getErrorCode(), error.getErrorMessage());
        }
    }

    /** 同 getEntity，data 是 cls 的列表（资料库球队页等） */
    protected <T> void getEntityList(Map<String, Object> params, String path, LiveDataWrap<List<T>> target, Class<T> cls) {
        onScopeStart(getRxHttp(RequestBuilder2.get(NetworkApi.getBaseUrl() + path)).addAll(params)
                .asList(cls)
                .as(RxLife.<List<T>>asOnMain(getOwner()))
                .subscribe(target::setData, error -> target.setError(error.getErrorCode(), error.getErrorMessage())));
    }

    /** 列表结果交给 onSuccess（参数为 List），出错交给 onFailure（参数为 ErrorInfo） */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected <T> void getEntityList(Map<String, Object> params, String path,
                                     kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onFailure,
                                     Class<T> cls) {
        // Unlike the LiveDataWrap overload, results go straight to the two functions.
        onScopeStart(getRxHttp(RequestBuilder2.get(NetworkApi.getBaseUrl() + path)).addAll(params)
                .asList(cls)
                .as(RxLife.<List<T>>asOnMain(getOwner()))
                .subscribe(list -> onSuccess.invoke(list), error -> onFailure.invoke(error)));
    }
}
