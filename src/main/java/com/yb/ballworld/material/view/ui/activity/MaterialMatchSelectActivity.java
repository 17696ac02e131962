/*
 * Hosts two match-selection pages (sport types "1" and "2") in a tabbed ViewPager and gates the
 * publish button on the user's material status. The status is requested through the view model
 * from initData, onResume, login success and button clicks. Each result stored in materialStatus
 * can replay a button click when isAutoPublish is set, so an earlier publish intent continues once
 * the status becomes 1. A status of 1 switches both pages into selection mode and shows a tip once
 * per user. A finish event closes the screen, and a per-instance bus key forwards a Point (x =
 * page index, y = size) to updateFilterButton.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.MaterialPlayTipDialog;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.FinishMatchEvents;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.common.widget.ScoreInfoTabLayout;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.MaterialParams;
import com.yb.ballworld.material.model.entity.FinishMatchEvent;
import com.yb.ballworld.material.model.entity.MaterialMatchSelectParams;
import com.yb.ballworld.material.model.vm.MaterialMatchSelectVM;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialBaseSelectFragment;
import com.yb.ballworld.material.view.ui.fragemnt.MaterialFootBallSelectFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MaterialMatchSelectActivity extends SystemBarActivity {

    /**
     * The preference key is this prefix plus the user id, so the tip is remembered separately for
     * each uid.
     */
    private static final String KEY_MATERIAL_PUBLISH_TIP = "KEY_MATERIAL_PUBLISH_TIP";
    private ImageView shEdit;

    private CommonTitleBar titleBar;

    private ScoreInfoTabLayout xTabLayout;

    private ViewPager viewPager;

    private LinearLayout layout_sort_by;

    private MaterialMatchSelectVM mPresenter;

    private MaterialFootBallSelectFragment footBallSelectFragment;

    private MaterialFootBallSelectFragment basketBallSelectFragment;

    /**
     * Holds -2 until the view model delivers a value. The click handler treats -1 and -2 alike by
     * requesting the status again, 1 enables selection, and any other value opens the auth screen.
     */
    private int materialStatus = -2;

    /**
     * Set to true on entering selection mode and never reset in this class; exposed through
     * enableSelect().
     */
    private boolean enableSelect;

    /**
     * Seeded from the launch params and set again after most publish-button clicks. While true, a
     * status result of 1 triggers a click on the publish button.
     */
    private boolean isAutoPublish = false;

    public boolean enableSelect(){
        return enableSelect;
    }

    @Override
    protected void bindEvent() {
        getCommonTitleBar().setListener((titleView, action, extra) -> {
            // 2: left (back) button
            if (action == 2) {
                finish();
            }
        });
        layout_sort_by.setOnClickListener(new DebouncedClickListener2() {

            @Override
            public void onMultiClick(View view) {
                // The target fragment is chosen by the tab layout's current tab, not the pager's
                // item.
                getCurrentFragment().onFilterButtonClick();
            }
        });
        shEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NewsNavigator.isLogin()) {
                    Logan.i("0xMaterial/publish", "materialStatus=" + materialStatus);
                    // The early return skips the isAutoPublish assignment below, so the status
                    // that arrives only replays this click if the flag was already set.
                    if (materialStatus == -1 || materialStatus == -2) {
                        mPresenter.getMaterialState(getCurrentUid());
                        return;
                    } else if (materialStatus == 1) {
                        shEdit.setVisibility(View.GONE);
                        //切换到编辑模式
                        enableSelect = true;
                        // Both pages are switched, not only the visible one.
                        footBallSelectFragment.setAdapterEnableSelect();
                        basketBallSelectFragment.setAdapterEnableSelect();
                        // For uid "42" the key is KEY_MATERIAL_PUBLISH_TIP42. With no user info
                        // the uid is "", giving one shared key.
                        String key = KEY_MATERIAL_PUBLISH_TIP + getCurrentUid();
                        if(!PreferenceUtils.getBoolean(key, false)){
                            showTip();
                            PreferenceUtils.putBoolean(key, true);
                        }
                    } else {
                        MaterialAuthActivity.launch(MaterialMatchSelectActivity.this);
                    }
                } else {
                    NewsNavigator.toLogin(MaterialMatchSelectActivity.this);
                }
                // Reached after login redirection, selection mode and the auth screen. A later
                // status of 1 then clicks the button again through the observer.
                isAutoPublish = true;
            }
        });
        Analytics.INSTANCE.bind(shEdit);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Visibility hints are set by hand for the two pages; any other position changes
                // nothing.
                if (position == 0) {
                    footBallSelectFragment.setUserVisibleHint(true);
                    basketBallSelectFragment.setUserVisibleHint(false);
                } else if (position == 1) {
                    footBallSelectFragment.setUserVisibleHint(false);
                    basketBallSelectFragment.setUserVisibleHint(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A fresh login refetches the status for the new uid.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                mPresenter.getMaterialState(getCurrentUid());
            }
        });

        mPresenter.materialUserData.observe(this, new Observer<LiveDataResult<Integer>>() {
            @Override
            public void onChanged(LiveDataResult<Integer> status) {
                // getData() is unboxed into an int here.
                materialStatus = status.getData();
                // The replayed click takes the status-1 branch, which sets isAutoPublish back to
                // true, so every later emission of 1 clicks again.
                if (materialStatus == 1 && isAutoPublish) {
                    shEdit.performClick();
                }
            }
        });
        FinishMatchEvents.observe(this, event -> {
            if (event!=null && event.isFinishMatch()) {
                finish();
            }
        });
        // The key includes this instance's hashCode, so only events addressed to this activity
        // match. They are applied only when point.x equals the current page.
        LiveEventBus.get("KEY_MATERIAL_MATCH_ON_SELECT__"+hashCode(),Point.class).observe(this, new Observer<Point>() {
            @Override
            public void onChanged(Point point) {
                if (point != null) {
                    if (point.x == viewPager.getCurrentItem()) {
                        updateFilterButton(point.y);
                    }
                }
            }
        });
    }

    private void updateFilterButton(int size){
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_match_layout;
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void initData() {
        // Skipped when the status is already 1 or no user is logged in.
        if (UserSession.isLogin() && materialStatus != 1) {
            mPresenter.getMaterialState(getCurrentUid());
        }
    }

    @Override
    public void initVM() {
        Intent intent = getIntent();
        if (intent != null) {
            // "params" is the extra key that start() writes; other types are ignored and
            // isAutoPublish keeps its default.
            Serializable serializable = intent.getSerializableExtra("params");
            if (serializable instanceof MaterialMatchSelectParams) {
                MaterialMatchSelectParams params = (MaterialMatchSelectParams) serializable;
                isAutoPublish = params.isPublish();
            }
        }
        // bindEvent, initData and onResume dereference mPresenter, so this must run before them.
        mPresenter = getViewModel(MaterialMatchSelectVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.titlebar);
        shEdit = findViewById(R.id.iv_publish);
        xTabLayout = findView(R.id.xtablayout_info);
        viewPager = findView(R.id.viewPager_info);
        layout_sort_by = findView(R.id.layout_sort_by);
        // Page 0 gets sport type "1" under the football title and page 1 gets "2" under
        // basketball. Both use the same fragment class, differing only by params.
        List<Fragment> fragments = new ArrayList<>();
        MaterialParams params = new MaterialParams();
        params.setIndex(0);
        params.setSportType("1");
        MaterialParams params2 = new MaterialParams();
        params2.setIndex(1);
        params2.setSportType("2");

        footBallSelectFragment = MaterialFootBallSelectFragment.newInstance(params);
        basketBallSelectFragment = MaterialFootBallSelectFragment.newInstance(params2);

        fragments.add(footBallSelectFragment);
        fragments.add(basketBallSelectFragment);
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.info_football));
        list.add(getString(R.string.info_basketball));
        CommonFragmentStateAdapter mAuContentAdapter = new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments, list);
        viewPager.setAdapter(mAuContentAdapter);
        // The pager and tab layout both start at page 0 so the tab state matches the first visible
        // page.
        viewPager.setCurrentItem(0);
        xTabLayout.setViewPager(viewPager);
        xTabLayout.onPageSelected(0);
        xTabLayout.setGradientIndicatorDrawable(ColorUtils2.getDrawable(this, R.drawable.btn_zlk));
        xTabLayout.setUnSelectIndicatorDrawable(ColorUtils2.getDrawable(this, R.drawable.indicator_hot_unselect));
        Analytics.INSTANCE.bind(xTabLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the request when the status is 1 or still -2, so before any result arrives, only
        // initData asks for it.
        if (materialStatus != 1&&materialStatus != -2) {
            mPresenter.getMaterialState(getCurrentUid());
        }
    }

    private String getCurrentUid() {
        UserInfo userInfo = UserSession.getUserInfo();
        // Returns "" when there is no user or no uid; otherwise the uid is turned into a String by
        // concatenation.
        return userInfo != null && userInfo.getUid() != null ? userInfo.getUid() + "" : "";
    }

    @Override
    protected void processClick(View v) {

    }


    /**
     * Reruns initData, printing rather than propagating any exception.
     */
    public void refreshStatus() {
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null activity is ignored. REORDER_TO_FRONT brings an existing instance of this activity
     * forward instead of stacking a new one.
     */
    public static void start(Activity activity, MaterialMatchSelectParams params) {
        if (activity != null) {
            Intent intent = new Intent(activity, MaterialMatchSelectActivity.class);
            intent.putExtra("params", params);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            activity.startActivity(intent);
        }
    }

    private MaterialBaseSelectFragment getCurrentFragment() {
        // Any tab other than 1 maps to the first page's fragment.
        if (xTabLayout.getCurrentTab() == 1) {
            return basketBallSelectFragment;
        }
        return footBallSelectFragment;
    }

    private void showTip() {
        // Reached only from the publish click, when the per-uid preference flag is still false.
        MaterialPlayTipDialog dialog = new MaterialPlayTipDialog(this);
        dialog.show();
    }
}
