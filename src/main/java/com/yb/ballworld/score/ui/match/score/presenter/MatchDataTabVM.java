/*
 * Empty view model that holds a MatchHttpApi instance and defines no LiveData or request methods
 * beyond its Application constructor.
 */
package com.yb.ballworld.score.ui.match.score.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.common.base.BaseViewModel;

public class MatchDataTabVM extends BaseViewModel {

    private MatchHttpApi httpApi = new MatchHttpApi();

    public MatchDataTabVM(@NonNull Application application) {
        super(application);
    }


}
