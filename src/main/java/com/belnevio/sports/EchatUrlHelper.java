/*
 * Looks up the customer service URL: a non-empty value already held by H5ConfigManager is reported
 * at once, otherwise UserRepository.getEchatUrl is asked and its answer is mapped onto the
 * listener's two callbacks.
 */
package com.belnevio.sports;

import android.text.TextUtils;

/**
 * 在线客服地址：主页启动时 H5ConfigManager 已取到的直接给，否则向服务器要网页客服的地址。
 * 拿到地址时 onStringInt(地址, 1)，服务器没有配置地址时 onStringInt(null, 0)；请求失败时 onIntString(错误码, 提示)。
 */
public final class EchatUrlHelper {
    public static final EchatUrlHelper INSTANCE = new EchatUrlHelper();

    private final UserRepository repository = new UserRepository();

    private EchatUrlHelper() {
    }

    public Disposable requestUrl(PairListener listener) {
        String cached = H5ConfigManager.getInstance().getEchatUrl();
        if (!TextUtils.isEmpty(cached)) {
            if (listener != null) {
                listener.onStringInt(cached, 1);
            }
            // No request was started, so null is returned; callers must accept a null Disposable.
            return null;
        }
        return repository.getEchatUrl(new ResultCallback2<EchatUrlInfo>() {
            @Override
            public void onSuccess(EchatUrlInfo data) {
                // A null body and an empty url both report flag 0, so an empty string can arrive
                // with 0.
                String url = data == null ? null : data.getUrl();
                if (listener != null) {
                    listener.onStringInt(url, TextUtils.isEmpty(url) ? 0 : 1);
                }
            }

            @Override
            public void onFailed(int code, String message) {
                if (listener != null) {
                    listener.onIntString(code, message);
                }
            }
        });
    }
}
