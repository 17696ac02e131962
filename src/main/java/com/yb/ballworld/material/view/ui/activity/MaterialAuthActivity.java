/*
 * Shows the user's material-expert certification state and lets a user who has not applied submit
 * a name, phone number and ID card number. initData asks the api for the current record with
 * TYPE_MATERIAL, and submit sends a SpecialReviewBean of the same type. Both replies go through
 * status(), which reads the JSON status field, and then showStatus(), which sets the status text
 * and enables and shows the form only for status 0. The submit button stays disabled while a save
 * is in flight.
 */
package com.yb.ballworld.material.view.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevio.sports.ProphecyApi;
import com.belnevio.sports.ResultCallback2;
import com.belnevio.sports.SpecialReviewBean;
import com.belnevio.sports.ToastUtils;
import com.yb.ballworld.common.base.SystemBarActivity;
import com.yb.ballworld.common.widget.CommonTitleBar;
import com.yb.ballworld.information.R;

import org.json.JSONObject;

/**
 * 有料专家认证：看自己的认证状态（未申请、审核中、已认证），没申请过的填姓名、手机号、身份证号提交审核
 * （/qiutx-news/special_review/get、save）。选比赛发方案时不是专家就来这里。
 */
public class MaterialAuthActivity extends SystemBarActivity {
    /** 认证类型：有料专家 */
    private static final int TYPE_MATERIAL = 1;
    /**
     * One ProphecyApi serves both the status query and the save.
     */
    private final ProphecyApi api = new ProphecyApi();
    private CommonTitleBar titleBar;
    private TextView statusTv;
    private EditText nameEt, phoneEt, idCardEt;
    private TextView submitTv;

    public static void launch(Activity activity) {
        if (activity != null) {
            activity.startActivity(new Intent(activity, MaterialAuthActivity.class));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_material_auth;
    }

    @Override
    protected CommonTitleBar getCommonTitleBar() {
        return titleBar;
    }

    @Override
    protected void initView() {
        titleBar = findView(R.id.titlebar);
        statusTv = findView(R.id.tv_material_auth_status);
        nameEt = findView(R.id.et_material_auth_name);
        phoneEt = findView(R.id.et_material_auth_phone);
        idCardEt = findView(R.id.et_material_auth_id_card);
        submitTv = findView(R.id.tv_material_auth_submit);
    }

    @Override
    protected void bindEvent() {
        // Only title bar action 2 closes the page; every other action is ignored.
        titleBar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        submitTv.setOnClickListener(v -> submit());
    }

    @Override
    protected void initData() {
        // A failed query only toasts the message; the form keeps the state the layout gives it
        // until a status arrives.
        api.getSpecialReview(TYPE_MATERIAL, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                showStatus(status(data));
            }

            @Override
            public void onFailed(int code, String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    private void submit() {
        String name = nameEt.getText().toString().trim();
        String phone = phoneEt.getText().toString().trim();
        String idCard = idCardEt.getText().toString().trim();
        // All three fields are trimmed first, so input of only spaces counts as empty and nothing
        // is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCard)) {
            ToastUtils.show("请填写完整的认证信息");
            return;
        }
        SpecialReviewBean bean = new SpecialReviewBean();
        bean.setName(name);
        bean.setPhoneNum(phone);
        bean.setIdCard(idCard);
        bean.setType(TYPE_MATERIAL);
        // Disabled before the request so repeated taps cannot send duplicates; failure turns it
        // back on, and success leaves it to showStatus.
        submitTv.setEnabled(false);
        api.saveSpecialReview(bean, new ResultCallback2<String>() {
            @Override
            public void onSuccess(String data) {
                ToastUtils.show("已提交审核");
                // The new state comes from the save reply; if that reply has no status field,
                // optInt yields 0 and the form opens again.
                showStatus(status(data));
            }

            @Override
            public void onFailed(int code, String msg) {
                submitTv.setEnabled(true);
                ToastUtils.show(msg);
            }
        });
    }

    /** 应答里的 status：0 未申请，1 审核中，2 已认证 */
    private static int status(String data) {
        // Null or unparseable data falls back to 0, the same as a missing field, so the page then
        // treats the user as not yet applied.
        try {
            return new JSONObject(data).optInt("status");
        } catch (Exception e) {
            return 0;
        }
    }

    private void showStatus(int status) {
        statusTv.setText(status == 2 ? "已认证有料专家" : status == 1 ? "认证审核中，请耐心等待" : "未认证：填写以下信息申请成为有料专家");
        // Only status 0 allows applying; 1, 2 and any other number lock the fields and hide the
        // button. Any number other than 1 or 2, such as 3, still shows the not-certified text
        // while the form stays locked.
        boolean canApply = status == 0;
        nameEt.setEnabled(canApply);
        phoneEt.setEnabled(canApply);
        idCardEt.setEnabled(canApply);
        submitTv.setEnabled(canApply);
        submitTv.setVisibility(canApply ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void processClick(View v) {
    }
}
