/*
 * Sends a keyword search for matches and publishes the outcome as a LiveDataResult in searchData.
 * A failed call or a null result becomes an error with code -1 and either the server message or
 * the default text. Any non-null list, even an empty one, is published as data.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

public class MatchSearchVM extends BaseViewModel {
    private MatchHttpApi api = new MatchHttpApi();

    public MutableLiveData<LiveDataResult<List<MatchSearch>>>  searchData = new MutableLiveData<>();

    public MatchSearchVM(@NonNull Application application) {
        super(application);
    }


    /**
     * The keyword is passed to the API as given, with no empty or trimming check here.
     */
    public void search(String keyword){
        api.search(keyword, new OwnedCallback<List<MatchSearch>>(this) {
            @Override
            public void onFailed(int code, String msg) {
                LiveDataResult<List<MatchSearch>> resource = new LiveDataResult<>();
                // The server's code is discarded, and every error is published with -1.
                resource.setError(-1, TextUtils.isEmpty(msg) ? "网络异常,请稍后再试" : msg);
                searchData.setValue(resource);
            }

            @Override
            public void onSuccess(List<MatchSearch> data) {
                // A null list is treated like a failure with no message, so the default text is
                // shown.
                if(data == null){
                    onFailed(-1,"");
                }else{
                    LiveDataResult<List<MatchSearch>> resource = new LiveDataResult<>();
                    resource.setData(data);
                    searchData.setValue(resource);
                }
            }
        });
    }
}
