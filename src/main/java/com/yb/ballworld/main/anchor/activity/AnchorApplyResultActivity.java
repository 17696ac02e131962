/*
 * Shows one of two fixed result messages for an anchor application, chosen from a boolean extra.
 * initView reads isAnchor, so it relies on getIntentData having run first.
 */
package com.yb.ballworld.main.anchor.activity;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.main.R;

/**
 * 主播申请结果（/LIVE/AnchorApplyResultActivity）：主播申请服务在用户已提交申请后打开；
 * isAnchor 为 true 时是已通过认证，否则是申请审核中。
 */
@Route(path = "/LIVE/AnchorApplyResultActivity")
public class AnchorApplyResultActivity extends BaseActivity {
    private boolean isAnchor;

    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_anchor_apply_result;
    }

    @Override
    protected void getIntentData() {
        // A missing extra counts as false, so the page then shows the under-review text.
        isAnchor = getIntent().getBooleanExtra("isAnchor", false);
    }

    @Override
    protected void initView() {
        ((CommonTitleBar) findView(R.id.title_bar)).setCenterTitle(getString(R.string.main_anchor_apply_title));
        ((TextView) findView(R.id.tv_apply_result)).setText(isAnchor ? R.string.main_anchor_apply_passed : R.string.main_anchor_apply_reviewing);
    }

    @Override
    protected void bindEvent() {
        ((CommonTitleBar) findView(R.id.title_bar)).setListener((v, action, extra) -> {
            // Both the left button and the left text close the page, and other title bar actions
            // are ignored.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
