/*
 * Fallback share channel that turns any request into plain text for the system share sheet. Each
 * of the three start methods builds a subject and a text and goes through handOver. handOver
 * reports success as soon as the sheet is launched, reports failure if launching throws, and in
 * both cases finishes the hosting activity.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 其他渠道：交给系统分享面板。系统面板不回报结果，交出去即算分享成功。
 */
public class DefaultShareHandler implements PayChannel2 {

    @Override
    public boolean isAvailable(Context context) {
        // Reports itself available in every context.
        return true;
    }

    @Override
    public void startPayWithPlan(int payType, ImageItem plan, Activity activity, ShareCallback callback) {
        // Shares the plan's URL as text; a null plan shares an empty string.
        handOver(activity, null, plan == null ? "" : plan.getUrl(), callback);
    }

    @Override
    public void startPayWithId(int payType, String text, Activity activity, ShareCallback callback) {
        handOver(activity, null, text, callback);
    }

    /**
     * 参数次序同 QqShareHelper.startPay：标题、目标链接、摘要、图片
     */
    @Override
    public void startPay(int payType, String title, String targetUrl, String summary, ImageItem image, Activity activity, ShareCallback callback) {
        // With no title only the target link is sent, otherwise title and link joined by a space;
        // summary and image are not used.
        handOver(activity, title, title == null ? targetUrl : title + " " + targetUrl, callback);
    }

    private void handOver(Activity activity, String subject, String text, ShareCallback callback) {
        try {
            // The text is shared with no subject when subject is null, which is the case for the
            // plan and id paths.
            ShareUtils.shareText(activity, AppConstants3.SHARE_TITLE, subject, text);
            callback.onSuccess();
        } catch (Exception e) {
            callback.onFailure(e);
        }
        // Runs after either branch, so the activity closes even when sharing failed.
        activity.finish();
    }

    @Override
    public void recycle() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }
}
