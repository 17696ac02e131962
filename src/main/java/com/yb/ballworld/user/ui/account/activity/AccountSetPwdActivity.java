/*
 * Screen where a signed-in user sets a new password, then refreshes the stored profile and closes
 * with RESULT_OK. A click on the send button runs check, then setPwd, which shows a loading dialog
 * and requests a ticket. appSetPassword sends the mobile number, password and ticket, and on
 * success shows the success overlay and calls getUserInfo. getUserInfo saves the fresh profile,
 * broadcasts it on the event bus and finishes after one second. The intent extras userInfo and
 * areaNo, the overlay view and mHandler are shared across these steps.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevio.sports.LoginUtils;
import com.belnevio.sports.PasswordChecker;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.UserInfoUpdateEvent;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.widget.PasswordEditText;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.skin.SkinManager;
import com.yb.ballworld.user.R;

public class AccountSetPwdActivity extends SystemBarActivity {
    private LinearLayout llPassBack;
    private PasswordEditText etPwd;
    private Button btSend;
    private UserInfo userInfo;
    private String areaNo;
    private FrameLayout setSuccessView;
    private ImageView ivCommonDialogLoading;
    private TextView tvCommonDialogText;
    /**
     * Carries every network call on this screen; each callback is a LifecycleCallback constructed
     * with this activity.
     */
    private UserRepository userHttpApi = new UserRepository();
    /**
     * Created with the no-argument constructor while the activity is built, so the delayed
     * runnable in getUserInfo is posted to that same thread's looper.
     */
    Handler mHandler = new Handler();

    @Override
    protected void bindEvent() {
        llPassBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow posts the update event, then finishes only when the profile
                // request in getUserInfo returns, one second later on success.
                LiveEventBus.get("KEY_UpdateUserInfo").post(new UserInfoUpdateEvent(6, "", "", "", "", ""));
                getUserInfo();
            }
        });
        btSend.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_set_pwd;
    }

    @Override
    protected void initData() {

        // May be null; setPwd sends no request unless it is set, and the mobile number for
        // appSetPassword comes from here.
        userInfo = getIntent().getParcelableExtra("info");
        // Written onto the refreshed profile in getUserInfo before it is saved.
        areaNo = getIntent().getStringExtra("areaNo");

    }

    @Override
    protected void initView() {
        llPassBack = (LinearLayout) findViewById(R.id.llPassBack);
        etPwd = (PasswordEditText) findViewById(R.id.et_set_pwd);
        btSend = (Button) findViewById(R.id.btSend);
        setSuccessView = (FrameLayout) findViewById(R.id.set_sucess);
        ivCommonDialogLoading = (ImageView) findViewById(R.id.iv_common_dialog_loading);
        // The success overlay's icon and text are set once here; later code only toggles the
        // visibility of setSuccessView.
        ivCommonDialogLoading.setImageResource(R.drawable.ic_set_pwd_success);
        tvCommonDialogText = (TextView) findViewById(R.id.tv_common_dialog_text);
        tvCommonDialogText.setText("设置成功");
        tvCommonDialogText.setTextColor(getResources().getColor(R.color.color_theme_text_color));
    }

    /**
     * Opens with request code 1100; each finishing path in this class sets RESULT_OK first.
     */
    public static void startActivity(Activity context, UserInfo userInfo, String areaNo) {
        context.startActivityForResult(new Intent(context, AccountSetPwdActivity.class)
                        .putExtra("info", userInfo)
                        .putExtra("areaNo", areaNo)
                , 1100);

    }

    @Override
    protected void processClick(View v) {

        if (v.getId() == R.id.btSend) {

            String password = etPwd.getText().toString();
            // The same string is passed as both arguments, so the equality branch in check always
            // passes and only the format rule can reject input.
            if (check(password, password)) {
                //调用重置密码的接口
                setPwd(password);
            }
        }
    }

    private boolean check(String password, String affirmPassword) {
        // Input must be non-empty, at least 6 characters long and accepted by PasswordChecker. For
        // example "abc12" fails on length, while "abc123" passes that test and then depends on
        // PasswordChecker. Short-circuiting means the checker never sees empty input.
        if (!TextUtils.isEmpty(password) && password.length() >= 6 && PasswordChecker.isValidPassword(password)) {
            if (password.equals(affirmPassword)) {
                return true;
            }
            LoginUtils.Companion.getInstance().showToast(getLayouInflater(), getString(R.string.user_affirm_password_error), R.mipmap.aw_dc);
        } else {
            //弹框提示用户密码至少6位，必须由字母、数字组成
            LoginUtils.Companion.getInstance().showToast(getLayouInflater(), getString(R.string.user_affirm_password_format_error), R.mipmap.aw_dc);
        }
        return false;
    }


    private void setPwd(String pwd) {
        // The loading dialog is shown before the null check.
        showDialogLoading("提交中…");
        if (userInfo != null) {
            userHttpApi.getSetPwdTicketForCurrentUser(new LifecycleCallback<UserInfo>(this) {
                @Override
                public void onSuccess(UserInfo data) {
                    // The ticket from this response is handed on, and the dialog stays up until
                    // appSetPassword's callbacks hide it.
                    appSetPassword(userInfo.getMobile(), pwd, data.getTicket());
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // The dialog is hidden only while the activity is not finishing.
                    if (!isFinishing()) {
                        hideDialogLoading();
                    }
                    if (TextUtils.isEmpty(errorMsg)) {
                        errorMsg = ResUtils.getString(R.string.user_pwd_set_fail);
                    }
                    showToastMsgShort(errorMsg);
                }
            });
        }
    }


    private void appSetPassword(String mobile, String pwd, String ticket) {
        userHttpApi.setPassword(mobile, pwd, ticket,
                new LifecycleCallback<String>(this) {
                    @Override
                    public void onSuccess(String loginInfo) {
                        if (!isFinishing()) {
                            hideDialogLoading();
                        }
                        // The update event is posted on both the success and failure paths, so
                        // listeners refresh in either case.
                        LiveEventBus.get("KEY_UpdateUserInfo").post(new UserInfoUpdateEvent(6, "", "", "", "", ""));
                        setSuccessView.setVisibility(View.VISIBLE);
                        getUserInfo();
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        if (!isFinishing()) {
                            hideDialogLoading();
                        }
                        LiveEventBus.get("KEY_UpdateUserInfo").post(new UserInfoUpdateEvent(6, "", "", "", "", ""));
                        // a failure callback with code 200 is still treated as success
                        if (200 == code) {
                            setSuccessView.setVisibility(View.VISIBLE);
                            getUserInfo();
                        } else {
                            // An empty server message falls back to the generic set-failure
                            // string.
                            if (TextUtils.isEmpty(message)) {
                                message = ResUtils.getString(R.string.user_pwd_set_fail);
                            }
                            showToastMsgShort(message);
                        }
                    }
                });
    }

    @Override
    protected void initImmersionBar() {
        // The default skin gets light status bar text and a fixed navigation bar colour. Other
        // skins get dark text and the base class's navigation colour.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.5f)
                    .navigationBarColor(com.yb.ballworld.baselib.R.color.color_181920)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .navigationBarColor(getNavigationBarColor())
                    .init();
        }
    }

    @Override
    public void onBackPressed() {
        LiveEventBus.get("KEY_UpdateUserInfo").post(new UserInfoUpdateEvent(6, "", "", "", "", ""));
        // The result is set before super.onBackPressed, so the caller receives RESULT_OK; unlike
        // the back arrow, this path does not re-fetch the profile.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public void getUserInfo() {
        userHttpApi.getCurrentUserInfo(new LifecycleCallback<UserInfo>(this) {
            @Override
            public void onSuccess(UserInfo data) {
                // The area code from the intent replaces the server's value before the profile is
                // saved.
                data.setAreaNo(areaNo);
                UserSession.saveUserInfo(data);
                // The whole profile and its avatar are broadcast on separate keys, so listeners of
                // either key are updated.
                LiveEventBus
                        .get("KEY_UserLoginSuccess")
                        .post(data);
                LiveEventBus
                        .get("KEY_UserUpdateAvatar")
                        .post(data.getImg());
                // The one-second delay keeps the success overlay visible before it is hidden and
                // the screen closes.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing()) {
                            hideDialogLoading();
                        }
                        setSuccessView.setVisibility(View.GONE);
                        setResult(RESULT_OK);
                        finish();
                    }
                }, 1000);
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure the screen closes at once with RESULT_OK and no delay, and the
                // message is shown as received.
                ToastUtils.showToast(message);
                setSuccessView.setVisibility(View.GONE);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
