/*
 * Drives a registration gift dialog for a live room. It asks the view model for the gift list,
 * keeps the latest list in gifts, and shows, refreshes or hides the dialog in response to view
 * model results, banner lifecycle callbacks and bus events. Claims go from the dialog's click
 * listener to the view model. Claim results update the matching gift and are broadcast so other
 * presenters reload. The observers share gifts, isGiftShown, pendingShow and destroyed, and
 * observeData runs after the view model and dialog are created because every listener reads them.
 */
package com.belnevio.sports;

import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.itemdata.LoginGift;
import com.yb.ballworld.information.data.LoginParams;
import com.yb.ballworld.main.vm.LiveActivitesRegisterVM;

import java.util.ArrayList;
import java.util.List;

public class LoginGiftPresenter implements BannerDelegate {

    private FragmentActivity activity;
    /**
     * Starts empty and is replaced by each list response; a null or failed result becomes an empty
     * list, so it is never null after a response.
     */
    private List<LoginGift> gifts = new ArrayList<>();

    private RegisterGiftDialog dialog;
    private LiveActivitesRegisterVM viewModel;

    /**
     * Passed to the login screen in launchLogin.
     */
    private String anchorId;

    /**
     * When true, the first auto-triggered list response may flag the gift prompt as shown and
     * broadcast that.
     */
    private boolean autoShowOnce;

    /**
     * Activities info reaches the view model only when non-null, and before observeData sends the
     * first list request.
     */
    public LoginGiftPresenter(FragmentActivity activity, String anchorId, CommonBannerInfo activitesInfo, boolean autoShow){
        this.activity = activity;
        viewModel = AppContext.getViewModel(activity, LiveActivitesRegisterVM.class);
        this.anchorId = anchorId;
        autoShowOnce = autoShow;
        dialog = new RegisterGiftDialog(activity);
        if (activitesInfo != null)
            viewModel.setActivities(activitesInfo);
        observeData();
    }
    /**
     * Set by onDestroy; the list, result, data-change and has-show observers return early once it
     * is true.
     */
    private boolean destroyed = false;

    /**
     * Once true, later auto responses skip the auto-show branch; it is set here or by any
     * presenter's has-show post.
     */
    public boolean isGiftShown;
    private void observeData() {
        // The first request is tagged received, so its response takes the auto-show branch instead
        // of opening the dialog.
        LiveActivitesRegisterVM.GiftState state = new LiveActivitesRegisterVM.GiftState(true);
        state.received = true;
        viewModel.getLoginGiftList(state);
        dialog.setOnGetBtClickListener(new RegisterGiftDialog.GiftClickListener() {
            @Override
            public void onGiftClick(LoginGift loginGift) {
                // Status 0 claims the gift and status 2 shows the not-received view; other
                // statuses do nothing. Logged-out users go to login instead.
                if (viewModel.isLogin()) {
                    if (loginGift == null)
                        return;
                    if (loginGift.getStatus() == 0) {//可领取
                        viewModel.getLoginGift(loginGift.getActivityId(), loginGift.getPrizeType());
                    } else if (loginGift.getStatus() == 2) {
                        dialog.showNotReceived();
                    }
                } else {
                    launchLogin();
                }
            }

        });

        viewModel.listData.observe(activity, new Observer<Resource2<List<LoginGift>>>() {
            @Override
            public void onChanged(Resource2<List<LoginGift>> listResource2) {
                // A callback that arrives after onDestroy or while the activity is finishing must
                // not touch the dialog.
                if (destroyed) return;
                if (listResource2 == null || activity == null || activity.isFinishing()) return;
                if (listResource2.isSuccessed()){
                    gifts = listResource2.getData();
                    if (gifts == null) gifts = new ArrayList<>();
                }else {
                    gifts = new ArrayList<>();
                }
                // Only responses tagged with a GiftState decide whether to show anything; other
                // responses just replace gifts.
                if (listResource2.getTag() != null && listResource2.getTag() instanceof LiveActivitesRegisterVM.GiftState){
                    LiveActivitesRegisterVM.GiftState tag = (LiveActivitesRegisterVM.GiftState) listResource2.getTag();
                    if (tag.enabled){//是否要触发弹窗
                        if (tag.received){//是否注册的自动触发送广播
                            // When logged in with nothing receivable, it returns without setting
                            // isGiftShown, so a later auto response can still flag the prompt;
                            // otherwise gifts are preloaded. Logged-out users are flagged at once.
                            if (autoShowOnce && !isGiftShown){
                                if (UserManager.isLogin()){//已登录
                                    if (!viewModel.isReceive(gifts)){//没有可用的

                                        return;
                                    }else{//有可用的需要预加载礼物内容
                                        viewModel.preloadGift(gifts);
                                    }
                                }
                                isGiftShown = true;
                                // The post also reaches the has-show observers of this presenter
                                // and of other presenters, which set isGiftShown.
                                LiveEventBus.get("KEY_LIVE_ACTIVITYS_REGISTER_HAS_SHOW_", Boolean.class).post(true);
                            }
                        }else{
                            // Non-auto responses open the dialog, or defer it while the screen is
                            // landscape.
                            showDialogIfPortrait();
                        }
                    }
                }
            }
        });
        viewModel.getResultData.observe(activity, new Observer<Resource2<String>>() {
            @Override
            public void onChanged(Resource2<String> stringResource2) {
                if (destroyed) return;
                if (stringResource2 == null || activity == null || activity.isFinishing()) return;

                if (stringResource2.isSuccessed()){
                    // Posting this presenter's hash makes other presenters reload their lists,
                    // while this presenter's own data-change observer ignores the post.
                    LiveEventBus.get("KEY_LIVE_ACTIVITYS_REGISTER_DATA_CHANGE_", Integer.class).post(LoginGiftPresenter.this.hashCode());
                    String pTId = "";
                    // The tag carries the claimed prize type; without a non-empty one the dialog
                    // is not updated.
                    Object tag = stringResource2.getTag();
                    if (tag != null && tag instanceof String){
                        pTId = (String) tag;
                    }
                    if (!TextUtils.isEmpty(pTId) && gifts != null && !gifts.isEmpty()){
                        LoginGift loginGift = null;
                        // Only the first gift with that prize type is set to status 1.
                        for (LoginGift gift : gifts){
                            if (gift == null) continue;
                            if (pTId.equals(gift.getPrizeType()) ) {
                                gift.setStatus(1);
                                loginGift = gift;
                                break;
                            }
                        }
                        if (loginGift != null){
                            // Result and prize type pick the event: result 1 with type 1 posts
                            // GET_QZ; result 1 with type 2, or result 2 with type 3, posts
                            // GET_BROADCAST; other pairs post nothing. The dialog is updated in
                            // every case.
                            String s = CommonUtils.nullToEmpty(stringResource2.getData());
                            //点击Q币或广播领取
                            if (s.equals("1") && loginGift.getPrizeType().equals("1")) {
                                    LiveEventBus.get("KEY_LIVE_ACTIVITYS_GET_QZ_", Boolean.class).post(true);

                            } else if ((s.equals("1") && loginGift.getPrizeType().equals("2"))
                                    || ((s.equals("2") && loginGift.getPrizeType().equals("3")))) {
                                    LiveEventBus.get("KEY_LIVE_ACTIVITYS_GET_BROADCAST_", Boolean.class).post(true);
                            }
                            dialog.showGiftData(loginGift, gifts, s);
                        }
                    }
                }else {
                    // A failed claim only shows the error message; gifts and the dialog stay as
                    // they are.
                    ToastUtils.show(CommonUtils.nullToEmpty(stringResource2.getErrorMsg()));
                }
            }
        });


        LiveEventBus.get("KEY_LIVE_ACTIVITYS_REGISTER_DATA_CHANGE_", Integer.class).observe(activity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (destroyed) return;
                if (integer == null) return;
                // Skips this presenter's own post. A claim made in another presenter closes this
                // dialog and reloads the list with a state built from false.
                if (LoginGiftPresenter.this.hashCode() == integer) {
                    return;
                }
                dismissDialog();
                viewModel.getLoginGiftList(new LiveActivitesRegisterVM.GiftState(false));
            }
        });

        LiveEventBus.get("KEY_LIVE_ACTIVITYS_REGISTER_HAS_SHOW_", Boolean.class).observe(activity, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (destroyed)
                    return;
                isGiftShown = true;
            }
        });

        // The key includes the activity hash, so only events for this activity arrive here.
        LiveEventBus.get("KEY_LIVE_DETAIL_ORIENTATION_CHANGED_" + activity.hashCode(), Boolean.class)
                .observe(activity, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean aBoolean) {
                        // True hides a visible dialog and marks it pending; false reopens the
                        // dialog if pending, then clears the flag.
                        if(aBoolean){
                            if(dialog == null || !dialog.isShowing()) {
                                return;
                            }
                            dismissDialog();
                            pendingShow = true;
                        }else{
                            if(pendingShow){
                                showDialogIfPortrait();
                            }
                            pendingShow = false;
                        }
                    }
                });

    }

    private void launchLogin() {
        // Channel type 1 and anchorId go to the login route, which is launched for a result with
        // request code 3002.
        LoginParams loginParams = new LoginParams();
        loginParams.setChannelType("1");
        loginParams.setAnchorId(anchorId);
        ARouter.getInstance().build( "/USER/LoginRegisterActivity")//
                .withSerializable("params", loginParams)//
                .navigation(activity, 3002);//
    }

    @Override
    public void start() {
        showDialogIfPortrait();
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        // Only hiding acts; becoming visible again does not reopen the dialog.
        if(isHidden) {
            dismissDialog();
        }
    }

    @Override
    public void onOrientationChanged(boolean isPortrait) {
        // In portrait, a visible dialog is closed and the list is reloaded through
        // showDialog(true); the dialog can reopen only from the list response.
        if (!isPortrait){
            return;
        }
        if (dialog != null && dialog.isShowing())
            showDialog(true);
    }

    /**
     * Does nothing when no dialog is showing, so callers need not check first.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
    @Override
    public void onDestroy() {
        // The flag is set first so the observers that check it ignore anything that arrives
        // afterwards.
        destroyed = true;
        dismissDialog();
    }

    /**
     * Records a show that was skipped or interrupted while in landscape; the orientation event
     * with false consumes it.
     */
    private boolean pendingShow = false;
    public void showDialogIfPortrait(){
        // Reads the current configuration; in landscape the show is deferred instead of dropped.
        boolean isPortrait = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        if(!isPortrait) {
            pendingShow = true;
            return;
        }
        showDialog(false);
    }

    /**
     * Always dismisses first. True only reloads the list; false shows cached gifts, or reloads
     * them when gifts is empty and leaves showing to the list observer.
     */
    public void showDialog(boolean isH) {
        if (dialog.isShowing()){
            dialog.dismiss();
        }
        if (isH){
            viewModel.getLoginGiftList(new LiveActivitesRegisterVM.GiftState(true));
            return;
        }
        //显示礼物及界面
        if (gifts != null && !gifts.isEmpty()){
            dialog.showWithGifts(gifts);
        } else {
            viewModel.getLoginGiftList(new LiveActivitesRegisterVM.GiftState(false));
        }
    }
}
