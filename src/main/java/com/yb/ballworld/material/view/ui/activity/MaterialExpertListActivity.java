/*
 * Shows four ranking tabs in a ViewPager and opens on a tab chosen by the caller through the
 * "tabIndex" extra, which getIntentData reads and initView applies. The toolbar goes back, opens
 * the subscription screen when logged in (otherwise login), or opens search. Leaving the screen
 * posts a refresh event on the bus so the subscription screen can reload.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.StatusBarUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.BaseFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.information.R;
import com.yb.ballworld.material.view.ui.fragemnt.CelebrityFragment;
import com.yb.ballworld.material.view.ui.fragemnt.ExpertCelebrityFragment;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 明家榜，胜率榜，回报率榜，连红榜
 * </pre>
 */
public class MaterialExpertListActivity extends SystemBarActivity {

    /**
     * Parallel to fragments: the title at index i labels the fragment at index i, and that order
     * defines what tabIndex selects.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Defaults to 0, the first tab; meaningful values are 0 to 3.
     */
    private int tabIndex;

    /**
     * A null activity is ignored; tabIndex is passed through unchanged as the "tabIndex" extra.
     */
    public static void toMaterialExpertListActivity(Activity mContext,int tabIndex){
        if(mContext==null)
            return;
        Intent intent = new Intent(mContext,MaterialExpertListActivity.class);
        intent.putExtra("tabIndex",tabIndex);
        mContext.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        if(intent == null){
            return;
        }
        // A missing extra gives 0, the first tab.
        tabIndex = intent.getIntExtra("tabIndex",0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.material_expert_list_layout;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initVM() {

    }

    @Override
    protected void initView() {
        // The placeholder view is resized to the status bar height so content starts below the
        // system bar.
        View statusView = findView(R.id.statusView);
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        ViewGroup.LayoutParams params = statusView.getLayoutParams();
        params.height = statusBarHeight;
        statusView.setLayoutParams(params);
        // Clicks on the three toolbar views are routed to processClick through this activity.
        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.iv_follow).setOnClickListener(this);
        findViewById(R.id.iv_search).setOnClickListener(this);

        SlidingTabLayout tabLayout = findViewById(R.id.tabLayout);
        ViewPager viewPager = findViewById(R.id.viewpager);

        titles.add(ResUtils.getString(R.string.info_ming_jia_rank));
        titles.add(ResUtils.getString(R.string.info_win_rank));
        titles.add(ResUtils.getString(R.string.info_hui_bao_rank));
        titles.add(ResUtils.getString(R.string.info_lian_hong_rank));

        // The first tab uses its own fragment; the other three share ExpertCelebrityFragment with
        // arguments 1, 2 and 3, matching the win-rate, return-rate and streak titles in order.
        fragments.add(CelebrityFragment.newInstance());
        fragments.add(ExpertCelebrityFragment.newInstance(1));
        fragments.add(ExpertCelebrityFragment.newInstance(2));
        fragments.add(ExpertCelebrityFragment.newInstance(3));

        BaseFragmentStateAdapter adapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // An offscreen limit equal to the page count (4) keeps every page alive, so switching tabs
        // does not rebuild pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager,titles);
        // Called after setViewPager so the pager exists; for example tabIndex 2 opens the third
        // tab.
        tabLayout.setCurrentTab(tabIndex);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Every tab change is reported to analytics; reselecting the current tab does
                // nothing.
                Analytics.INSTANCE.trackTabSwitch();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View view) {
        int i = view.getId();
        if (R.id.ivBack == i) {
            onBackPressed();
        } else if (R.id.iv_follow == i) {
            // The subscription screen needs a logged-in user; 103 is passed as given.
            if(NewsNavigator.isLogin()){
                MySubscribeActivity.goMySubscribeActivity(mContext, 103);
            }else {
                NewsNavigator.toLogin(this);
            }
        }else if (R.id.iv_search == i) {
            MaterialSpecialSearchActivity.lunch(this);
        }
    }




    @Override
    public void onBackPressed() {
        // Posted before the activity closes; the back button calls onBackPressed too, so both the
        // system back and the toolbar back post the refresh.
        LiveEventBus.get("KEY_REFRESH_SUBSCRIBE_ACTIVITY").post("");
        super.onBackPressed();
    }
}
