/*
 * Fetches an author's profile by user id and publishes the result into userDetailInfo. Both data
 * and error go through LiveDataWrap unchanged, so a null profile on success is published as null
 * data.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.information.data.PersonalInfo;

public class MyPublishVM extends BaseViewModel {
    private UserRepository httpApi;
    public LiveDataWrap<PersonalInfo> userDetailInfo = new LiveDataWrap<>();

    public MyPublishVM(@NonNull Application application) {
        super(application);
        httpApi = new UserRepository();
    }

    /**
     * The id is converted with String.valueOf. For example, 42 is sent as "42". A negative or zero
     * id is sent unchanged.
     */
    public void getUserInfoDetail(long userId){
        httpApi.getAuthorSpaceByString(String.valueOf(userId),new ResultCallback2<PersonalInfo>() {
            @Override
            public void onSuccess(PersonalInfo info) {
                userDetailInfo.setData(info);
            }

            @Override
            public void onFailed(int code, String msg) {
                userDetailInfo.setError(code,msg);
            }
        });
    }
}
