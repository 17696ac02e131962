/*
 * Bare view model for the match home screen that adds nothing beyond the BaseViewModel
 * constructor.
 */
package com.yb.ballworld.score.ui.home.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.yb.ballworld.common.base.BaseViewModel;

public class MatchHomeVM extends BaseViewModel {

    public MatchHomeVM(@NonNull Application application) {
        super(application);
    }
}
