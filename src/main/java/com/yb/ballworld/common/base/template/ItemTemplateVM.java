/*
 * View model paired with ItemTemplateActivity that turns a single asynchronous request into a
 * LiveData result. loadData gets the request from the subclass through getItemData. A successful
 * bean is wrapped in a DataResult, a failure is recorded as its error code and message, and either
 * outcome is published on dataItem, which the activity observes.
 */
package com.yb.ballworld.common.base.template;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.BaseBean2;
import com.belnevio.sports.DataResult;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

//ItemTemplateVM,对应 ItemTemplateActivity
public abstract class ItemTemplateVM<Bean extends BaseBean2> extends BaseViewModel {
    private LiveDataWrap<DataResult<Bean>> dataItem = new LiveDataWrap<>();

    public ItemTemplateVM(@NonNull Application application) {
        super(application);
    }

    public LiveDataWrap<DataResult<Bean>> getDataItem() {
        return dataItem;
    }


    public void loadData() {
        // The Disposable returned by the subclass is handed to onScopeStart. Each call starts a
        // new request.
        onScopeStart(getItemData(new ResultCallback2<Bean>() {
            @Override
            public void onSuccess(Bean roleBean) {
                DataResult<Bean> dataItem = new DataResult<>(roleBean);
                ItemTemplateVM.this.dataItem.setData(dataItem);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ItemTemplateVM.this.dataItem.setError(errCode, errMsg);
            }
        }));

    }


    //实际请求目标 获得 Disposable
    public abstract Disposable getItemData(ResultCallback2<Bean> callback);
}
