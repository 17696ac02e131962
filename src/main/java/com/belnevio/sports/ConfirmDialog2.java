/*
 * Shows a centered, full-width confirmation dialog with a caller-supplied message and reports
 * button presses to a ConfirmListener. The constructor stores the message; onCreate inflates
 * dialog_com, adjusts the window, then binds views, writing the message into one text view and
 * wiring the sure and cancel buttons. Clicks do nothing while no listener is set, and these
 * handlers do not dismiss the dialog.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.information.R;

public class ConfirmDialog2 extends Dialog {
    public Context context;
    private ConfirmListener listener;
    public TextView deleteView;
    public TextView cancelView;
    public TextView sureView;
    public View centerLine;
    public String message;

    public ConfirmDialog2(@NonNull Context context,String message) {
        super(context, R.style.common_dialog);
        this.context = context;
        this.message=message;
    }

    /**
     * Clicks read this field when they happen, so it may be set before or after the dialog is
     * shown.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_com);
        // Any exception from window setup or binding is printed and swallowed; if it occurs before
        // bindViews finishes, the buttons get no click handlers. Touching outside never cancels
        // the dialog.
        try {
            setCanceledOnTouchOutside(false);
            Window win = this.getWindow();
            WindowManager.LayoutParams lp = win.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            win.setAttributes(lp);
            bindViews();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void bindViews() {
        deleteView = (TextView) findViewById(R.id.tv_title_publish_del);

        cancelView = (TextView) findViewById(R.id.tv_title_publish_cancel);
        sureView = (TextView) findViewById(R.id.tv_title_publish_sure);
        centerLine = (View) findViewById(R.id.view_line_center);
        // The message is shown in the view bound as deleteView; centerLine is bound but not
        // changed here.
        deleteView.setText(message);
        sureView.setOnClickListener(this::onSureClicked);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    private void onSureClicked(View view) {
        if (listener != null) listener.sure();
    }

    private void onCancelClicked(View view) {
        if (listener != null) listener.cancel();
    }

    public interface ConfirmListener {
        void sure();
        void cancel();
    }
}
