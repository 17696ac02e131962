/*
 * Fetches a player's subtotal records with type code "2" and publishes either the list or an error
 * into the dataSubTotalData LiveDataWrap inherited from DataSubTotalVM.
 */
package com.yb.ballworld.information.ui.profile.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.SubTotalRecord;
import com.yb.ballworld.common.callback.OwnedCallback;

import java.util.List;

public class DataCupVM extends DataSubTotalVM{

    public DataCupVM(@NonNull Application application) {
        super(application);
    }

    @Override
    public void loadDataSubTotal() {
        this.http.loadSubTotal(playerId, "2", new OwnedCallback<List<SubTotalRecord>>(DataCupVM.this) {
            @Override
            public void onFailed(int errCode, String errMsg) {
                // An empty or null server message is replaced by a fixed fallback text, so
                // observers always get an error message to show.
                dataSubTotalData.setError(errCode, TextUtils.isEmpty(errMsg) ? "网络异常，请稍后再试" : errMsg);
            }

            @Override
            public void onSuccess(List<SubTotalRecord> subTotalRecord) {
                dataSubTotalData.setData(subTotalRecord);
            }
        });
    }
}
