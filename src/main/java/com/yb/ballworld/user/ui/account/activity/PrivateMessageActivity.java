/*
 * Private-message screen with a two-tab bottom bar. initView marks the first tab selected.
 * bindEvent makes each tab child select itself on tap, and maps title bar actions 1 and 2 to
 * closing and action 4 to selecting the second tab. initViewPager sets up a non-swipeable
 * CommonViewPager over a fragment list, and initImmersionBar makes the system bars white.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.yb.ballworld.common.base.CommonFragmentAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.CommonViewPager;
import com.yb.ballworld.user.R;

import java.util.ArrayList;
import java.util.List;

public class PrivateMessageActivity extends SystemBarActivity {
    private CommonTitleBar commonTitleBar;
    private LinearLayout ll_bottom_tab;
    private CommonViewPager containerVp;
    private final List<Fragment> fragmentList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.user_private_message;
    }

    @Override
    protected void initView() {
        commonTitleBar = (CommonTitleBar) findViewById(R.id.commonTitleBar);
        containerVp = (CommonViewPager) findViewById(R.id.vp_main_container);
        ll_bottom_tab = (LinearLayout) findViewById(R.id.ll_bottom_tab);
        changeBottomTabSelect(0);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                switch (action) {
                    case 1:
                    case 2:
                        finish();
                        break;
                    case 4:
                        changeBottomTabSelect(1);
                        break;
                }
            }
        });
        for (int i = 0; i < ll_bottom_tab.getChildCount(); i++) {
            // finalI gives each lambda its own copy of the loop index, since a lambda can only
            // capture an effectively final value.
            int finalI = i;
            ll_bottom_tab.getChildAt(i).setOnClickListener(v -> changeBottomTabSelect(finalI));
        }


    }

    /**
     * Selects the tab at position and unselects the tab at |position - 1|, which relies on exactly
     * two tabs at indices 0 and 1: position 0 unselects 1, and position 1 unselects 0.
     */
    private void changeBottomTabSelect(int position) {
        ll_bottom_tab.getChildAt(position).setSelected(true);
        ll_bottom_tab.getChildAt(Math.abs(position - 1)).setSelected(false);
    }

    private void initViewPager(List<Fragment> fragmentList) {
        containerVp.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList));
        // An offscreen limit equal to the list size keeps every fragment page alive instead of
        // recreating it on switch, and setCanScroll(false) leaves page changes to code.
        containerVp.setOffscreenPageLimit(fragmentList.size());
        containerVp.setCanScroll(false);
    }

    @Override
    protected void initImmersionBar() {
        // Replaces the base class's bar setup: both system bars become white, and the status bar
        // uses dark icons so they stay visible on white.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.white)
                .init();

    }
}
