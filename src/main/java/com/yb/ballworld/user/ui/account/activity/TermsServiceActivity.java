/*
 * Shows one of two fixed text pages, picked by the "type" extra. A type of 0 uses the
 * user_login_pass_server title and content strings; any other value uses the user_login_pass_scree
 * pair. initView must find the title bar and text view before initData fills them.
 */
package com.yb.ballworld.user.ui.account.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.user.R;

/**
 * 服务条款-注册协议
 */
public class TermsServiceActivity extends SystemBarActivity {
    private TextView tvContent;
    private CommonTitleBar commonTitleBar;
    private int type;

    /**
     * The type becomes the "type" extra read in initData; pass 0 for the first page and any other
     * value for the second.
     */
    public static void startActivity(Context context,int type) {
        Intent intent = new Intent();
        intent.setClass(context, TermsServiceActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void bindEvent() {
        // Title-bar action code 2 closes the page.
        commonTitleBar.setListener((view, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_terms_service;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, so the first page is shown.
        type = getIntent().getIntExtra("type",0);
        TextView textView = commonTitleBar.getCenterTextView();
        if(type ==0) {
            try{
                // Only the title is guarded by a null check and try; the content text is set
                // directly.
                if (textView != null) textView.setText(getResources().getString(R.string.user_login_pass_server));
            }catch (Exception e){
                e.printStackTrace();
            }
            tvContent.setText(getResources().getString(R.string.user_login_pass_server_content));
        }else {
            try{
                if (textView != null) textView.setText(getResources().getString(R.string.user_login_pass_scree));
            }catch (Exception e){
                e.printStackTrace();
            }
            tvContent.setText(getResources().getString(R.string.user_login_pass_scree_content));
        }
    }

    @Override
    protected void initView() {
        commonTitleBar = findViewById(R.id.commonTitleBar);
        tvContent = findViewById(R.id.tvContent);
    }

    @Override
    protected void processClick(View view) {
    }
}
