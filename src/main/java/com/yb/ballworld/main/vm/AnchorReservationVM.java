/*
 * Loads the list of appointments for one anchor into the refresh stream inherited from LoadMoreVM,
 * and either books or cancels a match appointment. Callers must set anchorId before load or
 * booking, because both requests read it.
 */
package com.yb.ballworld.main.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorAppointment;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：主播预约
 */
public class AnchorReservationVM extends LoadMoreVM<AnchorAppointment> {

    private LiveRoomApi httpApi = new LiveRoomApi();
    private String anchorId;

    public AnchorReservationVM(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void load() {
        // A null response is published as an empty list, so observers never receive null data.
        // Failures are published on the same refreshData stream, carrying the error code and
        // message.
        onScopeStart(httpApi.getAnchorOrders(anchorId, new ResultCallback2<List<AnchorAppointment>>() {
            @Override
            public void onSuccess(List<AnchorAppointment> data) {
                LiveDataResult<List<AnchorAppointment>> wl = new LiveDataResult<>();
                wl.setData(data == null ? new ArrayList<>() : data);
                refreshData.setValue(wl);
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                LiveDataResult<List<AnchorAppointment>> wl = new LiveDataResult<>();
                wl.setError(errCode, errMsg);
                refreshData.setValue(wl);
            }
        }));
    }

    /**
     * When isReserved is true, it cancels by appointment id; otherwise it books the id against the
     * current anchorId. The caller's callback receives the result directly.
     */
    public void postAppointment(boolean isReserved,String id, ResultCallback2<String> callback) {
        if (isReserved) {
            onScopeStart(httpApi.postAppointmentCancel(id, callback));
        } else {
            onScopeStart(httpApi.addMatchAppointment(id, anchorId, callback));
        }
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }
}
