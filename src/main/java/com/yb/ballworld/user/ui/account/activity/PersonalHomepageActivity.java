/*
 * Shows one user's profile page. It reads the user id from the launching intent, asks the view
 * model for that user's profile and, when the observed result succeeds, fills the header and the
 * compact title bar, works out a role type from the anchor, editor and author flags, and builds a
 * tab pager whose tabs depend on that type. On the signed-in user's own page it also fetches
 * anchor details and a room notice, which are passed on to the edit screen. Scrolling the app bar
 * cross-fades the expanded header into the title bar and posts each offset on an event bus.
 * Follow, count, edit and publish clicks check login first, and publish picks its action from the
 * selected tab's title.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.ConfirmDialog4;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.DeviceInfo;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.LiveDetailEntity2;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.LiveRouter;
import com.belnevio.sports.ListenerInterceptor;
import com.belnevio.sports.NewsPublishPopup;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SwitchBase;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserInfoUpdateEvent;
import com.belnevio.sports.UserRepository;
import com.belnevio.sports.UserSession;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.data.entity.AnchorDetailEntity;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.CommonFragmentStateAdapter;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.widget.FollowLayout1;
import com.yb.ballworld.common.widget.viewpager.NoScrollViewPager;
import com.yb.ballworld.information.data.AnchorZoneParams;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.information.data.ZoneParams;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.skin.SkinManager;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.vm.PersonHomePageVM;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen under this path so ARouter navigation can open it by path.
 */
@Route(path = "/USER/PersonalHomepageActivity")
public class PersonalHomepageActivity extends SystemBarActivity {

    private AppBarLayout app_bar_layout;
    private LinearLayout ll_tittle_right_layout;
    private RelativeLayout rl_empty;
    private PlaceholderView placeView;
    private PersonHomePageVM mPresenter;
    private ImageView iv_return_back;
    private ImageView iv_back;
    private ConstraintLayout head_layout;
    private TextView tv_user_live;
    private TextView tv_title_user_live;
    private ImageView iv_user_vertify;
    private ImageView iv_publish;
    private TextView tv_user_edit;
    private TextView tv_title_user_edit;
    private FollowLayout1 tv_title_user_follow;
    private FollowLayout1 tv_follow_info_detail;
    private TextView tv_fan_title;
    private TextView tv_fan_num;
    private TextView tv_my_label;
    private TextView tv_popular_anchor;
    private SlidingTabLayout toolbar_tab;
    private NoScrollViewPager main_vp_container;
    /**
     * Tab titles in pager order, rebuilt by initFragment; the tab-select and publish handlers
     * decide a tab's kind by searching these strings for a substring.
     */
    private ArrayList<String> titles;
    /**
     * Stays null when the intent extra is missing or empty; initData checks for null, but the
     * other places that read it assume it was set.
     */
    private Long userId;
    /**
     * Created on the first headline publish tap and reused on later taps.
     */
    private NewsPublishPopup popupWindow;
    /**
     * Set only when getDetail finds a nonzero anchor id. setUserData builds the tabs before it
     * calls getDetail, so the dynamic tab's params get whatever value this holds at that moment.
     */
    private String anchorId;
    /**
     * System description from the live detail request, forwarded to the edit screen.
     */
    private String roomDesc;
    private UserRepository userHttpApi = new UserRepository();
    /**
     * Latest successful profile, null until the first success; the follow request updates its
     * attention flag in place.
     */
    private PersonalInfo personalInfo;
    /**
     * Fade fraction from the app bar listener, running from 0 to 1 within each half of the scroll
     * range.
     */
    private float ratio;
    /**
     * Set by getDetail for the own page; this is separate from personalInfo.isAnchor(), which
     * drives the tabs and labels.
     */
    private boolean isAnchor = false;
    /**
     * 当前选中的标签页位置
     */
    private int tabSelectPos = 0;

    /**
     * The id travels as a string extra, and getIntentData parses it with Long.valueOf, so a
     * non-numeric string throws NumberFormatException there.
     */
    public static void startActivity(Activity activity, String uid) {
        Intent intent = new Intent();
        intent.setClass(activity, PersonalHomepageActivity.class);
        intent.putExtra("userId", uid);
        activity.startActivity(intent);
    }

    /**
     * The preference defaults to false, so the fan count stays hidden unless it is switched on.
     * INVISIBLE keeps the views' space, so nearby views do not shift, and setUserData still sets
     * the number text.
     */
    private void checkFanNum() {
        boolean showFanNum = PreferenceUtils.getBoolean("anchor_fans_count_show", false);
        tv_fan_num.setVisibility(showFanNum ? View.VISIBLE : View.INVISIBLE);
        tv_fan_title.setVisibility(showFanNum ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 网络请求获取公告信息
     */
    private void getAnchorNotice(String anchorId, long uid) {
        // Keeps only the system description from the response. onFailed does nothing, so roomDesc
        // keeps its earlier value.
        userHttpApi.getLiveDetail(anchorId, uid, new LifecycleCallback<LiveDetailEntity2>(this) {
            @Override
            public void onSuccess(LiveDetailEntity2 liveDetailEntity2) {
                if (liveDetailEntity2 != null) {
                    roomDesc = liveDetailEntity2.getSystemDesc();
                }
            }

            @Override
            public void onFailed(int errCode, String errorMsg) {

            }
        });
    }

    /**
     * 获取主播详情
     */
    private void getDetail() {
        LiveRoomApi liveRoomApi = new LiveRoomApi();
        // A non-null entity with a nonzero anchor id marks the user as an anchor and chains the
        // notice request with that id. A null entity or a zero id leaves isAnchor unchanged, while
        // a failure resets it to false.
        liveRoomApi.getAnchorDetail(String.valueOf(userId), new LifecycleCallback<AnchorDetailEntity>(this) {
            @Override
            public void onSuccess(AnchorDetailEntity anchorDetailEntity) {
                if (anchorDetailEntity != null && anchorDetailEntity.getAnchorId() != 0) {
                    isAnchor = true;
                    anchorId = String.valueOf(anchorDetailEntity.getAnchorId());
                    getAnchorNotice(anchorId, userId);
                }
            }

            @Override
            public void onFailed(int errCode, String errorMsg) {
                isAnchor = false;
            }
        });
    }

    /**
     * The popup takes the session uid as a string when it is created; because later taps reuse it,
     * a session change after the first tap is not picked up.
     */
    private void headNewsPublish(View view) {
        if (popupWindow == null) {
            UserInfo userInfo2 = UserSession.getUserInfo();
            popupWindow = new NewsPublishPopup(this, userInfo2.getUid() + "");
        }
        popupWindow.show(view);
    }

    /**
     * All four fragments are built through ARouter on every call, but only the ones the type
     * selects go into the pager. Posts is always the first tab and comments always the last. For
     * example, type 4 gives posts, dynamics, headlines, comments, while type 3 or 0 gives only
     * posts and comments.
     */
    private void initFragment(int type) {
        titles = new ArrayList<>();
        Fragment fragment1 = null;
        ZoneParams params = new ZoneParams()
                .setUserId(userId + "")
                .setIndex(0).setParentHashCode(hashCode());
        fragment1 = (Fragment) ARouter.getInstance().build("/INFORMATION/PersonalPostReleaseFragment")
                .withBoolean("isHomePageJump", true)
                .withSerializable("params", params).navigation();
        Fragment fragment2 = null;
        fragment2 = (Fragment) ARouter.getInstance().build("/INFORMATION/InfoZoneCommentFragment")
                .withString("personal_user_id", userId + "")
                .withString("personal_user_name", personalInfo.getNickname())
                .withInt("index", 1)
                .withInt("parentHashCode", hashCode())
                .withString("personal_head_url", personalInfo.getHeadImgUrl())
                .withBoolean("isHomePageCommen", true).navigation();
        Fragment fragment3 = null;
        fragment3 = (Fragment) ARouter.getInstance().build("/INFORMATION/InfoZonePublishFragment")
                .withString("personal_user_id", userId + "")
                .withInt("type", -1)
                .withInt("index", 0)
                .withBoolean("isHomePageJump", true)
                .withInt("parentHashCode", hashCode())
                .navigation();
        //主播动态
        Fragment fragment5 = null;
        AnchorZoneParams params2 = (AnchorZoneParams) new AnchorZoneParams()
                .setAnchorId(anchorId)
                .setUserId(userId + "")
                .setIndex(0).setParentHashCode(hashCode());
        fragment5 = (Fragment) ARouter.getInstance().build("/LIVEzone/AnchorDynamicFragment")
                .withBoolean("isHomePageJump", true)
                .withSerializable("params", params2).navigation();
        List<Fragment> fragments = new ArrayList<>();
        // Titles embed the count, for example "帖子(12)". The publish and tab handlers match these
        // prefixes by substring, so the words must stay unchanged.
        titles.add("帖子(" + personalInfo.getPostCount() + ")");
        fragments.add(fragment1);
        // Type 0 matches no case and adds nothing, the same as type 3.
        switch (type) {
            case 2:
                titles.add("头条(" + personalInfo.getArticleCount() + ")");
                fragments.add(fragment3);
                break;
            case 1:
            case 5:
                titles.add("动态(" + personalInfo.getDynamicCount() + ")");
                fragments.add(fragment5);
                break;
            case 3:
                break;
            case 4:
                titles.add("动态(" + personalInfo.getDynamicCount() + ")");
                fragments.add(fragment5);
                titles.add("头条(" + personalInfo.getArticleCount() + ")");
                fragments.add(fragment3);
                break;
            case 6:
                titles.add("头条(" + personalInfo.getArticleCount() + ")");
                fragments.add(fragment3);
                break;
            case 7:
                titles.add("动态(" + personalInfo.getDynamicCount() + ")");
                fragments.add(fragment5);
                titles.add("头条(" + personalInfo.getArticleCount() + ")");
                fragments.add(fragment3);
                break;
        }
        titles.add("评论(" + personalInfo.getCommentAndReplyCount() + ")");
        fragments.add(fragment2);
        // The adapter receives the fragments in the same order as the titles, and setViewPager
        // pairs them by index, so the two lists must be kept aligned when a case changes.
        CommonFragmentStateAdapter adapter = new CommonFragmentStateAdapter(getSupportFragmentManager(), fragments);
        main_vp_container.setAdapter(adapter);
        toolbar_tab.setViewPager(main_vp_container, titles);
        Analytics.INSTANCE.track(toolbar_tab);
    }

    private boolean isSelf() {
        // An id of 0 never counts as the user's own page, even if the session uid is also 0.
        return userId != 0 && UserSession.getUid2() == userId;
    }

    private void judgeUserState(boolean anchorPost) {
        // Checks whether the account is frozen before opening a publish screen. anchorPost true
        // opens the community post screen, and false opens the anchor publish screen with circleId
        // -1. A frozen account only gets a toast, and onFailed does nothing.
        userHttpApi.getFreezeStatus(new LifecycleCallback<Boolean>(this) {
            @Override
            public void onSuccess(Boolean isFrezon) {
                if (!isFrezon) {
                    if (anchorPost) {
                        ARouter.getInstance().build("/INFORMATION/CommunityNewActivity").navigation();
                    } else {
                        ARouter.getInstance().build("/LIVE/AnchorPublishActivity")
                                .withLong("circleId", -1).navigation(PersonalHomepageActivity.this);
                    }
                } else {
                    ToastUtils.show("用户已冻结");
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {

            }
        });
    }

    private void reqFollowOrCancel(final String beFollowedId, final boolean follow) {
        // The loading dialog is hidden in both callbacks.
        showDialogLoading();
        mPresenter.attentionAction(beFollowedId, follow, new ResultCallback2<AttentionResult>() {
            @Override
            public void onSuccess(AttentionResult attentionResult) {
                // On success both follow buttons and personalInfo take the requested state, so the
                // next tap in bindEvent takes the opposite branch.
                hideDialogLoading();
                tv_follow_info_detail.setSelected(follow);
                tv_title_user_follow.setSelected(follow);
                personalInfo.setAttention(follow);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                hideDialogLoading();
                // On failure the state is left as it was, and the toast text is chosen by the
                // direction that was attempted.
                String msg = ResUtils.getString(follow ? R.string.user_attention_fail : R.string.user_cancel_attention_fail);
                ToastUtils.show(msg);
            }
        });
    }

    private void setUserData(LiveDataResult<PersonalInfo> response) {
        personalInfo = response.getData();
        // Each value is written to both the expanded header and the compact title-bar copy, so the
        // two stay in step while they cross-fade.
        GlideImageLoader2.loadUserAvatar(mContext, personalInfo.getHeadImgUrl(), findView(R.id.iv_user_pic));
        GlideImageLoader2.loadUserAvatar(mContext, personalInfo.getHeadImgUrl(), findView(R.id.iv_title_bar_user_pic));
        ((TextView) findViewById(R.id.tv_user_des)).setText(personalInfo.getNickname());
        ((TextView) findViewById(R.id.tv_title_bar_user_des)).setText(personalInfo.getNickname());
        ((TextView) findViewById(R.id.tv_follow_num)).setText(String.valueOf(personalInfo.getFocusCount()));
        ((TextView) findViewById(R.id.tv_fan_num)).setText(String.valueOf(personalInfo.getFansCount()));
        tv_user_live.setVisibility(personalInfo.isAnchor() ? View.GONE : View.GONE);
        tv_title_user_live.setVisibility(personalInfo.isAnchor() ? View.GONE : View.GONE);
        findViewById(R.id.tv_title_user_live).setVisibility(personalInfo.isAnchor() ? View.GONE : View.GONE);
        GlideImageLoader2.loadDefault(mContext, personalInfo.getNobiliyImg(), findView(R.id.iv_user_level));
        // When a wealth image exists, the view is resized to 66x28 dp before loading it, for
        // example 198x84 px at density 3.0. Otherwise it keeps its layout size.
        if (!TextUtils.isEmpty(personalInfo.getWealthLevelImg())) {
            ViewGroup.LayoutParams layoutParams = iv_user_vertify.getLayoutParams();
            layoutParams.width = dpToPx(66);
            layoutParams.height = dpToPx(28);
        }
        GlideImageLoader2.loadDefault(mContext, personalInfo.getWealthLevelImg(), iv_user_vertify);
        tv_my_label.setText(isSelf() ? "我的标签" : "TA的标签");
        // type: 1 主播, 2 编辑, 3 有料作者, 4 主播+编辑, 5 主播+有料作者, 6 编辑+有料作者, 7 三者兼有
        int type = 0;
        if (personalInfo.isAnchor()) {
            type = 1;
            tv_popular_anchor.setVisibility(View.VISIBLE);
        }
        if (personalInfo.getIsEditor() == 1) {
            // An editor who is not an anchor gets 2; an anchor who is also an editor gets 4.
            type = type == 1 ? 4 : 2;
            findViewById(R.id.tv_special_anchor).setVisibility(View.VISIBLE);
        }
        if (personalInfo.getIsProphecyAuthor() == 1) {
            // Only the author flag produces 3, 5, 6 or 7, so a type of 3 cannot reach this switch
            // and needs no case.
            switch (type) {
                case 0:
                    type = 3;
                    break;
                case 1:
                    type = 5;
                    break;
                case 2:
                    type = 6;
                    break;
                case 4:
                    type = 7;
                    break;
            }
            findViewById(R.id.tv_material_anchor).setVisibility(View.VISIBLE);
        }

        // The whole label section is hidden whatever the flags above decided.
        findViewById(R.id.ll_my_label_layout).setVisibility(View.GONE);//标签全部隐藏
        findViewById(R.id.view_devider).setVisibility(View.GONE);
        // Follow buttons are hidden on the user's own page, since a user does not follow
        // themselves.
        tv_title_user_follow.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        tv_follow_info_detail.setVisibility(isSelf() ? View.GONE : View.VISIBLE);
        tv_follow_info_detail.setSelected(personalInfo.isAttention());
        tv_title_user_follow.setSelected(personalInfo.isAttention());
        // The header edit button needs both the remote edit switch and the own page, while the
        // title-bar edit button checks only the own page.
        if (SwitchBase.isOpen(DeviceInfo.getEditSwitch())) {
            tv_user_edit.setVisibility(isSelf() ? View.VISIBLE : View.GONE);

        } else {
            tv_user_edit.setVisibility(View.GONE);
        }
        tv_title_user_edit.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        // Initial publish visibility for the first tab; the tab-select listener updates it
        // afterwards.
        iv_publish.setVisibility(isSelf() ? View.VISIBLE : View.GONE);
        // Tabs are built before getDetail runs, and only the own page fetches anchor details.
        initFragment(type);
        if (isSelf()) {
            getDetail();
        }
    }

    private void toLogin() {
        Intent intent = new Intent(getContext(), UserLoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void bindEvent() {
        // Posts every raw offset, from 0 when fully expanded down to minus the scroll range, so
        // other components can follow the app bar state.
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            LiveEventBus.get("KEY_PERSION_ACTIVITY_APP_BAR_STATE",
                    Integer.class).post(verticalOffset);
        });
        iv_return_back.setOnClickListener($ -> finish());
        iv_back.setOnClickListener($ -> finish());
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Half the scroll range uses integer division. Example with range 400: offset -100
                // gives ratio 0.5 in the first half, so the header stays opaque and the title bar
                // hidden. Offset -300 gives 300/200 - 1 = 0.5, so both are at half alpha.
                if (Math.abs(verticalOffset) < app_bar_layout.getTotalScrollRange() / 2) {
                    ratio = (float) Math.abs(verticalOffset) / (float) (app_bar_layout.getTotalScrollRange() / 2);
                    head_layout.setAlpha(1);
                    ll_tittle_right_layout.setAlpha(0);
                } else {
                    ratio = (float) Math.abs(verticalOffset) / (float) (app_bar_layout.getTotalScrollRange() / 2) - 1;
                    head_layout.setAlpha(1 - ratio);
                    ll_tittle_right_layout.setAlpha(ratio);
                }
                // Only when fully collapsed does the tab strip switch to the rounded-bottom
                // background; at any other offset it uses the skin color.
                if (Math.abs(verticalOffset) >= app_bar_layout.getTotalScrollRange()) {
                    toolbar_tab.setBackgroundResource(R.drawable.bg_round_rect_bottom_white_10);
                } else {
                    toolbar_tab.setBackgroundColor(ColorUtils2.getColor(getContext(), R.color.skin_ffffff_181920));
                }
            }
        });
        mPresenter.userInfo.observe(this, response -> {
            // A failed result shows the empty layout and the error placeholder instead of filling
            // the views.
            if (response.isSuccessed()) {
                rl_empty.setVisibility(View.GONE);
                setUserData(response);
            } else {
                rl_empty.setVisibility(View.VISIBLE);
                showPageError("");
            }
        });
        setPageErrorRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry asks for the profile again only when an id was parsed.
                if (userId != 0) {
                    mPresenter.getUserIdentity(userId);
                }
            }
        });
        tv_follow_info_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following needs a signed-in user. Unfollowing asks for confirmation first, while
                // following is sent at once. Both use the id from the profile, not the userId
                // field.
                if (!UserSession.isLogin()) {
                    toLogin();
                    return;
                }
                if (personalInfo.isAttention()) {
                    new ConfirmDialog4(PersonalHomepageActivity.this,
                            personalInfo.getNickname(),
                            "是否取消对ta的关注？",
                            new ConfirmDialog4.OnDialogClickListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        reqFollowOrCancel(String.valueOf(personalInfo.getUserId()),
                                                false);
                                    }
                                }
                            }).show();
                } else {
                    reqFollowOrCancel(String.valueOf(personalInfo.getUserId()), true);
                }

            }
        });
        Analytics analytics=Analytics.INSTANCE;
        analytics.track(tv_follow_info_detail);
        tv_title_user_follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title-bar button delegates through performClick, so the login check and
                // confirmation logic live in one listener. The live, edit, follow-title and
                // fan-title clicks follow the same pattern.
                tv_follow_info_detail.performClick();
            }
        });
        analytics.track(tv_title_user_follow);

        tv_user_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a live room only once the profile has loaded and marks the user as an
                // anchor, with the "聊天" tab preselected.
                if (personalInfo != null && personalInfo.isAnchor()) {
                    LiveParams liveParams = new LiveParams(personalInfo.getAnchorId());
                    liveParams.setTabName("聊天");
                    LiveRouter.openLiveRoom(PersonalHomepageActivity.this, liveParams);
                }
            }
        });
        tv_title_user_live.setOnClickListener($ -> tv_user_live.performClick());
        tv_user_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the anchor state gathered by getDetail. If that request has not returned
                // yet, the edit screen gets false and null values.
                if (isSelf()) {
                    //登录者的个人中心编辑信息
                    Intent intent = new Intent();
                    intent.setClass(getContext(), AccountInfoActivity.class);
                    intent.putExtra("isAnchor", isAnchor);
                    intent.putExtra("anchorId", anchorId);
                    intent.putExtra("roomDesc", roomDesc);
                    startActivity(intent);
                }
            }
        });
        tv_title_user_edit.setOnClickListener(v -> tv_user_edit.performClick());
        findViewById(R.id.tv_follow_num).setOnClickListener(v -> {
            if (!UserSession.isLogin()) {
                toLogin();
                return;
            }
            // The follow count passes 1 and the fan count below passes 2 as the first argument,
            // with the page's user id as a string.
            UserAttentionActivity.goActivity(mContext, 1, 0, String.valueOf(userId));
        });
        findViewById(R.id.tv_follow_title).setOnClickListener(v -> findViewById(R.id.tv_follow_num).performClick());
        findViewById(R.id.tv_fan_num).setOnClickListener(v -> {
            if (!UserSession.isLogin()) {
                toLogin();
                return;
            }

            UserAttentionActivity.goActivity(mContext, 2, 0, String.valueOf(userId));
        });
        findViewById(R.id.tv_fan_title).setOnClickListener(v -> findViewById(R.id.tv_fan_num).performClick());
        toolbar_tab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // On the own page the publish icon shows for every tab whose title contains
                // neither "有料" nor "评论". The position is stored for the publish click.
                if (isSelf() && titles != null && !titles.get(position).contains("有料") && !titles.get(position).contains("评论")) {
                    iv_publish.setVisibility(View.VISIBLE);
                } else {
                    iv_publish.setVisibility(View.GONE);
                }
                tabSelectPos = position;
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // tabSelectPos starts at 0, the posts tab, until a tab is selected. "动态" leads to the
        // anchor publish path, "帖子" to the community post path and "头条" to the popup, while the
        // comments tab matches none of these and does nothing.
        iv_publish.setOnClickListener(view -> {
            if (!UserSession.isLogin()) {
                toLogin();
                return;
            }
            if (titles != null && titles.size() > 0) {
                if (titles.get(tabSelectPos).contains("动态")) {
                    //发布动态
                    judgeUserState(false);
                } else if (titles.get(tabSelectPos).contains("帖子")) {
                    //发帖
                    judgeUserState(true);
                } else if (titles.get(tabSelectPos).contains("头条")) {
                    //发布头条
                    headNewsPublish(iv_publish);
                }
            }
        });
        ListenerInterceptor.hookViewClick(iv_publish);
    }

    /**
     * Uses the system display metrics and truncates through the int cast; for example, 28 dp at
     * density 2.75 gives 77 px.
     */
    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // A missing or empty extra leaves userId null.
        String content = getIntent().getStringExtra("userId");
        if (!TextUtils.isEmpty(content)) {
            userId = Long.valueOf(content);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeView;
    }

    @Override
    protected boolean hasImmersionBar() {
        return true;
    }

    @Override
    protected void initData() {
        // A missing userId or a userId of 0 skips the profile request, so the page stays without data.
        if (userId != null && userId != 0) {
            mPresenter.getUserIdentity(userId);
        }
    }

    @Override
    protected void initImmersionBar() {
        // Both branches keep light status-bar text. The default skin uses a fixed navigation
        // color, and other skins take the color from the base class.
        if (SkinManager.getInstance().isDefaultSkinApplied()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.5f)
                    .navigationBarColor(R.color.color_181920)
                    .init();
        } else {
            ImmersionBar.with(this)
                    .statusBarDarkFont(false, 0.5f)
                    .navigationBarColor(getNavigationBarColor())
                    .init();
        }

    }

    @Override
    public void initVM() {
        // bindEvent observes mPresenter.userInfo and initData calls into mPresenter, so both rely
        // on this having run first.
        mPresenter = getViewModel(PersonHomePageVM.class);
    }

    @Override
    protected void initView() {
        // Finds and stores every view that later code reads; checkFanNum runs last because it
        // needs the fan views to be set.
        app_bar_layout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        head_layout = (ConstraintLayout) findViewById(R.id.head_layout);
        ll_tittle_right_layout = (LinearLayout) findViewById(R.id.ll_tittle_right_layout);
        rl_empty = (RelativeLayout) findViewById(R.id.rl_empty);
        placeView = (PlaceholderView) findViewById(R.id.placeView);
        iv_return_back = (ImageView) findViewById(R.id.iv_return_back);
        iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_user_live = (TextView) findViewById(R.id.tv_user_live);
        tv_title_user_live = (TextView) findViewById(R.id.tv_title_user_live);
        iv_user_vertify = (ImageView) findViewById(R.id.iv_user_vertify);
        iv_publish = (ImageView) findViewById(R.id.iv_publish);
        tv_user_edit = (TextView) findViewById(R.id.tv_user_edit);
        tv_title_user_edit = (TextView) findViewById(R.id.tv_title_user_edit);
        tv_title_user_follow = (FollowLayout1) findViewById(R.id.tv_title_user_follow);
        tv_my_label = (TextView) findViewById(R.id.tv_my_label);
        tv_popular_anchor = (TextView) findViewById(R.id.tv_popular_anchor);
        toolbar_tab = (SlidingTabLayout) findViewById(R.id.x_tab_layout_attention);
        main_vp_container = (NoScrollViewPager) findViewById(R.id.main_vp_container);
        tv_follow_info_detail = (FollowLayout1) findViewById(R.id.tv_follow_info_detail);
        tv_fan_title = (TextView) findViewById(R.id.tv_fan_title);
        tv_fan_num = (TextView) findViewById(R.id.tv_fan_num);
        checkFanNum();
    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        // Only avatar changes are applied, to both avatar views; an event with an empty url is
        // ignored, so the current avatars are never cleared.
        LiveEventBus.get("KEY_UpdateUserInfo", UserInfoUpdateEvent.class).observe(this, event -> {
            if (event == null || TextUtils.isEmpty(event.getAvatarUrl())) {
                return;
            }
            GlideImageLoader2.loadUserAvatar(mContext, event.getAvatarUrl(), findView(R.id.iv_user_pic));
            GlideImageLoader2.loadUserAvatar(mContext, event.getAvatarUrl(), findView(R.id.iv_title_bar_user_pic));
        });
    }

    /**
     * Clicks are handled by the listeners set in bindEvent, so this override stays empty.
     */
    @Override
    protected void processClick(View v) {
    }
}
