/*
 * Shows a list dialog of six share targets for one image file. A tap on any of the first five
 * items passes the item's label and the file to SystemShareHelper.shareFile. Every tap then
 * reports a one-based result code to the optional listener.
 */
package com.belnevio.sports;

import android.app.AlertDialog;
import android.content.Context;

import java.io.File;

/**
 * 分享一张已保存的图片：微信好友、朋友圈、QQ、QQ空间、微博（都经系统分享面板，应用里没有这些平台的 SDK）
 * 与“保存到相册”。点哪一项都把结果码交给 OnItemClickListener：1 微信、2 朋友圈、3 QQ、4 QQ空间、5 微博、6 保存。
 */
public class ShareImageDialog {

    public interface OnItemClickListener {
        void onClick(int result);
    }

    private static final String[] ITEMS = {"微信好友", "朋友圈", "QQ", "QQ空间", "微博", "保存到相册"};

    private final Context context;
    private final String imagePath;
    private OnItemClickListener listener;
    private AlertDialog dialog;

    public ShareImageDialog(Context context, String imagePath) {
        this.context = context;
        this.imagePath = imagePath;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        // The dialog is built on the first show and reused after that, so the items and the image
        // path stay fixed for this instance.
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context)
                    .setItems(ITEMS, (d, which) -> {
                        // which is zero-based and the result codes are one-based: which 5, the
                        // last item, gives 6.
                        int result = which + 1;
                        // Result 6 skips the system share, so saving is left entirely to the
                        // listener.
                        if (result != 6) {
                            SystemShareHelper.shareFile(context, ITEMS[which], new File(imagePath));
                        }
                        // The listener is read at click time, so setting it after show still takes
                        // effect; it is told about every item, shared or not.
                        if (listener != null) {
                            listener.onClick(result);
                        }
                    })
                    .create();
        }
        dialog.show();
    }
}
