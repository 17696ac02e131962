/*
 * Shows a focusable popup below its anchor; its single menu item closes the popup and then opens
 * the post editor through CommunityNewActivity.start.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.dragonports.sports.R;
import com.yb.ballworld.information.ui.community.view.CommunityNewActivity;

/**
 * 个人主页“头条”页的发布按钮弹出的菜单（在按钮下方）：点“发布图文”打开发帖页，点外面收起。
 * uid 为发布者（当前登录用户）。
 */
public class NewsPublishPopup extends PopupWindow {
    private final Activity activity;
    private final String uid;

    public NewsPublishPopup(Activity activity, String uid) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_news_publish, null),
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.uid = uid;
        setOutsideTouchable(true);
        // A non-null background lets outside touches dismiss the popup on older platform versions;
        // colour 0 keeps it transparent.
        setBackgroundDrawable(new ColorDrawable(0));
        getContentView().findViewById(R.id.tv_publish_text).setOnClickListener(v -> {
            // Dismissed first so the popup is not left showing over this activity when the next
            // screen opens.
            dismiss();
            CommunityNewActivity.start(this.activity);
        });
    }

    public String getUid() {
        return uid;
    }

    public void show(View anchor) {
        // Calling show while the popup is already showing does nothing.
        if (!isShowing()) {
            showAsDropDown(anchor);
        }
    }
}
