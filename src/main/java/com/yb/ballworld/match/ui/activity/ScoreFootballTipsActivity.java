/*
 * Screen that explains score reminders. It reads a reminder type and a sport from its intent, then
 * picks the title string and the body string from those two values. Its only action is the back
 * button, which closes the screen.
 */
package com.yb.ballworld.match.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.score.R;

/**
 * 比分设置里的“提醒说明”：type 1 为应用内提醒（比分页弹窗、声音、震动），type 2 为应用外提醒（系统通知）；
 * sportType 2 时按篮球说明，其他为足球。
 */
public class ScoreFootballTipsActivity extends SystemBarActivity {
    public static final int TYPE_IN_APP = 1;
    public static final int TYPE_OUT_APP = 2;

    /**
     * These defaults stay when the intent is null or lacks an extra, so a bare launch shows the
     * in-app football text.
     */
    private int type = TYPE_IN_APP;
    private int sportType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_score_football_tips;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            // initView reads type and sportType, so both must be set from the intent before it
            // runs.
            type = intent.getIntExtra("type", TYPE_IN_APP);
            sportType = intent.getIntExtra("sportType", 1);
        }
    }

    @Override
    protected void initView() {
        // Any value except TYPE_OUT_APP counts as in-app, so an unknown type such as 0 or 3 gets
        // the in-app title and text.
        boolean inApp = type != TYPE_OUT_APP;
        ((TextView) findView(R.id.titlebar_title)).setText(inApp ? R.string.score_tips_in_app_title : R.string.score_tips_out_app_title);
        TextView content = findView(R.id.tvTipsContent);
        if (inApp) {
            // Only sportType 2 picks the basketball text; 1 and every other value fall back to
            // football. The out-of-app text ignores sportType.
            content.setText(sportType == 2 ? R.string.score_tips_in_app_basketball : R.string.score_tips_in_app_football);
        } else {
            content.setText(R.string.score_tips_out_app);
        }
    }

    @Override
    protected void bindEvent() {
        bindClick(findView(R.id.titlebar_back));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.titlebar_back) {
            finish();
        }
    }
}
