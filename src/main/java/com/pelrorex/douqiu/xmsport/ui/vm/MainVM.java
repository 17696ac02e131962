/*
 * ViewModel that makes two network calls through one SupportApiClient instance: loading the match
 * tab configuration and reporting an activation status. Neither call exposes its result through
 * LiveData; results are only stored locally or logged.
 */
package com.pelrorex.douqiu.xmsport.ui.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SupportApiClient;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.api.bean.MatchTabBean;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.util.ScoreTabUtil;

public class MainVM  extends BaseViewModel {
    private final SupportApiClient mainHttpApi = new SupportApiClient();

    public MainVM(@NonNull Application application) {
        super(application);
    }

    /**
     * On success the tab bean is saved through ScoreTabUtil; on failure only the code and message
     * are logged, so the saved tabs stay unchanged.
     */
    public void getMatchTabList(){
        mainHttpApi.loadNavigationTabs(new ResultCallback2<MatchTabBean>() {
            @Override
            public void onSuccess(MatchTabBean tabBean) {
                ScoreTabUtil.INSTANCE.saveTabBean(tabBean);
            }

            @Override
            public void onFailed(int code, String msg) {
                Logan.d("获取tab数据"+code+"  "+msg);
            }
        });
    }

    /**
     * Only a successful report sets the ACTIVATION_ACCESS_LOG preference to true; a failure leaves
     * the preference unchanged.
     */
    public void report(int status) {
        mainHttpApi.logAccessActivation(status, new OwnedCallback<String>(this) {
            @Override
            public void onFailed(int code, String msg) {

            }

            @Override
            public void onSuccess(String data) {
                PreferenceUtils.putBoolean("ACTIVATION_ACCESS_LOG", true);
            }
        });
    }
}
