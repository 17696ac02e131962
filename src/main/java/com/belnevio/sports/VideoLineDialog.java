/*
 * Shows a dialog with up to three line rows and a cancel view, each tied to its own ClickCallback.
 * The setters only store titles, texts, callbacks and a selected index. onCreate reads them once
 * when the dialog is first created, so values set after the first show() do not reach the views.
 * The third row is made visible only when its text is non-empty. The click handlers shown only
 * invoke callbacks and never dismiss the dialog.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yb.ballworld.baselib.R;

/**
 * 选择视频线路
 */
public class VideoLineDialog extends Dialog {
    private View oneLineView;
    private View twoLineView;
    private View threeLineView;

    private String titleText;
    private TextView titleView;

    private TextView cancelView;
    private String cancelText;
    private ImageView imgOneChecked;
    private ImageView imgTwoChecked;
    private ImageView imgThreeChecked;
    private TextView itemOneView;
    private TextView itemTwoView;
    private TextView itemThreeView;
    private String itemOneText;
    private String itemTwoText;
    private String itemThreeText;
    private ClickCallback oneClickCallback;
    private ClickCallback twoClickCallback;
    private ClickCallback threeClickCallback;
    private ClickCallback cancelCallback;

    /**
     * -1 marks no row. Values 0 to 2 check and select the matching row, and any other value falls
     * to the default branch, which leaves every row unmarked.
     */
    private int selectedIndex = -1;

    public VideoLineDialog(@NonNull Context context) {
        super(context, R.style.VideoDialog);
    }

    public void setTitle(String title) {
        titleText = title;
    }

    /**
     * Null text leaves cancelText unchanged, so bindData keeps the layout's own cancel text. The
     * callback is stored even when null, and a click then does nothing.
     */
    public void setCancel(String txt, ClickCallback callback) {
        if (txt != null) {
            cancelText = txt;
        }
        cancelCallback = callback;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Null text keeps the earlier value. onCreate sets item text without a check, though, so a row
     * whose text was never set ends up empty.
     */
    public void setItemOne(String itemOneText, ClickCallback callback) {
        if (itemOneText != null) {
            this.itemOneText = itemOneText;
        }
        oneClickCallback = callback;
    }

    public void setItemTwo(String itemOneText, ClickCallback callback) {
        if (itemOneText != null) {
            this.itemTwoText = itemOneText;
        }
        twoClickCallback = callback;
    }

    public void setItemThree(String itemOneText, ClickCallback callback) {
        if (itemOneText != null) {
            this.itemThreeText = itemOneText;
        }
        threeClickCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_layout_video_line);
        // Touching outside does not close the dialog, so it closes only through code the callbacks
        // run or the system cancel path.
        setCanceledOnTouchOutside(false);
        // The views must be found first, because bindData and bindListeners use them directly.
        bindViews();
        bindData();
        bindListeners();

        itemOneView.setText(itemOneText);
        itemTwoView.setText(itemTwoText);
        // An empty or null third text leaves that row's visibility as the layout declares it.
        if (!TextUtils.isEmpty(itemThreeText)) {
            threeLineView.setVisibility(View.VISIBLE);
            itemThreeView.setText(itemThreeText);
        }
    }

    private void bindData() {
        if (titleText != null) {
            titleView.setText(titleText);
        }
        if (cancelText != null) {
            cancelView.setText(cancelText);
        }

        // For example, index 1 shows the second check icon and marks the second text as selected.
        switch (selectedIndex) {
            case 0:
                imgOneChecked.setVisibility(View.VISIBLE);
                selectItem(itemOneView);
                break;
            case 1:
                imgTwoChecked.setVisibility(View.VISIBLE);
                selectItem(itemTwoView);
                break;
            case 2:
                imgThreeChecked.setVisibility(View.VISIBLE);
                selectItem(itemThreeView);
                break;
            default:
                break;
        }
    }

    private void bindListeners() {
        oneLineView.setOnClickListener(this::onOneClick);
        twoLineView.setOnClickListener(this::onTwoClick);
        threeLineView.setOnClickListener(this::onThreeClick);
        cancelView.setOnClickListener(this::onCancelClick);
    }

    private void bindViews() {
        titleView = findViewById(R.id.titleTv);
        oneLineView = findViewById(R.id.oneLineTv);
        twoLineView = findViewById(R.id.twoLineTv);
        threeLineView = findViewById(R.id.threeLineTv);
        cancelView = findViewById(R.id.cancelTv);
        itemOneView = findViewById(R.id.txtItemOne);
        itemTwoView = findViewById(R.id.txtItemTwo);
        itemThreeView = findViewById(R.id.txtItemThree);
        imgOneChecked = findViewById(R.id.imgItemOneChecked);
        imgTwoChecked = findViewById(R.id.imgItemTwoChecked);
        imgThreeChecked = findViewById(R.id.imgItemThreeChecked);

        imgOneChecked = findViewById(R.id.imgItemOneChecked);
        imgTwoChecked = findViewById(R.id.imgItemTwoChecked);
        imgThreeChecked = findViewById(R.id.imgItemThreeChecked);
    }

    private void onOneClick(View v) {
        if (oneClickCallback != null) {
            oneClickCallback.onClick();
        }
    }

    private void onTwoClick(View v) {
        if (twoClickCallback != null) {
            twoClickCallback.onClick();
        }
    }

    private void onThreeClick(View v) {
        if (threeClickCallback != null) {
            threeClickCallback.onClick();
        }
    }

    private void onCancelClick(View v) {
        if (cancelCallback != null) {
            cancelCallback.onClick();
        }
    }

    /**
     * All three texts are cleared first, so exactly one row ends up selected.
     */
    private void selectItem(View view) {
        itemOneView.setSelected(false);
        itemTwoView.setSelected(false);
        itemThreeView.setSelected(false);
        view.setSelected(true);
    }

    public interface ClickCallback {
        void onClick();
    }

    @Override
    public void show() {
        super.show();
    }
}
