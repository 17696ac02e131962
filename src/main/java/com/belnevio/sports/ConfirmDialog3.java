/*
 * Shows a modal confirm prompt with a message, an optional title and two buttons, set up through
 * chained setters before it is displayed. The settings live in fields and are read only in
 * onCreate through initViews, so setters called after the dialog has first been created do not
 * change its views. Taps on either button reach onClick, which reports the choice to the
 * DialogClickListener: true for submit and false for cancel. Cancel also dismisses the dialog,
 * while submit leaves dismissing to the listener.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

public class ConfirmDialog3 extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogClickListener listener;
    private String message;
    private String cancelText;
    private String submitText;
    private String titleText;
    /**
     * Zero keeps the layout's own colour; only a positive value is used as a colour resource id in
     * initViews, and the same holds for submitTextColor.
     */
    private int cancelTextColor = 0;
    private int submitTextColor = 0;
    private boolean showTitle = true;
    /**
     * Zero selects the default dialog_tip_common layout in onCreate.
     */
    private int layoutId = 0;

    public ConfirmDialog3(Context context, String message) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
    }

    public ConfirmDialog3(Context context, String message, DialogClickListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.message = message;
        this.listener = listener;
    }

    private void initViews() {
        TextView contentTv = findViewById(R.id.contentTv);
        TextView titleTv = findViewById(R.id.titleTv);
        TextView submitTv = findViewById(R.id.submitTv);
        TextView cancelTv = findViewById(R.id.cancelTv);
        submitTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

        // Visibility follows showTitle alone, so a title text set with setTitleText stays hidden
        // when showTitle is false.
        titleTv.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        contentTv.setText(message);

        // A null or empty text leaves the label from the layout in place, and the same holds for
        // the cancel and title texts below.
        if (!TextUtils.isEmpty(submitText)) {
            submitTv.setText(submitText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelTv.setText(cancelText);
        }

        if (!TextUtils.isEmpty(titleText)) {
            titleTv.setText(titleText);
        }

        // This runs after the setCanceledOnTouchOutside(false) call in onCreate, so this value is
        // the one that holds and a touch outside cancels the dialog.
        setCanceledOnTouchOutside(true);
        setOnDismissListener(dialog -> onDismiss(dialog));

        if (cancelTextColor > 0) {
            cancelTv.setTextColor(context.getResources().getColor(cancelTextColor));
        }

        if (submitTextColor > 0) {
            submitTv.setTextColor(context.getResources().getColor(submitTextColor));
        }

    }

    private void onDismiss(DialogInterface dialogInterface) {

    }

    public ConfirmDialog3 setListener(DialogClickListener listener) {
        this.listener = listener;
        return this;
    }

    public ConfirmDialog3 setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog3 setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public ConfirmDialog3 setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public ConfirmDialog3 setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancelTv) {
            if (listener != null) {
                listener.onClick(this, false);
            }
            // Dismisses after the listener runs, so the listener still sees the dialog showing.
            dismiss();
        } else if (id == R.id.submitTv) {
            if (listener != null) {
                listener.onClick(this, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content must be set before initViews, because its findViewById lookups need the
        // inflated layout.
        setContentView(layoutId == 0 ? R.layout.dialog_tip_common : layoutId);
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * ok is true for submit and false for cancel, and dialog is the ConfirmDialog3 that was
     * tapped.
     */
    public interface DialogClickListener {
        void onClick(Dialog dialog, boolean ok);
    }
}
