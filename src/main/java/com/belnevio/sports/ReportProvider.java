/*
 * Reasons are fetched when an activity is attached and kept in reasonList; each handleEvent builds
 * a fresh dialog over that same list and refetches only while the list is empty. A chosen reason
 * is submitted only when a user is logged in and the activity is a LifecycleOwner, which the
 * request callback is built with.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 举报服务（路由 /INFORMATION/ireport_provider）：绑定页面时取举报原因，handleEvent 弹出原因列表，
 * 选一项后把对象 id、原因和类型报给服务器（同资讯评论菜单的 TipOffPopup）。
 */
@Route(path = "/INFORMATION/ireport_provider")
public class ReportProvider implements ArouterProvider {

    private Activity activity;
    private final PersonalHttpApi presenter = new PersonalHttpApi();
    /**
     * Filled only by a successful loadReasons; a failed load leaves the earlier contents, and an
     * empty list is the cue to fetch again.
     */
    private final List<ReportReason> reasonList = new ArrayList<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
        // Reasons start loading here, so they may be ready before the first report.
        loadReasons();
    }

    @Override
    public void handleEvent(String id, int type) {
        // With no activity, or one that is finishing, no dialog can be shown, so the event is
        // dropped.
        if (activity == null || activity.isFinishing()) return;
        // With no reasons yet, a reload starts and a no-network toast appears; a later tap shows them.
        if (reasonList.isEmpty()) {
            loadReasons();
            ToastUtils.showToast(AppContext.getString(R.string.info_refresh_no_net));
            return;
        }
        // The listener dismisses the dialog before submitting, because ReportReasonDialog never
        // closes itself on a click.
        ReportReasonDialog dialog = new ReportReasonDialog(activity);
        dialog.setOnItemClickListener((reason, position) -> {
            dialog.dismiss();
            submitReport(id, reason, type);
        });
        dialog.setData(reasonList);
        dialog.show();
    }

    /** 提交举报；未登录时打开登录页，不提交 */
    private void submitReport(String id, ReportReason reportReason, int type) {
        // Not logged in: the login page opens and the chosen reason is discarded, so the user must
        // pick it again afterwards.
        if (UserManager.getUserInfo() == null) {
            NewsNavigator.toLogin(activity);
            return;
        }
        // The callback needs a LifecycleOwner, so an activity that is not one skips the request
        // without any message.
        if (!(activity instanceof LifecycleOwner)) return;
        // Argument order: the reason's name, the target id, the reason's id, then the type passed
        // to handleEvent.
        presenter.reportContent(reportReason.getName(), id, reportReason.getId(), type, new LifecycleCallback<HttpResponse>((LifecycleOwner) activity) {
            @Override
            public void onFailed(int code, String message) {
                ToastUtils.showToast(AppContext.getString(R.string.info_refresh_no_net));
            }

            @Override
            public void onSuccess(HttpResponse response) {
                // The success toast shows only for body code 200; any other code shows nothing.
                if (response.getCode() == 200) {
                    ToastUtil.showCustomToast(activity, 1);
                }
            }
        });
    }

    /** 加载举报理由列表 */
    private void loadReasons() {
        presenter.getReportReasons(new ActionCallback<List<ReportReason>>() {
            @Override
            public void onFailed(int i, String s) {

            }

            @Override
            public void onSuccess(List<ReportReason> list) {
                // Clearing before adding replaces the whole list, so repeated loads never
                // duplicate reasons.
                reasonList.clear();
                reasonList.addAll(list);
            }
        });
    }
}
