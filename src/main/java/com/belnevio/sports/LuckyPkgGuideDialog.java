/*
 * Full-screen guide dialog in the common dialog style. onCreate sets its layout, turns off
 * dismissal by touching outside, pins the window to the top at full width and height, and finally
 * makes the close image dismiss it.
 */
package com.belnevio.sports;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.yb.ballworld.main.R;

public class LuckyPkgGuideDialog extends Dialog {

    /**
     * 构造LuckyPkgGuideDialog
     *
     * @param context 上下文。
     */
    public LuckyPkgGuideDialog(@NonNull Context context) {
        super(context, R.style.common_dialog);
    }



    private void initCloseButton() {
        // Must run after setContentView in onCreate. Before that, findViewById finds no view and
        // setting the listener would throw.
        ImageView closeImg = findViewById(R.id.iv_close);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_lucky_pkg_guide_dialog);
        // Outside touches are ignored, so the close image is the on-screen way to dismiss it.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if(window != null) {//修改弹窗位置
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.TOP;
            windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(windowParams);
        }
        initCloseButton();
    }

}
