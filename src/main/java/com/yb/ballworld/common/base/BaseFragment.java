/*
 * Base fragment that builds the view from getLayoutId, then runs a fixed init sequence through
 * initViewData, either right away or lazily. In lazy mode the sequence waits until the view exists
 * and onResume has run, and every later resume calls loadOnResume instead. From onCreate to
 * onDestroy a connectivity broadcast receiver reports changes through onNetworkChanger. A
 * screen-state receiver is registered at the end of initViewData and removed in onDestroyView.
 * Shared helpers cover a weakly held loading dialog, placeholder page states, toasts, activity
 * launches, view lookup on the root view and fragment-scoped ViewModels.
 */
package com.yb.ballworld.common.base;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.ScreenStateListener;
import com.belnevio.sports.ScreenStateReceiver;
import com.belnevio.sports.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.baselib.widget.placeholder.PlaceholderView;
import com.yb.ballworld.common.dialog.LoadingDialog;
import com.yb.ballworld.common.receiver.NetWorkStateReceiver;

import java.lang.ref.WeakReference;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener, NetWorkStateReceiver.OnNetworkChangeListener, ScreenStateListener {
    /**
     * Set in onAttach together with mResources and mInflater, so all three are null before the
     * fragment is attached.
     */
    protected Context mContext;
    /**
     * 视图是否活跃
     */
    protected boolean active = false;
    protected LayoutInflater mInflater;
    protected Resources mResources;
    /**
     * Held weakly, so the dialog can be collected; showDialogLoading builds a new one whenever the
     * reference is missing or cleared.
     */
    private WeakReference<LoadingDialog> loadingDialog;
    /**
     * Root inflated from getLayoutId; stays null when getLayoutId returns 0, and then findView(id)
     * and findViewById(id) return null.
     */
    protected View mConvertView;
    /**
     * Created once in onCreate and reused if onCreate runs again; unregistered in onDestroy.
     */
    private NetWorkStateReceiver netWorkStateReceiver;
    /**
     * A new instance is made on each initViewData run and unregistered in onDestroyView.
     */
    private ScreenStateReceiver mScreenStatusController;

    /**
     * Set in onViewCreated and cleared in onDestroyView; lazyLoad needs it, so data never loads
     * before the view exists.
     */
    private boolean isViewCreated = false;//view是否初始化完成 initView完成
    private boolean isCreatedView = false;//onCreateView是否调用
    //判断懒加载是否以及加载完成
    private boolean isLazyLoadFinish = false;

    private boolean mIsVisibleToUser = false;
    /**
     * Set by onResume and cleared in onDestroyView; lazyLoad also needs it, so a lazy fragment
     * loads no earlier than its first resume.
     */
    private boolean isCallResume = false;
    /**
     * When no visibility hint has arrived, onResume derives mIsVisibleToUser from isHidden
     * instead.
     */
    private boolean isCallUserVisibleHint = false;

    public BaseFragment() {
    }

    /**
     * Runs initViewData at most once per view: lazy mode must be on, the view created, onResume
     * reached and no earlier load done. Example: onViewCreated sets isViewCreated, the first
     * onResume sets isCallResume and the load runs. A second onResume then finds isLazyLoadFinish
     * true and calls loadOnResume instead.
     */
    private void lazyLoad() {
        //加载数据
        if (enableLazyData() && isViewCreated && !isLazyLoadFinish && isCallResume) {
            initViewData();
            isLazyLoadFinish = true;
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
        this.mResources = mContext.getResources();
        this.mInflater = LayoutInflater.from(mContext);
    }


    /**
     * Registers for CONNECTIVITY_ACTION broadcasts; any exception is only printed, so the fragment
     * keeps working without network callbacks.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            if (netWorkStateReceiver == null) {
                netWorkStateReceiver = new NetWorkStateReceiver();
            }
            netWorkStateReceiver.addListener(this);
            //注册网络状态广播接收
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getContext().registerReceiver(netWorkStateReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records the hint and retries lazyLoad; the load still waits for the view and onResume.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.mIsVisibleToUser = isVisibleToUser;
        isCallUserVisibleHint = true;
        lazyLoad();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // Without lazy mode the whole init sequence runs here. In lazy mode only onLazyLoadBefore
        // runs, and initViewData waits for lazyLoad.
        if (!enableLazyData()) {
            initViewData();
        } else {
            onLazyLoadBefore();
        }
    }

    /**
     * 是否开启懒加载
     *
     * @return
     */
    public boolean enableLazyData() {
        // Override to return true to defer initViewData until the first onResume after the view is
        // created.
        return false;
    }

    /**
     * 开启懒加载模式，懒加载前的数据初始化，一般放在初始化view的时候
     */
    protected void onLazyLoadBefore() {
    }

    /**
     * 开启懒加载模式，懒加载后的数据初始化
     */
    protected void onLazyLoadAfter() {

    }

    /**
     * 开启懒加载模式，页面onResume时获取数据，一般用于刷新数据
     */
    protected void loadOnResume() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreatedView = true;
        active = true;
        // A layout id of 0 means no layout, and the empty view from viewBindRootView becomes the
        // root.
        if (getLayoutId() != 0) {
            mConvertView = inflater.inflate(getLayoutId(), container, false);
            // A clickable root consumes touches, so taps on empty fragment areas do not reach
            // views underneath, such as the Activity layout.
            if (disableDispatchEvent()) {
//                处理点击事件不向下传递，给fragment添加一个空的点击事件，避免覆盖了Activity布局以后，点击Fragment布局区域事件向Activity传递
                mConvertView.setClickable(true);
            }
            return mConvertView;
        } else {
            return viewBindRootView();
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Applied again after view state is restored, so the root still consumes clicks after
        // restoration.
        if (mConvertView != null) {
            if (disableDispatchEvent()) {
//                处理点击事件不向下传递，给fragment添加一个空的点击事件，避免覆盖了Activity布局以后，点击Fragment布局区域事件向Activity传递
                mConvertView.setClickable(true);
            }
        }
    }

    /**
     * Subclasses must call super, since this method sets isCallResume and triggers the lazy load.
     */
    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        Logan.d("当前页面--->  " + getClass().getSimpleName());
        isCallResume = true;
        //调用setUserVisibleHint初始化mIsVisibleToUser属性
        if (!isCallUserVisibleHint) {
            mIsVisibleToUser = !isHidden();
        }
        // Checked before lazyLoad, so the first resume loads only through initViewData, and
        // loadOnResume runs only on later resumes.
        if (isLazyLoadFinish) {
            loadOnResume();
        }

        lazyLoad();
    }

    /**
     * 隐藏状态变化时尝试懒加载
     *
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a fragment that was added hidden also retries the lazy load.
        mIsVisibleToUser = !hidden;
        lazyLoad();
    }

    /**
     * 设置隐藏
     *
     * @param view View
     */
    public void setGone(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 设置显示
     *
     * @param view View
     */
    public void setVisible(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets a subclass clear or set the lazyLoad gate for the view itself.
     */
    public void setViewCreated(boolean viewCreated) {
        isViewCreated = viewCreated;
    }

    /**
     * 是否拦截点击事件，不向下传递
     *
     * @return
     */
    protected boolean disableDispatchEvent() {
        // Default true; override to return false to let clicks pass through the root.
        return true;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            active = false;
            isViewCreated = false;
            isCreatedView = false;
            // Resetting all flags makes a recreated view run initViewData again, lazily or not.
            isLazyLoadFinish = false;

            mIsVisibleToUser = false;
            isCallUserVisibleHint = false;
            isCallResume = false;
            //取消息注册广播
            removeScreenStatusReceiver();
            // Dismisses any visible loading dialog before the reference is dropped; errors in this
            // cleanup are only printed.
            hideDialogLoading();
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Removes the listener before unregistering; if unregistering throws, the exception is
            // only printed.
            if (netWorkStateReceiver != null) {
                netWorkStateReceiver.removeListener(this);
                getContext().unregisterReceiver(netWorkStateReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 没有布局时返回的空根视图
     *
     * @return
     */
    public View viewBindRootView() {
        // Plain empty View used as the root when getLayoutId returns 0; mConvertView stays null in
        // that case.
        View fakeView = new View(getActivity());
        return fakeView;
    }

    /**
     * 获取layoutid
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化vm实例
     */
    protected void initVM() {

    }

    /**
     * True once a lazy load has run for the current view; reset in onDestroyView.
     */
    protected boolean isLazyLoadFinish() {
        return isLazyLoadFinish;
    }

    /**
     * 初始化页面入口
     */
    public void initViewData() {
        // Fixed order: intent data, ViewModels, views, listeners, observers, lazy hook, data, then
        // the screen receiver. bindEvent can rely on views that initView found.
        try {
            active = true;
            getIntentData();
            initVM();
            initView();
            bindEvent();
            observeEvent();
            onLazyLoadAfter();
            initData();
            addScreenStatusReceiver();
        } catch (Exception e) {
            // The exception is logged; outside release builds it is rethrown so the failure
            // surfaces at once.
            Logan.e(e.toString());
            //crash
            if (!EnvConfig.isRelease())
                throw e;
        }
    }

    /**
     * 初始化progressDialog
     */
    protected void showDialogLoading() {
        showDialogLoading("", 0);
    }

    /**
     * 更改dialog上的文字
     *
     * @param msg
     */
    protected void showDialogLoading(String msg) {
        showDialogLoading(msg, 0);
    }

    /**
     * 更改dialog上的文字和图片
     *
     * @param msg
     */
    protected void showDialogLoading(String msg, @DrawableRes int iconResId) {
        try {
            // A new dialog is created only when none exists or the weak reference was cleared;
            // showBackground(false) is set only at creation.
            if (loadingDialog == null || loadingDialog.get() == null) {
                loadingDialog = new WeakReference<>(new LoadingDialog());
                loadingDialog.get().showBackground(false);
            }
            // Text and icon are set on every call, so the no-argument overload shows an empty text
            // with icon id 0.
            loadingDialog.get().setContentText(msg).setIconResId(iconResId).showDialog(getChildFragmentManager());
        } catch (Throwable e) {
            Logan.e(getClass().getName() + " showDialogLoading crash:" + e.getMessage());
        }
    }

    /**
     * 隐藏progressDialog
     */
    protected void hideDialogLoading() {
        try {
            if (loadingDialog != null && loadingDialog.get() != null) {
                // Dismissing with state loss allowed avoids an exception when called after the
                // state is saved.
                loadingDialog.get().dismissAllowingStateLoss();
            }
        } catch (Throwable e) {
            Logan.e(getClass().getName() + " hideDialogLoading crash:" + e.getMessage());
        }
    }

    protected boolean isActive() {
        return active;
    }

    public void showToast(String msg) {
        showToastMsgShort(msg);
    }

    public void showToastMsgShort(String msg) {
        ToastUtils.showShort(msg);
    }

    public void showToastMsgLong(String msg) {
        ToastUtils.showLong(msg);
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, int requestCode) {
        startActivityForResult(clz, null, requestCode);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    protected void getIntentData() {
    }

    @Override
    public void onClick(View v) {
        // Clicks on views registered with setOnClickListener arrive here and go to processClick.
        processClick(v);
    }

    protected void processClick(View v) {

    }

    public Context getApplication() {
        return AppContext.getInstance();
    }

    protected abstract void bindEvent();

    protected abstract void initData();

    protected void observeEvent() {

    }

    protected abstract void initView();

    /**
     * Reruns only initVM and initData; views and listeners are not set up again.
     */
    public void initDataExt() {
        initVM();
        initData();
    }

    protected <T extends ViewModel> T getViewModel(Class<T> cls) {
        // ViewModels are scoped to this fragment and built with the Activity's Application, so the
        // same class returns the same instance for this fragment.
        return new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(getActivity().getApplication())).get(cls);
    }

    protected <E extends View> E findViewById(@NonNull View view, @IdRes int id) {
        return view.findViewById(id);
    }
    protected <E extends View> E findView(@NonNull View view, @IdRes int id) {
        return view.findViewById(id);
    }

    protected <E extends View> E findView(@IdRes int id) {
        // Looks up only inside the inflated root; returns null before onCreateView or when there
        // is no layout.
        if (mConvertView == null) {
            return null;
        }
        return mConvertView.findViewById(id);
    }

    protected <E extends View> E findViewById(@IdRes int id) {
        if (mConvertView == null) {
            return null;
        }
        return mConvertView.findViewById(id);
    }

    /**
     * Routes the view's clicks through onClick to processClick.
     */
    protected <E extends View> void setOnClickListener(@NonNull E view) {
        view.setOnClickListener(this);
    }

    /**
     * 状态栏高度
     *
     */
    public int getStatusHeight() {
        return ImmersionBar.getStatusBarHeight(this);
    }

    /**
     * 获取占位视图
     *
     * @return
     */
    public PlaceholderView getPlaceholderView() {
        // Default null turns every showPage and hidePage helper into a no-op; subclasses return
        // their placeholder view.
        return null;
    }

    /**
     * 显示加载页面
     */
    public void showPageLoading() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showLoading();
        }
    }

    /**
     * 显示空页面
     */
    public void showPageEmpty() {
        // Uses the default empty-state text.
        showPageEmpty("暂无数据");
    }

    /**
     * 显示空页面（带空提示）
     */
    public void showPageEmpty(String msg) {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showEmpty(msg);
        }
    }

    /**
     * 显示页面错误
     */
    public void showPageError(String errorMsg) {
        if (getPlaceholderView() != null) {
            getPlaceholderView().showError(errorMsg);
        }
    }

    /**
     * 隐藏加载页面
     */
    public void hidePageLoading() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().hideLoading();
        }
    }

    /**
     * 隐藏页面
     */
    public void hidePage() {
        if (getPlaceholderView() != null) {
            getPlaceholderView().setVisibility(View.GONE);
        }
    }

    /**
     * 网络状态变化回调
     *
     * @param statue
     */
    @Override
    public void onNetworkChanger(boolean statue) {

    }

    private void removeScreenStatusReceiver() {
        // Unregisters only if initViewData already created the receiver.
        if (mScreenStatusController != null) {
            mScreenStatusController.unregister();
        }

    }

    protected void addScreenStatusReceiver() {
        try {
            // Each call creates and registers a new receiver and replaces the reference; errors
            // are only printed.
            mScreenStatusController = new ScreenStateReceiver(getContext());
            mScreenStatusController.setListener(this);
            mScreenStatusController.register();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScreenOn() {

    }

    @Override
    public void onScreenOff() {

    }

    @Override
    public void userPresent() {

    }
}
