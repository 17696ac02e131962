/*
 * Shows the screen reached after material is published and closes it on its own 3000 ms later
 * unless the user acts first. navigate2publishSuccess puts the material id and a
 * came-from-match-selection flag into the intent. initView reads them, sets up the title bar and
 * starts a one-shot timer. Each button handler sets the presenter's flag before it acts, and the
 * timer task checks that flag, so the task does nothing once a button has been tapped. onDestroy
 * cancels the timer.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnevio.sports.DebouncedClickListener;
import com.belnevio.sports.EventPoster;
import com.belnevio.sports.StatusBarHelper;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.MaterialDetailParams;
import com.yb.ballworld.material.model.entity.FinishMatchEvent;
import com.yb.ballworld.material.model.entity.MaterialMatchSelectParams;
import com.yb.ballworld.material.model.vm.PublishMtlSuccessVM;

import java.util.Timer;
import java.util.TimerTask;

public class PubSuccessActivity extends SystemBarActivity {

    private PublishMtlSuccessVM mPresenter;
    private String mtlId;
    private Timer timer;

    /**
     * Read from the "from" extra; when true, publish-again reopens match selection before this
     * screen closes.
     */
    private boolean fromMatchSelect = false;//来自于赛事选择

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_material_success;
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(PublishMtlSuccessVM.class);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Kept for the scan-again button, which opens the detail page for this id.
        mtlId = mPresenter.getMtlId(getIntent());
        Intent intent = getIntent();
        if (intent != null){

            // Defaults to false when the extra is absent, so publish-again then only closes this
            // screen.
            fromMatchSelect = intent.getBooleanExtra("from" , false);
        }
        findView(R.id.view_title_bot_line).setVisibility(View.VISIBLE);
        StatusBarHelper.setHeight(findView(R.id.status_bar_new_tag), getStatusHeight());
        findView(R.id.rl_right_sure).setVisibility(View.GONE);
        ((TextView)findView(R.id.title_bar_title)).setText(getResources().getString(R.string.mtl_publish_success));
        ifFinishAfterThreeMites();
    }

    @Override
    protected boolean isTouchHideSoftInput() {
        return false;
    }

    @Override
    protected void bindEvent() {
        clickEvent();
    }

    @Override
    protected void processClick(View view) {
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops a pending auto close so it cannot run after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    private void clickEvent() {
        goBackFinish();
        bindViewsClickEvent();
    }

    private void bindViewsClickEvent() {
        findView(R.id.btn_publish_mtl_again).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {

                //来自赛事选择时重新打开赛事选择页面
                if (fromMatchSelect){

                    MaterialMatchSelectParams params = new MaterialMatchSelectParams();
                    params.setPublish(true);
                    MaterialMatchSelectActivity.start(PubSuccessActivity.this , params);
                }

                // Unlike the back button, this path posts no FinishMatchEvent; it only blocks the
                // timer and closes.
                mPresenter.setIfNotSendFinish(true);
                PubSuccessActivity.this.finish();
            }
        });
        findView(R.id.btn_scan_mtl_again).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The flag is set first because this handler leaves the screen open under the
                // detail page, and the pending timer would otherwise close it.
                mPresenter.setIfNotSendFinish(true);
                MaterialDetailActivity.start(PubSuccessActivity.this, new MaterialDetailParams(mtlId));
                // The event carries finishMatch=true for listeners reached through EventPoster;
                // this screen itself is not finished here.
                FinishMatchEvent event = new FinishMatchEvent();
                event.setFinishMatch(true);
                EventPoster.post(event);
            }
        });
    }

    private void goBackFinish() {
        findView(R.id.rl_left_back).setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Back posts the same event and finishes, just as the auto close does, but sets
                // the flag first so the timer does nothing later.
                mPresenter.setIfNotSendFinish(true);
                FinishMatchEvent event = new FinishMatchEvent();
                event.setFinishMatch(true);
                EventPoster.post(event);
                PubSuccessActivity.this.finish();
            }
        });
    }


    /***
     * 三秒后如果没有操作就自动关闭
     */
    private void ifFinishAfterThreeMites() {
        try {
            // The timer is cancelled at destroy. Before then the flag checked in run is the only thing
            // that stops the auto close, so any button meant to keep the screen must set it within 3000 ms.
            timer = new Timer();

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, not the UI thread; the auto close posts the
                    // same FinishMatchEvent as the back button.
                    if (!mPresenter.isIfNotSendFinish()) {
                        FinishMatchEvent event = new FinishMatchEvent();
                        event.setFinishMatch(true);
                        EventPoster.post(event);
                        PubSuccessActivity.this.finish();
                    }

                }
            };
            // A single delayed run with no repeat period.
            timer.schedule(
                    timerTask, 3000
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * * 发布成功
     * * mtlId:资料id 新用于跳转到资料详情
     * * from: 是否来自赛事选择页面
     */

    public static void navigate2publishSuccess(Context context, String mtlId , boolean from) {
        // The keys "MTL_ID" and "from" must match what initView reads; the id is read back through
        // the presenter.
        Intent intent = new Intent(context, PubSuccessActivity.class);
        intent.putExtra("MTL_ID", mtlId);
        intent.putExtra("from" , from);
        context.startActivity(intent);
    }

}
