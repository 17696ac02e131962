/*
 * Decides, per app and user, whether to show a full-screen dialog activity and a menu, then
 * launches a target activity once the menu is shown. init keeps the calling activity weakly and
 * creates a Handler. When an app id is set and the menu was never marked visible, it fetches a
 * remote flag; a "1" reply may schedule the dialog, marks the switch ready and persists it as
 * open. State lives both in singleton fields and in preferences, so init must run before
 * showMenuThenLaunch or canShowMenu give useful answers.
 */
package com.belnevio.sports;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.common.activity.FullApkDialogActivity;
import com.yb.ballworld.common.callback.UiCallback;

import java.lang.ref.WeakReference;

/**
 * 菜单配置对话框管理类
 * 用于管理日期检查、开关状态与跳转逻辑
 */
public class MenuConfigDialogManager {

    /**
     * 获取今天的日期字符串
     *
     * @return 今天的日期字符串
     */
    private String getToday() {
        return DateUtils.formatLong(System.currentTimeMillis(), "");
    }

    /**
     * 判断是否应该展示对话框
     * 当菜单未展示、配置已加载且当前日期大于已保存日期时，应该展示对话框
     *
     * @return 如果应该展示对话框返回 true，否则返回 false
     */
    private boolean shouldShowDialog() {
        // This reads the field cached by init, not the preference, so a markMenuVisible call later
        // in the same process does not change the result.
        boolean menuVisible = this.menuVisible;
        boolean shouldShowDialog = false;
        if (menuVisible) {
            return false;
        }
        if (!ConfigLoader.getInstance().hasLoadSuccess()) {
            return false;
        }
        String today = getToday();
        String day = getSavedDay();
        // Both day strings are compared as integers. Within this class, only saveToday writes the
        // saved day.
        int todayInt = ParseUtils.parseInt(today);
        int dayInt = ParseUtils.parseInt(day);
        if (todayInt > dayInt) {
            shouldShowDialog = true;
        }
        return shouldShowDialog;
    }


    /**
     * 弱引用的 Activity，防止内存泄漏
     */
    private WeakReference<Activity> activityRef;

    /**
     * Creates the instance lazily with a check, a class lock and a second check, so two first
     * callers cannot both construct it.
     */
    public static MenuConfigDialogManager getInstance() {
        if (instance == null) {
            synchronized (MenuConfigDialogManager.class) {
                if (instance == null) {
                    instance = new MenuConfigDialogManager();
                }
            }
        }
        return instance;
    }
    private MenuConfigDialogManager() {
    }

    /**
     * 处理跳转到指定 Activity 的逻辑
     *
     * @param targetClass 目标 Activity 类
     */
    private void startTargetActivity(Class<? extends Activity> targetClass) {
        // A null target does nothing. Launch failures are caught and printed, so the delayed
        // runnable does not throw.
        if (targetClass == null) return;
        try {
            Intent mainIntent = new Intent(AppContext.getContext(), targetClass);
            // The application context is not an Activity, so startActivity needs
            // FLAG_ACTIVITY_NEW_TASK to accept the intent.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getContext().startActivity(mainIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置下次是否展示菜单为 true
     */
    private void markMenuVisible() {
        PreferenceUtils.putBoolean(PREF_KEY_MENU_VISIBLE, true);
    }

    /**
     * 标记第二次访问为已完成
     */
    private void markSecondVisit() {
        PreferenceUtils.putBoolean(buildPrefKey("isSecond"), true);
    }


    /**
     * 是否是第二次访问
     * 检查本地偏好设置，判断是否是第二次访问
     *
     * @return 如果是第二次访问返回 true，否则返回 false
     */
    private boolean isSecondVisit() {
        return PreferenceUtils.getBoolean(buildPrefKey("isSecond"), false);
    }

    /**
     * Unlike the buildPrefKey keys, this key has no app or user part, so one mark applies to every
     * app id and user.
     */
    private static final String PREF_KEY_MENU_VISIBLE = "menu_config_dialog_menu_is_visible";


    /**
     * 获取已保存的日期
     * 从本地偏好设置中获取保存的日期字符串
     *
     * @return 已保存的日期字符串，如果不存在则返回空字符串
     */
    private String getSavedDay() {
        return PreferenceUtils.getString(buildPrefKey("day"), "");
    }

    private static MenuConfigDialogManager instance;

    private Handler handler;
    private Class<? extends Activity> targetActivity;


    /**
     * 是否展示菜单
     * 从本地偏好设置中获取，默认为 false
     */
    private boolean menuVisible;


    /**
     * 是否显示开关
     */
    private boolean switchReady;

    /**
     * 通过偏好设置获取菜单是否可见的状态
     */
    private boolean readMenuVisible() {
        return PreferenceUtils.getBoolean(PREF_KEY_MENU_VISIBLE, false);
    }

    /**
     * 保存配置是否开启了开关显示，true 展示
     */
    private void saveSwitchOpen(boolean istrue) {
        // The key is PREF_KEY_SWITCH_OPEN plus the app id only; for example, app id 7 gives
        // switch_open_show7, shared by all users.
        PreferenceUtils.putBoolean(PREF_KEY_SWITCH_OPEN + AppContext.getAppId(), istrue);
    }

    private static final String PREF_KEY_SWITCH_OPEN = "switch_open_show";

    public boolean isSwitchOpen() {
        return PreferenceUtils.getBoolean(PREF_KEY_SWITCH_OPEN + AppContext.getAppId(), false);
    }

    public void saveToday() {
        PreferenceUtils.putString(buildPrefKey("day"), getToday());
    }

    /**
     * 构建偏好设置的键值
     *
     * @param suffix 键值后缀
     */
    private String buildPrefKey(String suffix) {
        // For example, app id 7, user 42 and suffix day give menu_config_dialog_7_42_day, so the
        // day and second-visit marks are kept per app and per user.
        return "menu_config_dialog_" + AppContext.getAppId() + "_" + AppContext.getUserId() + "_" + suffix;
    }

    /**
     * 初始化管理器
     *
     * @param activity      调用初始化的 Activity
     * @param targetActivity 需要跳转的目标 Activity 类
     */
    public void init(Activity activity, Class<? extends Activity> targetActivity) {
        this.menuVisible = readMenuVisible();
        this.targetActivity = targetActivity;
        activityRef = new WeakReference<>(activity);
        // The no-argument Handler binds to the calling thread's Looper and throws on a thread
        // without one, so init must run on a Looper thread such as the main thread.
        handler = new Handler();
        // With an empty app id, or once the menu is marked visible, no fetch happens and
        // switchReady stays false.
        if (!"".equals(AppContext.getAppId())) {
            if (!this.menuVisible) {
                ConfigFetcher fetcher = new ConfigFetcher();
                fetcher.fetch(new UiCallback<String>() {
                    @Override
                    public void onUIFailed(int code, String content) {
                        // 请求失败时不做额外处理
                    }

                    @Override
                    public void onUISuccess(String content) {
                        // content 为 "1" 时保存开关为开启，否则保存为关闭
                        if ("1".equals(content)) {
                            if (shouldShowDialog()) {
                                // The first qualifying reply only records the second-visit mark.
                                // The dialog is scheduled only when that mark was already stored
                                // by an earlier reply.
                                if (isSecondVisit()) {
                                    showFullApkLater();
                                }
                                markSecondVisit();
                            }
                            switchReady = true;
                            // This is read before the save below, so the event is posted only when
                            // an earlier reply had already stored the switch as open.
                            if (isSwitchOpen()) {
                                LiveEventBus.get("KEY_SwitchOpenEvent").post(new SwitchOpenEvent());
                            }
                            saveSwitchOpen(true);
                        } else {
                            saveSwitchOpen(false);
                        }

                    }
                });
            }

        }
    }

    /**
     * 延迟显示 FullApk 对话框
     */
    private void showFullApkLater() {
        if (handler != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The activity may have been collected during the one-second delay, in which
                    // case nothing starts.
                    if (activityRef != null && activityRef.get() != null) {
                        FullApkDialogActivity.startActivity(activityRef.get());
                    }
                }
            }, 1000);
        }
    }

    /**
     * 是否展示菜单
     *
     * @return 是否展示菜单
     */
    public boolean isMenuVisible() {
        return menuVisible;
    }

    /**
     * 显示菜单并跳转目标 Activity
     * 先标记菜单为已展示，再延迟启动目标 Activity
     */
    public void showMenuThenLaunch() {
        if (handler != null) {
            // Persists the visible mark at once, but the menuVisible field keeps its old value
            // until the next init.
            getInstance().markMenuVisible();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppContext.prepareLaunch();
                    getInstance().startTargetActivity(MenuConfigDialogManager.this.targetActivity);
                }
            }, 500);
        }
    }

    /**
     * 是否可展示菜单
     *
     * @return 如果可以展示菜单返回 true，否则返回 false
     */
    public boolean canShowMenu(){
        // True only after a "1" reply in this process has set switchReady, with a non-empty app id
        // and the menu not marked visible when init ran.
        return !"".equals(AppContext.getAppId()) && !menuVisible && switchReady;
    }
}
