/*
 * Shows a payment web page for a recharge order inside a WalletWebFragment. getIntentData turns
 * the "wallUrl" extra into the fragment's argument bundle, and initView creates the fragment with
 * that bundle and adds it to the container. bundle stays null unless getIntentData has run before
 * initView. The back button closes the screen, and showTitle lets callers set the header text.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.user.R;
import com.yb.ballworld.user.ui.account.fragment.WalletWebFragment;

public class WalletWebActivity extends SystemBarActivity {
    private ImageView ivBack;
    private TextView tvTitle;
    private WalletWebFragment webFragment;
    /**
     * Fragment arguments built by getIntentData; null until then.
     */
    private Bundle bundle;

    @Override
    public int getLayoutId() {
        return R.layout.user_wallet_web_layout;
    }

    @Override
    protected void initView() {
        ivBack = findView(R.id.ivBack);
        tvTitle = findView(R.id.tv_title);
        try {
            webFragment = new WalletWebFragment();
            // The URL reaches the fragment only through these arguments, so they are set before
            // the fragment is added.
            webFragment.setArguments(bundle);
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            //添加fragment
            fragmentTransaction.add(R.id.flContainer, webFragment);
            fragmentTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        // Without an intent the screen closes and bundle stays null.
        if (intent == null) {
            finish();
            return;
        }
        String mWallUrl = intent.getStringExtra("wallUrl");
        bundle = new Bundle();
        // The fragment receives the URL with an empty title and fixed JS type 206.
        bundle.putString("KEY_WEB_URL", mWallUrl);
        bundle.putString("KEY_WEB_TITLE", "");
        bundle.putInt("KEY_WEB_JS_TYPE", 206);
    }


    @Override
    protected void processClick(View v) {

    }

    @Override
    protected void bindEvent() {
        if (ivBack != null) {
            ivBack.setOnClickListener(view -> finish());
        }

    }

    /**
     * Does nothing until initView has found the title view.
     */
    public void showTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    //钱包充值

    public static void goWalletActivity(Activity mContext, String wallUrl, String amount, String orderNo) {
        // Besides the URL, the amount and order number travel as the "amount" and "recharge"
        // extras.
        Intent intent = new Intent(mContext, WalletWebActivity.class);
        intent.putExtra("wallUrl", wallUrl);
        intent.putExtra("amount", amount);
        intent.putExtra("recharge", orderNo);
        mContext.startActivity(intent);
    }
}
