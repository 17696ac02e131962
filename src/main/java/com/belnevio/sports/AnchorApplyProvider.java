/*
 * Drives the anchor-application flow behind an ARouter route. init stores the Context that later
 * page navigations use. unregister asks the shared AnchorStatusManager whether the user is an
 * anchor. Anchors get the download page; others trigger a live-status query whose result picks the
 * authentication web page or the result page. setCallback only relays the anchor flag to its
 * caller.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.launcher.entity.LiveRoomParams;

/**
 * ARouter 主播申请服务提供者
 *
 */
@Route(path = "/LIVE/AnchorApplyProvider")
public class AnchorApplyProvider implements LiveRoomService {

    /**
     * Set by init; both navigation helpers use it, so init must run before unregister can reach
     * them.
     */
    private Context context;
    private LiveRoomApi liveRoomApi = new LiveRoomApi();

    @Override
    public ChatPanelCallback createController(FragmentActivity activity,
                                              LifecycleOwner lifecycleOwner,
                                              LiveRoomParams roomParams,
                                              MuteStateListener listener) {
        // A new controller is built on every call.
        return new LiveChatMuteController(activity, lifecycleOwner, roomParams, listener);
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void register(LifecycleOwner lifecycleOwner) {
        AnchorStatusManager.getInstance().observeLogin(lifecycleOwner);
    }

    @Override
    public void unregister(LifecycleOwner lifecycleOwner) {
        // Asynchronous: each branch below runs only when the anchor check calls back.
        AnchorStatusManager.getInstance().checkAnchor(new AnchorStatusManager.AnchorCallback() {
            @Override
            public void onAnchorStatus(boolean isAnchor) {
                if (isAnchor) {
                    ResUtils.openUrl(buildDownloadUrl());
                } else {
                    // Tied to lifecycleOwner; the returned string decides which page opens.
                    liveRoomApi.getLiveStatus(new LifecycleCallback<String>(lifecycleOwner) {
                        @Override
                        public void onFailed(int code, String message) {
                            // A null or empty server message falls back to a fixed network-failure
                            // text.
                            ToastUtils.showToast(TextUtils.isEmpty(message) ? "网络出了小差，连接失败~" : message);
                        }

                        @Override
                        public void onSuccess(String data) {
                            // Null or empty data opens the authentication web page; any other
                            // string opens the result page.
                            if (TextUtils.isEmpty(data)) {
                                openWebPage();
                            } else {
                                // Always false, since only non-anchors reach this branch.
                                openResultPage(false);
                            }
                        }
                    });
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void setCallback(LiveRoomService.ResultCallback callback) {
        AnchorStatusManager.getInstance().checkAnchor(new AnchorStatusManager.AnchorCallback() {
            @Override
            public void onAnchorStatus(boolean isAnchor) {
                callback.onResult(isAnchor);
            }

            @Override
            public void onError(String message) {
                ToastUtils.showToast(message);
                // An error still completes the call, reported as false after the toast.
                callback.onResult(false);
            }
        });
    }

    private String buildDownloadUrl() {
        // 各环境都从空前缀开始
        StringBuilder builder = EnvConfig.isDev() ? new StringBuilder()
                : EnvConfig.isTest() ? new StringBuilder()
                : EnvConfig.isBeta() ? new StringBuilder() : new StringBuilder();
        // The result is this path plus livedownload.html, so a path "a/" gives
        // "a/livedownload.html"; the path needs its own trailing separator.
        String path = H5ConfigManager.getInstance().getAnchorApplyUrl();
        builder.append(path).append("livedownload.html");
        return builder.toString();
    }

    private void openResultPage(boolean status) {
        ARouter.getInstance()
                .build("/LIVE/AnchorApplyResultActivity")
                .withBoolean("isAnchor", status)
                .navigation(context);
    }

    private void openWebPage() {
        // The H5 base from NetworkApi is joined directly to the auth path; a title and a JS type
        // value go along as extras.
        ARouter.getInstance().build("/LIVE/AnchorApplyWebActivity")
                .withString("KEY_WEB_URL", NetworkApi.getH5url() + AnchorApplyPaths.getAuthPath())
                .withString("KEY_WEB_TITLE", "认证信息")
                .withInt("KEY_WEB_JS_TYPE", 204)
                .navigation(context);
    }
}
