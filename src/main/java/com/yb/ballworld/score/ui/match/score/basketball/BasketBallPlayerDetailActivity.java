package com.yb.ballworld.score.ui.match.score.basketball;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.baselib.api.data.BasketBallPlayerInfo;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.score.R;
import com.yb.ballworld.score.ui.match.score.presenter.BasketBallPlayerDetailVM;

/**
 * 球员资料页（资料库的球员榜、球队阵容点进来）：球员名、所属球队、位置、身高体重、年薪。
 * isBasketball 选篮球/足球的球员接口。
 */
public class BasketBallPlayerDetailActivity extends SystemBarActivity {
    private BasketBallPlayerDetailVM vm;
    private CommonTitleBar titleBar;
    private PlaceholderView placeholderView;
    private TextView nameTv, teamTv, positionTv, bodyTv, salaryTv;
    private String playerId = "";
    private boolean isBasketball;

    public static void startInstance(Context context, String playerId, boolean isBasketball) {
        Intent intent = new Intent(context, BasketBallPlayerDetailActivity.class);
        intent.putExtra("playerId", playerId);
        intent.putExtra("isBasketball", isBasketball);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void getIntentData() {
        playerId = getIntent().getStringExtra("playerId");
        isBasketball = getIntent().getBooleanExtra("isBasketball", false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.score_activity_player_detail;
    }

    @Override
    protected void initVM() {
        vm = getViewModel(BasketBallPlayerDetailVM.class);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholderView;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        placeholderView = findView(R.id.placeholderView);
        nameTv = findView(R.id.tv_player_name);
        teamTv = findView(R.id.tv_player_team);
        positionTv = findView(R.id.tv_player_position);
        bodyTv = findView(R.id.tv_player_body);
        salaryTv = findView(R.id.tv_player_salary);
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == 1 || action == 2) {
                finish();
            }
        });
        setPageErrorRetryListener(v -> initData());
        vm.playerInfo.observe(this, result -> {
            hidePageLoading();
            if (!result.isSuccessed()) {
                showPageError(result.getErrorMsg());
                return;
            }
            BasketBallPlayerInfo info = result.getData();
            nameTv.setText(info.getName());
            titleBar.getCenterTextView().setText(info.getName());
            teamTv.setText(text(info.getTeamName()));
            positionTv.setText(text(info.getPosition()));
            bodyTv.setText(text(info.getBodyHeightOrBodyWeight()));
            salaryTv.setText(text(info.getSalary()));
        });
    }

    private static String text(String s) {
        return TextUtils.isEmpty(s) ? "--" : s;
    }

    @Override
    protected void initData() {
        showPageLoading();
        vm.getBasketBallPlayerInfo(playerId, isBasketball);
    }

    @Override
    protected void processClick(View v) {
    }
}
