/*
 * Every public share method goes into share with a fixed channel number. share drops null content,
 * calls onShareClick, picks the title and passes the content to ShareManager.startWebShare with
 * one shared callback. That callback sends success to onShareSuccess and shows a toast on cancel
 * or error, so subclasses hook in by overriding onShareClick and onShareSuccess.
 */
package com.belnevio.sports;

import android.content.Context;
import android.text.TextUtils;

import com.yb.ballworld.common.sharesdk.ShareManager;

/**
 * 分享面板里各平台的分享：把 ShareContent 的标题、摘要、链接（有短链接时用短链接）和图片交给 ShareManager。
 * 渠道：1 QQ、2 QQ空间（QqShareHelper）、3 微信、4 朋友圈（TencentShareHandler）、5 微博。
 * 结果：成功走 onShareSuccess（面板各自在这里上报统计），取消、失败给出提示。
 */
public class PlatformShareHelper {

    public static final int CHANNEL_QQ = 1;
    public static final int CHANNEL_QZONE = 2;
    public static final int CHANNEL_WECHAT = 3;
    public static final int CHANNEL_MOMENTS = 4;
    public static final int CHANNEL_WEIBO = 5;

    private final Context context;

    /**
     * One callback instance serves every share from this helper, so results of shares that overlap
     * cannot be told apart by channel.
     */
    private final ShareCallback callback = new ShareCallback() {
        @Override
        public void onSuccess() {
            onShareSuccess();
        }

        @Override
        public void onCancel() {
            ToastUtils.show(AppConstants3.SHARE_CANCEL);
        }

        @Override
        public void onError(Exception e) {
            // Shows the exception's own message when it has one; an empty message or a null
            // exception gets the generic failure text.
            ToastUtils.show(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : AppConstants3.SHARE_FAILED);
        }
    };

    public PlatformShareHelper(Context context) {
        this.context = context;
    }

    /**
     * 一次分享开始时
     */
    public void onShareClick() {
    }

    /**
     * The default only shows the success toast, and an override replaces that toast unless it
     * calls super.
     */
    public void onShareSuccess() {
        ToastUtils.show(AppConstants3.SHARE_SUCCESS);
    }

    /**
     * QQ, QZone, WeChat and Moments each have three spellings and Weibo has two; each one only
     * picks the channel.
     */
    public void shareToQQ(ShareContent content) {
        share(CHANNEL_QQ, content);
    }

    public void shareToQq(ShareContent content) {
        share(CHANNEL_QQ, content);
    }

    public void shareQq(ShareContent content) {
        share(CHANNEL_QQ, content);
    }

    public void shareToQZone(ShareContent content) {
        share(CHANNEL_QZONE, content);
    }

    public void shareToQzone(ShareContent content) {
        share(CHANNEL_QZONE, content);
    }

    public void shareQzone(ShareContent content) {
        share(CHANNEL_QZONE, content);
    }

    public void shareToWeChat(ShareContent content) {
        share(CHANNEL_WECHAT, content);
    }

    public void shareToWechat(ShareContent content) {
        share(CHANNEL_WECHAT, content);
    }

    public void shareWechat(ShareContent content) {
        share(CHANNEL_WECHAT, content);
    }

    public void shareToMoments(ShareContent content) {
        share(CHANNEL_MOMENTS, content);
    }

    public void shareToWechatMoments(ShareContent content) {
        share(CHANNEL_MOMENTS, content);
    }

    public void shareWechatMoments(ShareContent content) {
        share(CHANNEL_MOMENTS, content);
    }

    public void shareToWeibo(ShareContent content) {
        share(CHANNEL_WEIBO, content);
    }

    public void shareWeibo(ShareContent content) {
        share(CHANNEL_WEIBO, content);
    }

    private void share(int channel, ShareContent content) {
        // Null content returns before onShareClick, so no hook or toast fires.
        if (content == null) {
            return;
        }
        onShareClick();
        // An empty title falls back to the body text. For example, title "" and content "Final
        // score" shares "Final score" as both title and summary.
        String title = TextUtils.isEmpty(content.getTitle()) ? content.getContent() : content.getTitle();
        // 各渠道的 startPay 读作（标题、目标链接、摘要、图片），所以链接放在第 5 个参数，图片放在第 6 个
        ShareManager.startWebShare(context, channel, title, content.getContent(), content.getShareLink(),
                content.getShareImage(), callback);
    }
}
