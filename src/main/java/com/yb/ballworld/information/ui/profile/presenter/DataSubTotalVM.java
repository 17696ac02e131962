/*
 * Base for the subtotal view models: it holds the request client, the player id and one
 * LiveDataWrap, and leaves the request type to each subclass's loadDataSubTotal.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.CallbackErrorReporter4;
import com.belnevio.sports.SubTotalRecord;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import java.util.List;

public abstract class DataSubTotalVM extends BaseViewModel {

    protected CallbackErrorReporter4 http = new CallbackErrorReporter4();
    /**
     * Must be set through setPlayerId before loadDataSubTotal is called, or a null id is passed to
     * loadSubTotal.
     */
    protected String playerId;

    public DataSubTotalVM(@NonNull Application application) {
        super(application);
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public LiveDataWrap<List<SubTotalRecord>> dataSubTotalData = new LiveDataWrap<>();

    public abstract void loadDataSubTotal();

}
