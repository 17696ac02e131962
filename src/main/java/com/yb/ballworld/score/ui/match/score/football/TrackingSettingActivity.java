/*
 * Settings screen for football data tracking, with a checkbox that switches tracking on or off and
 * a list of entries taken from DataTrackingProvider's saved data. The checkbox starts from the
 * "FOOTBALL_DATA_TRACKING" preference, which defaults to true. Each change reports a setting
 * change to Analytics, updates the runtime constant and saves the preference. A guide icon shows
 * an overlay, and tapping the overlay hides it again. initData uses rvTeamAnalysis, which initView
 * assigns, so initView must run first.
 */
package com.yb.ballworld.score.ui.match.score.football;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.StatusBarUtil;
import com.yb.ballworld.baselib.api.data.DataTrackingBean;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.adapter.DatatrackingAdapter;
import com.yb.ballworld.score.ui.match.scorelist.ui.football.DataTrackingProvider;
import com.yb.ballworld.score.utils.Constants;

import java.util.List;

public class TrackingSettingActivity extends SystemBarActivity {

    RecyclerView rvTeamAnalysis;
    private DatatrackingAdapter datatrackingAdapter;
    LinearLayout ll_content ;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_football_tracking_set;
    }

    @Override
    protected void initData() {

        List<DataTrackingBean> saveData = DataTrackingProvider.INSTANCE.getSaveData();
        datatrackingAdapter = new DatatrackingAdapter(saveData);
        rvTeamAnalysis.setLayoutManager(new LinearLayoutManager(this));
        rvTeamAnalysis.setAdapter(datatrackingAdapter);
    }

    @Override
    protected void initView() {
        View statusBarView = findViewById(R.id.statusbar_new);
        findViewById(R.id.iv_shore_web).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.titlebar_title)).setText("数据跟踪设置");
        ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
        // Sizes the custom status bar spacer to the device's status bar height.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(this);
        statusBarView.setVisibility(View.VISIBLE);
        rvTeamAnalysis = (RecyclerView) findView(R.id.recycler_view);

        CheckBox datatrackingCb = (CheckBox) findView(R.id.data_tracking_cb);
        datatrackingCb.setChecked(PreferenceUtils.getBoolean("FOOTBALL_DATA_TRACKING", true));
        datatrackingCb.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            Analytics.INSTANCE.reportSettingChange();
            // Both the in-memory constant and the stored preference are written, so the current
            // session and later launches read the same value.
            Constants.ScoreSetConstant.Companion.setFootball_datatracking(isCheck);
            PreferenceUtils.putBoolean("FOOTBALL_DATA_TRACKING", isCheck);
        });

        ll_content = (LinearLayout) findView(R.id.ll_content);

        // Tapping anywhere on the guide overlay dismisses it.
        ll_content.setOnClickListener(v-> ll_content.setVisibility(View.GONE));

        findView(R.id.iv_guide).setOnClickListener(v-> ll_content.setVisibility(View.VISIBLE));
    }

    @Override
    protected void bindEvent() {

    }
}
