/*
 * The lifecycle rests on three flags: created lets the content be built only once per instance,
 * showing blocks repeated show() calls, and dismissing blocks repeated dismiss() calls while the
 * exit animation runs. Subclasses decide placement by overriding initPopupContent,
 * getContentContainer and getAnimationTarget, and they can replace the three animation hooks. The
 * show animation is posted so it runs after attach and layout. Removal is delayed by the animation
 * length, and then onDismiss and popupInfo.popupController run.
 */
package com.yb.ballworld.common.widget.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnevio.sports.PopupInfo;

/**
 * 盖在整个 Activity 上的弹窗：半透明遮罩（popupInfo.hasShadowBg）上放一块内容。show() 时加到窗口 DecorView，
 * 首次显示先 initPopupContent()（子类放好容器），再 createContentView / bindContentView 建内容；点遮罩或返回键按
 * popupInfo 的设置关闭，dismiss() 后移除。popupInfo 由各 Builder 设好，未设时用默认值。
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW = 0x80000000;
    /**
     * Milliseconds, used both by the default animations and as the delay before dismiss() removes
     * the view.
     */
    private static final int DURATION = 250;
    public PopupInfo popupInfo;
    protected View contentView;
    /**
     * Set after the first build; later show() calls reuse contentView and skip the build.
     */
    private boolean created;
    private boolean showing;
    private boolean dismissing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        // This lets requestFocus() in show() succeed, so back-key events reach dispatchKeyEvent.
        setFocusableInTouchMode(true);
    }

    /** 建内容视图，container 为内容要放进去的容器（只用来取布局参数） */
    protected View createContentView(LayoutInflater inflater, @Nullable ViewGroup container) {
        return null;
    }

    /** 内容建好后找控件、设监听 */
    protected void bindContentView(@NonNull View contentView) {
    }

    /** 首次显示前放好承载内容的容器，子类覆盖时先调 super */
    protected void initPopupContent() {
    }

    /** 内容要放进的容器，默认就是自己 */
    protected ViewGroup getContentContainer() {
        return this;
    }

    /** 做进出场动画的视图 */
    protected View getAnimationTarget() {
        return contentView;
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private Activity activity() {
        Context c = getContext();
        // Unwraps base contexts until it finds an Activity. A context chain with no Activity
        // yields null, and show() then does nothing.
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        Activity activity = activity();
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        // initPopupContent must run before getContentContainer, because subclasses create their
        // container there. If createContentView returns null, the container is simply left empty.
        if (!created) {
            initPopupContent();
            ViewGroup container = getContentContainer();
            contentView = createContentView(LayoutInflater.from(getContext()), container);
            if (contentView != null) {
                container.addView(contentView);
                bindContentView(contentView);
            }
            created = true;
            popupInfo.isCreated = true;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The view is attached only when it is detached, so calling show again after a dismiss
        // re-adds the same instance; the full-size params make it cover the whole window.
        if (getParent() == null) {
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        showing = true;
        dismissing = false;
        // Boolean.TRUE.equals treats a null setting like false, which gives a transparent
        // background.
        setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? SHADOW : 0);
        requestFocus();
        // Posted so the target is already laid out, and attach popups are already positioned,
        // before the animation reads or changes it.
        post(() -> {
            View target = getAnimationTarget();
            if (target != null) {
                prepareShowAnimation(target);
                animateShow(target);
            }
            onShow();
        });
        return this;
    }

    public void dismiss() {
        if (!showing || dismissing) {
            return;
        }
        dismissing = true;
        View target = getAnimationTarget();
        if (target != null) {
            animateDismiss(target);
        }
        // Removal waits until the exit animation ends; with no target it is posted right away.
        postDelayed(this::removeNow, target != null ? DURATION : 0);
    }

    private void removeNow() {
        // The flags are cleared before removal so that a later show() is not blocked.
        showing = false;
        dismissing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.popupController != null) {
            popupInfo.popupController.run();
        }
    }

    /** 默认：淡入并从 0.8 倍放大；子类可换成平移 */
    protected void prepareShowAnimation(View target) {
        target.setAlpha(0f);
        target.setScaleX(0.8f);
        target.setScaleY(0.8f);
    }

    protected void animateShow(View target) {
        target.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }

    protected void animateDismiss(View target) {
        target.animate().alpha(0f).scaleX(0.8f).scaleY(0.8f).setDuration(DURATION).start();
    }

    /** 触摸点是否落在内容上（内容外即"点外部"） */
    protected boolean isInContent(MotionEvent event) {
        // Tests the content view, not the animation target; with no content every tap counts as
        // outside. It compares raw screen coordinates against the view's screen bounds, with the
        // edges included.
        View target = contentView;
        if (target == null) {
            return false;
        }
        int[] loc = new int[2];
        target.getLocationOnScreen(loc);
        float x = event.getRawX();
        float y = event.getRawY();
        return x >= loc[0] && x <= loc[0] + target.getWidth() && y >= loc[1] && y <= loc[1] + target.getHeight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && !isInContent(event)
                && popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
            dismiss();
        }
        // Every touch is consumed, so views under the popup never receive it.
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The key-up of back is consumed while showing even when back-dismiss is off, so the
        // Activity never sees it.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && showing) {
            if (popupInfo != null && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
