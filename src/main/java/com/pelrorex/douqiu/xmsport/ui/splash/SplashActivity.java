/*
 * Runs the launch screen, which ends in MainNewActivity. initData either shows the agreement
 * dialog or, once it has been agreed, starts the SDKs, channel-config loading and services, and
 * then runs init. init starts the view model's countdown and then either shows the timer with a
 * launch image or video, or calls gotoActivity at once. gotoActivity is the only route to
 * MainNewActivity. It is reached from the countdown finishing, the timer tap, a successful
 * channel-config load, or init, and it stays put until channel config exists. h5Url and isStartH5
 * carry a tapped H5 jump into the main screen's intent.
 */
package com.pelrorex.douqiu.xmsport.ui.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppConstants3;
import com.belnevio.sports.AppInitializer;
import com.belnevio.sports.AppStartupHelper;
import com.belnevio.sports.FirstInfoDialog;
import com.belnevio.sports.PermissionRequest;
import com.belnevio.sports.PermissionStateHelper;
import com.belnevio.sports.PrefsUtils;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.RefreshScheduler;
import com.belnevio.sports.SettingsHelper;
import com.belnevio.sports.SinglePermissionDialog;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.UserSession;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.SkinInfo;
import com.dragonports.sports.R;
import com.dueeeke.videoplayer.ijk.IjkPlayerFactory;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelrorex.douqiu.xmsport.service.IMMessageService;
import com.pelrorex.douqiu.xmsport.service.PushMessageService;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.pelrorex.douqiu.xmsport.ui.vm.SplashVM;
import com.yb.ballworld.common.base.BaseActivity;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.livedata.LiveDataObserver;
import com.yb.ballworld.common.service.BaseService;
import com.yb.ballworld.information.ui.home.bean.LaunchImg;
import com.yb.ballworld.skin.SkinManager;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class SplashActivity extends BaseActivity {
    private ViewGroup layoutDefaultBg, layoutVideo, layoutTimer;
    private LinearLayout ll_error_layout;
    private FrameLayout ff_error_layout;
    private ImageView ivConfigBg;
    private TextView tvTime;
    private DKVideoView dkVideoView;
    private SplashVM presenter;
    /**
     * Set only by a tap on the launch media once setJumpClick has armed it. gotoActivity forwards
     * the URL only when this flag and h5Url are both set.
     */
    private boolean isStartH5 = false;
    /**
     * Filled as soon as a jump-type-2 launch config arrives, even if the user never taps the
     * media.
     */
    private String h5Url = "";

    /**
     * Created in the constructor, so it exists before any lifecycle callback runs startServices or
     * startBackgroundTasks.
     */
    private AppInitializer mInitDataManager;

    private static final int PERMISSION_REQUEST_CODE = 1205;
    public SplashActivity() {
        mInitDataManager = new AppInitializer();
    }

    /**
     * Returns true only when this activity is not the task root and its intent carries both the
     * category and the action from AppConstants3. A null intent, a task-root launch or any
     * exception gives false.
     */
    private boolean checkTaskStarted() {
        try {
            Intent intent = getIntent();
            if (intent != null && !isTaskRoot()) {
                return intent.hasCategory(AppConstants3.INTENT_CATEGORY) &&
                        TextUtils.equals(AppConstants3.INTENT_ACTION, intent.getAction());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    protected boolean onBeforeCreate(@Nullable Bundle savedInstanceState) {
        super.onBeforeCreate(savedInstanceState);
        // Repeats the isTaskRoot test that checkTaskStarted also makes. When both hold, the
        // activity finishes and reports true to the base class before any layout is built.
        if (!isTaskRoot() && checkTaskStarted()) {
            finish();
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_new;
    }

    @Override
    protected void initVM() {
        super.initVM();
        presenter = getViewModel(SplashVM.class);
    }

    @Override
    protected void initView() {
        layoutDefaultBg = findViewById(R.id.layout_default_bg);
        layoutVideo = findViewById(R.id.layout_video);
        layoutTimer = findViewById(R.id.layout_timer);
        ivConfigBg = findViewById(R.id.iv_config_bg);
        tvTime = findViewById(R.id.tv_time);
        ff_error_layout = findViewById(R.id.ff_error_layout);
        ll_error_layout = findViewById(R.id.ll_error_layout);
        // Pushes the timer below the status bar. The cast assumes the timer's parent is a
        // FrameLayout; any other parent type would throw ClassCastException here.
        int statusHeight = getStatusHeight();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutTimer.getLayoutParams();
        layoutParams.topMargin = statusHeight;
        layoutTimer.setLayoutParams(layoutParams);
        // The skin choice runs 500 ms after view setup, using the text view's handler.
        tvTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSkin();
            }
        }, 500);

    }

    @Override
    protected void observeEvent() {
        super.observeEvent();
        SkinManager.getInstance().restoreSkin();
        // channelLoadData is a static field on SplashVM. A true result navigates only if the
        // countdown was started and has already finished; otherwise the timer observer navigates
        // when it ends. A false result or a failure shows the error layout, whose retry tap
        // reloads the config.
        SplashVM.channelLoadData.observe(this, new LiveDataObserver<Boolean>() {
            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                hideDialogLoading();
                ff_error_layout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                hideDialogLoading();
                if (aBoolean) {
                    //频道配置加载完了
                    if (presenter.isTimerStart() && presenter.isFinishTimer()) {
                        gotoActivity();
                    }
                } else {
                    ff_error_layout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @SuppressLint("InlinedApi")
    @Override
    protected void doAfterSetcontentView() {
        // Immersive full-screen flags hide the status and navigation bars so the splash media can
        // fill the display.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);

        // Portrait is forced only below Android O.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // From Android P on, content may extend into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void bindEvent() {
        //全局退出事件监听
        LiveEventBus.get("KEY_LOGOUT_CODE_9530__", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        UserSession.saveUserInfo(null);
                        UserSession.logout();
                    }
                });
        // Tapping the timer skips the rest of the countdown, but gotoActivity still waits for
        // channel config.
        layoutTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity();
            }
        });
        // Each countdown tick shows the remaining value. The tick that finishes the timer also
        // navigates.
        presenter.timerData.observe(this, integerResult -> {
            long time = integerResult.getData();
            tvTime.setText(time + "");
            if (presenter.isFinishTimer()) {
                gotoActivity();
            }
        });

        // File type 1 shows a bitmap and file type 2 plays a local video. Any other type, a null
        // bitmap or an empty path returns early, so no jump click is attached in those cases.
        presenter.imageData.observe(this, launchImgResult -> {
            LaunchImg launchImg = launchImgResult.getData();
            if (launchImg == null) {
                return;
            }
            if (launchImg.getFileType() == 1) {
                Bitmap b = launchImg.getBitmap();
                if (b == null){
                    return;
                }
                ivConfigBg.setImageBitmap(b);
            } else if (launchImg.getFileType() == 2) {
                String path = launchImg.getLocalPath();
                if (TextUtils.isEmpty(path)){
                    return;
                }
                startPlayer(path);
            } else {
                return;
            }
            setJumpClick(layoutVideo, launchImg);
        });

        // Retry shows the loading dialog and reloads the channel config. The channelLoadData
        // observer hides the dialog again.
        ll_error_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogLoading(getResources().getString(R.string.application_is_init_ing));
                presenter.loadChannelConfig();
            }
        });
    }

    /**
     * Only jump type 2 with a non-empty URL arms the tap. The tap merely sets isStartH5 and does
     * not navigate; the flag takes effect when gotoActivity later runs.
     */
    private void setJumpClick(View layoutVideo, LaunchImg launchImg) {
        if (layoutVideo == null || launchImg == null) return;
        //跳转类型为2时跳H5
        if (launchImg.getJumpType() == 2 && !TextUtils.isEmpty(launchImg.getJumpUrl())) {
            this.h5Url = launchImg.getJumpUrl();
            layoutVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isStartH5 = true;
                }
            });
        }

    }

    /**
     * 播放视频
     *
     * @param url
     */
    private void startPlayer(String url) {
        // Builds the player on the application context, starts it muted, and replaces whatever the
        // video container held. Any exception is printed and playback is skipped.
        try {
            dkVideoView = new DKVideoView(getApplication());
            dkVideoView.setPlayerFactory(IjkPlayerFactory.create());
            dkVideoView.setUrl(url);
            dkVideoView.start();
            dkVideoView.setMute(true);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            layoutVideo.removeAllViews();
            layoutVideo.addView(dkVideoView, layoutParams);
            layoutVideo.setBackgroundColor(Color.BLACK);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        // The agreement flag decides between the first-run dialog and the normal start.
        if (PrefsUtils.getBoolean("KEY_AGREEMENT_STATE", false)) {
            //已同意协议
            if (!PrefsUtils.isSdkInitialized()){
                initThirdSDK();
            }
            presenter.loadChannelConfig();
            mInitDataManager.startServices();
            init();
        } else {
            //未同意协议
            initFirst();
        }
    }

    /**
     * Can run more than once, from initData, the agreement dialog, the permission dialog's cancel
     * and the permission result.
     */
    private void init() {
        AppStartupHelper.INSTANCE.start();
        // When the view model reports a Wi-Fi proxy, a toast is shown and the activity finishes
        // without starting the timer or navigating.
        if (presenter.isWifiProxy(getApplication())) {
            ToastUtils.show(getString(R.string.please_close_vpn));
            finish();
        } else {
            EnvConfig.forceDebug = presenter.isSuspectDevice(getApplication());
            // Failures in routing or service start-up are only printed, so the countdown below
            // still starts.
            try {
                initARouter();
                BaseService.startServiceIfNotRunning(this, PushMessageService.class);
                BaseService.startServiceIfNotRunning(this, IMMessageService.class);
                //初始化数据
                mInitDataManager.startBackgroundTasks();
                RefreshScheduler.getInstance(this).startTicking();
            } catch (Exception e) {
                e.printStackTrace();
            }
            presenter.startTimer();
            // For a channel not on the whitelist, a configured image shows the timer and loads the
            // media. Missing channel config shows the timer so that the config load or the
            // countdown can navigate later. Otherwise the app goes straight on. Whitelisted
            // channels always go straight on.
            if (isHideStartImage()) {
                if (presenter.hasImageConfig()) {
                    layoutTimer.setVisibility(View.VISIBLE);
                    presenter.loadImage();
                } else if (!presenter.hasChannelConfig()) {
                    layoutTimer.setVisibility(View.VISIBLE);
                } else {
                    gotoActivity();
                }
            } else {
                gotoActivity();
            }
        }
    }

    /**
     * 首次启动的协议弹窗
     */
    private void initFirst() {
        // Cancel closes the screen. Sure stores the agreement and then repeats the agreed start-up
        // from initData, always including the SDK initialization.
        try {
            FirstInfoDialog dialog = new FirstInfoDialog(this, "");
            dialog.setCallback(new FirstInfoDialog.Callback2() {
                @Override
                public void cancel() {
                    dialog.dismiss();
                    finish();
                }

                @Override
                public void sure() {
                    dialog.dismiss();
                    PrefsUtils.put("KEY_AGREEMENT_STATE", true);
                    initThirdSDK();
                    presenter.loadChannelConfig();
                    mInitDataManager.startServices();
                    init();
                }
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A set SP_APP_APPLICATION flag is consumed once and routing set-up is skipped. Otherwise, if
     * ARouter.getInstance throws, the router is initialized with the application. Either way
     * SP_APP_AROUTER_INIT ends up true.
     */
    private void initARouter() {
        if (PreferenceUtils.getBoolean("SP_APP_APPLICATION")) {
            PreferenceUtils.putBoolean("SP_APP_APPLICATION", false);
        } else {
            try {
                ARouter.getInstance();
                PreferenceUtils.putBoolean("SP_APP_AROUTER_INIT", true);
            } catch (Exception e) {
                ARouter.init(BaseApplication.getInstance());
                PreferenceUtils.putBoolean("SP_APP_AROUTER_INIT", true);
                e.printStackTrace();
            }
        }
    }

    private void initSkin() {
        // the saved, switched-on skin that observeEvent restored stays; the day/night mode only where none is chosen
        SkinInfo skin = SkinManager.getInstance().getSavedSkinInfo();
        if (skin == null || !skin.open) {
            SkinManager.getInstance().switchByMode(getContext());
        }
    }

    /**
     * 初始化第三方的sdk
     */
    private void initThirdSDK() {
        // The initialized flag is set before any SDK call, so it is already set even if a later
        // init call throws.
        AppInitializer.setThirdSdkInitialized(true);
        AppInitializer.initStatistics(getApplication());
        AppInitializer.initCrashReporter(getApplication());
        AppInitializer.initTrackingSdk((BaseApplication) getApplication());
        AppInitializer.initAdSdk((BaseApplication) getApplication());
        AppInitializer.initImageLoader(getApplication());
        AppInitializer.initPushSdk(getApplication());
        AppInitializer.checkInitFlag(getApplication());
        AppInitializer.initUmengSdk(getApplication());
        AppInitializer.initAnalytics(getApplication());
        AppInitializer.initRegionSettings(getApplication());
        AppInitializer.initHttpClients(getApplication());
        AppInitializer.initHttpCache(getApplication());
        AppInitializer.initOaidSdk(getApplication());
    }

    /**
     * Without channel config it only shows a toast and stays on the splash.
     */
    private void gotoActivity() {
        if (!presenter.hasChannelConfig()) {
            ToastUtils.show(getResources().getString(R.string.application_is_init_ing));
            return;
        }
        hideDialogLoading();
        presenter.updateChannelConfig();
        hasGuideCheck();
        Intent intent = new Intent(getBaseContext(), MainNewActivity.class);
        // CLEAR_TOP removes activities above an existing MainNewActivity in the task instead of
        // stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (getIntent() != null){
            // A bundle passed into the splash under KEY_EXTRA_BUNDLE is forwarded unchanged to the
            // main screen.
            Bundle bundle = getIntent().getBundleExtra(AppConstants3.KEY_EXTRA_BUNDLE);
            if (bundle != null){
                intent.putExtra(AppConstants3.KEY_EXTRA_BUNDLE, bundle);
            }
        }
        if (!TextUtils.isEmpty(h5Url) && isStartH5) {
            intent.putExtra("KEY_START_H5", isStartH5);
            intent.putExtra("KEY_H5_URL", h5Url);
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void processClick(View v) {

    }

    /**
     * Whitelisted channels return true. Other channels return the stored SP_APP_GUIDE preference.
     */
    private boolean hasGuideCheck() {
        if (!isHideStartImage()){
            return true;
        }
        boolean isShow = PreferenceUtils.getBoolean("SP_APP_GUIDE");
        return isShow;
    }

    /**
     * Returns false only when the current channel appears in the comma-separated whitelist. For
     * example, a list "a,b" with channel "b" gives false and channel "c" gives true. Because
     * entries are not trimmed, "a, b" does not match "b". Any exception, such as a null list,
     * gives true.
     */
    private boolean isHideStartImage() {
        try {
            String[] whiles = AppContext.getChannelWhiteList().split(",");
            List<String> strings = Arrays.asList(whiles);
            if (strings.contains(AppContext.getChannel())) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Stops the countdown and drops the view model reference, then releases the video player if
     * one was created.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.stopTimer();
            presenter = null;
        }
        if (dkVideoView != null) {
            dkVideoView.release();
        }
    }


    private boolean checkPermissions() {
        // Checks only READ_PHONE_STATE.
        return EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE);
    }

  /**
   * Returns at once if the permission is already granted. Otherwise the system prompt's answer
   * arrives in onRequestPermissionsResult under the same request code.
   */
  @PermissionRequest(PERMISSION_REQUEST_CODE)
  public void applyPermissions() {
    if(checkPermissions()){
      return;
    }

    EasyPermissions.requestPermissions(this,
      "这个应用程序需要申请以下权限",
      PERMISSION_REQUEST_CODE, Manifest.permission.READ_PHONE_STATE);
  }

  /**
   * Both buttons switch off future showings of this dialog. Cancel records the permission as not
   * granted and continues with init. Sure asks the system for the permission.
   */
  private void showPermissionDialog() {

        SinglePermissionDialog dialog = new SinglePermissionDialog(this);
        dialog.setListener(new SinglePermissionDialog.DialogActionListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
                PermissionStateHelper.setGranted(false);
                SettingsHelper.setShowPermissionDialog(false);
                init();
            }

            @Override
            public void sure() {
                dialog.dismiss();
                SettingsHelper.setShowPermissionDialog(false);
                applyPermissions();
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // init runs for this request code whether the permission was granted or denied.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            init();
        }
    }
}
