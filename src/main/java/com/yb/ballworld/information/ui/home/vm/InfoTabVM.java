/*
 * Fetches the information tab configuration whenever loadData is called and exposes it through
 * tabData. On success it stores the TabEntity, and on failure it stores the error code and
 * message. The OwnedCallback is built with this view model as its owner.
 */
package com.yb.ballworld.information.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ErrorHelper;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.ui.home.bean.TabEntity;

public class InfoTabVM extends BaseViewModel {

    private ErrorHelper httpApi = new ErrorHelper();
    public LiveDataWrap<TabEntity> tabData = new LiveDataWrap<>();

    public InfoTabVM(@NonNull Application application) {
        super(application);
    }

    public void loadData() {
        httpApi.getInfoTabs(new OwnedCallback<TabEntity>(this) {
            @Override
            public void onSuccess(TabEntity data) {
                tabData.setData(data);
            }

            @Override
            public void onFailed(int code, String message) {
                tabData.setError(code, message);
            }
        });
    }
}
