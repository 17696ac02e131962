/*
 * Host activity for third-party login. It reads the platform from the launch intent, registers
 * itself with ThirdLoginManager and forwards result intents to that manager. Once the manager
 * holds result data, the activity finishes and returns that data to its caller as RESULT_OK.
 */
package com.yb.ballworld.common.sharesdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.belnevio.sports.ThirdLoginManager;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class ThirdLoginActivity extends Activity {

    private int loginPlatform;

    @Override
    public void finish() {
        // Data is handed back only when the manager has some; otherwise the caller gets the
        // default result.
        if (ThirdLoginManager.getInstance().getResultData() != null) {
            setResult(RESULT_OK, ThirdLoginManager.getInstance().getResultData());
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The platform SDK sees the raw result first, with a listener that ignores every outcome.
        // The manager then handles the same intent for the stored platform.
        Tencent.onActivityResultData(requestCode, resultCode, data, new IUiListener() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        });

        ThirdLoginManager.getInstance().handleLoginResult(data, loginPlatform);
        finish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the extra is absent. Platform 0 is handled straight from the launch
        // intent and finish is requested, but onCreate continues, so register still runs.
        loginPlatform = getIntent().getIntExtra("login_activity_platform", -1);
        if (loginPlatform == 0) {
            ThirdLoginManager.getInstance().handleLoginResult(getIntent(), loginPlatform);
            finish();
        }
        ThirdLoginManager.getInstance().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Closes on returning to this screen if the manager already holds a result.
        if (ThirdLoginManager.getInstance().getResultData() != null) {
            finish();
        }
    }
}
