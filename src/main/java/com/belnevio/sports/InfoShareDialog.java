/*
 * Shows a bottom-anchored share sheet for one ShareContent. The constructor starts fetching a
 * short link at once, and the shareUrlReady flag set by that request gates the first five item
 * types. A tap on an item shares through PlatformShareHelper or ShareManager, shows a tip or
 * copies the link, then closes the dialog. A successful platform share posts an event on
 * LiveEventBus and reports share statistics for the content's id and type.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.callback.UiCallback;
import com.yb.ballworld.common.sharesdk.InfoShareAdapter;
import com.yb.ballworld.information.data.ShareUrlData;

import java.util.ArrayList;
import java.util.List;

public class InfoShareDialog extends Dialog {
    private Context context;

    public InfoShareDialog(@NonNull Activity activity, ShareContent shareContent) {
        super(activity, R.style.common_dialog);
        this.context = activity;

        this.shareContent = shareContent;
        // The override posts the success event before reporting statistics; the report sits in
        // try/catch, so a failure there only prints a stack trace.
        shareHelper = new PlatformShareHelper(activity) {
            @Override
            public void onShareSuccess() {
                super.onShareSuccess();
                LiveEventBus
                        .get("KEY_INVITE_SHARE_SUCCESS", String.class)
                        .post("SUCCESS");

                try {
                    if (null != shareContent) {
                        String recordId = shareContent.getShareId();
                        String type = shareContent.getShareType();
                        ShareStatisticsManager.getInstance()
                                .reportShareStatistics(recordId, type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Requested in the constructor rather than onCreate, so the link may already be available
        // when an item is tapped.
        requestShortUrl();
    }
    private ShareContent shareContent;
    private PlatformShareHelper shareHelper;
    private InfoShareAdapter shareAdapter;
    private TextView cancelButton;
    /**
     * Field initializers run before the constructor body even though declared below it, so this
     * starts true and requestShortUrl then lowers it; when no request is made, sharing proceeds at
     * once.
     */
    private boolean shareUrlReady = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_share_info);
        // Window setup and view binding share one try block, so any failure here skips initViews
        // and leaves the dialog without item listeners.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(layoutParams);
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_bottom);

            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        RecyclerView rvShareItemInfo = findViewById(R.id.rv_share_item_info);
        cancelButton = findViewById(R.id.tv_cancel_info_share);
        // Five columns: the six items from buildShareItems fill one row and put the last item
        // alone on a second row.
        rvShareItemInfo.setLayoutManager(new GridLayoutManager(context, 5));
        List<ShareItem> itemList = buildShareItems();
        shareAdapter = new InfoShareAdapter(itemList);
        rvShareItemInfo.setAdapter(shareAdapter);
        bindListeners();
    }

    private void requestShortUrl() {
        // Missing content or an empty id or type returns without touching shareUrlReady, so the
        // dialog keeps its current value and shares without a short link.
        if (null == shareContent) {
            return;
        }
        String matchId = shareContent.getShareId();
        String shareType = shareContent.getShareType();
        if (TextUtils.isEmpty(matchId) || TextUtils.isEmpty(shareType)) {
            return;
        }
        shareUrlReady = false;
        ShareApi shareApi = new ShareApi();
        shareApi.fetchShareUrl(matchId, shareType, new UiCallback<ShareUrlData>() {
            @Override
            public void onUISuccess(ShareUrlData shareUrlData) {
                // The flag only becomes true once a non-empty short URL has been stored on
                // shareContent; a null body, an empty URL or onUIFailed all leave it false.
                shareUrlReady = false;
                if (null == shareUrlData) {
                    return;
                }
                String shortUrl = shareUrlData.getShortUrl();
                if (TextUtils.isEmpty(shortUrl)) {
                    return;
                }
                shareContent.setShortUrl(shortUrl);
                shareUrlReady = true;
            }

            @Override
            public void onUIFailed(int errorCode, String desc) {
                shareUrlReady = false;
            }
        });
    }

    private void bindListeners() {
        shareAdapter.setOnItemChildClickListener(this::onItemChildClick);
        cancelButton.setOnClickListener(this::onCancelClick);
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A click on any child other than the item's root view just closes the dialog.
        if (view.getId() != R.id.ll_share_root_view) {
            dismiss();
            return;
        }
        Object shareItem = adapter.getItem(position);
        if (!(shareItem instanceof ShareItem)) {
            dismiss();
            return;
        }
        ShareItem fixedItem = (ShareItem) shareItem;
        int key = fixedItem.getType();
        // Only types 1 to 5 wait for the short link; other types proceed while the request is
        // pending, e.g. type 7 still copies the link and type 6 still shows its tip and closes.
        if (!shareUrlReady
                && (key == 1 || key == 2 || key == 3
                || key == 4 || key == 5)) {
            // Short link not ready yet: notify and retry without closing the dialog
            ToastUtils.show(AppConstants3.SHARE_LINK_LOADING_TIP);
            requestShortUrl();
            return;
        } else if (key != 11) {
            switch (key) {
                case 1:
                    shareHelper.shareToWechat(shareContent);
                    break;
                case 2:
                    shareHelper.shareToMoments(shareContent);
                    break;
                case 3:
                    shareHelper.shareToQq(shareContent);
                    break;
                case 4:
                    shareHelper.shareToQzone(shareContent);
                    break;
                case 5:
                    shareHelper.shareToWeibo(shareContent);
                    break;
                case 6: {
                    ToastUtils.show(AppConstants3.PLATFORM_UNAVAILABLE_TIP);
                    break;
                }
                case 7: {
                    // Copies getShareLink, not the short URL, and confirms with a toast.
                    ClipboardManager clipboard = (ClipboardManager)
                            context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label"
                            , shareContent.getShareLink());
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.show(AppConstants3.COPY_SUCCESS_TIP);
                    break;
                }

                default:
                    break;
            }
        } else {
            ShareManager.getInstance().shareContent(context, shareContent);
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }


    private List<ShareItem> buildShareItems() {
        // Loops over 1 to 7 skipping 3 and 4, then appends 11, giving the list 1, 2, 5, 6, 7, 11.
        List<ShareItem> result = new ArrayList<>();
        for (int i = 1; i <= 7; i++) {
            if (i == 3 || i == 4) {
                continue;
            }
            ShareItem shareItem = new ShareItem();
            shareItem.setType(i);
            result.add(shareItem);
        }
        ShareItem moreItem = new ShareItem();
        moreItem.setType(11);
        result.add(moreItem);
        return result;
    }
}
