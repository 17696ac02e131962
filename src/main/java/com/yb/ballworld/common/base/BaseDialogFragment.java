/*
 * Base for dialog fragments built from a layout resource. onCreateView inflates and keeps the
 * root, then onViewCreated runs initView, setListener and initData in that order, so findView
 * works from initView onward. setBottom, setFullScreen and showBackground only set flags that
 * onStart applies to the window, so they must be called before the dialog starts to take effect.
 * showDialog guards against adding twice or committing after state is saved, and onDismiss
 * forwards to one optional listener.
 */
package com.yb.ballworld.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 对话框基类：由 getLayoutId 的布局构成，依次调用 initView、setListener、initData。
 * setBottom 让对话框贴在底部，setFullScreen 让它占满宽度，showBackground(false) 去掉背景遮罩。
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** 对话框关闭的回调 */
    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * Null before onCreateView runs, so findView returns null until then.
     */
    private View contentView;
    private boolean bottom;
    private boolean fullScreen;
    private boolean showBackground = true;
    private OnDismissListener onDismissListener;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void setListener();

    /** 显示前对对话框的设置（窗口属性等），默认不做 */
    protected void initDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners set in setListener can use views found in initView, and initData runs last so
        // anything it triggers finds the listeners in place.
        initView();
        setListener();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the layout draw its own shape instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            if (fullScreen) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (bottom) {
                lp.gravity = Gravity.BOTTOM;
            }
            // Dim is half strength by default and none after showBackground(false).
            lp.dimAmount = showBackground ? 0.5f : 0f;
            window.setAttributes(lp);
        }
        // Called after the window attributes are applied, so an override can adjust them further.
        initDialog();
    }

    public View getContentView() {
        return contentView;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(@IdRes int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void showBackground(boolean show) {
        this.showBackground = show;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * 显示对话框；已经在显示或页面状态已保存时不再显示。
     */
    public void showDialog(FragmentManager manager) {
        // show commits a fragment transaction, which would throw once the manager has saved its
        // state; isAdded stops a second show of the same instance.
        if (manager == null || isAdded() || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }
}
