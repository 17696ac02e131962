/*
 * Share callback that shows a toast on cancel, success or failure. Its five share methods each
 * start a text share through ShareManager with this listener, passing a different platform number.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.yb.ballworld.common.sharesdk.ShareManager;

public class ShareResultListener extends ShareCallback {
    private Context context;

    public ShareResultListener(Activity context) {
        this.context = context;
    }

    @Override
    public void onCancel() {
        ToastUtils.show(AppConstants3.SHARE_CANCEL);
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(AppConstants3.SHARE_SUCCESS);
    }

    @Override
    public void onError(Exception e) {
        // Any exception thrown while building or showing the toast is printed and swallowed, so
        // the failure callback itself never throws.
        try {
            String msg;
            // The exception's own message is preferred. A null exception or an empty message falls
            // back to the generic failure text.
            if (null != e && !TextUtils.isEmpty(e.getMessage()))
                msg = e.getMessage();
            else
                msg = AppConstants3.SHARE_FAILED;
            ToastUtils.show(msg);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void shareViaPlatform1(String shareContent) {
        ShareManager.startTextShare(context, 4, shareContent, this);
    }

    public void shareViaPlatform2(String shareContent) {
        ShareManager.startTextShare(context, 1, shareContent, this);
    }

    public void shareViaPlatform3(String shareContent) {
        ShareManager.startTextShare(context, 3, shareContent, this);
    }

    public void shareViaPlatform4(String shareContent) {
        ShareManager.startTextShare(context, 5, shareContent, this);
    }

    public void shareViaPlatform5(String shareContent) {
        ShareManager.startTextShare(context, 2, shareContent, this);
    }
}
