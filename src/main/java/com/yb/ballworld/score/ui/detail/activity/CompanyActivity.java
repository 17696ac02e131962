package com.yb.ballworld.score.ui.detail.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.ResUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.detail.fragment.CompanyListFragment;
import com.yb.ballworld.score.ui.detail.fragment.DefaultCompanyController;
import com.yb.ballworld.score.ui.detail.fragment.ICompanyController;
import com.yb.ballworld.score.ui.detail.fragment.MyCompanyFragment;
import com.yb.ballworld.score.ui.detail.vm.CustomizationVM;
import com.yb.ballworld.score.ui.match.manager.FootballDataManager;

import java.util.ArrayList;
import java.util.List;

public class CompanyActivity extends BaseRefreshActivity {
    /**
     * fragments and titles are parallel lists: index 0 is the custom-made page and index 1 is the
     * more-companies page, so both must be filled in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    private MyCompanyFragment customizationFragment;
    private CompanyListFragment companyListFragment;
    private SlidingTabLayout tabLayout;
    private CustomizationVM customizationVM;


    @Override
    protected boolean initScore() {
        return false;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CompanyActivity.class);
        context.startActivity(intent);
        //退出赛事详情
        FootballDataManager.getInstance().setDetailMatchId(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customization;
    }

    @Override
    protected void initView() {
        customizationVM.getStatusBarHeight(findView(R.id.status_bar_new_tag), getStatusHeight());
        viewPager = findView(R.id.vp_cus);
        tabLayout = findView(R.id.x_tab_cus);
        testInitFragment();
    }

    /**
     * Titles are added in the same order as the fragments, so each tab label lines up with the
     * page at its index.
     */
    private void testInitFragment() {
        titles.add(ResUtils.getString(R.string.score_my_custom_made));
        titles.add(ResUtils.getString(R.string.score_more_company));
        customizationFragment = MyCompanyFragment.newInstance();
        companyListFragment = CompanyListFragment.newInstance();
        fragments.add(customizationFragment);
        fragments.add(companyListFragment);
        CommonFragmentStateAdapter adapter = new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // The limit equals the page count (2), so both pages stay attached while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        //顶部栏布局
        tabLayout.setViewPager(viewPager, titles);
        // Called after setViewPager so the tab strip redraws from the titles list just bound.
        tabLayout.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // onBackEvent returns true when the page has consumed the back event itself; only a false
        // result lets the activity finish.
        if (!(getMyController().onBackEvent())) {
            super.onBackPressed();
        }
    }

    @Override
    protected void bindEvent() {
        // The click routes through onBackPressed rather than finish, so the my-company page still
        // gets first chance at the back event.
        findView(R.id.rl_left_back).setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Before testInitFragment has run, customizationFragment is null, so callers get a fresh
     * DefaultCompanyController instead of null.
     */
    public ICompanyController getMyController() {
        return customizationFragment == null ? new DefaultCompanyController() : customizationFragment;
    }

    /**
     * Same fallback as getMyController, applied to the company list page.
     */
    public ICompanyController getListController() {
        return companyListFragment == null ? new DefaultCompanyController() : companyListFragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void initVM() {
        super.initVM();
        customizationVM = getViewModel(CustomizationVM.class);
    }

    @Override
    protected void initImmersionBar() {
        // Sets a dark status-bar font and a white navigation bar, with the status-bar colour taken
        // from getStatusBarColor.
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(getStatusBarColor()).navigationBarColor(R.color.white).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
