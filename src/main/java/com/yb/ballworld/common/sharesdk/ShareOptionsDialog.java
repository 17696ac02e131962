/*
 * Shows a bottom grid of collect, copy-link and delete-or-report items for a detail page, driven
 * by flags passed to the constructor. onCreate sizes the window and builds the items. A tap either
 * copies the share URL or hands the item type and the tapped view to the OnShareItemClickListener,
 * and the dialog then closes. The PlatformShareHelper reports share statistics after a successful
 * platform share. No short URL is fetched when the dialog is created.
 */
package com.yb.ballworld.common.sharesdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.PlatformShareHelper;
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

public class ShareOptionsDialog extends Dialog {

    private Context context;
    private TopicDetialShareAdapter adapter;
    private TextView cancelView;
    private View divider;
    private PlatformShareHelper shareHelper;
    private ShareContent shareData;
    private OnShareItemClickListener itemClickListener;
    private boolean isOwnPost;
    private boolean showCollect;
    private boolean showCopyLink;

    /**
     * Starts true and changes only inside requestShortUrl and its callbacks.
     */
    private boolean shortUrlReady = true;

    /**
     * Stores the flags as given. Nothing is read from shareData until an item is tapped or the
     * helper reports a success.
     */
    public ShareOptionsDialog(@NonNull Activity context, ShareContent shareData, boolean isOwnPost, boolean showCopyLink,boolean showCollect){
        super(context, R.style.common_dialog);
        this.context = context;
        this.shareData = shareData;
        this.isOwnPost = isOwnPost;
        this.showCopyLink = showCopyLink;
        this.showCollect = showCollect;

        // The success hook reports a share count for the content id and type and prints any
        // exception from that report.
        shareHelper = new PlatformShareHelper(context){
            @Override
            public void onShareSuccess() {
                super.onShareSuccess();
                try {
                    if(shareData != null){
                        ShareStatisticsManager.getInstance().reportShareStatistics(shareData.getContentId(),shareData.getContentType());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };
    }

    private void bindListeners() {
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        cancelView.setOnClickListener(view -> onCancelClick(view));
    }

    /**
     * Item order is collect (6), optional copy link (10), then delete (9) for the user's own post
     * or report (8) otherwise. These codes differ from LiveShareDialog, where copy link is 9 and
     * delete is 8, so listener code must match this dialog's numbers. For example, an own post
     * with copy link gives 6, 10, 9: three items in the first row of the five-column grid.
     */
    private List<ShareItem> buildShareItems() {
        List<ShareItem> itemList = new ArrayList<>();
        // divider is assigned in initViews before this method runs, so the line is always hidden.
        if(divider != null){
            divider.setVisibility(View.GONE);
        }
        //  收藏
        {
            ShareItem item = new ShareItem();
            item.setType(6);
            item.setName(AppConstants3.COLLECT);
            // The collect item starts selected when showCollect is true and carries COLLECTED as
            // its selected name; this dialog never changes the selection itself.
            item.setSelected(showCollect);
            item.setSelectedName(AppConstants3.COLLECTED);
            item.setIconRes(R.drawable.bg_micro_video_collect_selector);
            itemList.add(item);
        }
        //  分享链接
        if(showCopyLink){
            ShareItem item = new ShareItem();
            item.setType(10);
            item.setName(AppConstants3.COPY_LINK);
            item.setIconRes(R.drawable.icon_info_share_copy);
            itemList.add(item);
        }
        //  永久删除或者举报（若是自己的则永久删除）
        if (isOwnPost) {
            ShareItem item = new ShareItem();
            item.setType(9);
            item.setName(AppConstants3.DELETE);
            item.setIconRes(R.drawable.ic_cdelete_gray);
            itemList.add(item);
        } else {
            ShareItem item = new ShareItem();
            item.setType(8);
            item.setName(AppConstants3.REPORT);
            item.setIconRes(R.drawable.ic_share_micro_report);
            itemList.add(item);
        }
        return itemList;
    }


    /**
     * Fetches a short URL and writes it into shareData on success. It returns without changing
     * shortUrlReady when shareData is null or its content id or type is empty.
     */
    private void requestShortUrl() {
        if (shareData == null)
            return;
        String shareContentId = shareData.getContentId();
        String shareContentType = shareData.getContentType();
        if (TextUtils.isEmpty(shareContentId) || TextUtils.isEmpty(shareContentType))
            return;
        shortUrlReady = false;
        new ShareApi().fetchShareUrl(shareContentId, shareContentType, new UiCallback<ShareUrlData>() {
            @Override
            public void onUISuccess(ShareUrlData data) {
                // Readiness is restored only after a non-empty short URL has been written into
                // shareData; null data or an empty URL keeps it false.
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
                shortUrlReady = false;
            }
        });
    }

    /**
     * Runs from onCreate after setContentView. divider must be set before buildShareItems, which
     * hides it.
     */
    private void initViews() {
        RecyclerView rvShare = findViewById(R.id.rv_share_item_info);
        divider = findViewById(R.id.line);
        cancelView = findViewById(R.id.tv_cancel_info_share);
        rvShare.setLayoutManager(new GridLayoutManager(context, 5));
        List<ShareItem> items = buildShareItems();
        adapter = new TopicDetialShareAdapter(items);
        rvShare.setAdapter(adapter);
        bindListeners();
    }

    /**
     * Only taps on an item's root view are acted on, but every tap that reaches this method
     * dismisses the dialog at the end. The exception is a refused platform tap, which returns
     * early and leaves the dialog open.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_share_root_view) {
            Object item = adapter.getItem(position);
            if (item != null && item instanceof ShareItem) {
                int way = ((ShareItem) item).getType();
                if (!shortUrlReady && (way == 1 ||
                        way == 2 ||
                        way == 3 ||
                        way == 4 ||
                        way == 5)) {
                    ToastUtils.show(AppConstants3.SHARE_NOT_READY);
                    // 短链接未就绪，重新请求分享链接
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
                    case 10:
                        // Copies the share URL held in shareData as plain text; shareData must be
                        // non-null for this item.
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData mClipData = ClipData.newPlainText("Label", shareData.getShareUrl());
                        cm.setPrimaryClip(mClipData);
                        ToastUtils.show(AppConstants3.COPY_SUCCESS);
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        // Collect, delete and report are passed to the listener together with the
                        // tapped view; with no listener, the tap only closes the dialog.
                        if(itemClickListener != null){
                            itemClickListener.onClick(way, view);
                        }
                        break;
                    case 11:
                        ShareManager.getInstance().shareContent(context, shareData);
                        break;
                    default:
                        break;
                }
            }
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Read only when an item is tapped, so it can be set before or after show().
     */
    public void setOnItemClickListener(OnShareItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnShareItemClickListener{
        void onClick(int itemType, View view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_topic_detail);
        try {
            Window window = this.getWindow();

            WindowManager.LayoutParams windowManager = window.getAttributes();
            windowManager.gravity = Gravity.BOTTOM;
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowManager);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_bottom);
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
