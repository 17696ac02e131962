/*
 * Lazily created singleton that holds a share-enabled switch and sends link shares.
 * fetchShareConfig sets the switch from a remote config value. shareContent requests a short URL
 * for the content's URL and id, then shares it as a link or reports failure.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.information.data.ShareUrlData;

/**
 * 分享管理类
 */
public class ShareManager {
    private static ShareManager instance;
    /**
     * Stays false until a config fetch returns exactly "1", and a failed fetch leaves it as it
     * was.
     */
    private boolean shareEnabled = false;

    private ShareApi shareApi;

    private ShareManager() {
        shareApi = new ShareApi();
    }

    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (MenuConfigDialogManager.class) {
                // Rechecks under the lock so that two threads which both saw null do not each
                // create an instance.
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     *  获取分享配置
     */
    public void fetchShareConfig() {
        shareApi.fetchShareConfig(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String result) {
                shareEnabled = "1".equals(result);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
            }
        });
    }

    public boolean isShareEnabled() {
        return shareEnabled;
    }

    /**
     * 分享内容
     */
    public void shareContent(Context context, ShareContent shareContent) {
        if (shareContent == null) {
            return;
        }

        String url = shareContent.getUrl();
        String id = shareContent.getId();

        // Both the URL and the id are needed to request a short URL, so an empty or null value for
        // either ends the call silently.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(id)) {
            return;
        }

        shareApi.fetchShareUrl(url, id, new UiCallback<ShareUrlData>() {
            @Override
            public void onUISuccess(ShareUrlData result) {
                if (result != null) {
                    String shortUrl = result.getShortUrl();
                    if (!TextUtils.isEmpty(shortUrl)) {
                        ShareUtils.shareLink(context, AppConstants3.SHARE_TITLE, shareContent.getTitle(), shortUrl);
                        return;
                    }
                }
                // A null result or an empty short URL is reported through the callback's onFailed
                // with code -1 and the share-failed tip.
                onFailed(-1, AppConstants3.SHARE_FAILED_TIP);
            }

            @Override
            public void onUIFailed(int errorCode, String errorMsg) {
                ToastUtils.show(errorMsg);
            }
        });
    }
}
