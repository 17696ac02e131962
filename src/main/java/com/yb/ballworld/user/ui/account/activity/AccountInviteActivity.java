/*
 * Shows the invite-friends screen: the visitor count, the reward, the amount already withdrawn,
 * and buttons to share the invite link or open the withdrawal screen. onResume asks InviteVM for
 * the account and the list, and the AccountInfo that arrives in onSuccessHandler fills the fields
 * and the views and stores the invite URL in UserSession. The share button and the title-bar
 * record action read that cached state, so before the first successful load they see an empty URL,
 * zero amounts and null counts. A share-success event on LiveEventBus triggers the same reload as
 * onResume.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnevio.sports.AccountInfo;
import com.belnevio.sports.ApiObservable;
import com.belnevio.sports.DataResult;
import com.belnevio.sports.Disposable;
import com.belnevio.sports.Emitter;
import com.belnevio.sports.FileHelper;
import com.belnevio.sports.IoScheduler;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.MainThreadSchedulers;
import com.belnevio.sports.Observer2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.ShareContent;
import com.belnevio.sports.SubscribeAction;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.base.template.ItemTemplateActivity;
import com.yb.ballworld.common.base.template.ItemTemplateVM;
import com.yb.ballworld.common.sharesdk.ShareLauncher;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.activity.vm.InviteVM;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Besides this ARouter path, the static startActivity helper opens the screen with the uid,
 * ruleExplain and leastMoney extras.
 */
@Route(path = "/USER/AccountInviteActivity")
public class AccountInviteActivity extends ItemTemplateActivity<AccountInfo> {

    private TextView tvVisit;
    private TextView award;
    private Button visit, Withdraw;
    private InviteVM mPresenter;
    private String svisit;
    private String saward;
    private TextView withdrawTip;
    /**
     * Copied from the latest AccountInfo in onSuccessHandler and handed unchanged to the
     * withdrawal screen; they stay 0 until a load succeeds.
     */
    private int alreadyMoney, totalMoney, totalCommission;

    // Copies the bundled invite logo into a file so it can be attached to the share.
    private String saveImage() throws Exception {
        Bitmap bm;
        try (InputStream in = mContext.getAssets().open("invite_logo.png")) {
            bm = BitmapFactory.decodeStream(in);
        }
        File file = FileHelper.getFile(mContext, "invite_logo.png");
        FileOutputStream fos = new FileOutputStream(file);
        // Re-encodes the decoded asset as a PNG file; the returned absolute path becomes the image
        // path of the ShareContent built in the share handler.
        bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
        fos.close();
        bm.recycle();
        return file.getAbsolutePath();
    }

    /**
     * getUid reads uid from the intent on every call, while initView reads ruleExplain and
     * leastMoney once.
     */
    public static void startActivity(Context context, String uid, String ruleExplain, String leastMoney) {
        Intent intent = new Intent();
        intent.setClass(context, AccountInviteActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("ruleExplain", ruleExplain);
        intent.putExtra("leastMoney", leastMoney);
        context.startActivity(intent);
    }

    private String ruleExplain;

    private String leastMoney;

    @Override
    protected void initData() {
        super.initData();
        // Pull-to-refresh is turned off; onResume and the share-success event do the reloading
        // instead.
        getSmartRefreshLayout().setEnableRefresh(false);
        Withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Passes the cached amounts, so they reflect the most recent successful
                    // account load.
                    WithdrawalActivityNews.startActivity(AccountInviteActivity.this,
                            getUid()
                            , alreadyMoney
                            , totalMoney
                            , totalCommission
                            , leastMoney);
                } catch (Exception e) {
                }
            }
        });
        visit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is written only by onSuccessHandler, so a tap before any successful load
                // returns without sharing.
                String inviteUrl = UserSession.getInviteUrl();
                if (TextUtils.isEmpty(inviteUrl)) {
                    return;
                }

                // saveImage reads an asset and writes a file, so it runs on the IO scheduler; the
                // path is delivered on the main thread, where the share screen is launched, and
                // any exception ends in the failure toast.
                ApiObservable.create(new SubscribeAction<String>() {
                    @Override
                    public void subscribe(Emitter<String> emitter) throws Exception {
                        emitter.onNext(saveImage());
                        emitter.onComplete();
                    }
                }).subscribeOn(IoScheduler.io()).observeOn(MainThreadSchedulers.mainThread()).subscribe(new Observer2<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        // Uses inviteUrl in two argument positions and replaces a missing
                        // ruleExplain with an empty string.
                        ShareContent shareContent = new ShareContent(ResUtils.getString(R.string.user_dou_qiu_chang_xiang), inviteUrl,
                                TextUtils.isEmpty(ruleExplain) ? ""
                                        : ruleExplain, s, inviteUrl, getUid(), "0");
                        ShareLauncher.shareInfoDirect(AccountInviteActivity.this, shareContent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(ResUtils.getString(R.string.user_share_fail));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        // Only a successful result replaces the withdrawn text that onSuccessHandler set, and this
        // path shows the data as received, without dividing by 100; whichever result arrives last
        // wins.
        mPresenter.liveData.observe(this, new androidx.lifecycle.Observer<LiveDataResult<String>>() {
            @Override
            public void onChanged(LiveDataResult<String> response) {
                if (response.isSuccessed()) {
                    withdrawTip.setText("已提现 " + response.getData() + "元");
                }
            }
        });

        // After a share succeeds, reloads both the account and the list so the updated counts
        // appear.
        LiveEventBus.get("KEY_INVITE_SHARE_SUCCESS", String.class)
                .observe(this, s -> {
                    mPresenter.getAccount();
                    mPresenter.loadData();
                });
    }

    @Override
    protected void initVM() {
        mPresenter = getViewModel(InviteVM.class);
    }

    @Override
    protected void initView() {
        super.initView();
        // Read here so the text is ready for the share handler and the withdrawal button set up in
        // initData.
        ruleExplain = getIntent().getStringExtra("ruleExplain");
        leastMoney = getIntent().getStringExtra("leastMoney");
        // An empty rule keeps the layout's own text, but scrolling is enabled either way.
        if (!TextUtils.isEmpty(ruleExplain)) {
            ((TextView) findViewById(R.id.ruleExplain)).setText(ruleExplain);
        }
        ((TextView) findViewById(R.id.ruleExplain)).setMovementMethod(ScrollingMovementMethod.getInstance());
        TextView tvCenterView = commonTitleBar.getCenterTextView();
        tvCenterView.setText(ResUtils.getString(R.string.user_invite_friend));
        tvCenterView.setTextColor(Color.parseColor("#1e1e1e"));
        commonTitleBar.getLeftImageButton().setColorFilter(Color.parseColor("#1e1e1e"));
        commonTitleBar.getRightImageButton().setImageResource(R.drawable.yaoqing);

        Withdraw = findViewById(R.id.btn_tixian);
        visit = findViewById(R.id.btn_visit);
        tvVisit = (TextView) findViewById(R.id.tv_visit);
        award = (TextView) findViewById(R.id.award);
        withdrawTip = (TextView) findViewById(R.id.withdraw_tip);

        // Actions 3 and 4 pass svisit and saward, the strings saved by the last successful
        // onSuccessHandler.
        commonTitleBar.setListener((view, action, extra) -> {
            if (action == 2 || action == 1) {
                onLeftClick();
            } else if (action == 4 || action == 3) {

                AccountInviteRecordActivity.startActivity(AccountInviteActivity.this, getUid(), svisit, saward);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reloads the list; a cancelled result leaves the screen as it was.
        if (resultCode == RESULT_OK) {
            mPresenter.loadData();
        }
    }

    @Override
    public void onFailedHandler(int type, String msg) {
        // Every failure type and message leads to the same network-error placeholder.
        getPlaceholder().showError(ResUtils.getString(R.string.user_please_check_net));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, so totals changed on the
        // withdrawal screen show on return.
        mPresenter.getAccount();
        mPresenter.loadData();
    }

    @Override
    public void onSuccessHandler(DataResult value) {
        placeholder.showContent();
        if (value.getData() != null) {
            AccountInfo accountInfo = (AccountInfo) value.getData();
            // Kept as strings because the record screen receives them as intent extras.
            svisit = accountInfo.getVisit() + "";
            saward = accountInfo.getAward() + "";
            alreadyMoney = accountInfo.getAlreadyMoney();
            totalMoney = accountInfo.getTotalMoney();
            tvVisit.setText(svisit);
            totalCommission = accountInfo.getAward();
            // Integer division by 100 truncates, so an award of 1250 shows as 12; the same rule
            // gives the withdrawn amount below.
            award.setText((Integer.parseInt(saward) / 100) + "");
            withdrawTip.setText("已提现 " + (alreadyMoney / 100) + "元");
            // Cached so that the share button can read it later.
            UserSession.setInviteUrl(accountInfo.getInviteUrl());
        }
    }

    @Override
    protected String getCenterText() {
        return null;
    }


    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.activity_account_invite;
    }

    /**
     * Returns null when the starter supplied no uid extra.
     */
    public String getUid() {
        return getIntent().getStringExtra("uid");
    }

    @Override
    public ItemTemplateVM getVM() {
        // The template base reaches the view model through this, so it is null until initVM has
        // assigned mPresenter.
        return mPresenter;
    }
}
