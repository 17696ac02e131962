/*
 * Abstract base for the home screen that gives subclasses helpers to call: start the refresh
 * service, report the install channel id once it is known, open a match named in an intent, show
 * the daily check-in dialog, and test the window's fullscreen flag. bindEvent and initData are
 * empty, so subclasses override only what they need.
 */
package com.pelrorex.douqiu.xmsport.ui.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.WindowManager;

import com.belnevio.sports.MatchRouter;
import com.belnevio.sports.MissionDialog;
import com.belnevio.sports.OpenInstallManager;
import com.belnevio.sports.SupportApiClient;
import com.belnevio.sports.UserSession;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.data.bean.MissionBaseBean;
import com.yb.ballworld.common.service.BaseService;
import com.yb.ballworld.common.service.TimeToRefreshService;
import com.yb.ballworld.score.data.FollowedHttpApi;

/**
 * 首页的基类：主线程 Handler、每分钟刷新比分的服务、渠道（代理）号上报、每日签到弹窗、通知栏带来的比赛、全屏判断。
 */
public abstract class BaseMainActivity extends BaseActivity {

    /** 通知栏点开首页时 intent 里的比赛 id 与球类 */
    public static final String KEY_PUSH_MATCH_ID = "KEY_PUSH_MATCH_ID";
    public static final String KEY_PUSH_SPORT_TYPE = "KEY_PUSH_SPORT_TYPE";

    /**
     * Bound to the main looper, so posted work runs on the UI thread whatever thread posts it.
     */
    protected Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void bindEvent() {
    }

    @Override
    protected void initData() {
    }

    /** 启动比分定时刷新服务（每 60 秒发一次刷新事件）。 */
    protected void startTimer() {
        BaseService.startServiceIfNotRunning(this, TimeToRefreshService.class);
    }

    /** 安装渠道（代理）号取到后上报一次访问记录。 */
    protected void upAgentCode() {
        // The callback may arrive later; a null or empty channel id sends nothing.
        OpenInstallManager.getInstance().requestChannelId(channelId -> {
            if (!TextUtils.isEmpty(channelId)) {
                new SupportApiClient().logAgentAccess(channelId);
            }
        });
    }

    /** 通知栏点开首页时带的比赛：打开该比赛的详情页。 */
    protected void handlePushBundle(Intent intent) {
        if (intent == null) {
            return;
        }
        // A missing extra gives 0, which fails the check below, so nothing opens; the sport type
        // defaults to 1, e.g. an intent with only KEY_PUSH_MATCH_ID 123 opens match 123 as sport
        // type 1.
        int matchId = intent.getIntExtra(KEY_PUSH_MATCH_ID, 0);
        if (matchId > 0) {
            MatchRouter.openMatchPage(this, matchId, intent.getIntExtra(KEY_PUSH_SPORT_TYPE, 1));
        }
    }

    /** 已登录时签到，今天第一次签到时弹出签到弹窗（七天的奖励与已连续签到的天数）。 */
    protected void checkDialog() {
        // Guests never request mission data, and an activity that is finishing skips the request.
        if (!UserSession.isLogin() || isFinishing()) {
            return;
        }
        new FollowedHttpApi().getMissionData(new LifecycleCallback<MissionBaseBean>(this) {
            @Override
            public void onSuccess(MissionBaseBean data) {
                // The dialog shows only when today is unchecked and the list has entries;
                // isFinishing is checked again because the activity may have closed while the
                // request ran.
                if (data == null || data.isTodayChecked() || data.getCheckInList() == null
                        || data.getCheckInList().isEmpty() || isFinishing()) {
                    return;
                }
                new MissionDialog(BaseMainActivity.this, data.getCheckInList(), data.getCheckInDay()).show();
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }

    /** 当前窗口是否全屏。 */
    protected boolean isFullScreen() {
        // Only the FLAG_FULLSCREEN bit of the window layout flags decides the result; other bits
        // make no difference.
        int flags = getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
