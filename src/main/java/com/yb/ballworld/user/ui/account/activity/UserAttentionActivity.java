/*
 * Opens a screen with one fans-list tab for a given user. goActivity puts clickType, indexType and
 * userId into the Intent, and getIntentData reads them back with defaults of 1 and 0. initData
 * picks the "my fans" or "his fans" title by comparing userId with the session uid. It then builds
 * a single FansFragment from the three values and binds it through a state adapter to the sliding
 * tab layout. initImmersionBar styles the status and navigation bars by the active skin.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StatusBarUtil;
import com.belnevio.sports.UserSession;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.viewpager.NoScrollViewPager;
import com.yb.ballworld.skin.SkinManager;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.fragment.FansFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen with ARouter under this path so it can be opened by path as well as
 * through goActivity.
 */
@Route(path = "/USER/UserAttentionActivity")
public class UserAttentionActivity extends SystemBarActivity {

    //用户id
    private String userId;
    /**
     * Defaults to 1 when the extra is absent; it is only passed on to FansFragment.
     */
    private int clickType = 1;
    private ImageView ivBack;
    private SlidingTabLayout tabAttention;
    private NoScrollViewPager vpAttention;
    //tab标题
    private List<String> titles = new ArrayList<>();
    //fragment对象
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Defaults to 0; it is passed to FansFragment alongside clickType.
     */
    private int indexType;

    @Override
    public int getLayoutId() {
        return R.layout.user_attention_layout;
    }

    /**
     * The extra keys must match those read in getIntentData.
     */
    public static void goActivity(Context context, int clickType, int indexType, String userId) {
        Intent intent = new Intent();
        intent.setClass(context, UserAttentionActivity.class);
        intent.putExtra("clickType", clickType);
        intent.putExtra("indexType", indexType);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        if (getIntent() != null) {
            clickType = getIntent().getIntExtra("clickType", 1);
            indexType = getIntent().getIntExtra("indexType", 0);
            userId = getIntent().getStringExtra("userId");
        }
    }

    @Override
    protected void initView() {
        // Gives the spacer view the status bar's height, so the tabs sit below the bar drawn by
        // ImmersionBar.
        View statusView = findView(R.id.statusView);
        int h = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams layoutParams = statusView.getLayoutParams();
        layoutParams.height = h;
        statusView.setLayoutParams(layoutParams);
        ivBack = findViewById(R.id.iv_attention_back);
        tabAttention = findViewById(R.id.x_tab_layout_attention);
        vpAttention = findViewById(R.id.vp_attention);
    }

    @Override
    protected void initData() {
        String title;
        long uid = UserSession.getUid2();
        // userId must be present here, because equals is called on it. It is compared as text with
        // the session uid: uid 123 and userId "123" give the "my fans" title.
        if (userId.equals(String.valueOf(uid))) {
            title = ResUtils.getString(R.string.user_my_fans);
        } else {
            title = ResUtils.getString(R.string.user_him_fans);
        }
        titles.add(title);
        fragments.add(FansFragment.newInstance(userId, clickType, indexType));
        // The state adapter holds the single fragment, and the tab layout takes its one title from
        // titles.
        CommonFragmentStateAdapter fragmentStateAdapter = new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments);
        vpAttention.setAdapter(fragmentStateAdapter);
        tabAttention.setViewPager(vpAttention, titles);
        // Only one tab exists, so tab 0 is selected for every clickType.
        tabAttention.setCurrentTab(0);
        // Selecting a tab only records a click for analytics.
        tabAttention.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Analytics.INSTANCE.onUserClick();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void bindEvent() {
        // The back icon closes the screen.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected void initImmersionBar() {
        // The default skin gets light status-bar text and a fixed navigation colour; other skins
        // get dark text and getNavigationBarColor().
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.5f)
                    .navigationBarColor(com.yb.ballworld.baselib.R.color.color_181920)
                    .init();
        } else {
            ImmersionBar.with(this).statusBarDarkFont(true)
                    .navigationBarColor(getNavigationBarColor())
                    .init();
        }
    }
}
