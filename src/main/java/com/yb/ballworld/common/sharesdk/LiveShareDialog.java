/*
 * Shows a bottom-sheet grid of share and moderation items for a live-room share, built from the
 * flags carried in the ShareContent. The constructor copies those flags, wires a
 * PlatformShareHelper that reports share statistics after a successful share, and starts fetching
 * a short URL. onCreate then sizes the window and calls initViews, which builds the item list and
 * binds the click handlers. A tap on a platform item is refused while the short URL is pending,
 * and every item, cancel, background or content tap dismisses the dialog. Report, block and delete
 * items are not acted on here but passed as their type code to the registered
 * OnLiveShareItemClickListener.
 */
package com.yb.ballworld.common.sharesdk;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.PlatformShareHelper;
import com.belnevio.sports.ScreenUtil;
import com.belnevio.sports.ShareApi;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.ShareItem;
import com.belnevio.sports.ShareManager;
import com.belnevio.sports.ShareStatisticsManager;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.information.data.ShareUrlData;

import java.util.ArrayList;
import java.util.List;

public class LiveShareDialog extends Dialog {

    private AppCompatActivity context;
    private TopicDetialShareAdapter adapter;
    private TextView cancelView;
    private View divider;
    private PlatformShareHelper shareHelper;
    private ShareContent shareData;

    private OnLiveShareItemClickListener itemClickListener;
    private boolean isReported;
    private boolean isOwner;
    private boolean showCopyLink;
    /**
     * When true, buildShareItems returns a single moderation item instead of the platform row;
     * copied from ShareContent in the constructor and not changed afterwards.
     */
    private boolean compactMode; // 简洁模式

    /**
     * Gate for the five platform items, types 1 to 5. It starts true, so a ShareContent without a
     * content id or type, for which no fetch is made, can be shared with the URL it already holds.
     * requestShortUrl sets it false while a fetch is in flight and back to true only when a
     * non-empty short URL arrives.
     */
    private boolean shortUrlReady = true;

    /**
     * shareData must be non-null, because its flags are read here before any null check. The short
     * URL fetch at the end starts when the dialog is created, before show() is called.
     */
    public LiveShareDialog(@NonNull AppCompatActivity activity, ShareContent shareData) {
        super(activity, R.style.LiveGiftDialog);
        this.context = activity;
        this.shareData = shareData;
        this.isOwner = shareData.isOwner();
        this.isReported = shareData.isReported();
        this.showCopyLink = shareData.isShowCopyLink();
        this.compactMode = shareData.isCompactMode();
        // Anonymous helper subclass: after the normal success handling it reports a share count
        // for the content id and type, and it prints any exception from that report instead of
        // letting it reach the share flow.
        shareHelper = new PlatformShareHelper(activity){
            @Override
            public void onShareSuccess() {
                super.onShareSuccess();
                try {
                    if(shareData != null){
                        String shareId = shareData.getContentId();
                        String shareKeyType = shareData.getContentType();
                        ShareStatisticsManager.getInstance().reportShareStatistics(shareId,shareKeyType);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
        requestShortUrl();
    }

    /**
     * Called by initViews only after adapter and cancelView have been assigned; calling it earlier
     * would dereference null fields.
     */
    private void bindListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Builds the grid items in display order, using the type codes that onItemClick switches on.
     * In compact mode exactly one item is returned: delete (8) for an owner whose content is not
     * reported, otherwise block (7). Otherwise the platform items 1 to 5 come first, then optional
     * copy link (9), DOU_WORD (11) and QR code (12), then delete (8) or report (7), and last
     * delete-reported (10) when reported. For example, an owner who is not reported and has only
     * copy link enabled gets 1, 2, 3, 4, 5, 9, 8, which the five-column grid lays out as a row of
     * five and a row of two.
     */
    private List<ShareItem> buildShareItems() {
        List<ShareItem> itemList = new ArrayList<>();
        if (compactMode && isOwner && !isReported) {
            ShareItem item = new ShareItem();
            item.setType(8);
            item.setName(AppConstants3.DELETE);
            item.setIconRes(R.drawable.ic_cdelete_gray);
            itemList.add(item);
        } else if(compactMode) {
            ShareItem item = new ShareItem();
            item.setType(7);
            item.setName(AppConstants3.BLOCK);
            item.setIconRes(R.drawable.ic_block_gray);
            itemList.add(item);
        }else {
            //  微信
            {
                ShareItem item = new ShareItem();
                item.setType(1);
                item.setName(AppConstants3.WECHAT);
                item.setIconRes(R.drawable.icon_info_share_weixin);
                itemList.add(item);
            }
            //  朋友圈
            {
                ShareItem item = new ShareItem();
                item.setType(2);
                item.setName(AppConstants3.WECHAT_MOMENTS);
                item.setIconRes(R.drawable.icon_info_share_friend_circle);
                itemList.add(item);
            }
            //  QQ好友
            {
                ShareItem item = new ShareItem();
                item.setType(3);
                item.setName("QQ好友");
                item.setIconRes(R.drawable.icon_info_share_qq);
                itemList.add(item);
            }
            //  QQ空间
            {
                ShareItem item = new ShareItem();
                item.setType(4);
                item.setName("QQ空间");
                item.setIconRes(R.drawable.icon_info_share_zone);
                itemList.add(item);
            }

            // divider is assigned in initViews before this method runs, so the line is hidden
            // whenever the full platform list is built; in compact mode it keeps its layout
            // visibility.
            if(divider != null){
                divider.setVisibility(View.GONE);
            }
            //  微博
            {
                ShareItem item = new ShareItem();
                item.setType(5);
                item.setName(AppConstants3.WEIBO);
                item.setIconRes(R.drawable.icon_info_share_weibo);
                itemList.add(item);
            }
            //  分享链接
            if(showCopyLink){
                ShareItem item = new ShareItem();
                item.setType(9);
                item.setName(AppConstants3.COPY_SHARE_LINK);
                item.setIconRes(R.drawable.icon_info_share_copy);

                itemList.add(item);
            }
            if(shareData != null && shareData.isShowDouWord()){
                ShareItem item = new ShareItem();
                item.setType(11);
                item.setName(AppConstants3.DOU_WORD);
                item.setIconRes(R.drawable.icon_key);
                itemList.add(item);
            }

            //  二维码分享
            if(shareData != null && shareData.isShowQrCode()){
                ShareItem item = new ShareItem();
                item.setType(12);
                item.setName(AppConstants3.QR_CODE);
                item.setIconRes(R.drawable.icon_saoma);
                itemList.add(item);
            }

            // An owner whose content is reported falls to the else branch, so that owner sees
            // report (7) followed by delete-reported (10).
            if (isOwner && !isReported) {
                ShareItem item = new ShareItem();
                item.setType(8);
                item.setName(AppConstants3.DELETE);
                item.setIconRes(R.drawable.ic_cdelete_gray);
                itemList.add(item);
            } else {
                ShareItem item = new ShareItem();
                item.setType(7);
                item.setName(AppConstants3.REPORT);
                item.setIconRes(R.drawable.ic_block_gray);
                itemList.add(item);
            }

            if(isReported){
                ShareItem item = new ShareItem();
                item.setType(10);
                item.setName(AppConstants3.DELETE_REPORTED);
                item.setIconRes(R.drawable.ic_cdelete_gray);
                itemList.add(item);
            }
        }
        return itemList;
    }


    /**
     * Fetches a short URL for the content and, on success, writes it into shareData, so later
     * platform shares and copy link use it. When shareData is null or its content id or type is
     * empty, it does nothing and leaves shortUrlReady unchanged. It is called from the constructor
     * and again whenever a platform tap finds the URL not ready.
     */
    private void requestShortUrl() {
        if (shareData == null)
            return;
        String shareContentId = shareData.getContentId();
        String shareContentType = shareData.getContentType();
        if (TextUtils.isEmpty(shareContentId) || TextUtils.isEmpty(shareContentType))
            return;
        // Cleared before the request is sent, so onItemClick turns away platform taps made while
        // the request is in flight.
        shortUrlReady = false;
        new ShareApi().fetchShareUrl(shareContentId, shareContentType, new UiCallback<ShareUrlData>() {
            @Override
            public void onUISuccess(ShareUrlData data) {
                // Readiness is restored only after a non-empty short URL has been stored; a null
                // body or an empty short URL leaves it false, so the next platform tap starts
                // another fetch.
                shortUrlReady = false;
                if (null == data)
                    return;
                String shortUrl = data.getShortUrl();
                if (!TextUtils.isEmpty(shortUrl)) {
                    shareData.setShareUrl(shortUrl);
                    shortUrlReady = true;
                }
            }

            @Override
            public void onUIFailed(int code, String msg) {
                // A failed request keeps platform sharing blocked; the retry happens on the next
                // platform tap, not automatically.
                shortUrlReady = false;
            }
        });
    }

    @Override
    public void dismiss() {
        try{
            super.dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Runs from onCreate after setContentView, so each findViewById resolves against
     * dialog_live_topic_detail. divider must be assigned before buildShareItems runs, because that
     * method may hide it.
     */
    private void initViews() {
        divider = findViewById(R.id.line);
        RecyclerView rvShare = findViewById(R.id.rv_share_item_info);
        cancelView = findViewById(R.id.tv_cancel_info_share);
        rvShare.setLayoutManager(new GridLayoutManager(context, 5));
        List<ShareItem> items = buildShareItems();
        adapter = new TopicDetialShareAdapter(items);
        rvShare.setAdapter(adapter);
        bindListeners();

        //  屏幕高度处理
        View view_bg = findViewById(R.id.view_bg);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The background view gets a top margin of the status bar height minus 2 pixels; a 72 px
        // status bar gives a 70 px margin.
        lp.setMargins(0, ScreenUtil.getStatusBarHeight()-2, 0, 0);
        view_bg.setLayoutParams(lp);
        // A tap on the background and a tap on the content container each dismiss the dialog.
        view_bg.setOnClickListener(view -> onBackgroundClick(view));
        findViewById(R.id.rl_content).setOnClickListener(view -> onContentClick(view));
    }

    /**
     * Only taps on an item's root view are handled. The dialog is dismissed before any branch, so
     * it closes even when a platform share is refused for a missing short URL.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_share_root_view) {
            Object item = adapter.getItem(position);
            if (item instanceof ShareItem) {
                dismiss();
                int way = ((ShareItem) item).getType();
                // Platform shares need the short URL: the toast is shown, a new fetch starts and
                // the tap is dropped. When a content id and type are present, a first tap made
                // while the constructor's fetch is still pending ends here.
                if (!shortUrlReady && (way == 1 ||
                        way == 2 ||
                        way == 3 ||
                        way == 4 ||
                        way == 5)) {
                    // 短链接未就绪，重新请求分享链接
                    ToastUtils.show("网络异常，请稍后再试");
                    requestShortUrl();
                    return;
                }

                switch (way) {
                    case 1:
                        shareHelper.shareToWechat(shareData);
                        break;
                    case 2:
                        shareHelper.shareToWechatMoments(shareData);
                        break;
                    case 3:
                        shareHelper.shareToQQ(shareData);
                        break;
                    case 4:
                        shareHelper.shareToQZone(shareData);
                        break;
                    case 5:
                        shareHelper.shareToWeibo(shareData);
                        break;
                    case 9:
                        // Copies the current share URL as plain text to the system clipboard; this
                        // is the short URL when the fetch succeeded.
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", shareData.getShareUrl());
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.show(AppConstants3.COPY_SUCCESS);
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 10:
                        // The listener decides what block, report and delete do; with no listener
                        // registered, the tap only closes the dialog.
                        if(itemClickListener != null){
                            itemClickListener.onClick(way);
                        }
                        break;
                    case 11:
                        // Both dialogs are shown through the activity's support fragment manager,
                        // so context must be an AppCompatActivity.
                        showDouWordDialog(context);
                        break;
                    case 12:
                        showQrCodeDialog(context);
                        break;
                    case 13:
                        ShareManager.getInstance().shareContent(context, shareData);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onBackgroundClick(View view) {
        dismiss();
    }

    private void onContentClick(View view) {
        dismiss();
    }

    /**
     * Returns without showing anything when shareData is null; otherwise it passes the DOU_WORD
     * text on unchanged.
     */
    private void showDouWordDialog(AppCompatActivity activity){
        if(shareData == null) return;
        new DouWordDialog().setContentStr(shareData.getDouWord())
                .showDialog(activity.getSupportFragmentManager());
    }

    private void showQrCodeDialog(AppCompatActivity activity){
        if(shareData == null) return;
        new QrCodeDialog().setShareUrl(shareData.getQrCodeUrl())
                .showDialog(activity.getSupportFragmentManager());
    }

    /**
     * Must be set before moderation items can have any effect. It is read only when an item is
     * tapped, so it can be set before or after show().
     */
    public void setOnItemClickListener(OnLiveShareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnLiveShareItemClickListener{
        void onClick(int itemType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_topic_detail);
        try {
            Window window = this.getWindow();
            if(window != null){
                WindowManager.LayoutParams windowManager = window.getAttributes();
                windowManager.gravity = Gravity.BOTTOM;
                windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(windowManager);
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setWindowAnimations(R.style.dialog_bottom);
            }
            initViews();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
