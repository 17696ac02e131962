/*
 * Shows a centered, full-width dialog with a user's avatar, nickname, level, fan count and follow
 * state, and routes its two buttons to an OnActionListener. The views are looked up in onCreate,
 * which runs when the dialog is first shown or created, so bindContribution must be called after
 * that; before then the view fields are null. The primary button's label is fixed at construction
 * from the isMine flag.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.data.live.data.AnchorContribution;
import com.yb.ballworld.main.R;

public class AnchorContributionDialog extends Dialog {

    public Context context;
    private boolean isSelf;

    private OnActionListener actionListener;
    public TextView levelView;
    public TextView fansView;
    public ImageView medalView;
    public ImageView avatarView;
    public TextView nicknameView;
    public TextView focusView;
    public TextView confirmView;
    public View centerLineView;

    /**
     * isMine only selects the primary button label: "我的主页" when true, "ta的主页" otherwise.
     */
    public AnchorContributionDialog(@NonNull Context context, boolean isMine) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.isSelf = isMine;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_anchor);
        // Views are bound only when the window exists, and any exception here is printed and
        // swallowed, which leaves the view fields null.
        try {
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                bindViews();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        levelView = findViewById(R.id.tv_level);
        fansView = findViewById(R.id.tv_fens);
        medalView = findViewById(R.id.iv_mons);
        avatarView = findViewById(R.id.iv_header);
        nicknameView = findViewById(R.id.tv_title_publish_del);
        focusView = findViewById(R.id.tv_title_publish_cancel);
        confirmView = findViewById(R.id.tv_title_publish_sure);
        centerLineView = findViewById(R.id.view_line_center);

        // Neither click dismisses the dialog; each only forwards to the listener, if one is set.
        confirmView.setOnClickListener(v -> onPrimaryClick(v));
        focusView.setOnClickListener(v -> onCancelClick(v));
        confirmView.setText(isSelf ? "我的主页" : "ta的主页");

    }

    private void onPrimaryClick(View v) {
        if (actionListener != null) {
            actionListener.onPrimaryAction();
        }
    }

    private void onCancelClick(View v) {
        if (actionListener != null) {
            // The focus click is recorded in analytics only when a listener is set, immediately
            // before onCancelAction.
            Analytics.instance.recordFocusClick();
            actionListener.onCancelAction();
        }
    }

    public void bindContribution(@NonNull AnchorContribution contribution) {

        GlideImageLoader2.loadUserAvatar(context, contribution.getHeadImgUrl(), avatarView);
        nicknameView.setText(contribution.getNickname());
        // A level of 5 renders as "LV5".
        levelView.setText("LV" + contribution.getLevel());
        // Focus status 0 means not followed: the focus view shows "+关注" in colorPrimaryDark; any
        // other value shows "已关注" in gray.
        focusView.setText(contribution.getFocusStatus() == 0 ? "+关注" : "已关注");
        focusView.setTextColor(contribution.getFocusStatus() == 0 ? context.getResources().getColor(R.color.colorPrimaryDark) :
                context.getResources().getColor(R.color.color_FF999999));
        fansView.setText("粉丝：" + contribution.getFansCount());
    }

    public void setActionListener(OnActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnActionListener {
        void onPrimaryAction();

        void onCancelAction();
    }
}
