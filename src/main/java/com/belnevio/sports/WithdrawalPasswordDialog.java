/*
 * Shows a centered, full-width dialog for entering a withdrawal password and reports the entered
 * text or a cancel to an OnPasswordListener. Views are bound in onCreate, inside a try block that
 * prints and swallows any exception. The button handlers do not dismiss the dialog; the listener
 * decides what happens next.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.widget.CommonEditText;
import com.yb.ballworld.user.R;

import java.util.Objects;

public class WithdrawalPasswordDialog extends Dialog {

    private CommonEditText passwordInput;
    private OnPasswordListener listener;

    public WithdrawalPasswordDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_withdrawal_password_layout);
        try {
            setCanceledOnTouchOutside(true);
            Window window = getWindow();
            // If getWindow returns null, the exception is caught below and no views are bound or
            // click listeners set.
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
            bindViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindViews() {
        passwordInput = findViewById(R.id.common_edit_password);
        ImageView closeIcon = findViewById(R.id.ivPassBack);
        TextView confirmButton = findViewById(R.id.tvSure);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // An empty field sends ""; a null text throws NullPointerException from
                    // requireNonNull.
                    listener.onPasswordEntered(Objects.requireNonNull(passwordInput.getText()).toString());
                }
            }
        });
    }

    /**
     * Does nothing until onCreate has bound the field.
     */
    public void clearInput() {
        if (passwordInput != null) {
            passwordInput.setText("");
        }
    }

    /**
     * Clicks made before a listener is set are ignored.
     */
    public void setListener(OnPasswordListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordListener {
        void onPasswordEntered(String password);

        void onCancel();
    }
}
