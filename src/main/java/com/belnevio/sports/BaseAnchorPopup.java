/*
 * Base for a dialog, docked to the bottom, that lists a match's anchors. onCreate inflates the
 * layout, lets a tap outside cancel it, docks the window to the bottom at full width, then calls
 * initViews. bindMatch hands in the match, and the protected fields are shared with subclasses,
 * which build the list.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.AnchorInfo2;
import com.yb.ballworld.baselib.data.live.data.anchor.entity.MatchInfo;
import com.yb.ballworld.main.R;

import java.util.List;

/**
 * 一场比赛的主播列表弹框（底部，标题 + 列表）：bindMatch 给出比赛与它的主播，
 * 点中一个主播交给 itemListener。视图在 onCreate 里由 initViews 建好。
 */
public abstract class BaseAnchorPopup extends Dialog {
    protected MatchInfo matchInfo;
    protected List<AnchorInfo2> anchors;
    /**
     * This is the listener given to the constructor. The base never calls it; subclasses attach it
     * to their list.
     */
    protected BaseQuickAdapter.OnItemClickListener itemListener;

    public BaseAnchorPopup(@NonNull Context context, BaseQuickAdapter.OnItemClickListener itemClickListener) {
        // The dialog takes its theme from the common_dialog style resource.
        super(context, R.style.common_dialog);
        this.itemListener = itemClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_popup_anchor_select);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // If no window is available, the placement step is skipped and the default position stays.
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        // This must run after setContentView so that subclasses can find the layout's views.
        initViews();
    }

    protected abstract void initViews();

    public abstract void bindMatch(MatchInfo info);
}
