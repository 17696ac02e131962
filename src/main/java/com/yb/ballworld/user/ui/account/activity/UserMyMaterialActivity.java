/*
 * Shows a user's materials in two tabs, loading each page fragment by ARouter path. getIntentData
 * reads user_id, and initView finds the title bar, tab strip and pager. initData builds both
 * fragments from one MaterialParams carrying that id, attaches them through
 * CommonFragmentStateAdapter and links the tab strip, which Analytics also observes. The title
 * bar's actions 1 and 2 close the screen.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.Analytics;
import com.flyco.tablayout.SlidingTabLayout;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.user.R;

import java.util.ArrayList;
import java.util.List;

public class UserMyMaterialActivity extends SystemBarActivity {

    private CommonTitleBar commonTitleBar;
    private SlidingTabLayout xTabLayout;
    private ViewPager viewpager;


    /**
     * Filled from the user_id extra and left at 0 when the extra is absent.
     */
    private long user_id;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_meterial;
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        xTabLayout = findViewById(R.id.xtablayout_info);
        viewpager = findViewById(R.id.viewpager);
        intTabAndFragment();
    }

    private void intTabAndFragment() {

    }

    @Override
    protected void bindEvent() {
        // Title bar actions 1 and 2 both finish the screen.
        commonTitleBar.setListener((v, action, extra) -> {
            if (action == 2||action == 1) {
                finish();
            }
        });
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    /**
     * Reads user_id, so getIntentData must have run before this method.
     */
    @Override
    protected void initData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("订阅");
        titles.add("购买");

        MaterialParams params=new MaterialParams();
        // The id travels as a string, and both fragments receive this same params object.
        params.setUserId(String.valueOf(user_id));
        // navigation() returns an Object built for the registered route, so the result is cast to
        // Fragment. The path strings must match registered routes exactly.
        Fragment frament1 = (Fragment) ARouter.getInstance().build("/INFORMATION/MaterialSubscribeFragment").withSerializable("params", params).navigation();
        Fragment frament2 = (Fragment) ARouter.getInstance().build("/INFORMATION/MaterialConsumeFragment").withSerializable("params", params).navigation();
        fragments.add(frament1);
        fragments.add(frament2);

        CommonFragmentStateAdapter mAdapter
                = new CommonFragmentStateAdapter(getSupportFragmentManager(),
                fragments, titles);
        viewpager.setAdapter(mAdapter);
        // A limit equal to the page count, 2 here, keeps both pages alive while switching tabs.
        viewpager.setOffscreenPageLimit(fragments.size());
        xTabLayout.setViewPager(viewpager, titles);
        Analytics.INSTANCE.bindTabLayout(xTabLayout);
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        user_id=getIntent().getLongExtra("user_id", 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
