/*
 * A non-interactive PopupWindow holding one TextView that shows "+1", other text, or a left-side
 * image. show places it centered just above the anchor, then runs a combined rise-and-fade
 * animation on the text view. When the animation ends, the dismiss is posted to the view's queue.
 * Calling show while already showing dismisses and restarts, so one instance can be reused for
 * repeated taps.
 */
package com.belnevio.sports;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 点赞后在按钮上方飘起的“+1”（或一张小图）：从按钮处向上飘并淡出，动画结束后自己收起。
 */
public class GoodView extends PopupWindow {
    /**
     * Animation length in milliseconds.
     */
    private static final int DURATION = 800;
    /**
     * Rise distance in dp; show converts it to pixels.
     */
    private static final int DISTANCE_DP = 60;

    private final Context context;
    private final TextView textView;

    public GoodView(Context context) {
        super(context);
        this.context = context;
        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#FF4D4F"));
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Neither focusable nor touchable, so the popup never takes input from the screen beneath
        // it.
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
        reset();
    }

    public void setText(String text) {
        textView.setText(text);
        // Clears any image from setImage so text and image never show together.
        textView.setCompoundDrawables(null, null, null, null);
    }

    /** 用一张图代替文字 */
    public void setImage(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        // Compound drawables are drawn only with bounds; intrinsic size keeps the image unscaled.
        // Empty text leaves only the image visible.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        textView.setText("");
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /** 回到默认的“+1” */
    public void reset() {
        setText("+1");
    }

    /** 在 anchor 正上方飘起 */
    public void show(View anchor) {
        // Without a window token the anchor is not attached to a window and showing the popup
        // would fail.
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        // Restarts the effect instead of stacking a second popup.
        if (isShowing()) {
            dismiss();
        }
        // Measured without constraints so the offsets use the content's natural size.
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centers horizontally: anchor 100 px wide, text 40 px wide gives (100 − 40) / 2 = 30.
        int offsetX = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        // showAsDropDown places the popup below the anchor; moving up by anchor plus text height
        // puts it just above. Anchor 80, text 30 gives −110.
        int offsetY = -anchor.getHeight() - textView.getMeasuredHeight();
        showAsDropDown(anchor, offsetX, offsetY);
        AnimationSet set = new AnimationSet(true);
        // At density 3, 60 dp becomes 180 px of upward travel.
        float distance = DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        set.addAnimation(new TranslateAnimation(0, 0, 0, -distance));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Posted rather than done inside the listener, and rechecked because the popup may
                // already have been closed.
                textView.post(() -> {
                    if (isShowing()) {
                        dismiss();
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(set);
    }
}
