/*
 * Hosts a prompt asking whether to go to an anchor's live room. Callers pass an anchor id and name
 * through start, getIntentData reads them, and the prompt dialog is shown the first time the
 * window gains focus. Confirming posts a LiveParams event on the live event bus under a fixed key,
 * leaving the subscriber to open the live screen. Dismissing the dialog finishes this activity.
 */
package com.yb.ballworld.common.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.R;
import com.yb.ballworld.common.base.BaseDialogFragment;
import com.yb.ballworld.common.base.BaseRefreshActivity;
import com.yb.ballworld.common.dialog.PromptDialog;
import com.yb.ballworld.launcher.entity.LiveParams;

/**
 * 提示跳转直播间dialog
 */
public class DouWordPromptActivity extends BaseRefreshActivity {
    private String anchorId;
    private String anchorName;
    /**
     * Makes the prompt show only once; later focus changes, such as returning from another window,
     * are ignored.
     */
    private boolean isLoadView = false;

    private void showDouWordPromptDialog(final String anchorId, final String anchorName) {
        // The title is the is_go string, then the anchor name, then the live_room string.
        String msg = mContext.getString(R.string.is_go)+anchorName+mContext.getString(R.string.live_room);
        BaseDialogFragment douWordRoomDialog = new PromptDialog().setTitle(msg)
                .setConfirmClickListener(() -> {
                    LiveParams liveParams = new LiveParams();
                    liveParams.setAnchorId(anchorId);
                    // The params carry FLAG_ACTIVITY_REORDER_TO_FRONT along with the anchor id for
                    // the receiver.
                    liveParams.setFlag(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    // This key must match the subscriber's key exactly; this activity does not
                    // start the live room itself.
                    LiveEventBus.get("KEY_START_LIVE_DETAILACTIVITY_", LiveParams.class)
                            .post(liveParams);
                });

        // Finishing on dismiss means this activity lives only as long as the dialog.
        douWordRoomDialog.setOnDismissListener(this::finish);
        douWordRoomDialog.showDialog(getSupportFragmentManager());
    }

    public static void start(Activity context, String anchorId, String anchorName) {
        Intent intent = new Intent(context, DouWordPromptActivity.class);
        intent.putExtra("EXTRA_ANCHOR_ID",anchorId);
        intent.putExtra("EXTRA_ANCHOR_NAME",anchorName);
        context.startActivity(intent);
    }


    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void getIntentData() {
        super.getIntentData();
        Intent intent = getIntent();
        // A null intent leaves both fields null, which the focus handler treats as missing.
        if(intent == null){
            return;
        }
        anchorId = intent.getStringExtra("EXTRA_ANCHOR_ID");
        anchorName = intent.getStringExtra("EXTRA_ANCHOR_NAME");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag is set before the empty check, so with a blank id or name no dialog is shown on
        // later focus either.
        if(isLoadView || !hasFocus){
            return;
        }
        isLoadView = true;
        if(TextUtils.isEmpty(anchorId) || TextUtils.isEmpty(anchorName)){
            return;
        }
        showDouWordPromptDialog(anchorId,anchorName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dou_word_prompt;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void processClick(View v) {

    }
}
