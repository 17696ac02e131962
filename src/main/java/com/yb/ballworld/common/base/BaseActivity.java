/*
 * Base for the app's activities. onCreate runs a fixed chain of hooks so subclasses only fill in
 * the parts they need. The order explains two things: initVM can read intent extras that initView
 * needs, and observers bound in bindEvent are in place before initData starts loading. The class
 * also gathers shared helpers: a weakly held loading dialog, placeholder-page calls that do
 * nothing when no PlaceholderView is given, hiding the keyboard on outside taps, and routing bound
 * clicks to processClick.
 */
package com.yb.ballworld.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belnevio.sports.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.dialog.LoadingDialog;
import com.yb.ballworld.common.widget.CommonTitleBar;

import java.lang.ref.WeakReference;

/**
 * Activity 基类：onCreate 里设置 getLayoutId 的布局，然后依次调用 getIntentData、initVM、initView、
 * bindEvent、observeEvent、initData。提供加载对话框、占位页（加载中/空/出错）、提示、跳转等常用操作。
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected Context mContext;
    /**
     * Held weakly so a dialog that nothing else references can be collected. showDialogLoading
     * builds a new one when that has happened.
     */
    private WeakReference<LoadingDialog> loadingDialog;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void bindEvent();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Asked before super.onCreate so a subclass can decide early. super.onCreate still runs
        // either way, as Android requires.
        boolean stop = onBeforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        mContext = this;
        // Returning here skips the layout and every later hook, but mContext is still set.
        if (stop) {
            return;
        }
        doBeforeSetcontentView();
        // A layout id of 0 means no layout is set here.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        doAfterSetcontentView();
        // The default is true, but initImmersionBar does nothing unless a subclass overrides it.
        if (hasImmersionBar()) {
            initImmersionBar();
        }
        getIntentData();
        // initVM runs before initView and bindEvent so both can use the ViewModel.
        initVM();
        initView();
        bindEvent();
        observeEvent();
        initData();
        onAfterCreate(savedInstanceState);
    }

    /** super.onCreate 之前；返回 true 时页面不再继续创建（例如闪屏已自己 finish） */
    protected boolean onBeforeCreate(@Nullable Bundle savedInstanceState) {
        return false;
    }

    /** 页面初始化完成后 */
    protected void onAfterCreate(@Nullable Bundle savedInstanceState) {
    }

    /** setContentView 之前 */
    protected void doBeforeSetcontentView() {
    }

    /** setContentView 之后 */
    protected void doAfterSetcontentView() {
    }

    /** 状态栏设置，默认不做 */
    /** 是否设置状态栏（initImmersionBar）；默认设置 */
    protected boolean hasImmersionBar() {
        return true;
    }

    protected void initImmersionBar() {
    }

    protected void getIntentData() {
    }

    protected void initVM() {
    }

    protected void observeEvent() {
    }

    /** 这个页面上是否弹进球等比分提示（默认弹；赔率公司设置等页面关掉） */
    protected boolean initScore() {
        return true;
    }

    /** 标题栏（有时由子类给出） */
    protected CommonTitleBar getCommonTitleBar() {
        return null;
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    protected void processClick(View v) {
    }

    /** 给这些视图设置点击监听（即本页面），点击交给 processClick */
    protected void bindClick(View... views) {
        // Null views are skipped, so optional views can be passed in directly.
        for (View v : views) {
            if (v != null) {
                v.setOnClickListener(this);
            }
        }
    }

    /** 按 id 找到视图并设置点击监听；找不到时什么也不做 */
    protected void bindClick(int viewId) {
        View v = findViewById(viewId);
        if (v != null) {
            v.setOnClickListener(this);
        }
    }

    protected Context getContext() {
        return this;
    }

    public LayoutInflater getLayouInflater() {
        return getLayoutInflater();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(@IdRes int id) {
        return (T) findViewById(id);
    }

    public <T extends View> T findTypedView(@IdRes int id) {
        return findView(id);
    }

    protected <T extends ViewModel> T getViewModel(Class<T> cls) {
        // The Android factory can build ViewModels whose constructor takes the Application. The
        // instance is scoped to this activity and reused for as long as it lives, including across
        // configuration changes.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(cls);
    }

    // ---- 提示与跳转 ----
    public void showToastMsgShort(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showToastMsgLong(String msg) {
        ToastUtils.showLong(msg);
    }

    /** 状态栏高度 */
    /** 点输入框以外的地方时收起软键盘；不需要的页面返回 false */
    protected boolean isTouchHideSoftInput() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View focus = getCurrentFocus();
        // Acts only on a touch-down while an EditText has focus, and only when the page allows it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && focus instanceof EditText && isTouchHideSoftInput()) {
            Rect r = new Rect();
            focus.getGlobalVisibleRect(r);
            // A tap inside the focused field keeps the keyboard open; a tap anywhere else hides
            // it.
            if (!r.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev);
    }

    public int getStatusHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    // ---- 加载对话框 ----
    protected void showDialogLoading() {
        showDialogLoading("", 0);
    }

    protected void showDialogLoading(String msg) {
        showDialogLoading(msg, 0);
    }

    protected void showDialogLoading(String msg, @DrawableRes int iconResId) {
        // No dialog is shown on a page that is finishing.
        if (isFinishing()) {
            return;
        }
        // Created again if it was never made or has been collected, with background dimming turned
        // off.
        if (loadingDialog == null || loadingDialog.get() == null) {
            LoadingDialog dialog = new LoadingDialog();
            dialog.showBackground(false);
            loadingDialog = new WeakReference<>(dialog);
        }
        // The same dialog object is reused, and its text and icon are updated before each show.
        loadingDialog.get().setContentText(msg).setIconResId(iconResId).showDialog(getSupportFragmentManager());
    }

    protected void hideDialogLoading() {
        // Dismissed only if it is attached. Allowing state loss avoids a failure when this is
        // called after the state was saved, for example from onDestroy.
        if (loadingDialog != null && loadingDialog.get() != null && loadingDialog.get().isAdded()) {
            loadingDialog.get().dismissAllowingStateLoss();
        }
    }

    // ---- 占位页 ----

    /** 占位视图（有时由子类给出）；没有时下面的占位操作都不做 */
    public PlaceholderView getPlaceholderView() {
        return null;
    }

    public void showPageLoading() {
        // Like the other placeholder helpers, this does nothing when getPlaceholderView returns
        // null.
        if (getPlaceholderView() != null) {
            getPlaceholderView().showLoading();
        }
    }

    public void showPageEmpty() {
        // Uses a fixed default message rather than a string resource.
        showPageEmpty("暂无数据");
    }

    public void showPageEmpty(String msg) {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showEmpty(msg);
        }
    }

    public void showPageError(String errorMsg) {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showError(errorMsg);
        }
    }

    public void hidePageLoading() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().hideLoading();
        }
    }

    /** 出错页“重试”的点击 */
    public void setPageErrorRetryListener(View.OnClickListener listener) {
        if (getPlaceholderView() != null) {
            getPlaceholderView().setPageErrorRetryListener(listener);
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the activity itself is torn down.
        hideDialogLoading();
        super.onDestroy();
    }
}
