/*
 * Runs a single form that switches among four modes: phone and password login, phone and SMS code
 * login, phone registration with password and code, and binding a phone to a third-party
 * authorization. showMode sets which fields and links are visible, and the mode field then steers
 * sendCode and submit to UserLoginVM or ThirdBindPhoneVM. Both VMs report a UserInfo through one
 * shared observer, which saves the session, posts KEY_UserLoginSuccess and finishes with
 * RESULT_OK. Third-party login goes through a separate activity started by class name; the
 * authorization it returns is kept and switches the form into bind mode.
 */
package com.yb.ballworld.user.ui.login;

import android.content.ComponentName;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.LoginUtils;
import com.belnevio.sports.PasswordChecker;
import com.belnevio.sports.ThirdPartyAuth;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserSession;
import com.dragonports.sports.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.ui.account.activity.TermsServiceActivity;
import com.yb.ballworld.user.ui.presenter.ThirdBindPhoneVM;

/**
 * 登录 / 注册页（路由 /USER/LoginRegisterActivity）：手机号 + 密码登录、手机号 + 短信验证码登录（新号码即注册）、
 * 手机号 + 密码注册；第三方登录（微信、QQ、微博）授权后用手机号验证码绑定。
 * 登录成功：保存用户、发出 KEY_UserLoginSuccess、返回 RESULT_OK。
 */
@Route(path = "/USER/LoginRegisterActivity")
public class UserLoginActivity extends SystemBarActivity {
    static final int MODE_PASSWORD = 0;
    static final int MODE_CODE = 1;
    static final int MODE_REGISTER = 2;
    /** 第三方授权后绑定手机号 */
    static final int MODE_BIND = 3;

    /**
     * Request code matched in onActivityResult to pick out the third-party result.
     */
    static final int REQUEST_THIRD_LOGIN = 1101;
    /** 第三方登录的宿主页（通用分享登录模块） */
    static final String THIRD_LOGIN_ACTIVITY = "com.yb.ballworld.common.sharesdk.ThirdLoginActivity";
    /**
     * Extra that carries one of the PLATFORM_ constants to the third-party activity.
     */
    static final String EXTRA_THIRD_PLATFORM = "login_activity_platform";
    /**
     * Extra under which the third-party activity returns a serializable ThirdPartyAuth.
     */
    static final String EXTRA_THIRD_AUTH = "third_party_auth";
    public static final int PLATFORM_QQ = 1;
    public static final int PLATFORM_WEIBO = 2;
    public static final int PLATFORM_WECHAT = 7;

    /**
     * Calling code sent with every code request, login and registration, and filled into users who
     * come back without one.
     */
    private static final String AREA_NO = "86";

    private CommonTitleBar titleBar;
    private TextView tvTitle;
    private EditText etPhone;
    private View llPassword;
    private EditText etPassword;
    private View llCode;
    private EditText etCode;
    private TextView tvGetCode;
    private Button btnSubmit;
    private TextView tvSwitchMode;
    private TextView tvSwitchRegister;
    private View thirdTitle;
    private View thirdRow;

    private UserLoginVM loginVM;
    private ThirdBindPhoneVM bindVM;
    /**
     * Runs the resend countdown on the get-code button; it is cancelled in onDestroy.
     */
    private final LoginUtils loginUtils = new LoginUtils();
    /**
     * Current form mode. sendCode, submit and onLoggedIn all read it, so it should change only
     * through showMode, which keeps the visible fields in step.
     */
    private int mode = MODE_PASSWORD;
    /**
     * Authorization returned by the third-party activity and kept for the bind submit; it stays
     * null until one succeeds.
     */
    private ThirdPartyAuth thirdAuth;

    /** 登录成功：保存用户（连同登录凭证）并通知各页面。 */
    public static void saveLogin(UserInfo userInfo) {
        // Order matters: UserManager stores what UserSession holds after this save, and the event
        // is posted last, once both stores hold the user.
        UserSession.saveUserInfo(userInfo);
        UserManager.saveUserInfo(UserSession.getUserInfo());
        LiveEventBus.get("KEY_UserLoginSuccess").post(userInfo);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_login;
    }

    @Override
    protected void initVM() {
        loginVM = getViewModel(UserLoginVM.class);
        bindVM = getViewModel(ThirdBindPhoneVM.class);
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        tvTitle = findView(R.id.tv_login_title);
        etPhone = findView(R.id.et_login_phone);
        llPassword = findView(R.id.ll_login_password);
        etPassword = findView(R.id.et_login_password);
        llCode = findView(R.id.ll_login_code);
        etCode = findView(R.id.et_login_code);
        tvGetCode = findView(R.id.tv_login_get_code);
        btnSubmit = findView(R.id.btn_login_submit);
        tvSwitchMode = findView(R.id.tv_login_switch_mode);
        tvSwitchRegister = findView(R.id.tv_login_switch_register);
        thirdTitle = findView(R.id.tv_login_third_title);
        thirdRow = findView(R.id.ll_login_third);
        // Starts in password mode so the form matches the initial value of the mode field.
        showMode(MODE_PASSWORD);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            // Both the left button and the left text close the page.
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
        bindClick(tvGetCode, btnSubmit, tvSwitchMode, tvSwitchRegister,
                findView(R.id.tv_login_wechat), findView(R.id.tv_login_qq), findView(R.id.tv_login_weibo),
                findView(R.id.tv_login_protocol), findView(R.id.tv_login_privacy));
    }

    @Override
    protected void observeEvent() {
        loginVM.codeResult.observe(this, new LiveDataObserver<String>() {
            @Override
            public void onSuccess(String data) {
                showToastMsgShort(getString(R.string.user_verify_code_send_success));
                // The resend countdown starts only after the server confirms the code was sent.
                loginUtils.startCountdown(tvGetCode, etPhone, getResources());
            }

            @Override
            public void onFailed(int code, String msg) {
                showToastMsgShort(msg);
            }
        });
        // One observer serves password, code, registration and bind logins, so both VMs end in the
        // same onLoggedIn path and the loading dialog is hidden either way.
        LiveDataObserver<UserInfo> loginObserver = new LiveDataObserver<UserInfo>() {
            @Override
            public void onSuccess(UserInfo data) {
                hideDialogLoading();
                onLoggedIn(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                hideDialogLoading();
                // An empty server message falls back to a generic login-failed text.
                showToastMsgShort(TextUtils.isEmpty(msg) ? getString(R.string.user_login_failed) : msg);
            }
        };
        loginVM.loginResult.observe(this, loginObserver);
        bindVM.userInfoData.observe(this, loginObserver);
        bindVM.isGetCodeReturn.observe(this, result -> {
            // The bind VM reports success as a Boolean TRUE payload; any other non-null result is
            // treated as a failure and its message is shown, while a null result does nothing.
            if (result != null && Boolean.TRUE.equals(result.getData())) {
                showToastMsgShort(getString(R.string.user_verify_code_send_success));
                loginUtils.startCountdown(tvGetCode, etPhone, getResources());
            } else if (result != null) {
                showToastMsgShort(result.getErrorMsg());
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void processClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_login_get_code) {
            sendCode();
        } else if (id == R.id.btn_login_submit) {
            submit();
        } else if (id == R.id.tv_login_switch_mode) {
            // Toggles between password and code login; code mode goes back to password mode.
            showMode(mode == MODE_PASSWORD ? MODE_CODE : MODE_PASSWORD);
        } else if (id == R.id.tv_login_switch_register) {
            // Toggles registration: register mode goes back to password mode, and any other mode
            // where the link is visible enters register mode.
            showMode(mode == MODE_REGISTER ? MODE_PASSWORD : MODE_REGISTER);
        } else if (id == R.id.tv_login_wechat) {
            startThirdLogin(PLATFORM_WECHAT);
        } else if (id == R.id.tv_login_qq) {
            startThirdLogin(PLATFORM_QQ);
        } else if (id == R.id.tv_login_weibo) {
            startThirdLogin(PLATFORM_WEIBO);
        } else if (id == R.id.tv_login_protocol) {
            // Argument 0 opens the service terms and 1 opens the privacy policy, matching the two
            // links.
            TermsServiceActivity.startActivity(this, 0);
        } else if (id == R.id.tv_login_privacy) {
            TermsServiceActivity.startActivity(this, 1);
        }
    }

    /** 切换表单：密码框、验证码框、按钮与切换链接的文字。 */
    void showMode(int newMode) {
        mode = newMode;
        boolean register = newMode == MODE_REGISTER;
        boolean bind = newMode == MODE_BIND;
        // The password box shows for password login and registration, and the code box for code
        // login, registration and bind, so registration shows both and bind shows only the code.
        llPassword.setVisibility(newMode == MODE_PASSWORD || register ? View.VISIBLE : View.GONE);
        llCode.setVisibility(newMode == MODE_CODE || register || bind ? View.VISIBLE : View.GONE);
        tvTitle.setText(register ? R.string.user_register_title : R.string.user_login_title);
        btnSubmit.setText(register ? R.string.user_register_button : R.string.user_login_button);
        // Bind mode hides the mode links and the third-party row, so the form offers no way to
        // switch away from it.
        tvSwitchMode.setVisibility(register || bind ? View.GONE : View.VISIBLE);
        tvSwitchMode.setText(newMode == MODE_CODE ? R.string.user_login_by_password : R.string.user_login_by_code);
        tvSwitchRegister.setText(register ? R.string.user_register_to_login : R.string.user_login_to_register);
        tvSwitchRegister.setVisibility(bind ? View.GONE : View.VISIBLE);
        thirdTitle.setVisibility(bind ? View.GONE : View.VISIBLE);
        thirdRow.setVisibility(bind ? View.GONE : View.VISIBLE);
        // The title bar may have no center text view, so it is updated only when one exists.
        if (titleBar.getCenterTextView() != null) {
            titleBar.getCenterTextView().setText(register ? R.string.user_register_title : R.string.user_login_title);
        }
    }

    private String phone() {
        // Trimmed so that spaces around the number do not fail validation.
        return etPhone.getText().toString().trim();
    }

    /** 手机号：11 位数字，以 1 开头。 */
    static boolean isPhone(String phone) {
        // Matches the whole string, e.g. "13800138000" passes while "+8613800138000" or a 10-digit
        // number fails; null is rejected.
        return phone != null && phone.matches("1\\d{10}");
    }

    private void sendCode() {
        String phone = phone();
        if (!isPhone(phone)) {
            showToastMsgShort(getString(R.string.user_login_phone_error));
            return;
        }
        // Bind mode sends codes through the bind VM; otherwise the code type depends on whether
        // the user is registering or logging in.
        if (mode == MODE_BIND) {
            bindVM.sendAuthCode(phone, AREA_NO);
        } else {
            loginVM.sendCode(phone, AREA_NO, mode == MODE_REGISTER ? UserLoginApi.CODE_TYPE_REGISTER : UserLoginApi.CODE_TYPE_LOGIN);
        }
    }

    private void submit() {
        String phone = phone();
        if (!isPhone(phone)) {
            showToastMsgShort(getString(R.string.user_login_phone_error));
            return;
        }
        // The password is not trimmed, so surrounding spaces count as part of it, while the code
        // is trimmed.
        String password = etPassword.getText().toString();
        String code = etCode.getText().toString().trim();
        if (mode == MODE_PASSWORD || mode == MODE_REGISTER) {
            // In register mode the password format is checked first; this branch checks only the
            // password, and the code is passed on as entered.
            if (mode == MODE_REGISTER && !PasswordChecker.isValidPassword(password)) {
                showToastMsgShort(getString(R.string.user_affirm_password_format_error));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showToastMsgShort(getString(R.string.user_login_password_hint));
                return;
            }
        } else if (TextUtils.isEmpty(code)) {
            // Code login and bind mode only need a non-empty code.
            showToastMsgShort(getString(R.string.user_login_code_error));
            return;
        }
        // The shared login observer hides this dialog on both success and failure.
        showDialogLoading(getString(R.string.user_login_logging_in));
        switch (mode) {
            case MODE_PASSWORD:
                loginVM.login(phone, AREA_NO, password, null);
                break;
            case MODE_CODE:
                loginVM.login(phone, AREA_NO, null, code);
                break;
            case MODE_REGISTER:
                loginVM.register(phone, AREA_NO, password, code);
                break;
            // Only bind mode reaches this case, using the authorization stored by
            // onActivityResult.
            default:
                bindVM.sendLoginByAuthCode(phone, code, AREA_NO, thirdAuth);
                break;
        }
    }

    private void onLoggedIn(UserInfo user) {
        // Users returned without an area code get the default 86 before they are saved.
        if (user.getAreaNo() == null) {
            user.setAreaNo(AREA_NO);
        }
        saveLogin(user);
        // mode is still the mode used to submit, so a registration shows the register success
        // text.
        showToastMsgShort(getString(mode == MODE_REGISTER ? R.string.user_register_success : R.string.user_login_success));
        setResult(RESULT_OK);
        finish();
    }

    /** 第三方授权在通用分享登录模块的页面里完成，结果回到 onActivityResult。 */
    private void startThirdLogin(int platform) {
        Intent intent = new Intent();
        // The target is named by a class string, so it is resolved only at runtime.
        intent.setComponent(new ComponentName(this, THIRD_LOGIN_ACTIVITY));
        intent.putExtra(EXTRA_THIRD_PLATFORM, platform);
        try {
            startActivityForResult(intent, REQUEST_THIRD_LOGIN);
        } catch (RuntimeException e) {
            ToastUtils.showToast(getString(R.string.user_login_third_cancelled));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_THIRD_LOGIN) {
            // Any result other than RESULT_OK with data, or data without the auth extra, counts as
            // cancelled.
            ThirdPartyAuth auth = resultCode == RESULT_OK && data != null
                    ? (ThirdPartyAuth) data.getSerializableExtra(EXTRA_THIRD_AUTH) : null;
            if (auth == null) {
                showToastMsgShort(getString(R.string.user_login_third_cancelled));
                return;
            }
            thirdAuth = auth;
            showMode(MODE_BIND);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer updates the button after the page is gone.
        loginUtils.cancelCountdown();
        super.onDestroy();
    }
}
