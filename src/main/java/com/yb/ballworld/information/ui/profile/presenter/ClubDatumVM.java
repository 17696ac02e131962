/*
 * Exposes a ClubDatum through a LiveDataWrap that screens can observe; the view model is built
 * with the Application and follows the BaseViewModel lifecycle.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.ClubDatum;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

public class ClubDatumVM extends BaseViewModel {

    public ClubDatumVM(@NonNull Application application) {
        super(application);
    }

    public LiveDataWrap<ClubDatum> clubDatum = new LiveDataWrap<>();

    public void loadClubDatum(){

    }


}
