/*
 * Sends support-service HTTP requests built from NetworkApi.getBaseUrl() plus fixed paths, through
 * getApi and RequestBuilder2. Results go to a caller's callback, into PreferenceUtils or to the
 * Logan log. Several calls drop their errors silently. loadNavigationTabs also fills in missing
 * tab lists and marks ScoreTabUtil categories whose tabs differ from the cached ones. The static
 * helpers at the end forward or log errors for callers that handle failures elsewhere.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.api.bean.MatchTabBean;
import com.yb.ballworld.common.api.bean.ScoreLeagueTabBean;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.score.util.ScoreTabUtil;

import java.util.ArrayList;
import java.util.List;

public class SupportApiClient extends NetworkApi {

    /**
     * The returned Disposable lets the caller cancel the request; a failure reaches the callback
     * as the error's code and message.
     */
    public Disposable reportActiveUser(ResultCallback2<String> resultCallback) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/client/active/user/report";
        return getApi(RequestBuilder2.get(url))
                .asString()
                .subscribe(resultCallback::onSuccess,
                        error -> resultCallback.onFailed(error.getCode(), error.getMsg()));
    }

    /**
     * Fire-and-forget: nothing is returned, errors go to an empty consumer, and nothing is written
     * on failure, so earlier stored values stay in place.
     */
    public void loadSupportConfig() {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/support/config/query";
        getApi(RequestBuilder2.get(url))
                .asClass(CounterHolder.class)
                .subscribe(config -> {
                    if (config != null) {
                        PreferenceUtils.putBoolean("flow_config_switch", config.flowSwitch);
                        // the server sends the interval in minutes, it is stored in milliseconds
                        PreferenceUtils.putInt("flow_config_up_Intervals", config.uploadIntervalMinutes * 60 * 1000);
                        // Only the value 1 stores true; any other number stores false.
                        PreferenceUtils.putBoolean("anchor_fans_count_show", config.anchorFansCountShow == 1);
                    }
                }, error -> {
                });
    }

    /**
     * Compares the two lists position by position with equals, and a size mismatch returns at
     * once. For example, [A,B] against [A,C] is changed at index 1, and the same items in another
     * order also count as changed.
     */
    private boolean isTabListChanged(List<ScoreLeagueTabBean> originalTabList, List<ScoreLeagueTabBean> currentTabList) {
        if (originalTabList.size() != currentTabList.size()) {
            return true;
        }

        for (int i = 0; i < originalTabList.size(); i++) {
            ScoreLeagueTabBean originalTab = originalTabList.get(i);
            ScoreLeagueTabBean currentTab = currentTabList.get(i);
            if (!originalTab.equals(currentTab)) {
                return true;
            }
        }
        return false;
    }

    @SuppressLint("CheckResult")
    public void loadNavigationTabs(ResultCallback2<MatchTabBean> resultCallback) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/v1/app/secondary/navigation";
        getApi(RequestBuilder2.get(url))
                .add("channel", AppContext.getChannel())
                .add("clientType", "1")
                .asClass(MatchTabBean.class)
                .observeOn(IoScheduler.io())
                .map(rawData -> {
                    if (rawData.getFootball() == null) {
                        rawData.setFootball(new ArrayList<>());
                    }
                    if (rawData.getBasketball() == null) {
                        rawData.setBasketball(new ArrayList<>());
                    }
                    if (rawData.getEsport() == null) {
                        rawData.setEsport(new ArrayList<>());
                    }
                    if (rawData.getOther() == null) {
                        rawData.setOther(new ArrayList<>());
                    }

                    // Puts a "全部" tab with id "1" at the front of the football list and one with
                    // id "2" at the front of the basketball list; esport and other get no such
                    // tab. The comparisons below see the lists with these tabs already added.
                    ScoreLeagueTabBean scoreLeagueTabBean = new ScoreLeagueTabBean(String.valueOf(1), "全部", null);
                    rawData.getFootball().add(0, scoreLeagueTabBean);

                    ScoreLeagueTabBean scoreLeagueTabBean1 = new ScoreLeagueTabBean(String.valueOf(2), "全部", null);
                    rawData.getBasketball().add(0, scoreLeagueTabBean1);

                    ScoreTabUtil scoreTabUtils = ScoreTabUtil.INSTANCE;
                    // The flags are only ever set to true here and are never cleared in this
                    // class, so a change stays flagged until other code resets it.
                    if (isTabListChanged(scoreTabUtils.getFootballTab(), rawData.getFootball())) {
                        scoreTabUtils.setFootballTabChanged(true);
                    }
                    if (isTabListChanged(scoreTabUtils.getBasketballTab(), rawData.getBasketball())) {
                        scoreTabUtils.setBasketballTabChanged(true);
                    }
                    if (isTabListChanged(scoreTabUtils.getEsportsTab(), rawData.getEsport())) {
                        scoreTabUtils.setESportTabChanged(true);
                    }
                    if (isTabListChanged(scoreTabUtils.getOtherTab(), rawData.getOther())) {
                        scoreTabUtils.setOtherTabChanged(true);
                    }
                    // The filled-in object is what reaches resultCallback.onSuccess.
                    return rawData;
                })
                .subscribe(resultCallback::onSuccess,
                        error -> resultCallback.onFailed(error.getCode(), error.getMsg()));
    }

    public Disposable logAccessActivation(int isMove, OwnedCallback<String> callback) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/v1/activation/agent/access/log";
        // RxLife.asOnMain binds the request to the lifecycle of callback.getOwner() and delivers
        // results on the main thread.
        return getApi(RequestBuilder2.get(url))
                .add("isMove", isMove)
                .asString()
                .to(com.rxjava.rxlife.RxLife.asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, error -> callback.onFailed(error.getCode(), error.getMsg()));
    }

    @SuppressLint("CheckResult")
    public void reportInstall(String agentId) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/v1/support/app/install";
        // The device id is read from the SP_DEVICE_ID preference. Only a successful response sets
        // SP_LAUNCH_POST_CHANNEL_SUCCESS, and a failure leaves that preference untouched.
        getApi(RequestBuilder2.postForm(url))
                .add("channelNumber", agentId)
                .add("deviceId", PreferenceUtils.getString("SP_DEVICE_ID"))
                .add("channelType", "ANDROID")
                .asClass(String.class)
                .subscribe(response -> PreferenceUtils.putBoolean("SP_LAUNCH_POST_CHANNEL_SUCCESS", true),
                        error -> {
                        });
    }

    @SuppressLint("CheckResult")
    public void reportOpenChannel() {
        String strOnly = "";
        try {
            Logan.w4("strOnly1:" + "");
            // strOnly starts empty, so this check always passes and regId always comes from
            // AppContext.getRegId().
            if (TextUtils.isEmpty(strOnly)) {
                strOnly = AppContext.getRegId();
                Logan.w4("strOnly2:" + strOnly);
            }
            // strOnly is reassigned above, so the success lambda cannot capture it; this final
            // copy is what the log line uses.
            final String s = strOnly;
            String url = NetworkApi.getBaseUrl() + "/qiutx-support/app/open";
            getApi(RequestBuilder2.postForm(url))
                    .add("regId", strOnly)
                    .addHeader("agent", OpenInstallManager.getInstance().getChannelId())
                    .asClass(String.class)
                    .subscribe(response -> {
                        Logan.w4(response + "设备上报成功:" + s);
                    }, error -> Logan.w4(error.getMsg() + "---" + error.getCode()));
        } catch (Exception e) {
            // This catch only covers exceptions thrown while building and subscribing to the
            // request; failures of the request itself go to the error lambda above.
            e.printStackTrace();
            Logan.e("getChannelId:" +  OpenInstallManager.getInstance().getChannelId());
        }
    }

    @SuppressLint("CheckResult")
    public void logAgentAccess(String agent) {
        String url = NetworkApi.getBaseUrl() + "/qiutx-support/v1/add/agent/access/log";
        // accessType is fixed at 3, and both the response and any error are ignored.
        getApi(RequestBuilder2.postForm(url))
                .add("accessType", 3)
                .add("deviceId", AppContext.getDeviceId())
                .addHeader("agent", agent)
                .asClass(String.class)
                .subscribe(response -> {
                }, error -> {
                });
    }

    // 错误处理类（CallbackErrorConsumer24、ErrorLogConsumer、ErrorLogConsumer3）调用的形式
    public static void safeReportFailed(ActionCallback callback, ApiError error) {
        // The error's code and message are passed on unchanged, so callback must not be null.
        callback.onFailed(error.getCode(), error.getMsg());
    }

    /** 只记日志，不通知任何页面。 */
    public static void safeLogError(ErrorInfo error) {
        // Logs the code and message under the tag "SupportApiClient".
        Logan.e("SupportApiClient", error.getCode(), error.getMsg());
    }

    /** 与 loadSupportConfig 一样丢掉错误。 */
    public static void safeIgnoreError(ErrorInfo error) {
    }
}
