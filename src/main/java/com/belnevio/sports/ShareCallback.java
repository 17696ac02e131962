/*
 * Base share callback whose methods are empty by default, so subclasses override only what they
 * need. QQ's IUiListener methods are bridged: completion maps to onSuccess, a UiError is wrapped
 * into an Exception for onError, and cancel is shared.
 */
package com.belnevio.sports;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * 一次第三方分享的结果：成功、取消、失败（onFailure 默认转到 onError）、已发出请求（onRequest）、分享素材已备好（onComplete）。
 * 也作为 QQ SDK 的 IUiListener 直接交给它：QQ 的完成、出错、取消转成上面的回调。
 */
public abstract class ShareCallback implements IUiListener {

    public void onSuccess() {
    }

    @Override
    public void onCancel() {
    }

    public void onError(Exception e) {
    }

    public void onFailure(Exception e) {
        // onFailure forwards to onError, so overriding onError alone covers both.
        onError(e);
    }

    public void onRequest() {
    }

    /** 分享用的图片等素材已准备好，分享界面即将打开 */
    public void onComplete() {
    }

    @Override
    public void onComplete(Object response) {
        // QQ's completion maps to onSuccess, not to the no-argument onComplete.
        onSuccess();
    }

    @Override
    public void onError(UiError error) {
        // A null UiError falls back to the constant failure message.
        onError(new Exception(error == null ? AppConstants3.SHARE_FAILED : error.errorMessage));
    }
}
