package com.yb.ballworld.common.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ApiError;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

/**
 * A view model whose request errors (from its error consumers) land in one observable error
 * channel: errorData gets the code and message of each failed request.
 */
public class CommonVM extends BaseViewModel {
    public final LiveDataWrap<Object> errorData = new LiveDataWrap<>();

    public CommonVM(@NonNull Application application) {
        super(application);
    }

    /** Called with each failed request; the default publishes it on errorData. */
    protected void onError(ApiError error) {
        errorData.setError(error.getCode(), error.getMsg());
    }

    public static void handleError(CommonVM vm, ApiError error) {
        if (vm != null && error != null) {
            vm.onError(error);
        }
    }

    public static void onRequestError(CommonVM vm, ApiError error) {
        handleError(vm, error);
    }
}
