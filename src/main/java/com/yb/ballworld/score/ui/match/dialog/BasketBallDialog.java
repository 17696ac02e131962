/*
 * Shows the fixed basketball tips layout, whose close view dismisses the dialog; initData and
 * setListener do nothing.
 */
package com.yb.ballworld.score.ui.match.dialog;

import android.view.View;

import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.score.R;

public class BasketBallDialog extends BaseDialogFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.backetball_tips;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The layout has to contain a view with id close, and its click does nothing but dismiss.
        findView(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void setListener() {

    }
}
