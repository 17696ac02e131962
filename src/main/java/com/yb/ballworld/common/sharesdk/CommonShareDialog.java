/*
 * A bottom-sheet dialog shows share targets and content actions in a five-column grid and carries
 * out the one the user taps. The constructor reads the permission flags from the ShareContent,
 * wraps a PlatformShareHelper that reports statistics after a successful share, and starts a short
 * URL fetch. onCreate then sizes the window, fills the grid and wires the clicks. A tap dismisses
 * the dialog and dispatches on the item's integer type: the helper handles platform shares, this
 * class handles copy, secret word and QR code, and the listener gets block, report and delete. The
 * urlReady flag, set by the fetch callback, gates the five platform shares.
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

/**
 * 通用分享dialog
 */
public class CommonShareDialog extends Dialog {
    //列表
    private TopicDetialShareAdapter adapter;
    /**
     * Host activity; it supplies the clipboard service, the support fragment manager for the
     * follow-up dialogs and the context for the share helper.
     */
    private AppCompatActivity activity;
    //添加举报取消和删除的点击回调，举报的情况下回调的类型是8
    private CommonShareItemClickListener listener;
    /**
     * The share helper gets this same object, and a fetched short URL is written into it, so later
     * shares read the URL from here.
     */
    private ShareContent shareData;
    private View lineView;//分享列表和列表底部的分隔线
    private TextView cancelView;//取消按钮
    /**
     * Starts true, so when no fetch is started (empty title or content) platform shares are
     * allowed at once; requestShortUrl clears it until a non-empty short URL arrives.
     */
    private boolean urlReady = true;//短链接是否已获取
    private boolean canReport;
    private boolean canDelete;
    private boolean canCopy;
    private boolean isSpecial;//特殊状态只显示举报，删除或者屏蔽
    /**
     * Built in the constructor with an override that reports title and content to
     * ShareStatisticsManager after each successful share.
     */
    private PlatformShareHelper shareHelper;

    /**
     * data must be non-null, since its flags are read at once; the copied flags later decide which
     * grid items buildShareItems produces.
     */
    public CommonShareDialog(@NonNull AppCompatActivity context, ShareContent data) {
        super(context, R.style.common_dialog);
        activity = context;
        shareData = data;
        canReport = data.canReport();
        canDelete = data.canDelete();
        canCopy = data.canCopy();
        isSpecial = data.isSpecial();
        shareHelper = new PlatformShareHelper(activity) {
            @Override
            public void onShareSuccess() {
                super.onShareSuccess();
                // A failure while reporting statistics is printed and swallowed, so it does not
                // escape the helper's success path.
                try {
                    if (data != null) {
                        ShareStatisticsManager.getInstance().reportShareStatistics(data.getTitle(), data.getContent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // Runs at construction, before the dialog is shown, so the short URL can arrive before the
        // user taps a platform.
        requestShortUrl();//缓存短连接
    }

    //绑定监听
    private void bindListeners() {
        // Needs adapter and cancelView, so it is called only from initViews after both are
        // assigned.
        adapter.setOnItemClickListener((quickAdapter, v, position) ->
                CommonShareDialog.this.onItemClick(quickAdapter, v, position));
        cancelView.setOnClickListener(v -> CommonShareDialog.this.onCancelClick(v));
    }

    /**
     * Builds the grid items in display order, and each item's type is the code onItemClick
     * switches on. Example: canCopy true, canReport true, canDelete false, with no secret word or
     * QR code, gives WeChat, Moments, QQ, QZone, Weibo, Copy, Report, so seven items fill one row
     * of five and two on the next.
     */
    private List<ShareItem> buildShareItems() {
        List<ShareItem> shareItems = new ArrayList<>();
        ShareItem it;
        if (isSpecial) {//特殊状态只显示举报，删除或者屏蔽
            // In special mode exactly one item is shown: report when reporting is allowed and
            // deletion is not, otherwise the special block item. No delete item appears here even
            // when canDelete is true.
            if (canReport && !canDelete) {
                it = new ShareItem();
                it.setType(8);//举报传8
                it.setName(AppConstants3.SHARE_REPORT);
                it.setIconRes(R.drawable.ic_cdelete_gray);
                shareItems.add(it);
            } else {
                it = new ShareItem();
                it.setType(7);//屏蔽传7
                it.setName(AppConstants3.SHARE_BLOCK_SPECIAL);
                it.setIconRes(R.drawable.ic_block_gray);
                shareItems.add(it);
            }
            return shareItems;
        }

        //微信
        it = new ShareItem();
        it.setType(1);//微信分享传1
        it.setName(AppConstants3.SHARE_WECHAT);
        it.setIconRes(R.drawable.icon_info_share_weixin);
        shareItems.add(it);
        //朋友圈
        it = new ShareItem();
        it.setType(2);//朋友圈分享传2
        it.setName(AppConstants3.SHARE_MOMENTS);
        it.setIconRes(R.drawable.icon_info_share_friend_circle);
        shareItems.add(it);
        //qq
        it = new ShareItem();
        it.setType(3);//qq好友分享传3
        it.setName("QQ好友");
        it.setIconRes(R.drawable.icon_info_share_qq);
        shareItems.add(it);
        //qq空间
        it = new ShareItem();
        it.setType(4);//qq空间分享传4
        it.setName("QQ空间");
        it.setIconRes(R.drawable.icon_info_share_zone);
        shareItems.add(it);
        //微博
        if (lineView != null) lineView.setVisibility(View.GONE);
        it = new ShareItem();
        it.setType(5);//微博分享传5
        it.setName(AppConstants3.SHARE_WEIBO);
        it.setIconRes(R.drawable.icon_info_share_weibo);
        shareItems.add(it);
        //复制
        if (canCopy) {
            it = new ShareItem();
            it.setType(9);//复制传9
            it.setName(AppConstants3.SHARE_COPY);
            it.setIconRes(R.drawable.icon_info_share_copy);
            shareItems.add(it);
        }
        if (shareData != null && shareData.showSecretWord()) {//添加暗语
            it = new ShareItem();
            it.setType(11);//暗语传11
            it.setName(AppConstants3.SHARE_SECRET_WORD);
            it.setIconRes(R.drawable.icon_key);
            shareItems.add(it);
        }
        if (shareData != null && shareData.showQrCode()) {//添加二维码
            it = new ShareItem();
            it.setType(12);//二维码传12
            it.setName(AppConstants3.SHARE_QR_CODE);
            it.setIconRes(R.drawable.icon_saoma);
            shareItems.add(it);
        }
        // Report and block exclude each other: canReport true with canDelete true still yields
        // block (7), followed by delete (10) below.
        if (canReport && !canDelete) {//举报
            it = new ShareItem();
            it.setType(8);//举报传8
            it.setName(AppConstants3.SHARE_REPORT);
            it.setIconRes(R.drawable.ic_cdelete_gray);
            shareItems.add(it);
        } else {//屏蔽
            it = new ShareItem();
            it.setType(7);//屏蔽传7
            it.setName(AppConstants3.SHARE_BLOCK);
            it.setIconRes(R.drawable.ic_block_gray);
            shareItems.add(it);
        }

        if (canDelete) {
            //删除
            it = new ShareItem();
            it.setType(10);//删除传10
            it.setName(AppConstants3.SHARE_DELETE);
            it.setIconRes(R.drawable.ic_cdelete_gray);
            shareItems.add(it);
        }

        return shareItems;
    }

    /**
     * Fetches a short URL for the current title and content. A non-empty result is stored in
     * shareData and sets urlReady true; any other outcome leaves urlReady false, so the next
     * platform tap triggers another attempt.
     */
    private void requestShortUrl() {
        if (shareData != null) {
            String title = shareData.getTitle();
            String content = shareData.getContent();
            // Without both a title and content no request is made and urlReady keeps its current
            // value.
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
                return;
            }
            urlReady = false;
            new ShareApi().fetchShareUrl(title, content, new UiCallback<ShareUrlData>() {
                @Override
                public void onUISuccess(ShareUrlData data) {
                    // Cleared first, so a response with no data or an empty short URL leaves
                    // platform shares blocked.
                    urlReady = false;
                    if (data != null) {
                        String url = data.getShortUrl();
                        if (!TextUtils.isEmpty(url)) {
                            shareData.setShortUrl(url);
                            urlReady = true;
                        }
                    }
                }

                @Override
                public void onUIFailed(int code, String msg) {
                    urlReady = false;
                }
            });
        }
    }

    //初始化视图
    private void initViews() {
        lineView = findViewById(R.id.line);
        RecyclerView rv = (RecyclerView) findViewById(R.id.rv_share_item_info);
        cancelView = (TextView) findViewById(R.id.tv_cancel_info_share);
        // Five columns, matching the five platform items that open the normal list.
        rv.setLayoutManager(new GridLayoutManager(activity, 5));
        List<ShareItem> lst = buildShareItems();
        adapter = new TopicDetialShareAdapter(lst);
        rv.setAdapter(adapter);
        // Must follow adapter creation, because bindListeners attaches to the adapter.
        bindListeners();
        View view = findViewById(R.id.view_bg);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Places the dimmed background below the status bar, with 2 taken off the height
        // getStatusBarHeight returns.
        rlp.setMargins(0, ScreenUtil.getStatusBarHeight() - 2, 0, 0);
        view.setLayoutParams(rlp);
        view.setOnClickListener(v -> CommonShareDialog.this.onBgClick(v));
        // Taps on the background, the content area and the cancel button all just dismiss the
        // dialog.
        findViewById(R.id.rl_content).setOnClickListener(v -> CommonShareDialog.this.onContentClick(v));
    }

    //item click事件
    private void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
        // Handles only clicks whose view id is the item root. The dialog is dismissed before
        // dispatch, so every branch, including the network-error one, closes it.
        int id = v.getId();
        if (id == R.id.ll_share_root_view) {
            Object o = quickAdapter.getItem(position);
            if (o instanceof ShareItem) {
                dismiss();
                int type = ((ShareItem) o).getType();
                // Platform types 1 to 5 need the short URL. When it is not ready, a toast is
                // shown, a new fetch starts and the tap ends there without sharing.
                if (!urlReady && (type == 1 || type == 2 || type == 3 || type == 4 || type == 5)) {
                    ToastUtils.showToast("网络异常，请稍后再试");
                    requestShortUrl();
                    return;
                }
                switch (type) {
                    case 1:
                        shareHelper.shareToWeChat(shareData);
                        break;
                    case 2:
                        shareHelper.shareToMoments(shareData);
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
                    case 6://暂无
                    case 7://屏蔽（回调）
                    case 8://举报（回调）
                    case 10://删除（回调）
                        // These types are left to the caller; with no listener set, the tap only
                        // closes the dialog.
                        if (listener != null) {
                            listener.onClick(type);
                        }
                        break;
                    case 9://复制
                        ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        // Puts shareData's copy text on the clipboard as plain text under the
                        // label "Label".
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", shareData.getCopyText()));
                        ToastUtils.showToast(AppConstants3.COPY_SUCCESS);
                        break;
                    case 11://暗语
                        // The follow-up dialogs go through the activity's support fragment
                        // manager, apart from this dialog, which is already dismissed.
                        showDouWordDialog(activity);
                        break;
                    case 12://二维码
                        showQrCodeDialog(activity);
                        break;
                    case 13:
                        // Type 13 hands the whole content to ShareManager rather than to the
                        // platform helper.
                        ShareManager.getInstance().shareContent(activity, shareData);
                        break;
                }
            }
        }
    }

    //取消点击事件
    private void onCancelClick(View v) {
        dismiss();
    }

    //背景屏蔽点击事件
    private void onBgClick(View v) {
        dismiss();
    }

    //内容点击事件
    private void onContentClick(View v) {
        dismiss();
    }

    /**
     * Returns silently without share data; otherwise passes the secret word to a DouWordDialog.
     */
    private void showDouWordDialog(AppCompatActivity context) {
        if (shareData == null) return;
        DouWordDialog dialog = new DouWordDialog();
        dialog.setContentStr(shareData.getSecretWord()).showDialog(context.getSupportFragmentManager());
    }

    /**
     * Same guard; passes shareData's share URL to a QrCodeDialog.
     */
    private void showQrCodeDialog(AppCompatActivity context) {
        if (shareData == null) return;
        QrCodeDialog dialog = new QrCodeDialog();
        dialog.setShareUrl(shareData.getShareUrl()).showDialog(context.getSupportFragmentManager());
    }

    /**
     * Exceptions from the base dismiss are printed and not rethrown, so onItemClick always goes on
     * to its action after calling this.
     */
    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener receives types 6, 7, 8 and 10 from onItemClick; it can be replaced at any time
     * before a tap.
     */
    public void setOnShareItemClickListener(CommonShareItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated outside the try block, so a layout failure propagates, while failures in the
        // window setup or initViews below are only printed.
        setContentView(R.layout.dialog_share_topic_detail);
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                // Anchors the dialog to the bottom of the screen at full width with a transparent
                // background, so the layout's own views form the sheet.
                lp.gravity = Gravity.BOTTOM;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(lp);

                window.setBackgroundDrawableResource(R.color.transparent);
                window.setWindowAnimations(R.style.dialog_bottom);
            }
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //举报、屏蔽、删除的回调
    public interface CommonShareItemClickListener {
        /**
         * Receives the tapped item's type: 7 block, 8 report, 10 delete, or 6.
         */
        void onClick(int type);
    }
}
