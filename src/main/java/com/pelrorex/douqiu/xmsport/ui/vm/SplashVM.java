/*
 * Drives the splash screen: a countdown published to timerData, loading of channel configuration
 * with the result broadcast on channelLoadData, choice of a launch image published to imageData,
 * and root and proxy checks. The channel is read once in the constructor. The channel "F0" skips
 * configuration loading and counts as already having a channel config. The countdown runs on a
 * main-looper Handler, one tick per second. The launch image is chosen on a background task and
 * delivered on the UI thread.
 */
package com.pelrorex.douqiu.xmsport.ui.vm;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belnevio.sports.AnimProperty;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.ConfigLoader;
import com.belnevio.sports.DataHolder;
import com.belnevio.sports.DateUtils;
import com.belnevio.sports.EnvConfig;
import com.belnevio.sports.PermissionChecker;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.RootChecker;
import com.belnevio.sports.SettingsHelper;
import com.belnevio.sports.StringUtils6;
import com.belnevio.sports.TaskExecutor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.livedata.LiveDataWrap;
import com.yb.ballworld.common.utils.ImageUtils;
import com.yb.ballworld.information.ui.home.bean.LaunchImg;

import java.io.File;
import java.util.List;

public class SplashVM extends BaseViewModel {
    //默认为4秒倒计时
    private static final int MAX_COUNT = 4;
    private static final String VIP_CHANNEL = "F0";
    public LiveDataWrap<Long> timerData = new LiveDataWrap<>();
    public LiveDataWrap<LaunchImg> imageData = new LiveDataWrap<>();
    /**
     * Static so the static load listener can post to it. It is shared by every SplashVM instance.
     */
    public static LiveDataWrap<Boolean> channelLoadData = new LiveDataWrap();
    //默认4秒
    private long time = MAX_COUNT;
    private boolean isTimerFinish;
    private boolean isTimerStart = false;

    private final Handler handler = new Handler();
    /**
     * Each tick lowers time by one and clamps it at 0, marking the timer finished at 0. It
     * publishes the value and schedules the next tick only while the timer is not finished. For
     * example, from 4 the ticks publish 3, 2, 1 and then 0 at about four seconds, and then stop
     * rescheduling.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (!isTimerFinish) {
                time--;
                if (time <= 0) {
                    time = 0;
                    isTimerFinish = true;
                }
                timerData.setData(time);
                if (!isTimerFinish) {
                    handler.postDelayed(this, 1000L);
                }
            }
        }
    };
    private String channel;

    public SplashVM(@NonNull Application application) {
        super(application);
        channel = AppContext.getChannel();
        Logan.i("0xSplash/channel", "channel=" + StringUtils6.safeText(channel));
    }

    //是否开启新人引导流程
    public boolean enableShowGuide() {
        // The "F0" channel always enables the guide, whatever PermissionChecker reports.
        boolean enableShowGuide = VIP_CHANNEL.equals(channel) || PermissionChecker.isEnabled();
        Logan.i("0xSplash/channel", "enableShowGuide=" + enableShowGuide);
        return enableShowGuide;
    }

    public boolean getPermissionSwitch() {
        return SettingsHelper.getPermissionSwitch();
    }

    //是否有渠道号配置
    public boolean hasChannelConfig() {
        // For the "F0" channel this is true even though loadChannelConfig never starts
        // ConfigLoader for it.
        boolean hasChannelConfig = VIP_CHANNEL.equals(channel) || ConfigLoader.getInstance().hasLoadSuccess();
        Logan.i("0xSplash/channel", "hasChannelConfig=" + hasChannelConfig);
        return hasChannelConfig;
    }

    //是否有启动图配置
    public boolean hasImageConfig() {
        // Checks only that the key is present, not that its JSON parses or holds a usable image.
        return PreferenceUtils.contains("SP_LAUNCH_IMG_LIST");
    }

    /**
     * 是否完成计时
     */
    public boolean isFinishTimer() {
        return isTimerFinish;
    }

    /**
     * 是否可疑设备
     */
    public boolean isSuspectDevice(Context context) {
        // When EnvConfig is not enabled, the check is skipped and the device is never treated as
        // suspect.
        if (EnvConfig.isEnabled()) {
            String SUSPECT_KEY = "is_suspect_device";
            // -1 means no result is cached yet, 1 means rooted and 0 means not rooted. The root
            // check therefore runs once and is then read from preferences.
            int result = PreferenceUtils.getInt(SUSPECT_KEY, -1);
            if (result != -1) {
                if (result == 1) {
                    return true;
                } else {
                    return false;
                }
            } else {
                // 检测结果缓存起来，之后直接读取
                boolean isRootDevice = RootChecker.isRooted(context, msg -> {
                });
                int num = isRootDevice ? 1 : 0;
                PreferenceUtils.putInt(SUSPECT_KEY, num);
                if (isRootDevice) {
                    return true;
                }
            }

        }

        return false;
    }

    public boolean isTimerStart() {
        return isTimerStart;
    }

    /**
     * 代理vpn相关检测
     */
    public boolean isWifiProxy(Context context) {
        if (EnvConfig.isEnabled()) {
            String proxyAddress = System.getProperty(AnimProperty.PROXY_HOST_KEY);
            String portStr = System.getProperty(AnimProperty.PROXY_PORT_KEY);
            // If no port property is set, DEFAULT_PROXY_PORT is parsed instead. A proxy is
            // reported when the host is non-empty and the port is not -1.
            int proxyPort = Integer.parseInt((portStr != null ? portStr : AnimProperty.DEFAULT_PROXY_PORT));
            if (!TextUtils.isEmpty(proxyAddress) && proxyPort != -1) {
                return true;
            }
        }
        return false;
    }

    public void loadChannelConfig() {
        // Non-"F0" channels start ConfigLoader and have their result reported through the static
        // listener. "F0" reports success at once.
        if (!VIP_CHANNEL.equals(channel)) {
            ConfigLoader.getInstance().init();
            ConfigLoader.getInstance().setLoadStatusListener(listener);
        } else {
            channelLoadData.postData(true);
        }
    }

    public void loadImage() {
        // doInThread runs on a background thread, and its return value is passed to doInUIThread.
        TaskExecutor.execute(new DataHolder<String, LaunchImg>("") {
            @Override
            public LaunchImg doInThread(String value) {
                //有图片启动图 ，就展示，没有网络下载图片就跳过了
                try {
                    String json = PreferenceUtils.getString("SP_LAUNCH_IMG_LIST");
                    List<LaunchImg> temp = new Gson().fromJson(json, new TypeToken<List<LaunchImg>>() {
                    }.getType());
                    long currentTimeMillis = System.currentTimeMillis();
                    // The stored list is scanned in order, and the first entry that passes wins.
                    // An entry passes if its status is 1, the current time lies within its start
                    // and end dates (both ends inclusive), and it is either type 1 with an
                    // existing local file, whose bitmap is decoded with 1200, or type 2.
                    for (LaunchImg img : temp) {
                        long startTime = DateUtils.parseMillis(AnimProperty.DATE_PATTERN, img.getStartDate());
                        long endTime = DateUtils.parseMillis(AnimProperty.DATE_PATTERN, img.getEndDate());
                        if (img.getStatus() == 1) {
                            // 判断 和本地保存的时间
                            if (currentTimeMillis >= startTime && currentTimeMillis <= endTime) {
                                if (img.getFileType() == 1) {
                                    if (new File(img.getLocalPath()).exists()) {
                                        img.setBitmap(ImageUtils.decodeBitmap(img.getLocalPath(), 1200));
                                        return img;
                                    }
                                } else if (img.getFileType() == 2) {
                                    return img;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An empty LaunchImg, rather than null, means an observer of imageData always
                // receives a value, even when no image applies.
                return new LaunchImg();
            }

            @Override
            public void doInUIThread(LaunchImg item) {
                if (imageData != null && item != null) {
                    imageData.setData(item);
                }
            }
        });
    }

    /**
     * Marks the timer started and schedules the first tick one second from now.
     */
    public void startTimer() {
        isTimerStart = true;
        handler.postDelayed(runnable, 1000L);
    }

    public void stopTimer() {
        try {
            // Only the pending tick is cancelled; time and the finished flag are kept, so
            // startTimer continues from the current count.
            handler.removeCallbacks(runnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateChannelConfig() {
        // Reloading applies only to non-"F0" channels, matching loadChannelConfig.
        if (!VIP_CHANNEL.equals(channel)) {
            ConfigLoader.getInstance().reloadConfigFile();
        }
    }

    //渠道加载监听
    static ConfigLoader.LoadStatusListener listener = new ConfigLoader.LoadStatusListener() {
        @Override
        public void onLoadFailed() {
            channelLoadData.postData(false);
        }

        @Override
        public void onFinish() {
            channelLoadData.postData(true);
        }
    };

    private int tryCount = 0;
}
