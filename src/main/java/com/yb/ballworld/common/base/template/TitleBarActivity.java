/*
 * Activity base that configures a CommonTitleBar supplied by the subclass. A subclass calls
 * initTitleBar once its views exist. It sets the centre text, swaps in an optional custom centre
 * view, routes bar clicks to onLeftClick or onCenterClick, and shows or hides the bar according to
 * hasTitleBar.
 */
package com.yb.ballworld.common.base.template;

import android.view.View;

import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;

/**
 * 只是包含 TitleBar 的 BaseActivity
 */
abstract class TitleBarActivity extends BaseRefreshActivity {
    @Override
    protected abstract CommonTitleBar getCommonTitleBar();

    protected abstract String getCenterText();


    /**
     * true 则显示 title，默认true
     */
    protected boolean hasTitleBar() {
        return true;
    }

    protected View getCenterCustomView() {
        return null;
    }

    protected void initTitleBar() {
        // All title bar setup is skipped when the subclass returns no title bar.
        if (getCommonTitleBar() != null) {

            if (getCommonTitleBar().getCenterTextView() != null) {
                getCommonTitleBar().getCenterTextView().setText(getCenterText());
            }


            View centerCustomView = getCenterCustomView();
            if (centerCustomView != null) {

                getCommonTitleBar().setCenterView(centerCustomView);
            }


            getCommonTitleBar().setListener(new CommonTitleBar.TitleBarListener() {
                @Override
                public void onClicked(View v, int action, String extra) {
                    // Action values 1 to 4 all go to onLeftClick and 9 goes to onCenterClick; any
                    // other value is ignored.
                    if (action == 2 || action == 1 || action == 4 || action == 3) {
                        onLeftClick();
                    } else if (action == 9) {
                        onCenterClick();
                    }

                }
            });
            if (hasTitleBar()) {
                getCommonTitleBar().setVisibility(View.VISIBLE);
            } else {
                getCommonTitleBar().setVisibility(View.GONE);
            }
        }
    }

    /**
     * center 及其 custom view
     */
    protected void onCenterClick() {
    }

    /**
     * 所有 left click 的 处理
     */
    protected void onLeftClick() {
        // By default any left-side action closes the screen.
        finish();
    }


    protected void onRightClick() {

    }

}
