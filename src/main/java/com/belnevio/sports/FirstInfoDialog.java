/*
 * Asks the user to accept the user agreement and privacy policy before continuing. Tapping the
 * checkbox row toggles an agreed flag. Confirm reaches Callback2.sure only when the box is
 * checked, and cancel is passed straight to the callback. The two title texts open the agreement
 * and policy pages in WebActivity. Touch-outside and the back key are both disabled, and nothing
 * here calls dismiss, so closing the dialog is left to the callback owner.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dragonports.sports.R;
import com.yb.ballworld.baselib.web.WebActivity;

public class FirstInfoDialog extends Dialog {

    /**
     * Mirrors the checkbox as driven by the parent row. It starts false and is reset to false when
     * confirm is tapped while the box is unchecked.
     */
    private boolean agreed;
    public Context context;
    public TextView sureText;
    public TextView cancelText;
    public View lineCenterView;
    /**
     * Null until setCallback is called; without it, confirm and cancel do nothing beyond the
     * checkbox check.
     */
    private Callback2 callback;
    public String content;
    private CheckBox readCheckBox;

    public FirstInfoDialog(@NonNull Context context, String content) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.content = content;
    }

    private void initViews()
    {
        cancelText = findViewById(R.id.tv_title_publish_cancel);
        sureText = findViewById(R.id.tv_title_publish_sure);
        lineCenterView = findViewById(R.id.view_line_center);

        readCheckBox = findViewById(R.id.rbRead);

        sureText.setOnClickListener(this::onSureClicked);

        cancelText.setOnClickListener(this::onCancelClicked);

        TextView tv_title_publish01 = findViewById(R.id.tv_title_publish01);
        TextView tv_title_publish02 = findViewById(R.id.tv_title_publish02);

        tv_title_publish01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(
                        getContext(),
                        WebUrlProvider.getUserAgreementUrl(),
                        context.getString(R.string.dou_qiu_protocol),
                        true,
                        true,
                        0
                );
            }
        });

        tv_title_publish02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.start(
                        getContext(),
                        WebUrlProvider.getPrivacyPolicyUrl(),
                        context.getString(R.string.dou_qiu_privacy),
                        true,
                        true,
                        0
                );
            }
        });

        // Clicks on the whole row flip the agreed flag and push it to the checkbox, so the box
        // follows the flag rather than its own tap state.
        findViewById(R.id.rbReadParent).setOnClickListener(this::onReadToggled);

    }

    private void onSureClicked(View view) {
        // While unchecked, a hint toast is shown and the dialog stays open. agreed is reset so the
        // next row tap checks the box.
        if (!readCheckBox.isChecked())
        {
            ToastUtils.showToast("请勾选用户协议和隐私政策");
            agreed = false;
            return;
        }

        if (callback != null)
        {
            callback.sure();
        }
    }

    private void onCancelClicked(View view) {
        if (callback != null)
        {
            callback.cancel();
        }
    }

    private void onReadToggled(View view) {
        // Starting from false, the first tap sets the flag and checks the box, and the second
        // clears both.
        agreed = !agreed;
        readCheckBox.setChecked(agreed);
    }

    public interface Callback2 {
        void sure();

        void cancel();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_first_info);
        try {
            // Outside touches are ignored so the user must pick confirm or cancel.
            setCanceledOnTouchOutside(false);
            Window window = getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            initViews();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // disabled
    }
}
