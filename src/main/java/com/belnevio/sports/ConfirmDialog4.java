/*
 * Modal two-button confirm dialog with an optional title. onCreate inflates the default layout
 * unless layoutId is set, stretches the window to full width and centres it, and then calls
 * initViews to bind the texts, colours and click handlers. Back presses and touches outside are
 * disabled, so only the cancel or submit button closes it. Each click is tracked through
 * Analytics, then reported to the listener, and then the dialog dismisses.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

public class ConfirmDialog4 extends Dialog implements View.OnClickListener {

    private OnDialogClickListener listener;
    private Context context;
    private String cancelText;
    private String submitText;
    /**
     * confirmed is true for the submit button and false for the cancel button.
     */
    public interface OnDialogClickListener {
        void onClick(Dialog dialog, boolean confirmed);
    }
    /**
     * Colour fields hold colour resource ids. 0 keeps the colour defined in the layout.
     */
    private int cancelColor = 0;
    private int submitColor = 0;

    private String title;
    private String content;
    private SpannableString spannableContent;
    private boolean showTitle = true;
    /**
     * 0 selects R.layout.dialog_attention_confirm. That layout must contain the four TextView ids
     * that initViews looks up.
     */
    private int layoutId = 0;

    public ConfirmDialog4(Context context, String title, String content, OnDialogClickListener onDialog) {
        super(context, R.style.dialogBlack);
        this.context = context;
        this.title = title;
        this.content = content;
        listener = onDialog;
    }

    /**
     * Must run after setContentView, because it resolves views from the inflated layout.
     */
    private void initViews() {
        TextView submitTv = findViewById(R.id.submitTv);
        TextView cancelTv = findViewById(R.id.cancelTv);
        TextView contentTv = findViewById(R.id.contentTv);
        TextView titleTv = findViewById(R.id.titleTv);
        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);
        if(showTitle){
            titleTv.setVisibility(View.VISIBLE);
        }else{
            titleTv.setVisibility(View.GONE);
        }
        // Non-empty spannable content takes precedence over the plain content string.
        contentTv.setText(TextUtils.isEmpty(spannableContent) ? content : spannableContent);
        if(!TextUtils.isEmpty(submitText)){
            submitTv.setText(submitText);
        }
        if(!TextUtils.isEmpty(cancelText)){
            cancelTv.setText(cancelText);
        }
        if(!TextUtils.isEmpty(title)){
            titleTv.setText(title);
        }
        // Both outside-touch and back-press cancellation are turned off, so the buttons are the
        // only way out.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        if (cancelColor > 0) {
            cancelTv.setTextColor(context.getResources().getColor(cancelColor));
        }
        if (submitColor > 0) {
            submitTv.setTextColor(context.getResources().getColor(submitColor));
        }
        setOnDismissListener(dialog -> onDismiss(dialog));
    }

    private void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void onClick(View v) {
        boolean confirm;
        // The listener is called before dismiss, so it sees the dialog still showing.
        if (v.getId() == R.id.cancelTv) {
            Analytics.INSTANCE.trackClick();
            confirm = false;
            if (null != listener) {
                listener.onClick(ConfirmDialog4.this, confirm);
            }
        } else if (v.getId() == R.id.submitTv) {
            Analytics.INSTANCE.trackClick();
            confirm = true;
            if (null != listener) {
                listener.onClick(ConfirmDialog4.this, confirm);
            }
        } else {
            // Clicks from any other view return early and leave the dialog open.
            return;
        }
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId == 0 ? R.layout.dialog_attention_confirm : layoutId);
        setCanceledOnTouchOutside(false);

        // A failure while adjusting the window is only printed, so initViews still runs.
        try {
            Window window = getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initViews();
    }
}
