/*
 * Runs the app's main screen: a bottom tab selector over a pager of pages, plus startup services,
 * event-bus routing and account-error handling. initView builds the tabs and their pages through
 * settingSkin before the pager adapter reads them. bindEvent wires tab clicks, the default
 * selection, the auth-error listener and several event observers. getTabs grows the tabs and
 * fragmentList lists together, so a tab's position is also its page's index; tab clicks, name
 * lookups and applySkin rely on this. Delayed work posted on mainHandler is dropped in onDestroy,
 * which also stops the timer, polling and monitors started along the way.
 */
package com.pelrorex.douqiu.xmsport.ui.main;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppForegroundMonitor;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ActivityStackManager;
import com.belnevio.sports.Analytics;
import com.belnevio.sports.AppStartupHelper;
import com.belnevio.sports.ClipboardUtils;
import com.belnevio.sports.ColorUtils2;
import com.belnevio.sports.CommonUtils;
import com.belnevio.sports.ConfigLoader;
import com.belnevio.sports.ChannelManager;
import com.belnevio.sports.BottomTabAdapter;
import com.belnevio.sports.DomainManager3;
import com.belnevio.sports.FeatureAccessChecks;
import com.belnevio.sports.ForegroundActivity;
import com.belnevio.sports.H5ConfigManager;
import com.belnevio.sports.LiveActiveTimeManager;
import com.belnevio.sports.LiveNavigator;
import com.belnevio.sports.LiveRoomApi;
import com.belnevio.sports.LoginChecker;
import com.belnevio.sports.LoginHelperProvider;
import com.belnevio.sports.MainTabItem;
import com.belnevio.sports.MenuConfigDialogManager;
import com.belnevio.sports.NamedValue;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.OpenInstallManager;
import com.belnevio.sports.PermissionChecker2;
import com.belnevio.sports.PollingTimeHelper;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.PrefsUtils;
import com.belnevio.sports.PushRegistrar;
import com.belnevio.sports.Reserved;
import com.belnevio.sports.RequestBuilder2;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.RouteNavigator;
import com.belnevio.sports.ScheduledRequestManager;
import com.belnevio.sports.Skinnable;
import com.belnevio.sports.SettingsGate;
import com.belnevio.sports.ShakeDetector;
import com.belnevio.sports.ShareManager;
import com.belnevio.sports.StartupInitializer;
import com.belnevio.sports.StartupTaskManager;
import com.belnevio.sports.SupportApiClient;
import com.belnevio.sports.SuspensionWindowManager;
import com.belnevio.sports.SwitchChecker2;
import com.belnevio.sports.SkinPreferences;
import com.belnevio.sports.ThreadPoolManager;
import com.belnevio.sports.TimerManager;
import com.belnevio.sports.ToastHelper;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UpdateInfo;
import com.belnevio.sports.UpgradeDialog;
import com.belnevio.sports.UriUtils;
import com.belnevio.sports.UserEventReporter;
import com.belnevio.sports.UserStateManager;
import com.belnevio.sports.VersionUpdateHelper;
import com.dragonports.sports.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalmebex.sncomponent.loglib.Logan;
import com.pelrorex.douqiu.xmsport.ui.vm.MainVM;
import com.umeng.analytics.MobclickAgent;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.event.MatchBGEvent1;
import com.yb.ballworld.baselib.data.event.OnActivityResultEvent;
import com.yb.ballworld.baselib.data.event.PhotoCameraUserAuthenticationBean;
import com.yb.ballworld.baselib.data.event.PhotoCameraUserIconBean;
import com.yb.ballworld.baselib.web.WebActivity;
import com.yb.ballworld.common.activity.DouWordPromptActivity;
import com.yb.ballworld.common.base.CommonFragmentAdapter;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.manager.VideoPlayManager;
import com.yb.ballworld.common.manager.levitation.LevitationManager;
import com.yb.ballworld.common.thirdparty.umeng.UmengUtil;
import com.yb.ballworld.common.widget.CommonViewPager;
import com.yb.ballworld.common.widget.DataListAdapter;
import com.yb.ballworld.common.widget.TabSelector;
import com.yb.ballworld.information.HomeInformationFragment;
import com.yb.ballworld.launcher.entity.LiveParams;
import com.yb.ballworld.launcher.entity.MatchLiveParams;
import com.yb.ballworld.main.home.fragment.AnchorHomeFragment;
import com.yb.ballworld.score.ui.home.ui.MatchHomeFragment;
import com.yb.ballworld.score.ui.match.manager.BasketballTimeManager;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.util.WaterMarkMatchManager;
import com.yb.ballworld.skin.SkinManager;
import com.yb.ballworld.user.ui.account.AccountNewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * onFront is called by the foreground monitor registered in initView, and applySkin is the
 * Skinnable entry point for skin changes.
 */
public class MainNewActivity extends BaseMainActivity implements AppForegroundMonitor.ForegroundListener, Skinnable {


    private static final String TAG = "MainActivity";

    /**
     * Obtained in initVM; it requests the match tab list and receives the shake reports (1 on
     * shake, 0 on KEY_STOP_SENSOR).
     */
    private MainVM mainVM;
    private CommonViewPager containerVp;
    private TabSelector<MainTabItem> selector;
    private View iv_bg;
    /**
     * Bottom tabs in display order; entry i names the page at fragmentList index i. settingSkin
     * replaces it with getTabs only while it is empty.
     */
    private List<MainTabItem> tabs = new ArrayList<>();

    /**
     * Pager pages, appended only by getTabs in the same order as tabs; initViewPager reads it once
     * to build the adapter.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private ShakeDetector sensorManagerHelper;
    private UpgradeDialog mUpdateDialog;
    private View vMainBottomTabShadow;
    /**
     * Updated on every tab click; settingSkin(true) reselects it after a new adapter is bound on a
     * skin change.
     */
    private int  index=0;//当前选择哪项
    /**
     * True until position 0 is clicked for the first time: that click posts 1 to
     * KEY_BAR_SCOLL_TOTAST, and any later click of position 0 posts 0.
     */
    private Boolean first=true;

    @Override
    protected void initVM() {
        super.initVM();
        mainVM = getViewModel(MainVM.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        containerVp = findView(R.id.vp_main_container);
        selector = findView(R.id.tab_selector);
        iv_bg=findViewById(R.id.iv_bg);
        mPlayer= MediaPlayer.create(this,R.raw.home_page);
        mVibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        vMainBottomTabShadow = findView(R.id.v_main_bottom_tab_shadow);
        // Must run before initViewPager, because getTabs, reached through it, fills fragmentList,
        // which the adapter and the offscreen limit read.
        settingSkin(false);

        initViewPager(fragmentList);

        ActivityStackManager.getInstance().addActivity(this);
        StartupInitializer.getInstance().init();

        ResUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkDialog();
            }
        }, 1000);

        handlePushBundle(getIntent());

        // While registered, the monitor can call onFront; onDestroy unregisters and releases it.
        AppForegroundMonitor.getInstance().registerListener(this);

        // Read once at start; onFront reads the clipboard again each time the app returns to the
        // foreground.
        getTextFromClipboard();

        boolean isOpenAccessLog = PreferenceUtils.getBoolean("ACTIVATION_ACCESS_LOG", false);


        // ACTIVATION_ACCESS_LOG defaults to false, so the detector is usually created; when it is
        // true, sensorManagerHelper stays null and every later use checks for null.
        if (!isOpenAccessLog) {
            //监听手机摇晃
            sensorManagerHelper = new ShakeDetector(this);
        }
    }

    /**
     * Takes a tip from between the first and last "$$" and a restore value from between the first
     * and last "##". With "-", the restore splits into a title and a channel; otherwise the whole
     * restore is the title. Example: "x$$Hi$$##Cup-c7##" gives tip "Hi", title "Cup" and channel
     * "c7".
     */
    private void getTextFromClipboard() {
        String content = ClipboardUtils.getClipboardText(getBaseContext());
        if (TextUtils.isEmpty(content)) return;

        // Returns only when neither marker appears; text with just one kind still clears the
        // clipboard below and then stops at the empty check.
        if (!content.contains("$$") && !content.contains("##")) return;

        //读取到内容后清空剪切板
        ClipboardUtils.clearClipboard(getBaseContext());
        // A missing marker makes indexOf return -1, so begin becomes 1 and end -1. A single "$$"
        // at position p gives begin p+2 and end p. In both cases end > begin fails and tip stays
        // empty.
        int begin = content.indexOf("$$") + 2;
        int end = content.lastIndexOf("$$");
        String tip = "";
        if (begin >= 0 && end > begin)
            tip = content.substring(begin, end);

        begin = content.indexOf("##") + 2;
        end = content.lastIndexOf("##");
        String restore = "";
        if (begin >= 0 && end > begin)
            restore = content.substring(begin, end);
        // Both parts are required; if either is empty, nothing is shown or stored, though the
        // clipboard has already been cleared.
        if (TextUtils.isEmpty(restore) || TextUtils.isEmpty(tip)) return;

        if (restore.contains("-")) {
            // Further dashes make more pieces, but only the first two are read; for example
            // "A-b-c" gives title "A" and channel "b".
            String[] restores = restore.split("-");

            if (restores.length > 0) {
                String title = restores[0];
                if (!TextUtils.isEmpty(title)) {
                    DouWordPromptActivity.start(this, title, tip);
                }
            }

            if (restores.length > 1) {
                String channel = restores[1];
                // The install report is sent only on the first parse ever, guarded by
                // SP_IS_LAUNCHED_BEFORE. The channel saved in SP_CHANNEL_NUM_FOR_INSTALL lets
                // onFront resend it while SP_LAUNCH_POST_CHANNEL_SUCCESS is not true.
                if (!PreferenceUtils.getBoolean("SP_IS_LAUNCHED_BEFORE")) {
                    PreferenceUtils.putBoolean("SP_IS_LAUNCHED_BEFORE", true);
                    PreferenceUtils.putString("SP_CHANNEL_NUM_FOR_INSTALL", channel);
                    SupportApiClient client = new SupportApiClient();
                    client.reportInstall(channel);
                }

                String str = PreferenceUtils.getString("SP_CHANNEL_NUM");
                // SP_CHANNEL_NUM is rewritten only when the parsed channel differs from the stored
                // one.
                if (channel.equals(str)) return;

                PreferenceUtils.putString("SP_CHANNEL_NUM", channel);
            }
        } else {
            if (!TextUtils.isEmpty(restore)) {
                DouWordPromptActivity.start(this, restore, tip);
            }
        }

    }

    @Override
    protected void doBeforeSetcontentView() {
        super.doBeforeSetcontentView();
    }

    /**
     * Reads fragmentList's size once, so the list must already hold every page; initView calls
     * settingSkin first to fill it.
     */
    private void initViewPager(List<Fragment> fragmentList) {
        containerVp.setAdapter(new CommonFragmentAdapter(getSupportFragmentManager(), fragmentList));
        containerVp.setOffscreenPageLimit(fragmentList.size());
    }

    @Override
    protected void bindEvent() {
        super.bindEvent();
        selector.setOnItemClickListener(new TabSelector.OnItemClickListener<MainTabItem>() {
            @Override
            public void onItem(MainTabItem item, int pos) {
                vMainBottomTabShadow.setBackground(ColorUtils2.getDrawable(MainNewActivity.this, R.drawable.ic_common_home_shadow));
                vMainBottomTabShadow.getLayoutParams().height = CommonUtils.dpToPxInt(4);
                playEffects();
                isFirstInit=false;
                index=pos;
                changeStatusBarColor();
                PreferenceUtils.putInt("KEY_MAIN_TBA_SELECTED",pos);
                // Only position 0 is tied to the toast event, whichever tab sits there.
                if(pos==0){
                    Log.d("打印列表totast提示","主页底部菜单切换");
                    LiveEventBus.get("KEY_BAR_SCOLL_TOTAST").post(first?1:0);
                    first=false;
                }
                if (item != null) {
                    // The pager index equals the tab position because getTabs adds tabs and pages
                    // in the same order.
                    containerVp.setCurrentItem(pos);
                    if (MainTabItem.TAB_ME.getName().equals(item.getName())) {
                        UmengUtil.pageEvent1(getContext(), getString(R.string.home_page_myself));
                    } else if (MainTabItem.TAB_MATERIAL.getName().equals(item.getName())) {
                        UmengUtil.pageEvent1(getContext(), getString(R.string.home_page_you_liao));
                    } else if (MainTabItem.TAB_MATCH.getName().equals(item.getName())) {
                        // Only the match tab writes its position to appState; the other tabs leave
                        // the previous value.
                        BaseApplication.getInstance().appState = pos;
                    } else if (MainTabItem.TAB_LIVE.getName().equals(item.getName())) {
                    }

                    Log.d("devlog4", "MainTab.match.getName():" + MainTabItem.TAB_MATCH.getName().equals(item.getName()));
                    // Set true only when the clicked tab is the match tab; every other tab resets
                    // the flag to false.
                    MatchHomeDataManager.getInstance().setClickScore(MainTabItem.TAB_MATCH.getName().equals(item.getName()));
                    Log.d("devlog4", "MatchHomeDataManager.getInstance().isClickScore():" + MatchHomeDataManager.getInstance().isClickScore());

                }
            }

            @Override
            public void onSelectedItem(MainTabItem mainTabItem, int pos) {
                playEffects();
                if (mainTabItem != null) {
                    String key = "";
                    if (MainTabItem.TAB_MATCH.getName().equals(mainTabItem.getName())) {
                        key = "KEY_DataRefresh";
                    } else if (MainTabItem.TAB_LIVE.getName().equals(mainTabItem.getName())) {
                        key = "KEY_MAIN_ANCHOR_TAB_SELECTED____";
                        LiveEventBus.get(key, Boolean.class).post(true);
                        UmengUtil.pageEvent1(getContext(), getString(R.string.home_page_myself));
                        return;
                    } else if (MainTabItem.TAB_INFO.getName().equals(mainTabItem.getName())) {
                        key = "KEY_MAIN_HOME_TAB_SELECTED____";
                    } else if (MainTabItem.TAB_ME.getName().equals(mainTabItem.getName())) {
                        return;
                    } else if (MainTabItem.TAB_MATERIAL.getName().equals(mainTabItem.getName())) {
                        key = "KEY_MAIN_MATERIAL_TAB_SELECTED____";
                    } else {
                        return;
                    }
                    LiveEventBus.get(key, Boolean.class).post(true);
                }
            }
        });
        // The initial tab is the live tab when present, else the last tab, else 0.
        selector.setSelectItem(getDefaultIndex());


        // Startup task group 1 runs 1500 ms later on mainHandler. onDestroy clears that handler,
        // so the task is dropped if the activity is destroyed first.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StartupTaskManager.getInstance().run(1);
            }
        }, 1500);

        // Request auth errors now reach LoginErrorListener; for codes 9527 to 9529 it starts the
        // login check that can end in closeUserAccount.
        RequestBuilder2.setAuthErrorListener(new LoginErrorListener(this));

        // Null when initView skipped the shake detector; then no shake reports are sent.
        if (sensorManagerHelper != null)
            sensorManagerHelper.setOnShakeListener(() -> {
            mainVM.report(1);
        });

        LiveEventBus.get("MAIN_TOAST_TIP", String.class).observe(this, tip -> {
            if (!TextUtils.isEmpty(tip)) {
                // The toast helper is created on the first non-empty tip and reused for later
                // ones.
                if (matchFilterToast == null)
                    matchFilterToast = new ToastHelper();
                matchFilterToast.showFilterToast(this, tip);
            }
        });

        LiveEventBus.get("KEY_UPDATE_LIVEMODEL_TIP", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean hasNewVersion) {
                //需要升级时显示升级弹窗
                if (hasNewVersion) {
                    // The dialog and its UpdateInfo are built only once; later events reuse them
                    // and only set the listener again.
                    if (mUpdateDialog == null) {
                        UpdateInfo vs = new UpdateInfo();
                        vs.setVersionName(ResUtils.getVersionName());
                        vs.setVersionCode(ResUtils.getVersionCode());
                        vs.setContent(getString(R.string.update_live_content));
                        vs.setTitle(getString(R.string.update_live_title));
                        mUpdateDialog = new UpgradeDialog(MainNewActivity.this, vs, true);
                    }
                    mUpdateDialog.setListener(new UpgradeDialog.UpgradeDialogCallback() {
                        @Override
                        public void sure() {
                            // Confirming closes this activity and ends the whole process; cancel
                            // leaves the dialog's own handling as is.
                            finish();
                            System.exit(0);
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    // Showing only when not already visible keeps repeated events from stacking
                    // dialogs.
                    if (!mUpdateDialog.isShowing()) {
                        mUpdateDialog.show();
                        mUpdateDialog.setConfirmText(mContext.getString(R.string.dialog_submit));
                    }
                }
            }
        });
    }

    /**
     * Examples: tabs [LIVE, MATCH, ME] give 0; [MATCH, INFO] give 1; an empty list gives 0.
     */
    private int getDefaultIndex() {
        int itemIndex = getIndexByName(MainTabItem.TAB_LIVE.getName());
        if (itemIndex >= 0)
            return itemIndex;
        if (tabs != null) {
            itemIndex = tabs.size() - 1;
            if (itemIndex >= 0)
                return itemIndex;
        }
        return 0;
    }

    /**
     * Linear search that returns the first tab with an equal name. It returns -1 for a null or
     * empty list or an empty name, and callers treat a negative result as absent.
     */
    private int getIndexByName(String name) {
        if (tabs != null && !tabs.isEmpty() && !TextUtils.isEmpty(name)) {
            for (int i = 0; i < tabs.size(); i++) {
                MainTabItem item = tabs.get(i);
                if (item != null && name.equals(item.getName())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void initData() {
        super.initData();
        // User state is refreshed 3000 ms after data init; the login-success observer also
        // refreshes it on each login.
        ResUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                UserStateManager.getInstance().refresh();
            }
        }, 3000);

        H5ConfigManager.getInstance().requestEchatUrl(this);
        VersionUpdateHelper.checkVersion(this);
        startESportTimerService();

        mainVM.getMatchTabList();

        // Channel tracking runs on the thread pool, off the main thread.
        ThreadPoolManager.getInstance().execute(() -> {
            ChannelManager.onActivityResumed(getApplication(), MainNewActivity.this);
            ChannelManager.trackPage(getContext(), DomainManager3.getInstance().getHost(), NetworkApi.getHeadMap(), NetworkApi.getAppChannelValue());
        });
    }

    /**
     * Running total advanced by 5 each time the timer task runs; it is reset to 0 once it passes
     * 300.
     */
    private int eSportTimeNum = 0;

    /**
     * Each run adds 5 before checking the foreground, but events post only while the app is in the
     * foreground. COMMON_TIMER_POST_20 posts at multiples of 20, COMMON_TIMER_POST_30 at multiples
     * of 30, and both post at 60, 120 and so on up to 300. In the foreground, 305 resets the total
     * to 0, so one cycle takes 61 runs. In the background, the total grows past 300 and is reset
     * on the first foreground run.
     */
    private void startESportTimerService() {

        TimerManager.getInstance().schedule(new Runnable() {

            @Override
            public void run() {
                eSportTimeNum += 5;
                if (!AppContext.isAppForeground())
                    return;

                if (eSportTimeNum % 20 == 0) {
                    LiveEventBus.get("COMMON_TIMER_POST_20", Boolean.class).post(true);
                }

                if (eSportTimeNum % 30 == 0) {
                    LiveEventBus.get("COMMON_TIMER_POST_30", Boolean.class).post(true);
                }

                if (eSportTimeNum > 300) {
                    eSportTimeNum = 0;
                }
            }
        }, 5);
    }

    /**
     * Created in initView from R.raw.home_page and released in onDestroy.
     */
    private MediaPlayer mPlayer = null;
    /**
     * Fetched in initView and cancelled in onDestroy.
     */
    private Vibrator mVibrator;
    private boolean isFirstInit=true;
    private boolean mIsStartEffects=false;

    /**
     * 读取触摸音效和振动设置
     */
    private void playEffects() {

        PrefsUtils.get("KEY_TOUCH_SOUND", false);
        PrefsUtils.get("KEY_TOUCH_SHOCK", false);

        mIsStartEffects=true;
    }

    /**
     * 判断手机是否静音
     */
    private boolean isModeSilent() {
        // The silent and vibrate ringer modes both count as silent; only other modes, such as
        // normal, return false.
        boolean silent;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if ((audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) ||
                (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE)) {
            silent = true;
        } else {
            silent = false;
        }
        return silent;
    }

    @Override
    public void onBack() {
    }

    /**
     * 账号异常处理
     */
    final void closeUserAccount(int code, String msg, LoginHelperProvider loginProvider) {
        // A null or empty message falls back to net_error. The action follows 500 ms later on
        // mainHandler and is lost if onDestroy clears the handler first.
        showToastMsgLong(TextUtils.isEmpty(msg) ? getString(R.string.net_error) : msg);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 9527 logs out, posts the task event for the live title and switches to the 推荐
                // tab, so the app stays open. 9528 and 9529 log out and finish every stacked
                // activity. Any other code only shows the toast.
                if (code == 9527)
                {
                    loginProvider.logout();
                    RouteNavigator.postTaskIntegralEvent(RouteNavigator.TitleStrings.titleLive);
                    LiveEventBus.get("switch_tab_event", String.class).post("推荐");
                } else if (code == 9528 || code == 9529) {
                    loginProvider.logout();
                    ActivityStackManager.getInstance().finishAll(MainNewActivity.this, false);
                }
            }
        }, 500);
    }

    @Override
    protected boolean onBeforeCreate(@Nullable Bundle savedInstanceState) {
        // A failure to load the config file is only printed, so creation continues without it.
        try {
            if (!ConfigLoader.getInstance().hasConfigFile()) {
                ConfigLoader.getInstance().loadConfigFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        MenuConfigDialogManager.getInstance().init(this, MainNewActivity.class);
        return super.onBeforeCreate(savedInstanceState);
    }

    @Override
    protected void onAfterCreate(@Nullable Bundle savedInstanceState) {
        super.onAfterCreate(savedInstanceState);
        // Styles the status bar once after create; tab clicks and skin changes apply it again.
        changeStatusBarColor();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // After a restore, moves the pager to the tab that the selector reports as selected; any
        // exception is printed and ignored.
        if (selector != null && containerVp != null) {
            try {
                containerVp.setCurrentItem(selector.getCurrentSelected());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收h5传递过来的地址,转发一下
        Intent intent = getIntent();
        // A launch with KEY_START_H5 true and a non-empty KEY_H5_URL opens that URL in WebActivity
        // over this screen; a failed start is only printed.
        if (null != intent) {
            boolean isH5 = intent.getBooleanExtra("KEY_START_H5", false);
            String h5Url = intent.getStringExtra("KEY_H5_URL");
            if (isH5 && !TextUtils.isEmpty(h5Url)) {
                try {
                    WebActivity.start(this, h5Url, "", true, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        startTimer();

        addLiveEventBusObserve();
        ThreadPoolManager.getInstance().execute(() -> {
            MobclickAgent.onEvent(getContext(), "launcher");
            UmengUtil.loginEvent();
        });

        upAgentCode();
        ShareManager.getInstance().fetchShareConfig();
        UserStateManager.getInstance().attach(this);
        new LiveRoomApi().loadUserResources();
        new SupportApiClient().loadSupportConfig();
        UserEventReporter.instance.start();
        WaterMarkMatchManager.INSTANCE.entryInit();//赛事水印查询
        LiveActiveTimeManager.instance.loadLookTime();
        // Polling started here is stopped in onDestroy.
        PollingTimeHelper.instance.startPolling(1);
        BasketballTimeManager.INSTANCE.initData();
    }

    @Override
    public void onFront() {
        // The clipboard is read again 500 ms after each return to the foreground, so a code copied
        // while away is picked up.
        mainHandler.postDelayed(() -> {
                getTextFromClipboard();
        }, 500);

        // Retries the install report with the channel saved by getTextFromClipboard; each return
        // to the foreground makes a new attempt while SP_LAUNCH_POST_CHANNEL_SUCCESS is not true.
        String channelNum = PreferenceUtils.getString("SP_CHANNEL_NUM_FOR_INSTALL");
        if (!TextUtils.isEmpty(channelNum) && !PreferenceUtils.getBoolean("SP_LAUNCH_POST_CHANNEL_SUCCESS")) {
            SupportApiClient client = new SupportApiClient();
            client.reportInstall(channelNum);
        }
    }

    private void changeStatusBarColor() {
        // A true result means checkBarOpt has already styled the bar for the YiJia skin; every
        // other skin falls through to the dark-font setting from ColorUtils2.
        if (checkBarOpt())
            return;

        ImmersionBar it = ImmersionBar.with(this)
                .statusBarDarkFont(ColorUtils2.getInstance().isStatusBarDarkFont())
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColorInt(ColorUtils2.getColor(this, R.color.color_skin_navigationbar));
        it.init();
    }

    /**
     * Returns false and does nothing for any skin other than YiJia. For YiJia it applies the bar,
     * passing true to statusBarDarkFont only when the current tab's name equals title_user.
     */
    private boolean checkBarOpt() {
        boolean isSkinYiJia = SkinManager.getInstance().isYiJiaSkin();
        if (!isSkinYiJia)
            return false;

        boolean white = false;
        if (selector != null) {
            // With no selector or no current item, white stays false.
            if (selector.getCurrentItem() != null)
                if (ResUtils.getString(R.string.title_user).equals(selector.getCurrentItem().getName()))
                    white = true;
        }

        ImmersionBar it = ImmersionBar.with(this);
        if (white)
            it.statusBarDarkFont(true);
        else
            it.statusBarDarkFont(false);

        it.fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .navigationBarColorInt(ColorUtils2.getColor(this, R.color.color_skin_navigationbar))
                .init();
        // True tells changeStatusBarColor not to build a second ImmersionBar.
        return true;
    }

    /**
     * Every observer uses this activity as its lifecycle owner.
     */
    private void addLiveEventBusObserve() {
        // The payload is only logged; each event just calls isFullScreen.
        LiveEventBus.get("KEY_MatchBGEvent1", MatchBGEvent1.class).observe(this, message -> {
            Logan.d(TAG, "openOrCloseBusObserver message:" + message);
            isFullScreen();
        });


        // On login, refreshes startup state, sends analytics, registers push again and refreshes
        // user state. The logout observer below also refreshes startup state and registers push,
        // but it neither calls UserEventReporter nor refreshes UserStateManager.
        LiveEventBus.get("KEY_UserLoginSuccess", UserInfo.class).observe(this, message -> {
            AppStartupHelper.instance.refreshUserState();
            UmengUtil.loginEvent();
            Logan.d(TAG, "userLoginSuccessObserver message:" + message);
            PushRegistrar.registerPush();
            UserEventReporter.instance.onLogin();
            UserStateManager.getInstance().refresh();
        });

        LiveEventBus.get("KEY_LogoutEvent", Reserved.class).observe(this, message -> {
            AppStartupHelper.instance.refreshUserState();
            UmengUtil.loginOutEvent();
            Logan.d(TAG, "userExitBeanObserver message:" + message);
            PushRegistrar.registerPush();
        });

        //任务中心跳转，按名称切换到对应的底部标签
        LiveEventBus.get("KEY_TASK_INTEGRAL_EVENT", NamedValue.class).observe(this, message -> {
            try {
                // The switch waits 300 ms. An unknown name, a null message or the tab already
                // selected leaves the selection as is, but the activity is still brought to the
                // front.
                mainHandler.postDelayed(() -> {
                    if (message != null) {
                        int itemIndex = getIndexByName(message.name);
                        if (itemIndex >= 0 && itemIndex != selector.getCurrentSelected())
                            selector.setSelectItem(itemIndex);
                    }
                    ForegroundActivity.bringToFront(MainNewActivity.class);
                }, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        //切换到直播标签并打开直播间
        LiveEventBus.get("KEY_MISSION_EVENT", String.class).observe(this, message -> {
            try {
                // After the same 300 ms wait, the live tab is selected when it exists; the live
                // room for the message opens even when there is no live tab.
                mainHandler.postDelayed(() -> {
                    int index1 = getIndexByName(MainTabItem.TAB_LIVE.getName());
                    if (index1 >= 0 && index1 != selector.getCurrentSelected()) {
                        selector.setSelectItem(index1);
                    }
                    ForegroundActivity.bringToFront(MainNewActivity.class);
                    LiveNavigator.startLiveDetail(this, new
                            LiveParams(message));
                }, 300);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
        // These two observers open a live room or a match live room for any page that posts
        // params; null posts are dropped.
        LiveEventBus.get("KEY_START_LIVE_DETAILACTIVITY_", LiveParams.class)
                .observe(this, new Observer<LiveParams>() {
                    @Override
                    public void onChanged(LiveParams liveRoomParams) {
                        if (liveRoomParams == null) {
                            return;
                        }
                        LiveNavigator.startLiveDetail(MainNewActivity.this, liveRoomParams);
                    }
                });

        LiveEventBus.get("KEY_START_LIVE_MATCH_DETAILACTIVITY", MatchLiveParams.class)
                .observe(this, new Observer<MatchLiveParams>() {
                    @Override
                    public void onChanged(MatchLiveParams matchLiveParams) {
                        if (matchLiveParams == null) {
                            return;
                        }
                        LiveNavigator.startMatchLiveDetail(MainNewActivity.this, matchLiveParams);
                    }
                });

        //停止传感器订阅的事件
        LiveEventBus.get("KEY_STOP_SENSOR", String.class).observe(this, s -> {
            // Reports 0, in contrast to the 1 sent on each shake, then unregisters the detector if
            // one exists.
            mainVM.report(0);
            if (sensorManagerHelper != null)
                sensorManagerHelper.unregister();
        });

        // True restores the 4 dp shadow drawable that each tab click also sets; false replaces it
        // with a 0.5 dp divider color.
        LiveEventBus.get("KEY_MAIN_TAB_SHADOW", Boolean.class).observe(this, isShow -> {
            if (isShow) {
                vMainBottomTabShadow.setBackground(ColorUtils2.getDrawable(this, R.drawable.ic_common_home_shadow));
                vMainBottomTabShadow.getLayoutParams().height = CommonUtils.dpToPxInt(4);
            } else {
                vMainBottomTabShadow.setBackgroundColor(ColorUtils2.getColor(this, R.color.skin_E9EDF4_212329));
                vMainBottomTabShadow.getLayoutParams().height = CommonUtils.dpToPx(0.5);
            }
        });

        // Only true triggers the notice request, after which the notice flag is cleared; false is
        // ignored.
        LiveEventBus.get("KEY_ACTIVE_ANCHOR_NOTICE", Boolean.class).observe(this, isRoomOpen -> {
            if (isRoomOpen) {
                AppStartupHelper.instance.requestActiveNotice();
                AppStartupHelper.instance.setNoticeActive(false);
            }
        });
    }

    /**
     * 切换皮肤
     *
     * @param selectCurrent 是否重新选择当前选中的
     */
    private void settingSkin(boolean selectCurrent) {
        // Does nothing until both views exist. It then sets both bar heights to dp_54 and binds a
        // new adapter to the same tab list.
        if (selector != null && iv_bg != null) {
            RelativeLayout.LayoutParams bgLl=(RelativeLayout.LayoutParams)iv_bg.getLayoutParams();
            RelativeLayout.LayoutParams ii=(RelativeLayout.LayoutParams)selector.getLayoutParams();

            SkinPreferences.getInstance().isSkinNameEmpty();
            DataListAdapter<MainTabItem> adapter = new BottomTabAdapter();
            bgLl.height=(int) ResUtils.getDimension(R.dimen.dp_54);

            ii.height=(int) ResUtils.getDimension(R.dimen.dp_54);

            selector.setLayoutParams(ii);
            iv_bg.setLayoutParams(bgLl);


            // Tabs and pages are built only once, so later skin changes reuse them and
            // fragmentList is never appended twice.
            if (tabs.isEmpty())
                tabs = getTabs();
            adapter.setData(tabs);
            selector.setAdapter(adapter);
            // applySkin passes true to restore the tab held in index, because the new adapter is
            // bound without a selection.
            if (selectCurrent) {
                selector.setSelectItem(index);
            }
        }
    }

    /**
     * 获取底部展示的内容
     */
    private List<MainTabItem> getTabs() {
        // The order is fixed: live, match, info, then me, each only when its check passes. Each
        // added tab appends its page to fragmentList in the same step, which keeps the two lists
        // aligned by index. For example, with only match and me enabled, the tabs are [MATCH, ME]
        // and the pages sit at 0 and 1.
        List<MainTabItem> tabs = new ArrayList<>();

        boolean matchIsAllow = SwitchChecker2.isSwitchOne();

        boolean m = FeatureAccessChecks.isConfigAEnabled();
        boolean active = PermissionChecker2.isPrimaryGranted();

        SettingsGate.isAllowed();
        boolean user = LoginChecker.isLoggedIn();

        if (active) {
            tabs.add(MainTabItem.TAB_LIVE);
            // Pages come from ARouter paths and are cast. applySkin relies on the page at the live
            // tab's index being an AnchorHomeFragment.
            AnchorHomeFragment liveFragment = (AnchorHomeFragment) ARouter.getInstance()
                    .build("/LIVE/NewLiveMainFragment").navigation();
            fragmentList.add(liveFragment);
        }

        if (matchIsAllow) {
            tabs.add(MainTabItem.TAB_MATCH);
            MatchHomeFragment matchHomeFragment = (MatchHomeFragment) ARouter.getInstance().build("/SCORE/MatchHomeFragment").navigation();
            fragmentList.add(matchHomeFragment);
        }

        if (m) {
            tabs.add(MainTabItem.TAB_INFO);
            HomeInformationFragment shouQiuFragment = (HomeInformationFragment) ARouter.getInstance().build("/INFORMATION/HomeInformationFragment").navigation();
            fragmentList.add(shouQiuFragment);
        }
        if (user) {
            tabs.add(MainTabItem.TAB_ME);
            AccountNewFragment accountFragment = (AccountNewFragment) ARouter.getInstance().build("/USER$USER/AccountFragment").navigation();
            fragmentList.add(accountFragment);
        }

        return tabs;
    }


    @Override
    protected void onDestroy() {
        // Drops every task still pending on mainHandler, such as the delayed account handling and
        // the 300 ms tab switches, then nulls the handler.
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
            mainHandler = null;
        }

        if (sensorManagerHelper != null)
            sensorManagerHelper.unregister();

        if (mPlayer != null) {
            mPlayer.release();
        }

        if (mVibrator != null) {
            mVibrator.cancel();
        }


        // Stops the shared services started during this screen's life, including the timer behind
        // the e-sport counter and the polling started in onCreate.
        ScheduledRequestManager.getInstance().stop();

        LevitationManager.getInstance().release();
        VideoPlayManager.getInstance().release();

        AppForegroundMonitor.getInstance().unregisterListener(this);
        AppForegroundMonitor.getInstance().release();
        OpenInstallManager.getInstance().reset();
        TimerManager.getInstance().cancel();
        PollingTimeHelper.instance.stopPolling();

        // The channel tracking event is sent before super.onDestroy runs.
        ChannelManager.trackEvent(getContext(), DomainManager3.getInstance().getHost(), NetworkApi.getHeadMap(), NetworkApi.getAppChannelValue());
        super.onDestroy();

    }

    /**
     * Created on the first non-empty MAIN_TOAST_TIP event.
     */
    ToastHelper matchFilterToast;

    @Override
    protected void onResume() {
        super.onResume();

        // The floating window is shown only when the overlay permission is granted and the window
        // is not already showing.
        if (SuspensionWindowManager.isFloatPermissionGranted(this) && !SuspensionWindowManager.getInstance().isShowing()) {
            SuspensionWindowManager.getInstance().showWindow(getContext());
            SuspensionWindowManager.getInstance().showIfPermitted(this);
        }
        // Tab analytics are sent on every resume.
        Analytics.instance.trackTabs(selector);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including cancelled ones, is broadcast first; only RESULT_OK goes on to
        // the request-code switch.
        LiveEventBus.get("KEY_ON_ACTIVITY_RESULT_EVENT", OnActivityResultEvent.class).post(new OnActivityResultEvent(requestCode, resultCode, data));
        if (resultCode != RESULT_OK) {
            return;
        }
        // Codes 2000 to 2002 feed the user-icon event and 2100 to 2102 the authentication event in
        // the same way. The first code of each group posts type 2 with no uri. The middle code
        // posts type 1 with the picked uri and its file path, and is skipped when data is null.
        // The last code posts type 3 with no uri.
        switch (requestCode) {
            case 2000:
                LiveEventBus.get("KEY_PHOTO_CAMERA_USER_ICON_BEAN", PhotoCameraUserIconBean.class).post(new PhotoCameraUserIconBean(
                        2,
                        null,
                        ""
                ));
                break;
            case 2001:
                if (data != null) {
                    Uri uri = data.getData();
                    String filePath = UriUtils.instance.getFilePath(this, uri);
                    LiveEventBus.get("KEY_PHOTO_CAMERA_USER_ICON_BEAN", PhotoCameraUserIconBean.class).post(new PhotoCameraUserIconBean(
                            1,
                            uri,
                            filePath
                    ));
                }
                break;
            case 2002:
                LiveEventBus.get("KEY_PHOTO_CAMERA_USER_ICON_BEAN", PhotoCameraUserIconBean.class).post(new PhotoCameraUserIconBean(
                        3,
                        null,
                        ""
                ));
                break;
            case 2100:
                LiveEventBus.get("KEY_PHOTO_CAMERA_USER_AUTHENTICATION_BEAN", PhotoCameraUserAuthenticationBean.class).post(new PhotoCameraUserAuthenticationBean(
                        2,
                        null,
                        ""
                ));
                break;
            case 2101:
                if (data != null) {
                    Uri uri1 = data.getData();
                    String filePath2 = UriUtils.instance.getFilePath(this, uri1);
                    LiveEventBus.get("KEY_PHOTO_CAMERA_USER_AUTHENTICATION_BEAN", PhotoCameraUserAuthenticationBean.class).post(new PhotoCameraUserAuthenticationBean(
                            1,
                            uri1,
                            filePath2
                    ));
                }
                break;
            case 2102:
                LiveEventBus.get("KEY_PHOTO_CAMERA_USER_AUTHENTICATION_BEAN", PhotoCameraUserAuthenticationBean.class).post(new PhotoCameraUserAuthenticationBean(
                        3,
                        null,
                        ""
                ));
                break;
            // After 500 ms, the overlay permission is checked again to choose between the success
            // and failure toasts.
            case 2005:
                // 悬浮窗权限申请结果
                mainHandler.postDelayed(() -> ToastUtils.show(getString(SuspensionWindowManager.isFloatPermissionGranted(this)
                        ? R.string.alert_permission_apply_success : R.string.alert_permission_apply_fail)), 500);
                break;
            default:
                break;
        }
    }

    @Override
    public void applySkin() {
        // Binds a new tab adapter and reselects the current tab, restyles the status bar, notifies
        // other pages through KEY_SKIN_CHANGE and then reskins the live page directly.
        settingSkin(true);
        changeStatusBarColor();
        // 通知其他页面换肤
        LiveEventBus.get("KEY_SKIN_CHANGE").post("");
        try {
            // The live page sits at the live tab's index in fragmentList. Without a live tab the
            // step is skipped, and a cast or index error is printed and ignored.
            int itemIndex = getIndexByName(MainTabItem.TAB_LIVE.getName());
            if (itemIndex >= 0) {
                ((AnchorHomeFragment) fragmentList.get(itemIndex)).applySkin();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
