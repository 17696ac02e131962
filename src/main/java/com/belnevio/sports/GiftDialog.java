/*
 * Bottom-anchored, title-less dialog whose content is a caller-supplied GiftLayout, detached from
 * any previous parent first. Touching outside cancels it.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yb.ballworld.baselib.widget.chat.GiftLayout;

/**
 * 聊天室的礼物弹窗：从底部弹出，内容是调用方给的 GiftLayout（同一个面板可反复打开）。
 */
public class GiftDialog extends Dialog {

    public GiftDialog(Activity activity, GiftLayout giftLayout) {
        super(activity);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A view can have only one parent; removing it from an earlier dialog lets the same panel
        // be shown again without setContentView throwing.
        if (giftLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) giftLayout.getParent()).removeView(giftLayout);
        }
        setContentView(giftLayout);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Full screen width, height fitted to the panel.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
