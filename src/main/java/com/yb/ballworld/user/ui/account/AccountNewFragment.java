/*
 * Shows the signed-in user's account page: avatar, nickname and menu rows for push settings,
 * follows, help, support, privacy, agreement and about. initData, onResume and several event-bus
 * events call setUserData, which draws from UserSession's cached UserInfo and, for a non-zero uid,
 * asks PersonHomePageVM for that user's identity. A successful identity result goes to
 * setUserData2; for the session's own user this fetches anchor detail and then the live-room
 * description, and these are kept in isAnchor, anchorId and roomDesc. Those three fields are
 * passed to AccountInfoActivity when the profile icon is tapped. loadOnResume refetches the user
 * from the server and saves it to the session before redrawing, and taps that need an account open
 * UserLoginActivity while logged out.
 */
package com.yb.ballworld.user.ui.account;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.DebouncedClickListener2;
import com.belnevio.sports.EchatUrlHelper;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveDetailEntity2;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.PairListener;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.TextFormat;
import com.belnevio.sports.UpdateUserInfoEvent;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.WebUrlProvider;
import com.belnevio.sports.GlideImageLoader2;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorDetailEntity;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.base.BaseFragment;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.AboutUsActivity;
import com.yb.ballworld.user.ui.account.activity.AccountInfoActivity;
import com.yb.ballworld.user.ui.account.activity.PersonalizedPushActivity;
import com.yb.ballworld.user.ui.account.activity.UserAttentionActivity;
import com.yb.ballworld.user.ui.account.activity.UserFeedbackActivity;
import com.yb.ballworld.user.ui.account.activity.vm.PersonHomePageVM;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

/**
 * 我的
 */
@Route(path = "/USER$USER/AccountFragment")
public class AccountNewFragment extends BaseFragment {

    private ImageView ivUserHeader, ivMyAttention, ivUserProfile;
    private TextView tvUsername;
    private LinearLayout llAboutUs, llPush, llOnLineService, llCommonProblem, llPrivacy, llProtocol;
    private PersonHomePageVM mPresenter;
    private UserRepository userHttpApi = new UserRepository();
    /**
     * The anchor state is filled asynchronously by getDetail and getAnchorNotice and cleared on
     * logout. A tap on the profile icon before those requests return passes their old or null
     * values.
     */
    private boolean isAnchor = false;
    private String anchorId,roomDesc;
    private PersonalInfo personalInfo;
    /**
     * Uid drawn by the last setUserData call: the session user's uid, or -1 when the session has
     * no UserInfo. isSelf compares it against the session.
     */
    private long uid;

    public static AccountNewFragment newInstance() {
        return new AccountNewFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_new_account;
    }

    @Override
    public void initVM() {
        mPresenter = getViewModel(PersonHomePageVM.class);
    }

    @Override
    protected void initView() {
        llPush = findView(R.id.ll_push);
        ivUserHeader = findView(R.id.ivUserHeader);
        llAboutUs = findView(R.id.ll_about_us);
        llPrivacy = findView(R.id.ll_privacy);
        llProtocol = findView(R.id.ll_protocol);
        llCommonProblem = findView(R.id.ll_common_problem);
        tvUsername = findView(R.id.tvUsername);
        tvUsername.getPaint().setFakeBoldText(true);
        ivMyAttention = findView(R.id.iv_my_attention);
        llOnLineService = findView(R.id.ll_online_service);
        ivUserProfile = findView(R.id.iv_user_profile);
    }

    @Override
    protected void processClick(View view) {
    }

    @Override
    protected void bindEvent() {
        // Skin change, login success and profile update all redraw the header and reload the
        // avatar image.
        LiveEventBus.get("KEY_SKIN_CHANGE", String.class).observe(this, s -> setUserData(true));

        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, userInfo -> setUserData(true));

        LiveEventBus.get("KEY_UpdateUserInfo", UpdateUserInfoEvent.class).observe(this, event -> setUserData(true));

        // Clears the session's wealth and anchor data and the local anchor fields before
        // redrawing, so a following login does not inherit the previous user's anchor state.
        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, reserved -> {
            UserSession.setUserWealth(null);
            UserSession.setUserAnchor(null);
            isAnchor = false;
            anchorId = null;
            roomDesc = null;
            setUserData(true);
        });

        // Failed results are dropped, so the anchor fields keep whatever values they held before.
        mPresenter.userInfo.observe(this, result -> {
            if (result.isSuccessed()) {
                setUserData2(result);
            }
        });
        llOnLineService.setOnClickListener(view -> {
            getEchatUrl();
        });
        llPrivacy.setOnClickListener(view -> {
            WebActivity.start(mContext, WebUrlProvider.getPrivacyPolicyUrl(), "星河竞技隐私政策", true, 0);
        });
        llProtocol.setOnClickListener(view -> {
            WebActivity.start(mContext, WebUrlProvider.getUserAgreementUrl(), "星河竞技用户协议", true, 0);
        });
        llCommonProblem.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                UserFeedbackActivity.toActivity(getActivity(), 1);
            }
        });
        ivMyAttention.setOnClickListener(view -> {
            if (!UserSession.isLogin()) {
                toLogin();
                return;
            }
            // Uses the session's uid directly rather than the uid field.
            UserAttentionActivity.goActivity(mContext,1,0,String.valueOf(UserSession.getUid2()));
        });
        llAboutUs.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                AboutUsActivity.startActivity(getActivity());
            }
        });

        llPush.setOnClickListener(view -> {
            if (!UserSession.isLogin()) {
                toLogin();
                return;
            }
            PersonalizedPushActivity.start(mContext);
        });

        tvUsername.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                // When the user is signed in, tapping the name (or the avatar below) does nothing.
                // It only opens login when signed out.
                if (!UserSession.isLogin()) {
                    toLogin();
                }
            }
        });

        ivUserHeader.setOnClickListener(new DebouncedClickListener2() {
            @Override
            public void onMultiClick(View v) {
                if (!UserSession.isLogin()) {
                    toLogin();
                }
            }
        });

        ivUserProfile.setOnClickListener(view -> {
            if (!UserSession.isLogin()) {
                toLogin();
                return;
            }
            // Opens account info only when the drawn uid matches the session user, and passes the
            // anchor state gathered by getDetail and getAnchorNotice.
            if (isSelf()) {
                Intent intent = new Intent();
                intent.setClass(getContext(), AccountInfoActivity.class);
                intent.putExtra("isAnchor", isAnchor);
                intent.putExtra("anchorId", anchorId);
                intent.putExtra("roomDesc",roomDesc);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        setUserData(true);
    }

    /**
     * Opens the web support page only when onStringInt delivers a non-empty URL with a flag of 1.
     * For example ("u", 1) opens WebActivity, while ("u", 0), (null, 1) and any onIntString call
     * open the native OnlineServiceActivity.
     */
    private void getEchatUrl() {
        PairListener listener = new PairListener() {
            @Override
            public void onIntString(@Nullable Integer value, @Nullable String value2) {
                OnlineServiceActivity.Companion.start(getActivity());
            }

            @Override
            public void onStringInt(@Nullable String value, @Nullable Integer value2) {
                if (!TextFormat.isEmpty(value) && value2 != null && value2 == 1) {
                    WebActivity.start(getContext(), value, ResUtils.getString(R.string.user_online_service), true, false, 1);
                } else {
                    OnlineServiceActivity.Companion.start(getActivity());
                }
            }
        };
        EchatUrlHelper.INSTANCE.requestUrl(listener);
    }



    /**
     * imagChanged controls only the avatar reload; name and uid are always refreshed. Each call
     * with a non-zero uid starts a new identity request, so every redraw can begin the identity →
     * anchor → room-description chain again. When logged out, uid becomes -1 and the header resets
     * to the default avatar without a request.
     */
    private void setUserData(boolean imagChanged) {
        UserInfo userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            uid = userInfo.getUid();
            tvUsername.setText(userInfo.getNickName());
            if (imagChanged) {
                GlideImageLoader2.loadWithPlaceholderId(getContext(),userInfo.getImg(), ivUserHeader, R.drawable.ic_user_default);
            }
            if (uid != 0) {
                mPresenter.getUserIdentity(uid);
            }
        } else {
            uid = -1L;
            tvUsername.setText(ResUtils.getString(R.string.user_login_or_register));
            ivUserHeader.setImageResource(R.drawable.ic_user_default);
        }
    }

    /**
     * Stores the identity data and continues to the anchor lookup only for the session's own user.
     */
    private void setUserData2(LiveDataResult<PersonalInfo> result) {
            personalInfo = result.getData();
            if (isSelf()) {
                getDetail();
            }
    }






    /**
     * The request uses the uid field as the user id. Only a failure sets isAnchor to false; a null
     * response or anchorId 0 leaves the earlier anchor fields untouched.
     */
    private void getDetail() {
        new LiveRoomApi().getAnchorDetail(String.valueOf(uid), new LifecycleCallback<AnchorDetailEntity>(this) {
            @Override
            public void onSuccess(AnchorDetailEntity data) {
                // A non-zero anchorId marks the user as an anchor. With id 1234, anchorId becomes
                // "1234" and the room description is then fetched for it.
                if (data != null && data.getAnchorId()!=0) {
                    isAnchor = true;
                    anchorId = String.valueOf(data.getAnchorId());
                    getAnchorNotice(anchorId,uid);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                isAnchor = false;
            }
        });
    }

    /**
     * Stores the room's system description. A null response or a failure keeps the previous
     * roomDesc.
     */
    private void getAnchorNotice(String anchorId, long userId) {
        userHttpApi.getLiveDetail(anchorId, userId, new LifecycleCallback<LiveDetailEntity2>(this) {
            @Override
            public void onSuccess(LiveDetailEntity2 data) {
                if(data!=null){
                    roomDesc = data.getSystemDesc();
                }
            }

            @Override
            public void onFailed(int code, String msg) {

            }
        });
    }



    private void toLogin() {
        Intent intent = new Intent(getContext(), UserLoginActivity.class);
        startActivity(intent);
    }



    /**
     * Lazy-load hook: reloadData fetches fresh user info here, while onResume separately redraws
     * from the cached session.
     */
    @Override
    protected void loadOnResume() {
        reloadData();
    }

    private boolean isSelf() {
        // uid cannot be 0 and -1 at once, so the first test never holds and the result depends
        // only on whether UserSession.getUid2() equals the drawn uid.
        return uid == 0 && uid == -1L ? false : (UserSession.getUid2() == uid ? true : false);
    }
    /**
     * When logged in with cached info, fetches the user from the server, saves it to the session,
     * then redraws without reloading the avatar. Failures are ignored. Otherwise it redraws
     * straight from the session.
     */
    private void reloadData() {
        UserInfo info = UserSession.getUserInfo();
        if (UserSession.isLogin() && info != null) {
            // The callback is tied to the view's lifecycle rather than the fragment's.
            userHttpApi.getUserInfoById(info.getUid(), new LifecycleCallback<UserInfo>(getViewLifecycleOwner()) {
                @Override
                public void onSuccess(UserInfo data) {
                    try {
                        UserSession.saveUserInfo(data);
                        // Redraws only while the fragment is active. The session is updated even
                        // when it is not, so the next redraw picks up the new data.
                        if(isActive()){
                            setUserData(false);
                        }
                    } catch (Exception e) {
                        // Exceptions from saving or drawing are printed and swallowed, so a bad
                        // response leaves the header as it was.
                        e.printStackTrace();
                    }
                }
                @Override
                public void onFailed(int code, String msg) {
                }
            });
        } else {
            setUserData(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // enableLazyData returns true here, so this redraw with the avatar runs only once
            // isLazyLoadFinish() reports true.
            if (!enableLazyData() || isLazyLoadFinish()) {
                setUserData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Turning this off would make onResume redraw on every resume, lazy load or not.
     */
    @Override
    public boolean enableLazyData() {
        return true;
    }
}
