/*
 * Loads one page of invite records and publishes the outcome into matchData as a new
 * LiveDataResult. A success passes the response through unchanged. A failure keeps the code and
 * replaces an empty message with the network-exception string, which differs from the
 * connect-failure text used elsewhere. The request is handed to onScopeStart.
 */
package com.yb.ballworld.user.ui.account.activity.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PagedResponse;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserRepository;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.user.R;

public class InviteRecordVM extends BaseViewModel {

    private UserRepository userHttpApi;
    /**
     * Fixed at 50 rows per request. It is protected, so a subclass can change it.
     */
    protected int pageSize = 50;
    public MutableLiveData<LiveDataResult<PagedResponse>> matchData;

    public InviteRecordVM(@NonNull Application application) {
        super(application);
        userHttpApi = new UserRepository();
        matchData = new MutableLiveData<>();
    }

    /**
     * The offset is sent as the page argument. isLoadMoreData is accepted but does not affect the
     * request or the result, so callers must tell page 1 from later pages themselves.
     */
    public void loadVisitRecord(int mainTeamPageOffset, boolean isLoadMoreData) {
        ResultCallback2<PagedResponse> callback = new ResultCallback2<PagedResponse>() {
            @Override
            public void onSuccess(PagedResponse data) {
                // matchData is public and not final, so both callbacks return quietly if it has
                // been set to null.
                if (matchData == null) {
                    return;
                }
                LiveDataResult<PagedResponse> result = new LiveDataResult<>();
                result.setData(data);
                matchData.setValue(result);
            }

            @Override
            public void onFailed(int code, String errMsg) {
                if (matchData == null) {
                    return;
                }
                LiveDataResult<PagedResponse> result = new LiveDataResult<>();
                result.setError(code, TextUtils.isEmpty(errMsg) ? ResUtils.getString(R.string.user_net_exception) : errMsg);
                matchData.setValue(result);
            }
        };
        // The argument order is page size first, then offset. Swapping them would ask for the
        // wrong page.
        onScopeStart(userHttpApi.getInviteRecords(pageSize, mainTeamPageOffset, callback));
    }
}
