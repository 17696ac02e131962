/*
 * Runs the lucky-package dialog for one room. It builds one LuckyPkgView that holds the home,
 * edit, list and pay panels, maps their numeric action codes to panel switches, and asks
 * LuckyPkgVM to load, send or join packages. Each successful load replaces the local list and
 * restarts a one-second tick. The tick counts down the first package and can pop the dialog near
 * ten seconds. Once that package expires, the tick drops it and reloads the list. The constructor
 * needs a fragment with an attached activity, and release() cancels every pending tick and reload.
 */
package com.belnevio.sports;

import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkg;
import com.yb.ballworld.baselib.data.live.data.entity.LuckyPkgParams;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.vm.LuckyPkgVM;
import com.yb.ballworld.main.widget.LuckyPkgEditView;
import com.yb.ballworld.main.widget.LuckyPkgHomeView;
import com.yb.ballworld.main.widget.LuckyPkgListView;
import com.yb.ballworld.main.widget.LuckyPkgPayView;
import com.yb.ballworld.main.widget.LuckyPkgView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LuckyPkgDialogController {
    private LuckyPkgDialog luckyPkgDialog;
    private LuckyPkgView luckyPkgView;
    private LuckyPkgHomeView homeView;
    private LuckyPkgEditView editView;
    private LuckyPkgListView listView;
    private LuckyPkgPayView payView;
    private LuckyPkgVM luckyPkgViewModel;
    private Fragment fragment;
    private LuckyPkgParams roomParams;
    /**
     * The view model fills this list. Index 0 is taken as the active package, and its remaining
     * milliseconds drive the countdown, the auto-pop and the expiry reload.
     */
    private List<LuckyPkg> luckyPkgs = new ArrayList<>();
    private LuckyPkgCallback callback;
    /**
     * This is set to true the first time show() opens the dialog and is never reset. After that,
     * the tick auto-pops only during the second where the countdown reads exactly 10.
     */
    private boolean shown;
    /**
     * When true, adjustLayout scales the dialog container to 0.7 and setCompact hides the home
     * tip.
     */
    private boolean compact;

    /**
     * A Handler built without a Looper binds to the constructing thread's looper, so the ticks and
     * delayed reloads all run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // If the activity is gone or finishing, the task returns before reposting itself, so
            // the tick chain ends here.
            if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            if (listView != null) {
                listView.refreshList();
            }
            if (hasPkgs()) {
                LuckyPkg pkg = luckyPkgs.get(0);
                if (pkg != null) {
                    long duration = pkg.getDuration();
                    if (homeView != null) {
                        homeView.updateCountdown(duration, pkg, luckyPkgs.size());
                    }
                    if (callback != null) {
                        callback.onDurationChanged(duration);
                    }
                    long seconds = duration / 1000;
                    // Take a duration of 10400 ms: it gives seconds 10, so the dialog pops even if
                    // it was shown before. Take 7000 ms: it gives 7, so the dialog pops only if it
                    // has never been shown.
                    boolean isPopTime = seconds == 10 || (!shown && seconds <= 10);
                    if (isPopTime && SpCache.getBoolean("ID_SHOW_LUCKY_PKG_DIALOG")) {
                        if (isDialogShowing()) {
                            // When another panel has replaced home, the dialog is dismissed and
                            // reopened so that show() hides the edit, list and pay panels again.
                            if (homeView != null && homeView.getVisibility() == View.GONE) {
                                dismissDialog();
                                show();
                            }
                        } else {
                            show();
                        }
                    }
                    // Under one second remains, so the package is dropped now. The server list is
                    // reloaded after the remaining time, so 600 ms left means a reload 600 ms
                    // later.
                    if (duration < 1000) {
                        luckyPkgs.remove(pkg);
                        if (listView != null) {
                            listView.refreshList();

                        }
                        scheduleListRefresh(duration);
                    }
                }
            }
            // The task reschedules itself every 1000 ms through the weak wrapper. The chain stops
            // only through the activity check, the observer's removeCallbacks, or release().
            if (handler != null && refreshRunner != null) {
                handler.postDelayed(refreshRunner, 1000);
            }

        }
    };
    /**
     * This is created lazily on the first non-empty load and then reused. Because the same
     * instance is reused, removeCallbacks(refreshRunner) cancels whatever tick is pending.
     */
    private WeakRunnable refreshRunner;

    /**
     * Negative durations are clamped to 0. The one-shot reload is not kept anywhere, so only
     * release() can cancel it before it runs.
     */
    private void scheduleListRefresh(long duration) {
        if (duration < 0) {
            duration = 0;
        }
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (luckyPkgViewModel != null && roomParams != null) {
                        luckyPkgViewModel.getLuckyPkgList(roomParams.getRoomId());
                    }
                }
            },duration);
        }
    }

    public LuckyPkgDialogController(Fragment fragment, LuckyPkgParams params) {
        this.fragment = fragment;
        this.roomParams = params;
        // Null params become an empty LuckyPkgParams, so later getRoomId() calls on roomParams do
        // not throw.
        if(roomParams==null){
            roomParams = new LuckyPkgParams();
        }
        // The view model is scoped to the activity. initViews must run before observeData, because
        // the observers use homeView and listView.
        luckyPkgViewModel = AppContext.getViewModel(fragment.getActivity(), LuckyPkgVM.class);
        initViews();
        observeData();
    }

    private void observeData() {
        luckyPkgViewModel.luckyPkgData.observe(fragment, new Observer<Resource2<List<LuckyPkg>>>() {
            @Override
            public void onChanged(Resource2<List<LuckyPkg>> res) {
                // Failed loads are ignored. A successful but null or empty result clears the list,
                // so hasPkgs() turns false and the tick is not restarted.
                if (res.isSuccessed()) {
                    luckyPkgs.clear();
                    if (res.getData() != null && !res.getData().isEmpty()) {
                        luckyPkgs.addAll(res.getData());
                    }
                    if (homeView.getVisibility() == View.VISIBLE) {
                        homeView.setHasLuckyPkg(hasPkgs());
                    }
                    listView.setNewData(luckyPkgs);
                    if (callback != null) {
                        callback.onCountChanged(luckyPkgs.size());
                    }
                    // The pending tick is removed before posting the new one, so each successful
                    // load leaves a single tick chain, and that chain runs its first tick
                    // immediately.
                    if (refreshRunner != null) handler.removeCallbacks(refreshRunner);
                    if (hasPkgs()) {
                        if (refreshRunner == null)
                            refreshRunner = new WeakRunnable(refreshTask);
                        handler.post(refreshRunner);
                    }
                }
            }
        });
        // On a successful send or join, the list is reloaded and the same bus event as action 5 is
        // posted. On failure, the server's message is shown.
        luckyPkgViewModel.sendLuckyPkgData.observe(fragment, new Observer<Resource2<String>>() {
            @Override
            public void onChanged(Resource2<String> res) {
                if (res.isSuccessed()) {
                    ToastUtils.showToast("操作成功");
                    if (roomParams != null) {
                        luckyPkgViewModel.getLuckyPkgList(roomParams.getRoomId());
                    }
                    LiveEventBus.get("KEY_LIVE_ACTIVITYS_GET_QZ_", Boolean.class)
                            .post(true);
                } else {
                    ToastUtils.showToast(res.getErrorMsg());
                }
            }
        });
    }

    /**
     * All four panels come from the one LuckyPkgView and share viewListener, so every panel click
     * goes through the action codes below.
     */
    private void initViews() {
        luckyPkgView = new LuckyPkgView(fragment.getActivity());
        luckyPkgDialog = new LuckyPkgDialog(fragment.getActivity(), luckyPkgView);
        homeView = luckyPkgView.getLuckyPkgHomeView();
        homeView.setOnViewClickListener(viewListener);
        editView = luckyPkgView.getLuckyPkgEditView();
        editView.setOnViewClickListener(viewListener);
        listView = luckyPkgView.getLuckyPkgListView();
        listView.setOnViewClickListener(viewListener);
        payView = luckyPkgView.getLuckyPkgPayView();
        payView.setOnViewClickListener(viewListener);
    }

    public void show() {
        if (luckyPkgDialog != null) {
            // Showing twice is ignored, so a dialog that is already open keeps its current panel.
            if(isDialogShowing()){
                return;
            }
            luckyPkgDialog.show();
            shown = true;
            adjustLayout();
            homeView.setHasLuckyPkg(hasPkgs());
            editView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            payView.setVisibility(View.GONE);
            // Every opening triggers a reload. Its result arrives in the luckyPkgData observer and
            // restarts the tick.
            luckyPkgViewModel.getLuckyPkgList(roomParams.getRoomId());
        }
    }

    protected void gotoLogin() {
        if (fragment != null && fragment.getActivity() != null) {
            // Opens the login route for a result with request code 3000.
            ARouter.getInstance()
                    .build("/USER/LoginRegisterActivity")
                    .navigation(fragment.getActivity(), 3000);
        }
    }

    public void adjustLayout() {
        if (luckyPkgView != null) {
            // This is posted so that it runs after the view is attached, when getParent() returns
            // the dialog's container. The container is sized to dp_294 by dp_410, centered, and
            // scaled to 0.7 in compact mode.
            luckyPkgView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup vg = (ViewGroup) luckyPkgView.getParent();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vg.getLayoutParams();
                    if (params != null) {
                        int w = (int) AppContext.getDimension(R.dimen.dp_294);
                        int h = (int) AppContext.getDimension(R.dimen.dp_410);
                        params.width = w;
                        params.height = h;
                        params.gravity = Gravity.CENTER;
                        vg.setLayoutParams(params);
                        float scale = compact ? 0.7f : 1;
                        vg.setScaleY(scale);
                        vg.setScaleX(scale);
                    }
                }
            });
        }
    }

    public void dismissDialog() {
        if (luckyPkgDialog != null && luckyPkgDialog.isShowing()) {
            luckyPkgDialog.dismiss();
        }
    }

    public boolean hasPkgs() {
        return luckyPkgs != null && !luckyPkgs.isEmpty();
    }

    /**
     * Action codes without a payload work as follows: 0 closes; 1 opens the list; 2 opens the
     * editor and needs login; 3 returns from the list to home; 5 resets the editor, hides pay and
     * posts the bus event; 7 hides pay, closes and opens the wallet. Any other code does nothing.
     */
    private LuckyPkgViewListener viewListener = new LuckyPkgViewListener() {
        @Override
        public void onClick(int action) {
            if (action == 0) {
                dismissDialog();
            } else if (action == 2) {
                if(!UserManager.isLogin()) {
                    gotoLogin();
                    return;
                }
                editView.showAndReset(true);
                homeView.setVisibility(View.GONE);
                // In compact mode, opening the editor also tells the callback that a refresh is
                // needed.
                if(compact && callback!=null){
                    callback.onRefreshNeeded();
                }
            } else if (action == 1) {
                listView.setVisibility(View.VISIBLE);
                listView.setNewData(luckyPkgs);
                homeView.setVisibility(View.GONE);
            } else if (action == 3) {
                homeView.setHasLuckyPkg(hasPkgs());
                listView.setVisibility(View.GONE);
            } else if (action == 5) {
                editView.showAndReset(false);
                payView.setVisibility(View.GONE);
                LiveEventBus.get("KEY_LIVE_ACTIVITYS_GET_QZ_", Boolean.class)
                        .post(true);
            } else if (action == 7) {
                payView.setVisibility(View.GONE);
                dismissDialog();
                if (fragment != null) {
                    if (fragment.getActivity() != null) {
                        ActivityHelper.openWallet(fragment.getActivity());
                    }
                }
            }
        }

        @Override
        public void onAction(int action, LuckyPkgParams data) {
            if (action == 4) {
                editView.setVisibility(View.GONE);
                payView.showPayInfo(data,luckyPkgViewModel.getBalance());
            } else if (action == 6) {
                if (data != null && roomParams != null) {
                    data.setRoomId(roomParams.getRoomId());
                    data.setChatId(roomParams.getChatId());
                    data.setAnchorId(roomParams.getAnchorId());
                    luckyPkgViewModel.sendLuckyPkg(data);
                    dismissDialog();
                }
            }else if(action == 8){
                if(!UserManager.isLogin()){
                    gotoLogin();
                    return;
                }
                if(data != null && roomParams != null){
                    data.setRoomId(roomParams.getRoomId());
                    luckyPkgViewModel.joinLuckyPkg(data);
                }
            }
        }
    };

    public boolean isDialogShowing() {
        return luckyPkgDialog != null && luckyPkgDialog.isShowing();
    }

    /**
     * Passing a null token removes every callback and message on this handler, which covers the
     * tick and any pending expiry reload. The observers are tied to the fragment's lifecycle.
     */
    public void release() {
        dismissDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
        // This relayouts only while the dialog is visible, since show() calls adjustLayout itself.
        if (isDialogShowing())
            adjustLayout();
        if (homeView != null)
            homeView.setTipVisibility(compact ? View.GONE : View.VISIBLE);
    }

    /**
     * This runs no callback directly; the result reaches the luckyPkgData observer.
     */
    public void refreshList() {
        luckyPkgViewModel.getLuckyPkgList(roomParams.getRoomId());
    }

    public void setCallback(LuckyPkgCallback callback) {
        this.callback = callback;
    }

    public interface LuckyPkgViewListener {
        void onClick(int action);

        void onAction(int action, LuckyPkgParams data);
    }

    /**
     * onDurationChanged fires on each tick with the first package's remaining milliseconds.
     * onCountChanged fires after each successful load. onRefreshNeeded fires when the editor opens
     * in compact mode.
     */
    public interface LuckyPkgCallback {
        void onDurationChanged(long duration);

        void onCountChanged(int count);

        void onRefreshNeeded();
    }

    /**
     * Holds the wrapped Runnable only weakly. Once that Runnable has been collected, run() does
     * nothing and does not reschedule.
     */
    private static class WeakRunnable implements Runnable {
        private WeakReference<Runnable> ref;

        public WeakRunnable(Runnable r) {
            ref = new WeakReference<>(r);
        }

        @Override
        public void run() {
            if (ref != null) {
                Runnable r = ref.get();
                if (r != null) {
                    r.run();
                }
            }
        }
    }
}
