/*
 * Supplies only the splash layout to BaseFragment; view set-up, data loading and event binding are
 * left empty.
 */
package com.pelrorex.douqiu.xmsport.ui.splash;

import com.dragonports.sports.R;
import com.yb.ballworld.common.base.BaseFragment;

public class SplashFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_splash_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindEvent() {

    }
}
