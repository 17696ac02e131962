/*
 * Deletes the signed-in account once the user confirms with an SMS code. initVM reads the phone
 * number and area number from the session, and initView shows them, so it needs those values
 * already loaded. Tapping the code button runs the CaptchaManager check first; its success calls
 * UnregisterVM.getCode. The confirm dialog passes the typed code to UnregisterVM.unregister.
 * Results come back through the codeData and unregisterData LiveData observed in bindEvent: a sent
 * code starts the countdown, and a completed deletion logs out and posts a route event.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.res.Configuration;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.belnevio.sports.Analytics;
import com.belnevio.sports.CaptchaManager;
import com.belnevio.sports.ConfirmDialog;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LoginUtils;
import com.belnevio.sports.NetworkUtils3;
import com.belnevio.sports.PhoneFormatUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.RouteNavigator;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.CommonEditText;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.vm.UnregisterVM;

/**
 * 注销账号
 */

public class UnregisterActivity extends SystemBarActivity {
    private Button btSend;
    private CommonEditText cetAuthCode;
    private TextView getAuthCode;
    private CommonTitleBar commonTitleBar;
    private TextView tvPhone;
    private String phoneNum;
    private LoginUtils userLoginUtils;
    /**
     * Created once in initView and released in onDestroy; while it exists, every code request
     * passes through its verification first.
     */
    private CaptchaManager geeUtils;
    private String areaNo;
    /**
     * Provides getCode, unregister and logout, and exposes the codeData and unregisterData
     * results.
     */
    private UnregisterVM mPresenter;

    @Override
    protected void bindEvent() {

        btSend.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own timestamp, so the two buttons debounce separately.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                Analytics.INSTANCE.onUserClick();
                long currentTime = System.currentTimeMillis();
                // A second tap within 1000 ms is ignored. For example, a tap at 5000 followed by
                // one at 5600 differs by 600, so the second is dropped. The first tap compares
                // against 0 and always passes.
                if (currentTime > lastClickTime && currentTime - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = currentTime;
                // With no network only a toast is shown, and no dialog opens.
                if (!NetworkUtils3.isConnected()) {
                    showToastMsgLong(ResUtils.getString(R.string.user_net_error_connect_fail));
                    return;
                }
                // The dialog has an empty title and the delete-account question as its message.
                ConfirmDialog confirmDialog = new ConfirmDialog(UnregisterActivity.this, "",
                        ResUtils.getString(R.string.user_are_u_sure_delete_account));
                confirmDialog.setConfirmCallback(new ConfirmDialog.ConfirmCallback() {
                    @Override
                    public void cancel() {
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                        }
                    }

                    @Override
                    public void sure() {
                        // Confirming closes the dialog and sends the current text of the code
                        // field.
                        if (confirmDialog != null) {
                            confirmDialog.dismiss();
                            /*直接注销账号*/
                            mPresenter.unregister(cetAuthCode.getText().toString());
                        }
                    }
                });

                confirmDialog.show();
                confirmDialog.setSureText(ResUtils.getString(R.string.user_sure));
            }
        });

        /*获取手机验证码*/
        getAuthCode.setOnClickListener(new View.OnClickListener() {
            // Same 1000 ms debounce as the send button, with its own timestamp.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                long currentTime = System.currentTimeMillis();
                if (currentTime > lastClickTime && currentTime - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = currentTime;
                if (!NetworkUtils3.isConnected()) {
                    showToastMsgLong(ResUtils.getString(R.string.user_net_error_connect_fail));
                    return;
                }
                // CaptchaManager is normally present because initView creates it; the direct
                // getCode call runs only without it.
                if (geeUtils != null) {
                    geeUtils.startVerify();
                } else {
                    mPresenter.getCode(phoneNum, areaNo);
                }
            }
        });

        mPresenter.codeData.observe(this, new Observer<LiveDataResult<String>>() {
            @Override
            public void onChanged(LiveDataResult<String> res) {
                // A null result is ignored. On success a toast shows and LoginUtils counts down on
                // the code button, given a new EditText that is not in the layout.
                if (res != null) {
                    if (res.isSuccessed()) {
                        showToastMsgShort(ResUtils.getString(R.string.user_verify_code_send_success));
                        userLoginUtils.startCountdown(getAuthCode, new EditText(UnregisterActivity.this),
                                getResources());
                    } else {
                        showToastMsgShort(res.getErrorMsg());
                    }
                }
            }
        });

        /*销户状态响应*/
        mPresenter.unregisterData.observe(this, new Observer<LiveDataResult<String>>() {
            @Override
            public void onChanged(LiveDataResult<String> res) {
                // On success the VM logs out and a task event for the user title is posted; on
                // failure only the error message is shown.
                if (res != null) {
                    if (res.isSuccessed()) {
                        mPresenter.logout();
                        RouteNavigator.postTaskIntegralEvent(RouteNavigator.TitleStrings.titleUser);

                    } else {
                        showToastMsgShort(res.getErrorMsg());
                    }
                }
            }
        });

        cetAuthCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button turns on only at six or more characters. At 5 characters it
                // stays disabled at 50% opacity; at 6 it is enabled at full opacity.
                btSend.setEnabled(s != null && s.length() >= 6);
                btSend.setAlpha(s != null && s.length() >= 6 ? 1.0F : 0.5F);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_unregister_layout;
    }

    @Override
    public void initVM() {
        // The VM must exist before bindEvent observes its LiveData.
        mPresenter = getViewModel(UnregisterVM.class);
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            phoneNum = userInfo.getMobile();
            areaNo = userInfo.getAreaNo();
        }
        // Both values pass through sanitize even when there is no session user and they are still
        // null.
        phoneNum = StringUtils6.sanitize(phoneNum);
        areaNo = StringUtils6.sanitize(areaNo);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        userLoginUtils = new LoginUtils();
        commonTitleBar = findViewById(R.id.commonTitleBar);
        commonTitleBar.setListener(new CommonTitleBar.TitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Action codes 1 and 2 both close this screen.
                if (action == 2 || action == 1) {
                    finish();
                }
            }
        });
        btSend = findViewById(R.id.btSend);
        // Starts disabled until the code watcher sees six characters.
        btSend.setEnabled(false);
        getAuthCode = findViewById(R.id.getAuthCode);
        cetAuthCode = findViewById(R.id.cetAuthCode);
        tvPhone = findViewById(R.id.tv_phone);
        // Shown as "+", the area number, a space, then the formatted phone number.
        tvPhone.setText("+" + areaNo + " " + PhoneFormatUtils.formatPhone(phoneNum));

        if (geeUtils == null) {
            geeUtils = new CaptchaManager(UnregisterActivity.this, new CaptchaManager.CaptchaCallback() {
                @Override
                public void onSuccess() {
                    // A passed captcha requests the SMS code for the stored phone and area number.
                    mPresenter.getCode(phoneNum, areaNo);
                }

                @Override
                public void onFailed(int code, String message) {

                }
            });
        }
    }

    @Override
    protected void processClick(View view) {

    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return commonTitleBar;
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        // Configuration changes are passed on so the captcha UI can adapt.
        if (geeUtils != null)
            geeUtils.onConfigurationChanged(config);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the captcha resources created in initView.
        if (geeUtils != null)
            geeUtils.release();
    }
}
