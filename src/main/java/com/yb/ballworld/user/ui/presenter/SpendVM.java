package com.yb.ballworld.user.ui.presenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.UserRepository;
import com.belnevio.sports.WalletDetailResult;
import com.yb.ballworld.common.presenter.LoadMoreVM;

import java.util.HashMap;
import java.util.Map;

public class SpendVM extends LoadMoreVM<WalletDetailResult.FlowRecord> {

    private Map<String,String> map = new HashMap<>();
    private UserRepository userHttpApi = new UserRepository();


    public SpendVM(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void load() {
        Map<String, String> params = getParams();
        // year and month replace any same-named base keys and stay in use for every later page
        // until setParams is called again.
        params.putAll(map);
        onScopeStart(userHttpApi.getWalletDetail(params,getScopeCallback() ));
    }

    /**
     * Values are sent as plain decimal text with no padding, so month 3 becomes "3".
     */
    public void setParams(int year, int month){
        map.put("year","" + year);
        map.put("month","" + month);
    }

}
