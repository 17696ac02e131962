/*
 * Edits the signed-in user's profile. initData fills the form from the cached UserInfo in
 * UserSession and closes the page if there is none. Saving checks the nickname and sends nickname,
 * signature and sex code. On success it fetches the current profile, stores it in UserSession and
 * UserManager, posts a KEY_UpdateUserInfo event and refills the form. Logout goes through a user
 * service looked up by route, then the page finishes.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.PhoneFormatUtils;
import com.belnevio.sports.UserInfoApi;
import com.belnevio.sports.UserInfoUpdateEvent;
import com.belnevio.sports.UserManager;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.bumptech.glide.Glide;
import com.dragonports.sports.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.CommonTitleBar;

/**
 * 个人资料（我的页与个人主页的“编辑”进入）：头像、昵称、个性签名、性别、手机号；主播另显示直播间公告。
 * 保存时提交修改，取回最新资料保存并发出 KEY_UpdateUserInfo；“退出登录”经用户服务（/USER/info_http_api_provider）
 * 退出并关闭本页。Intent 参数：isAnchor、anchorId、roomDesc。
 */
public class AccountInfoActivity extends SystemBarActivity {
    private CommonTitleBar titleBar;
    private ImageView ivAvatar;
    private EditText etNickname;
    private EditText etSignature;
    private RadioGroup rgSex;
    private TextView tvPhone;
    private View llRoomDesc;
    private TextView tvRoomDesc;
    /**
     * One repository serves both the update request and the follow-up profile fetch in save.
     */
    private final UserRepository api = new UserRepository();
    private boolean isAnchor;
    private String roomDesc;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_account_info;
    }

    @Override
    protected void getIntentData() {
        // isAnchor defaults to false when the extra is absent, and roomDesc is null when it is
        // absent.
        isAnchor = getIntent().getBooleanExtra("isAnchor", false);
        roomDesc = getIntent().getStringExtra("roomDesc");
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.commonTitleBar);
        ivAvatar = findView(R.id.iv_account_avatar);
        etNickname = findView(R.id.et_account_nickname);
        etSignature = findView(R.id.et_account_signature);
        rgSex = findView(R.id.rg_account_sex);
        tvPhone = findView(R.id.tv_account_phone);
        llRoomDesc = findView(R.id.ll_account_room_desc);
        tvRoomDesc = findView(R.id.tv_account_room_desc);
    }

    @Override
    public CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void bindEvent() {
        titleBar.setListener((v, action, extra) -> {
            if (action == CommonTitleBar.ACTION_LEFT_BUTTON || action == CommonTitleBar.ACTION_LEFT_TEXT) {
                finish();
            }
        });
        // Both buttons go to processClick, which tells them apart by view id.
        bindClick(findView(R.id.btn_account_save), findView(R.id.btn_account_logout));
    }

    @Override
    protected void initData() {
        UserInfo user = UserSession.getUserInfo();
        // With no cached user there is nothing to edit, so the page closes before any view is
        // filled.
        if (user == null) {
            finish();
            return;
        }
        show(user);
        llRoomDesc.setVisibility(isAnchor ? View.VISIBLE : View.GONE);
        // Set even when the row is hidden. A null roomDesc leaves the label empty.
        tvRoomDesc.setText(roomDesc);
    }

    private void show(UserInfo user) {
        etNickname.setText(user.getNickName());
        etSignature.setText(user.getSignature());
        // Sex 2 checks the female button and 1 checks male. Any other value clears the group with
        // NO_ID. save maps the buttons back the same way.
        rgSex.check(user.getSex() == 2 ? R.id.rb_account_female : user.getSex() == 1 ? R.id.rb_account_male : View.NO_ID);
        tvPhone.setText(PhoneFormatUtils.formatPhone(user.getMobile()));
        Glide.with(ivAvatar).load(user.getImg()).placeholder(R.drawable.shell_avatar_default).into(ivAvatar);
    }

    @Override
    protected void processClick(View v) {
        if (v.getId() == R.id.btn_account_save) {
            save();
        } else if (v.getId() == R.id.btn_account_logout) {
            logout();
        }
    }

    private void save() {
        // The nickname is trimmed first, so one made only of spaces counts as empty and is
        // rejected before any request is sent.
        String nickname = etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showToastMsgShort(getString(R.string.user_account_nickname_empty));
            return;
        }
        String signature = etSignature.getText().toString().trim();
        int checked = rgSex.getCheckedRadioButtonId();
        // Example: the female button checked gives 2, and no button checked gives 0.
        int sex = checked == R.id.rb_account_male ? 1 : checked == R.id.rb_account_female ? 2 : 0;
        // The loading dialog stays up across both requests. It is hidden in each of the three
        // callbacks that end the flow: fetch success, fetch failure and update failure.
        showDialogLoading();
        api.updateUserInfo(nickname, signature, sex, new LifecycleCallback<String>(this) {
            @Override
            public void onSuccess(String data) {
                // The profile is fetched again after the update, so the stored copy and the form
                // show the server's current values.
                api.getCurrentUserInfo(new LifecycleCallback<UserInfo>(AccountInfoActivity.this) {
                    @Override
                    public void onSuccess(UserInfo user) {
                        hideDialogLoading();
                        // UserSession must be saved first, because the next line copies from
                        // UserSession, not from user. Swapping the two would store the old profile
                        // in UserManager.
                        UserSession.saveUserInfo(user);
                        UserManager.saveUserInfo(UserSession.getUserInfo());
                        // Sex is sent as text, so 1 becomes "1". The first argument 2 and the
                        // trailing empty string are fixed values.
                        LiveEventBus.get("KEY_UpdateUserInfo").post(new UserInfoUpdateEvent(2, user.getNickName(),
                                user.getImg(), user.getSignature(), String.valueOf(user.getSex()), ""));
                        showToastMsgShort(getString(R.string.user_account_saved));
                        show(user);
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        hideDialogLoading();
                        showToastMsgShort(msg);
                    }
                });
            }

            @Override
            public void onFailed(int code, String msg) {
                hideDialogLoading();
                // Falls back to a connection-failure message when the error text is empty. A
                // failure of the inner fetch shows msg as is.
                showToastMsgShort(TextUtils.isEmpty(msg) ? getString(R.string.user_net_error_connect_fail) : msg);
            }
        });
    }

    private void logout() {
        UserInfoApi service = (UserInfoApi) ARouter.getInstance().build("/USER/info_http_api_provider").navigation();
        // If no provider is found for the route, nothing is logged out and the page stays open.
        if (service == null) {
            return;
        }
        // The service gets this activity as its context and lifecycle owner before logout is
        // called.
        service.init(this);
        service.setLifecycleOwner(this);
        service.logout();
        // Closes the page right after calling logout, without waiting for any result.
        finish();
    }
}
