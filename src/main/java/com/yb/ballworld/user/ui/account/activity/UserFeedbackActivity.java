/*
 * Hosts either the common-problems page or the feedback-report page in a single-page ViewPager,
 * chosen by the type extra. toActivity starts the screen with that extra, and getIntentData copies
 * it into showType. Both initView (title text) and initData (fragment and tab title) branch on
 * showType, so getIntentData has to run before them. Any type value other than IS_PROBLEM is
 * treated as feedback.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.yb.ballworld.common.base.BaseFragmentAdapter;
import com.yb.ballworld.common.base.BaseRefreshFragment;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.widget.ProblemFragment;
import com.yb.ballworld.user.widget.ReportFragment;

import java.util.ArrayList;
import java.util.List;

public class UserFeedbackActivity extends SystemBarActivity {

    /**
     * Values accepted in the type extra; IS_PROBLEM is also the fallback when the extra is
     * missing.
     */
    public static final int IS_PROBLEM = 1;
    public static final int IS_FEEDBACK = 2;

    private CommonTitleBar commonTitleBar;
    private ViewPager vpFeedback;
    private int showType=IS_PROBLEM;

    /**
     * Starts the screen from a FragmentActivity and passes type so getIntentData can pick the
     * page; for example, toActivity(ctx, IS_FEEDBACK) ends up showing ReportFragment.
     */
    public static void toActivity(FragmentActivity context, int type){
        Intent intent=new Intent();
        intent.putExtra("type",type);
        intent.setClass(context, UserFeedbackActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        // Reads showType, which still holds its IS_PROBLEM default unless getIntentData has
        // already replaced it.
        commonTitleBar.getLeftTextView().setText(showType==IS_PROBLEM?"常见问题":"意见反馈");
        vpFeedback = findViewById(R.id.vp_feedback);
    }
    @Override
    protected void getIntentData() {
        super.getIntentData();
        if(getIntent()!=null)
            showType=getIntent().getIntExtra("type",IS_PROBLEM);
    }

    @Override
    protected void bindEvent() {
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Title bar actions 1 and 2 both close the screen; other actions are ignored.
                if (action == 2 || action == 1) {
                    finish();
                }
            }
        });
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feedback;
    }

    @Override
    protected void initData() {
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        BaseRefreshFragment fragment;
        if (showType==IS_PROBLEM) {
            titles.add("常见问题");
            fragment = new ProblemFragment();
        }else{
            titles.add("意见反馈");
            fragment = new ReportFragment();
        }
        fragments.add(fragment);
        // The adapter receives exactly one fragment and one title, so the pager has no second page
        // to swipe to.
        BaseFragmentAdapter baseAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        vpFeedback.setAdapter(baseAdapter);
    }

    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
