/*
 * Shows a bitmap passed in by the caller inside a dialog with a transparent background and the
 * bottom-slide window animation. The bitmap is held from construction until onCreate inflates the
 * layout and initView puts it into the image view.
 */
package com.yb.ballworld.score.ui.detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.yb.ballworld.score.R;

public class FootballBattleArrayImgShowDialog extends Dialog {

    private Bitmap bitmap;

    /**
     * The bitmap is only stored here; it reaches the screen when onCreate runs initView after the
     * layout is set.
     */
    public FootballBattleArrayImgShowDialog(@NonNull Context context, Bitmap bitmap) {
        super(context, R.style.common_dialog);
        this.bitmap = bitmap;
    }

    private void initView() {
        ImageView ivShareImg = findViewById(R.id.iv_share_img);
        ivShareImg.setImageBitmap(bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_football_battle_array_img);
        try {
            setCanceledOnTouchOutside(true);
            Window window = this.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setWindowAnimations(R.style.dialog_bottom);
            initView();
            View rootView = findViewById(R.id.root_view);
            // The listener goes on the root view's parent, so taps on the surrounding area dismiss
            // the dialog as well as touches outside it; any exception during this setup is only
            // printed and the dialog stays open.
            View parent = (View) rootView.getParent();
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }
}
