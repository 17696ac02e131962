/*
 * A transparent relay screen for one share. createIntent packs the request and channel, and
 * onCreate asks ShareManager to start the pending share. Anything that comes back through
 * onActivityResult or onNewIntent goes to ShareManager.handleActivityResult, and then the screen
 * closes. If the platform returns with no result, the second onResume closes it instead.
 */
package com.yb.ballworld.common.sharesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 分享的中转页（透明）：打开即由 ShareManager 发起等着的那次分享；平台回到这里的结果（onActivityResult / onNewIntent）
 * 交给 ShareManager.handleActivityResult；从平台回来后关掉自己。
 */
public class _ShareActivity extends Activity {

    private static final String KEY_REQUEST = "share_request";
    private static final String KEY_CHANNEL = "share_channel";

    private boolean launched;

    public static Intent createIntent(Context context, int request, int channel) {
        Intent intent = new Intent(context, _ShareActivity.class);
        intent.putExtra(KEY_REQUEST, request);
        intent.putExtra(KEY_CHANNEL, channel);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No open animation is played, so the relay screen does not show; finish also skips the
        // close animation.
        overridePendingTransition(0, 0);
        // When the screen is recreated from saved state, the share is not started a second time.
        if (savedInstanceState == null) {
            ShareManager.launchShare(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 第一次是刚打开；再回到这里时平台那边已经结束
        if (launched) {
            finish();
        }
        launched = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ShareManager.handleActivityResult(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareManager.handleActivityResult(data);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
