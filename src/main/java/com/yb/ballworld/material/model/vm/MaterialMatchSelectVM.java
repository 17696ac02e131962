/*
 * Asks for a user's personal info and posts only its isProphecyAuthor value as a
 * LiveDataResult<Integer>.
 */
package com.yb.ballworld.material.model.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PersonalHttpApi;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.information.data.PersonalInfo;

public class MaterialMatchSelectVM extends BaseViewModel {

    private PersonalHttpApi httpApi = new PersonalHttpApi();
    /**
     * Failure is shown as the value -1 posted as data, not as an error, so observers must check
     * for -1.
     */
    public MutableLiveData<LiveDataResult<Integer>>  materialUserData=new MutableLiveData<>();

    public MaterialMatchSelectVM(@NonNull Application application) {
        super(application);
    }

    /**
     * A null response is routed to onFailed, so both a null body and a failed request post -1.
     */
    public void getMaterialState(String userId) {
        onScopeStart(httpApi.getPersonalInfo(userId, new ResultCallback2<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo data) {
                if (data != null) {
                    LiveDataResult<Integer> dataResult = new LiveDataResult<>();
                    // The author flag is posted exactly as the server returns it, with no mapping.
                    dataResult.setData(data.getIsProphecyAuthor());
                    materialUserData.setValue(dataResult);
                } else {
                    onFailed(-1, "");
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<Integer> dataResult = new LiveDataResult<>();
                dataResult.setData(-1);
                materialUserData.setValue(dataResult);
            }
        }));
    }
}
