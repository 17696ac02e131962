/*
 * Bottom dialog that offers share targets for one piece of content in a five-column grid. The
 * constructor asks ShareApi for a short URL when the content has both an id and a type, and
 * shortUrlReady tracks whether that URL has arrived. While it is false, a tap on one of the five
 * platform targets shows a not-ready toast and starts another fetch instead of sharing. Platform
 * shares go through a PlatformShareHelper subclass that also reports share statistics on each
 * share click.
 */
package com.belnevio.sports;

import android.app.Activity;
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.common.sharesdk.InfoShareAdapter;
import com.yb.ballworld.information.data.ShareUrlData;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Dialog {

    private TextView cancelView;
    private InfoShareAdapter shareAdapter;
    private Context context;
    private ShareContent shareInfo;
    private PlatformShareHelper shareHelper;
    /**
     * Starts true, so sharing is allowed at once when no short URL is requested. fetchShortUrl
     * sets it to false, and only a non-empty short URL in the response sets it back to true.
     */
    private boolean shortUrlReady = true;

    public ShareDialog(@NonNull Activity context, ShareContent shareContent) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.shareInfo = shareContent;
        // onShareClick runs the base behaviour first and then reports statistics. Exceptions from
        // reporting are caught and printed, not propagated, so they do not stop the share.
        this.shareHelper = new PlatformShareHelper(context){
            @Override
            public void onShareClick() {
                super.onShareClick();
                try {
                    if (shareContent != null) {
                        ShareStatisticsManager.getInstance().reportShareStatistics(shareContent.getContentId(), shareContent.getContentType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The fetch starts in the constructor, before onCreate, so the URL may already be set by
        // the time the user taps.
        fetchShortUrl();
    }

    /**
     * Builds six items: types 1 through 5 in order, then type 11.
     */
    private List<ShareItem> buildShareItems() {
        List<ShareItem> list = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            ShareItem item2 = new ShareItem();
            item2.setType(i);
            list.add(item2);
        }
        ShareItem item6 = new ShareItem();
        item6.setType(11);
        list.add(item6);
        return list;
    }

    private void fetchShortUrl() {
        if (shareInfo != null) {
            String shareId = shareInfo.getContentId();
            String type = shareInfo.getContentType();
            // Both id and type must be non-empty. Otherwise nothing is requested, and
            // shortUrlReady keeps its current value.
            if (!TextUtils.isEmpty(shareId) && !TextUtils.isEmpty(type)) {
                // Cleared before the request, so platform taps made while it is in flight are held
                // back.
                shortUrlReady = false;
                new ShareApi().fetchShareUrl(shareId, type, new UiCallback<ShareUrlData>() {
                    @Override
                    public void onUISuccess(ShareUrlData shareUrl) {
                        shortUrlReady = false;
                        if (shareUrl != null) {
                            String shortUrl = shareUrl.getShortUrl();
                            // Only a non-empty short URL is stored on shareInfo and unlocks
                            // sharing. A null response or an empty URL leaves sharing locked, as
                            // onUIFailed does.
                            if (!TextUtils.isEmpty(shortUrl)) {
                                shareInfo.setShortUrl(shortUrl);
                                shortUrlReady = true;
                            }
                        }
                    }

                    @Override
                    public void onUIFailed(int errorCode, String errorMsg) {
                        shortUrlReady = false;
                    }
                });
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_info);
        try{
            // Anchors the dialog to the bottom at full width, with a translucent background and a
            // bottom animation. An exception here, including one from initViews, is caught and
            // printed, so the rest of the setup is skipped rather than crashing.
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent_66);
            window.setWindowAnimations(R.style.dialog_bottom);
            initViews();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initViews() {
        RecyclerView itemView = findViewById(R.id.rv_share_item_info);
        cancelView = findViewById(R.id.tv_cancel_info_share);
        // With five columns, the six items fill one row of five and put the sixth on a second row.
        itemView.setLayoutManager(new GridLayoutManager(context, 5));
        List<ShareItem> shareItems = buildShareItems();
        shareAdapter = new InfoShareAdapter(shareItems);
        itemView.setAdapter(shareAdapter);
        bindListeners();

    }

    private void bindListeners() {
        // Registers a child-click listener, not an item-click listener, so only child views the
        // adapter registers for clicks reach onItemChildClick.
        shareAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        cancelView.setOnClickListener(v -> onCancelClick(v));
    }

    private void onDefaultAction() {
    }






    private void onCancelClick(View v) {
        dismiss();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        // Only the root share view of an item is acted on, but the dialog is still dismissed after
        // any child click that reaches here.
        if (v.getId() == R.id.ll_share_root_view) {
            Object data = adapter.getItem(position);
            if (data instanceof ShareItem) {
                ShareItem shareItem = (ShareItem) data;
                int type = shareItem.getType();
                // Example: tapping type 1 before the short URL arrives shows the not-ready toast,
                // starts a new fetch and returns early, so the dialog stays open. Type 11 skips
                // this check.
                if (!shortUrlReady && (type == 1 || type == 2 || type == 3 || type == 4 || type == 5)) {
                    ToastUtils.show(AppConstants3.SHARE_NOT_READY);
                    fetchShortUrl();
                    return;
                } else {
                    switch (type) {
                        case 1:
                            shareHelper.shareWechat(shareInfo);
                            break;
                        case 2:
                            shareHelper.shareWechatMoments(shareInfo);
                            break;
                        case 3:
                            shareHelper.shareQq(shareInfo);
                            break;
                        // Type 5 goes to Qzone and type 4 to Weibo, so the case order differs from
                        // the numbering.
                        case 5:
                            shareHelper.shareQzone(shareInfo);
                            break;
                        case 4:
                            shareHelper.shareWeibo(shareInfo);
                            break;
                        case 6:
                            ToastUtils.show(AppConstants3.SHARE_DONE_MSG);
                            dismiss();
                            break;
                        case 7://复制分享链接
                            // Places shareInfo's copy text on the system clipboard as plain text.
                            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("Label", shareInfo.getCopyText());
                            cmb.setPrimaryClip(clipData);
                            ToastUtils.show(AppConstants3.COPY_DONE_MSG);
                            dismiss();
                            break;
                        case 11://更多分享
                            // Type 11 hands the whole content to ShareManager and does not need
                            // the short URL.
                            ShareManager.getInstance().shareContent(context, shareInfo);
                            break;
                        default:
                            onDefaultAction();
                            break;
                    }
                }
            }
        }
        // Reached after every tap except the early not-ready return, including cases that already
        // called dismiss. Calling dismiss on an already dismissed dialog does nothing.
        dismiss();
    }


}
