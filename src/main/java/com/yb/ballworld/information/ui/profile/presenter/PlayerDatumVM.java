/*
 * Exposes a PlayerDatum through a LiveDataWrap that screens can observe; the view model is built
 * with the Application and follows the BaseViewModel lifecycle.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.PlayerDatum;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class PlayerDatumVM extends BaseViewModel {

    public PlayerDatumVM(@NonNull Application application) {
        super(application);
    }

    public LiveDataWrap<PlayerDatum> datumData = new LiveDataWrap<>();

    public void loadDatum(){

    }
}
