/*
 * Full-screen, transparent, undimmed dialog on the current top activity showing a spinning loading
 * icon with optional text. onCreate inflates the layout, finds the views and then binds them;
 * bindContent applies message only when non-empty and iconRes only when positive, otherwise the
 * layout's own text and image stay.
 */
package com.belnevio.sports;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.yb.ballworld.baselib.R;

/**
 * 简单的显示加载是的弹框
 */
public class LoadingDialog2 extends Dialog {

	private ImageView loadingImage;
	private TextView messageView;
	private String message;
	private int iconRes;

	public LoadingDialog2() {
		// The owner is whatever activity ForegroundActivity reports as top at construction time.
		super(ForegroundActivity.getTopActivity());
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity = Gravity.CENTER;
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		getWindow().setDimAmount(0.0f);
	}

	private void startRotation(ImageView imageView) {
		if (imageView == null) {
			return;
		}
		// One turn from 0 to 359 degrees every 1200 ms, repeating without end at constant speed.
		ObjectAnimator mAnimation = ObjectAnimator.ofFloat(imageView, "rotation", 0F, 359F).setDuration(1200);
		mAnimation.setRepeatCount(-1);
		mAnimation.setInterpolator(new LinearInterpolator());
		mAnimation.start();
	}


	public void closeDialog() {
		dismiss();
	}

	protected void bindContent() {
		if (!TextUtils.isEmpty(message)) {
			messageView.setText(message);
		}
		if (iconRes > 0) {
			loadingImage.setImageResource(iconRes);
		}
		startRotation(loadingImage);
	}

	protected void findViews() {
		loadingImage = (ImageView) findViewById(R.id.iv_common_dialog_loading);
		messageView = (TextView) findViewById(R.id.tv_common_dialog_text);
	}

	/**
	 * An already visible dialog is dismissed and shown again.
	 */
	public void showDialog() {
		if (isShowing()) {
			dismiss();
		}
		show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.base_dialog_loading_new);

		// findViews must come before bindContent, which uses the found views.
		findViews();
		bindContent();
	}
}
