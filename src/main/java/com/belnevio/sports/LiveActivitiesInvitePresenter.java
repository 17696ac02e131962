/*
 * Runs the share-invite reward flow for one banner entry. It watches the view model's reward list,
 * claims each tier whose status is 0, and shows a toast with the result. start and onHiddenChanged
 * fetch the list again, and onDestroy stops further claims and drops the activity.
 */
package com.belnevio.sports;

import androidx.fragment.app.FragmentActivity;

import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.baselib.data.live.data.entity.LiveActivitiesInvite;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.main.vm.LiveActivitiesInviteVM;

/**
 * 广告条上的分享邀请活动（transit 为 "1" 的条目，条目的 link 是活动 id）：取活动各档奖励，
 * 用户的分享次数已达到的一档（状态 0）领取，到账时提示；选中启动或页面重新显示时再取一次。
 */
public class LiveActivitiesInvitePresenter implements BannerDelegate {

    private FragmentActivity activity;
    private final CommonBannerInfo info;
    private final LiveActivitiesInviteVM viewModel;
    private boolean destroyed;

    public LiveActivitiesInvitePresenter(FragmentActivity activity, CommonBannerInfo info) {
        this.activity = activity;
        this.info = info;
        // Gets the view model for this activity.
        viewModel = AppContext.getViewModel(activity, LiveActivitiesInviteVM.class);
        viewModel.setActivities(info);
        // The observer is attached before the first fetch, and it is bound to the activity's
        // lifecycle.
        viewModel.listData.observe(activity, result -> {
            // Skips results after destroy, and any failed or empty response.
            if (destroyed || result == null || !result.isSuccess() || result.getData() == null) {
                return;
            }
            for (LiveActivitiesInvite rule : result.getData()) {
                if (rule != null && rule.getStatus() == 0) {
                    receive(rule);
                }
            }
        });
        viewModel.getDataList();
    }

    private void receive(LiveActivitiesInvite rule) {
        // 领取中的一档先记为已领取，重新取列表时不再领
        rule.setStatus(1);
        // The banner link serves as the activity id, and the tier id selects the reward. The
        // callback is bound to the activity held at the time of the call.
        viewModel.getDataReceive(info.getLink(), rule.getId(), new LifecycleCallback<String>(activity) {
            @Override
            public void onSuccess(String data) {
                // The toast shows the tier's reward amount.
                ToastUtils.showToast("分享奖励到账：" + rule.getRewardAmount() + "球钻");
            }

            @Override
            public void onFailed(int code, String message) {
                // On failure the server message is shown as is. The tier keeps status 1, so a
                // later list result with this same object will not claim it again.
                ToastUtils.showToast(message);
            }
        });
    }

    @Override
    public void start() {
        // Does nothing after onDestroy, so a destroyed presenter starts no request.
        if (!destroyed) {
            viewModel.getDataList();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refetches only when the page becomes visible again, not when it is hidden.
        if (!hidden) {
            start();
        }
    }

    @Override
    public void onDestroy() {
        // The flag stops both the observer and start. Clearing activity lets the page be collected
        // even if this presenter is still referenced.
        destroyed = true;
        activity = null;
    }
}
