/*
 * Shows a user's saved or browsed items as swipeable tabs. getIntentData reads type and userId
 * from the launching intent. initView then uses type to build either three UserCollectionFrament
 * pages (kinds 1 to 3) or two (kinds 4 and 5), and sets the matching centre title. It binds the
 * pages to the tab strip through BaseFragmentStateAdapter. bindEvent makes the back button close
 * the screen, and each tab switch is reported to Analytics.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.Analytics;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.yb.ballworld.common.base.BaseFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.fragment.UserCollectionFrament;

import java.util.ArrayList;

@Route(path = "/USER/UserCollectionList")
public class UserCollectionActivity extends SystemBarActivity {

    private SlidingTabLayout tabLayout;
    private ViewPager vp_collection;
    /**
     * titles and fragments are parallel lists: the title at index i labels the page at index i, so
     * every addition must add one of each, in the same order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    CommonTitleBar bar;
    @Override
    public int getLayoutId() {
        return R.layout.activity_user_collection;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tabLayout = findViewById(R.id.tab_layout_collection);
        vp_collection = findViewById(R.id.vp_collection);
        bar = findView(R.id.commonTitleBar);

        // type and userId must already be set by getIntentData before this runs. If they are still
        // at their zero defaults, type 0 falls into the else branch and builds the two-page
        // variant.
        if (type == 1) {
            titles.add("头条");
            fragments.add(UserCollectionFrament.newInstance(1,userId));
            titles.add("贴子");
            fragments.add(UserCollectionFrament.newInstance(2,userId));
            titles.add("微视频");
            fragments.add(UserCollectionFrament.newInstance(3,userId));
            bar.setCenterTitle("我的收藏");
        } else {

            titles.add("头条");
            fragments.add(UserCollectionFrament.newInstance(4,userId));
            titles.add("贴子");
            fragments.add(UserCollectionFrament.newInstance(5,userId));
            bar.setCenterTitle("我的浏览");
        }

        BaseFragmentStateAdapter adapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragments);
        // ViewPager raises any limit below 1 to 1, so the neighbouring page is still created ahead
        // of time.
        vp_collection.setOffscreenPageLimit(0);
        vp_collection.setAdapter(adapter);
        // Binding the pager together with titles makes the strip show one tab per adapter page, in
        // list order.
        tabLayout.setViewPager(vp_collection, titles);
        tabLayout.setCurrentTab(0);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Analytics.INSTANCE.onTabSwitch();
            }
            @Override
            public void onTabReselect(int position) {

            }
        });
        SlidingTabLayout xTabLayout = findView(R.id.tab_layout_collection);
    }

    int type;
    long userId;
    @Override
    protected void getIntentData() {
        super.getIntentData();
        Intent intent = getIntent();
        // A missing extra gives type 1, which builds the three-page variant, and userId 1.
        type = intent.getIntExtra("type",1);
        userId = intent.getLongExtra("userId",1);
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void bindEvent() {
        bar.getLeftImageButton().setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return bar;
    }
}
