/*
 * Static entry points that open the app's share sheets. Every method except showDetailShareDialog
 * first asks the ShareManager singleton whether sharing is enabled; if it is, the whole
 * ShareContent goes to the singleton and no dialog opens. share, shareInfo, shareInfoDirect and
 * shareWithActions only forward to the matching show method. The WithOptions variants write the
 * owner, copy-link and DOU_WORD flags into the ShareContent before the dialog is built from it.
 */
package com.yb.ballworld.common.sharesdk;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.belnevio.sports.InfoShareDialog;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.ShareDialog;
import com.belnevio.sports.ShareManager;

/**
 * 分享入口
 */
public class ShareLauncher {

   //--------------------------------------------  分享图文 APP   -----------------------------------------------

    /**
     * 分享bottom图文
     */
    public static void showShareDialog(Activity context, ShareContent shareContent) {
        // When the singleton path is taken, the share fields below are not filled in, and the
        // ShareContent is passed on as the caller built it.
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(context, shareContent);
            return;
        }
        // Copies the plain title, content, image URL and summary into the share fields that the
        // dialog uses; the last call writes the share URL back unchanged. shareContent must be
        // non-null on this path, because it is dereferenced without a check.
        shareContent.setShareTitle(shareContent.getTitle());
        shareContent.setShareContent(shareContent.getContent());
        shareContent.setShareImageUrl(shareContent.getImageUrl());
        shareContent.setShareSummary(shareContent.getSummary());
        shareContent.setShareUrl(shareContent.getShareUrl());

        ShareDialog shareDialog = new ShareDialog(context, shareContent);
        shareDialog.show();
    }

    /** 分享（同 showShareDialog） */
    public static void share(Activity context, ShareContent shareContent) {
        showShareDialog(context, shareContent);
    }

    /** 分享资讯（同 showInfoShareDialog） */
    public static void shareInfoDirect(Activity context, ShareContent shareContent) {
        showInfoShareDialog(context, shareContent);
    }

    /** 带举报、屏蔽、删除的分享（同 showTopicShareDialogWithOptions） */
    public static void shareWithActions(AppCompatActivity activity, final ShareContent shareData, boolean isOwnPost,
                                        boolean showCopyLink, TopicShareDialog.TopicShareItemClickListener listener,
                                        boolean isShowDouWordItem) {
        showTopicShareDialogWithOptions(activity, shareData, isOwnPost, showCopyLink, listener, isShowDouWordItem);
    }

    /** 分享资讯（同 showInfoShareDialog） */
    public static void shareInfo(Activity context, ShareContent shareContent) {
        showInfoShareDialog(context, shareContent);
    }

    /**
     * 分享bottom图文
     */
    public static void showInfoShareDialog(Activity context,  ShareContent shareContent) {
        // Same order as showShareDialog: the enabled check first, then the field copy, then
        // InfoShareDialog instead of ShareDialog.
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(context, shareContent);
            return;
        }

        shareContent.setShareTitle(shareContent.getTitle());
        shareContent.setShareContent(shareContent.getContent());
        shareContent.setShareImageUrl(shareContent.getImageUrl());
        shareContent.setShareSummary(shareContent.getSummary());
        shareContent.setShareUrl(shareContent.getShareUrl());
        InfoShareDialog infoShareDialog = new InfoShareDialog(context,shareContent);
        infoShareDialog.show();
    }

    //--------------------------------------------  分享图文 或 微视频详情   -----------------------------------------------
    /**
     * 分享
     */
    public static void showTopicShareDialog(AppCompatActivity activity, final ShareContent shareData, TopicShareDialog.TopicShareItemClickListener listener) {
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(activity, shareData);
            return;
        }

        TopicShareDialog dialog = new TopicShareDialog(activity, shareData);
        dialog.setOnShareItemClickListener(listener);
        dialog.show();
    }

    /**
     * 分享
     */
    public static void showCommonShareDialog(AppCompatActivity activity, final ShareContent shareData, CommonShareDialog.CommonShareItemClickListener listener) {
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(activity, shareData);
            return;
        }
        CommonShareDialog dialog = new CommonShareDialog(activity, shareData);
        dialog.setOnShareItemClickListener(listener);
        dialog.show();
    }

    /**
     * 分享
     *
     * @param activity  activity
     * @param shareData 分享正文
     * @param isOwnPost 是否是自己发布的贴子
     * @param showCopyLink 是否显示 复制链接 item
     * @param listener 分享 item 点击事件 回调
     */
    public static void showTopicShareDialogWithOptions(AppCompatActivity activity, final ShareContent shareData, boolean isOwnPost,
                         boolean showCopyLink,
                         TopicShareDialog.TopicShareItemClickListener listener,
                         boolean isShowDouWordItem) {
        // A null shareData returns before the enabled check, so nothing at all happens.
        if(shareData == null){
            return;
        }
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(activity, shareData);
            return;
        }
        // The flags are stored on the ShareContent object itself, so they stay set if the caller
        // reuses that object for another share.
        shareData.setOwner(isOwnPost);
        shareData.setShowCopyLink(showCopyLink);
        shareData.setShowDouWord(isShowDouWordItem);

        // showTopicShareDialog runs the enabled check again before it builds the dialog.
        showTopicShareDialog(activity, shareData, listener);
    }

    /**
     * 分享
     *
     * @param activity  activity
     * @param shareData 分享正文
     * @param isOwnPost 是否是自己发布的贴子
     * @param showCopyLink 是否显示 复制链接 item
     * @param listener 分享 item 点击事件 回调
     */
    public static void showCommonShareDialogWithOptions(AppCompatActivity activity, final ShareContent shareData, boolean isOwnPost,
                         boolean showCopyLink, CommonShareDialog.CommonShareItemClickListener listener,
                         boolean isShowDouWordItem){
        if(shareData == null){
            return;
        }
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(activity, shareData);
            return;
        }
        shareData.setOwner(isOwnPost);
        shareData.setShowCopyLink(showCopyLink);
        shareData.setShowDouWord(isShowDouWordItem);

        showCommonShareDialog(activity, shareData, listener);
    }

    /**
     * 直播间分享
     */
    public static void showLiveShareDialog(AppCompatActivity activity, final ShareContent shareData, LiveShareDialog.OnLiveShareItemClickListener listener) {
        if(ShareManager.getInstance().isShareEnabled()){
            ShareManager.getInstance().shareContent(activity, shareData);
            return;
        }
        // The dialog's constructor reads shareData's flags and starts the short URL fetch, so
        // shareData must be non-null on this path.
        LiveShareDialog dialog = new LiveShareDialog(activity, shareData);
        dialog.setOnItemClickListener(listener);
        dialog.show();
    }

    /**
     * 图文详情页面分享
     */
    public static void showDetailShareDialog(Activity context, ShareContent shareContent, boolean isOwnPost,
                         boolean showCopyLink, boolean showCollect,
                         ShareOptionsDialog.OnShareItemClickListener listener) {
        // This method has no enabled check: the detail page always gets a ShareOptionsDialog,
        // whose items come from the three flags passed in rather than from shareContent.
        ShareOptionsDialog shareDialog = new ShareOptionsDialog(context, shareContent, isOwnPost, showCopyLink,showCollect);
        shareDialog.setOnItemClickListener(listener);
        shareDialog.show();
    }

}
