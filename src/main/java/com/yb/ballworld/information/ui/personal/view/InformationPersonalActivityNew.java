/*
 * Shows an author's profile. The userId is read from the intent, InfoDynamicFragment is embedded
 * for that user, and InfoPersonalVM is asked to load the profile, which is rendered when
 * loadUserInfoResult delivers it. The loaded PersonalInfo is kept in info and used by the count
 * line, the follow button and the follow click handler. The click handler toggles the follow state
 * and redraws counts and button from the server's answer. Loading, error and empty states are
 * shown through the placeholder returned by getPlaceholderView.
 */
package com.yb.ballworld.information.ui.personal.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.GlideImageLoader2;
import com.belnevio.sports.NewsNavigator;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.information.R;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.information.ui.personal.vm.InfoPersonalVM;

/**
 * 作者空间：作者的头像、昵称、关注/粉丝/文章数，关注按钮（未登录先去登录），下面是作者发布的资讯
 * （InfoDynamicFragment），点一条打开资讯详情。extra：userId（作者 id），index（打开的标签，只有资讯一栏时不用）。
 */
@Route(path = "/INFORMATION/InformationPersonalActivityNew")
public class InformationPersonalActivityNew extends BaseActivity {
    private String userId;
    private ImageView ivAvatar;
    private TextView tvNickname;
    private TextView tvCounts;
    private TextView tvFollow;
    private PlaceholderView placeholder;
    private InfoPersonalVM personalVM;
    /**
     * This stays null until the profile has loaded, and the follow click is ignored while it is
     * null.
     */
    private PersonalInfo info;

    /**
     * Both extras are written, but only userId is read back in getIntentData.
     */
    public static void startActivity(Context context, String userId, int index) {
        Intent intent = new Intent(context, InformationPersonalActivityNew.class);
        intent.putExtra("userId", userId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    /**
     * The numeric id is passed on as its decimal string, so both overloads start the page with the
     * same extra type.
     */
    public static void startActivity(Context context, int userId, int index) {
        startActivity(context, String.valueOf(userId), index);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_personal_new;
    }

    @Override
    protected void getIntentData() {
        // userId may be null when the extra is missing. In that case initView adds no list and
        // initData shows the empty page.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    protected void initVM() {
        personalVM = getViewModel(InfoPersonalVM.class);
    }

    @Override
    protected void initView() {
        ivAvatar = findView(R.id.ivAvatar);
        tvNickname = findView(R.id.tvNickname);
        tvCounts = findView(R.id.tvCounts);
        tvFollow = findView(R.id.tvFollow);
        placeholder = findView(R.id.placeholder);
        // 作者发布的资讯列表（点一条打开资讯详情）
        if (!TextUtils.isEmpty(userId) && getSupportFragmentManager().findFragmentById(R.id.flPersonalNews) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flPersonalNews, InfoDynamicFragment.newInstance(userId)).commit();
        }
        // 自己的空间不显示关注按钮
        tvFollow.setVisibility(NewsNavigator.isSelf(userId) ? View.GONE : View.VISIBLE);
        bindClick(R.id.ivBack);
        bindClick(R.id.tvFollow);
    }

    @Override
    protected void bindEvent() {
        personalVM.loadUserInfoResult.observe(this, result -> {
            // Loading is hidden before the null check, so the spinner is cleared even when the
            // result is null.
            hidePageLoading();
            if (result == null) {
                return;
            }
            // A success with no data is handled like a failure and shows the error page with the
            // result's message.
            if (result.isSuccessed() && result.getData() != null) {
                showInfo(result.getData());
            } else {
                showPageError(result.getErrorMsg());
            }
        });
        // Retry runs initData again, which shows loading and repeats the profile request.
        setPageErrorRetryListener(v -> initData());
    }

    @Override
    protected void initData() {
        if (TextUtils.isEmpty(userId)) {
            showPageEmpty();
            return;
        }
        showPageLoading();
        personalVM.loadUserInfo(userId);
    }

    private void showInfo(PersonalInfo data) {
        info = data;
        tvNickname.setText(data.getNickname());
        GlideImageLoader2.loadUserAvatar(this, data.getHeadImgUrl(), ivAvatar);
        showCounts();
        showFollow(data.isAttention());
    }

    private void showCounts() {
        // The three counts are passed in the order focus, fans, articles, which must match the
        // placeholders of info_personal_counts.
        tvCounts.setText(getString(R.string.info_personal_counts, info.getFocusCount(), info.getFansCount(), info.getArticleCount()));
    }

    private void showFollow(boolean followed) {
        tvFollow.setSelected(followed);
        tvFollow.setText(followed ? R.string.info_personal_followed : R.string.info_personal_follow);
    }

    @Override
    public PlaceholderView getPlaceholderView() {
        return placeholder;
    }

    public PersonalInfo getInfo() {
        return info;
    }

    @Override
    protected void processClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.tvFollow && info != null) {
            if (!NewsNavigator.isLogin()) {
                NewsNavigator.toLogin(this);
                return;
            }
            // The requested state is the opposite of the current one: a followed author gets a
            // request with false. The id is converted with ParseUtils.toInt.
            personalVM.attentionAction(ParseUtils.toInt(userId), !info.isAttention(), new ResultCallback2<AttentionResult>() {
                @Override
                public void onSuccess(AttentionResult result) {
                    // The state and fan count are taken from the server's result instead of being
                    // assumed, so the button and count line show what the server returned.
                    info.setAttention(result.isAttention());
                    info.setFansCount(result.getFansCount());
                    showCounts();
                    showFollow(result.isAttention());
                }

                @Override
                public void onFailed(int code, String msg) {
                    showToastMsgShort(msg);
                }
            });
        }
    }
}
