/*
 * Builds the four-page content of the lucky bag dialog as children of one FrameLayout. Each page
 * fills the parent, so the pages overlap and only their visibility decides which one shows. The
 * constructor creates and adds all four, then hides every page except home. The getters hand out
 * those same instances, so outside code can fill them and switch their visibility.
 */
package com.yb.ballworld.main.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 福袋弹窗的内容：首页、发福袋（编辑）、福袋列表、支付四页叠放，由 LuckyPkgDialogController 切换显示；
 * 初始只显示首页。
 */
public class LuckyPkgView extends FrameLayout {
    private final LuckyPkgHomeView homeView;
    private final LuckyPkgEditView editView;
    private final LuckyPkgListView listView;
    private final LuckyPkgPayView payView;

    public LuckyPkgView(@NonNull Context context) {
        super(context);
        homeView = new LuckyPkgHomeView(context);
        editView = new LuckyPkgEditView(context);
        listView = new LuckyPkgListView(context);
        payView = new LuckyPkgPayView(context);
        // Add order sets drawing order, because later children draw on top; if several pages were
        // visible at once, payView would cover the rest.
        addView(homeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(editView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(payView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        editView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
        payView.setVisibility(View.GONE);
    }

    public LuckyPkgHomeView getLuckyPkgHomeView() {
        return homeView;
    }

    public LuckyPkgEditView getLuckyPkgEditView() {
        return editView;
    }

    public LuckyPkgListView getLuckyPkgListView() {
        return listView;
    }

    public LuckyPkgPayView getLuckyPkgPayView() {
        return payView;
    }
}
