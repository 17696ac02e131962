/*
 * Runs app-start work in two parts. The static init methods each start one component, but only
 * once a saved boolean under init_thirdsdk_key (written by setThirdSdkInitialized, default false)
 * is true; with the flag unset they do nothing, except initOaidSdk and initUmengSdk, which call
 * pre-init variants instead. startBackgroundTasks spreads the instance work over AsyncTaskRunner
 * tasks, direct calls and mainHandler delays, and results land in singletons such as
 * HomeListManager, MatchHomeDataManager, WorldCupDataManager and NewLabelManager. loadUserSettings
 * copies saved score preferences into the Constants companion objects before match data loads.
 * startServices is a separate entry point that issues its own requests.
 */
package com.belnevio.sports;

import android.app.Application;
import android.net.http.HttpResponseCache;
import android.os.Handler;

import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.WorldCupDataManager;
import com.yb.ballworld.baselib.api.data.WorldCupBean;
import com.yb.ballworld.common.api.bean.NewLableBean;
import com.yb.ballworld.common.baseapp.BaseApplication;
import com.yb.ballworld.common.thirdparty.umeng.UmengUtil;
import com.yb.ballworld.score.data.FollowedHttpApi;
import com.yb.ballworld.score.ui.match.manager.MatchHomeDataManager;
import com.yb.ballworld.score.utils.Constants;

import java.io.File;
import java.util.List;

/**
 * 应用启动时的初始化管理类
 */
public class AppInitializer {

    /**
     * These helpers are created once per AppInitializer and are reused by the tasks that
     * startBackgroundTasks schedules, including ones that run later on other threads.
     */
    private ErrorHelper errorHelper = new ErrorHelper();
    private CommunityRepository communityRepository = new CommunityRepository();
    private MatchHttpApi matchApi = new MatchHttpApi();
    private FollowedHttpApi followApi = new FollowedHttpApi();
    private ServerConfigApi messageManager = new ServerConfigApi();
    private SettingsHelper oddsManager = new SettingsHelper();
    private LiveRoomApi userManager = new LiveRoomApi();
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a thread with a Looper; the delayed tasks in
     * startBackgroundTasks later run on that same thread.
     */
    private Handler mainHandler = new Handler();

    /**
     * Refreshes the recommend list and then the hot list through the shared communityRepository;
     * called synchronously from startBackgroundTasks.
     */
    private void initSessionData() {
        communityRepository.refreshRecommendList();
        communityRepository.refreshHotList();
    }

    /**
     * Picks a host pair by environment: index 0 is the host constant and index 1 its backup. The
     * checks run test, beta, release in that order, so if several flags are true the first one
     * wins, and when none is true the default pair is returned.
     */
    private static String[] getServerHosts() {
        if (EnvConfig.isTest()) {
            return new String[]{AppConstants3.TEST_HOST, AppConstants3.TEST_BACKUP_HOST};
        }
        if (EnvConfig.isBeta()) {
            return new String[]{AppConstants3.BETA_HOST, AppConstants3.BETA_BACKUP_HOST};
        }
        if (EnvConfig.isRelease()) {
            return new String[]{AppConstants3.RELEASE_HOST, AppConstants3.RELEASE_BACKUP_HOST};
        }
        return new String[]{AppConstants3.DEFAULT_HOST, AppConstants3.DEFAULT_BACKUP_HOST};
    }

    /**
     * A fresh install reads false here, so nothing below runs until setThirdSdkInitialized(true)
     * has been saved. When the flag is set, this opens MainNewActivity through ActivityLauncher,
     * and the last argument is true in every non-release build.
     */
    public static void initPushSdk(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            ActivityLauncher.openActivity(application, MainNewActivity.class,
                    "YOUR_APP_ID", !EnvConfig.isRelease());
        }
    }

    public static void initAnalytics(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            // The channel value goes into the shared config map before ChannelManager.init reads
            // that map, so these two lines must stay in this order.
            ChannelConfig.getConfigs().put("channel", NetworkApi.getAppChannelValue());
            ChannelManager.init(application, ChannelConfig.getConfigs());
        }
    }

    public static void initStatistics(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            ServerConfig.initNetwork(application);
        }
    }

    public static void checkInitFlag(Application application) {
        PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE);
    }

    public static void initCrashReporter(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            HttpDnsManager.init(application);
        }
    }

    public static void initAdSdk(BaseApplication application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            try {
                // Both calls share one try block, so if init throws, connectUser is skipped; the
                // exception is printed and startup carries on.
                ChatRoomManager3.getInstance().init(SportsFlags.resolveEventType(), application);
                ChatMessageManager.getInstance().connectUser(SportsFlags.resolveAdId(application), application);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void initImageLoader(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            OpenInstallManager.getInstance().init(application);
        }
    }

    public static void initTrackingSdk(BaseApplication application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            try {
                // Only this call is guarded. PushRegistrar.initPush still runs after a failure
                // here as long as the flag is set. The ad id is passed through String.valueOf.
                ChatSessionManager.getInstance().init(SportsFlags.resolveDisplayType(),
                        String.valueOf(SportsFlags.resolveAdId(application)), application);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            PushRegistrar.initPush(application);
        }
    }

    public static void initHttpClients(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            OAuthConfigBuilder config;
            // Mapping: test gives createConfigGamma, beta gives createConfigAlpha, release gives
            // createConfigBeta, and anything else gives createConfigGamma. Test is checked first,
            // so a build flagged as both test and release gets Gamma.
            if (!EnvConfig.isTest()) {
                if (EnvConfig.isBeta()) {
                    config = ThirdPartyAppConfig.createConfigAlpha();
                } else if (EnvConfig.isRelease()) {
                    config = ThirdPartyAppConfig.createConfigBeta();
                } else {
                    config = ThirdPartyAppConfig.createConfigGamma();
                }
            } else {
                config = ThirdPartyAppConfig.createConfigGamma();
            }
            ThirdPartyAppConfig.setConfig(config);
        }
    }

    public static void initOaidSdk(Application application) {
        // Unlike most gated methods, the flag here only chooses between full init and preInit2, so
        // SolarEngineHelper is called on every start.
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            SolarEngineHelper.init(application);
        } else {
            SolarEngineHelper.preInit2(application);
        }
    }

    /**
     * 安装HTTP响应缓存（128MB）
     */
    public static void initHttpCache(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            try {
                // 1024 * 1024 * 128L = 134,217,728 bytes is the size cap for a directory named
                // HTTP_CACHE_DIR under getCacheDir(). If install throws, the stack trace is
                // printed and HTTP requests proceed without this cache.
                HttpResponseCache.install(new File(application.getCacheDir(), AppConstants3.HTTP_CACHE_DIR), 1024 * 1024 * 128L);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void initRegionSettings(Application application) {
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            getServerHosts();
            if (!EnvConfig.isDev()) {
                EnvConfig.isTest();
            }
        }
    }

    /**
     * UMeng
     */
    public static void initUmengSdk(Application application) {
        // As in initOaidSdk, an unset flag still runs preInit rather than doing nothing.
        if (PrefsUtils.getBoolean("init_thirdsdk_key", Boolean.FALSE)) {
            UmengUtil.init();
        } else {
            UmengUtil.preInit();
        }
    }

    /**
     * Runs on AsyncTaskRunner. Each of the five loaders is wrapped in a ListCallback, and the int
     * that ObserverHelper.countListeners returns for it is stored on HomeListManager as that
     * list's request id. All five ids are set before loadAll is called.
     */
    private void registerLiveServices() {
        LiveService liveService = ServiceLookup.get(LiveService.class, "/LIVE/live_service");
        // All five callbacks capture the same liveService instance, which provide() calls whenever
        // ObserverHelper invokes it.
        int todayHotRequestId = ObserverHelper.countListeners(new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult provide() {
                return liveService.loadTodayHot();
            }
        });
        HomeListManager.getInstance().setTodayHotRequestId(todayHotRequestId);
        int anchorRequestId = ObserverHelper.countListeners(new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult provide() {
                return liveService.loadAnchors();
            }
        });
        HomeListManager.getInstance().setAnchorRequestId(anchorRequestId);
        int bannerRequestId = ObserverHelper.countListeners(new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult provide() {
                return liveService.loadBanners();
            }
        });
        HomeListManager.getInstance().setBannerRequestId(bannerRequestId);
        int hotMatchRequestId = ObserverHelper.countListeners(new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult provide() {
                return liveService.loadHotMatches();
            }
        });
        HomeListManager.getInstance().setHotMatchRequestId(hotMatchRequestId);
        int specialRequestId = ObserverHelper.countListeners(new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult provide() {
                return liveService.loadSpecials();
            }
        });
        HomeListManager.getInstance().setSpecialRequestId(specialRequestId);
        HomeListManager.getInstance().loadAll();
    }

    /**
     * Runs on AsyncTaskRunner. loadUserSettings goes first, so the Constants score settings hold
     * saved values before the static-info, extends and odds loads are issued. The list load is
     * then registered the same way as the home lists, and its id is kept on MatchHomeDataManager.
     */
    private void preloadMatchData() {
        loadUserSettings();
        MatchDataProvider matchService = ServiceLookup.get(MatchDataProvider.class, "/MATCH/match_service");
        matchService.loadMatchListStaticInfo();
        matchService.loadMatchListExtends();
        matchService.loadMatchListOdds();
        int preloadId = ObserverHelper.countListeners(new ListCallback<PreloaderResult>() {
            @Override
            public PreloaderResult provide() {
                return matchService.loadMatchDataList();
            }
        });
        MatchHomeDataManager.getInstance().setPreloadId(preloadId);
    }

    /**
     * 保存三方SDK初始化标记
     */
    public static void setThirdSdkInitialized(boolean z) {
        // The gated init methods read this value when they run; saving it does not re-run any
        // method that has already returned.
        PrefsUtils.putBoolean("init_thirdsdk_key", z);
    }

    /**
     * 执行后台初始化和预加载操作
     */
    public void startBackgroundTasks() {

        // Live home lists are registered off the calling thread, and the code below does not wait
        // for that task.
        AsyncTaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                registerLiveServices();
            }
        });

        // init and setContext run before getEchatUrl2 is requested.
        errorHelper.init();
        errorHelper.setContext(AppContext.get());

        errorHelper.getEchatUrl2(new ResultCallback2<ChannelInfo>() {
            @Override
            public void onSuccess(ChannelInfo channelInfo) {
                // A null ChannelInfo leaves the saved riskFlag and showLiveCover unchanged;
                // onFailed also leaves them unchanged.
                if (channelInfo != null) {
                    PreferenceUtils.put("riskFlag", channelInfo.getRiskFlag());
                    PreferenceUtils.put("showLiveCover", channelInfo.getShowLiveCover());
                }
            }

            @Override
            public void onFailed(int errorCode, String message) {
            }
        });

        initSessionData();
        new UserRepository().refreshCurrentUserInfo();
        matchApi.queryOddsBook(null);

        // Match preload is queued as its own AsyncTaskRunner task after the synchronous calls
        // above have been issued.
        AsyncTaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                preloadMatchData();
            }
        });

        // This runs 1 s later on mainHandler's thread, after this method has returned. Sort type
        // is 1 when the saved football match sort is true and 2 otherwise. The saved preference
        // is read here directly, so this does not depend on loadUserSettings having run.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int sortType = PreferenceUtils.getBoolean("f_matchSort", true) ? 1 : 2;
                followApi.matchAttention(1, 1, sortType);
            }
        }, 1000L);

        // Push registration waits 3 s on mainHandler's thread, about 2 s after the follow request.
        // Exceptions are printed and swallowed.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    PushRegistrar.registerPush();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 3000L);

        AsyncTaskRunner.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The cast requires AppContext.get() to be an Application. Within this task, the
                // package config load finishes before the three label requests are issued.
                PackageConfigLoader.load(AppContext.get().getPackageName(), (Application) AppContext.get());

                matchApi.getMatchLableList(1, new ResultCallback2<List<WorldCupBean>>() {
                    @Override
                    public void onSuccess(List<WorldCupBean> worldCupBeans) {
                        // A null or empty list is stored as null, so readers of
                        // WorldCupDataManager see null rather than an empty list. A failed request
                        // leaves the previous value in place.
                        if (worldCupBeans != null && worldCupBeans.size() > 0) {
                            WorldCupDataManager.getInstance().setWorldCupBeans(worldCupBeans);
                        } else {
                            WorldCupDataManager.getInstance().setWorldCupBeans(null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }
                });

                // Type 2 fills the materials slot with the same null-for-empty rule as type 1.
                matchApi.getMatchLableList(2, new ResultCallback2<List<WorldCupBean>>() {
                    @Override
                    public void onSuccess(List<WorldCupBean> worldCupBeans) {
                        if (worldCupBeans != null && worldCupBeans.size() > 0) {
                            WorldCupDataManager.getInstance().setWorldCupBeanMaterials(worldCupBeans);
                        } else {
                            WorldCupDataManager.getInstance().setWorldCupBeanMaterials(null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }
                });

                matchApi.getNewLableList(new ResultCallback2<List<NewLableBean>>() {
                    @Override
                    public void onSuccess(List<NewLableBean> data) {
                        // NewLabelManager follows the same rule: a null or empty list is stored as
                        // null, and a failure changes nothing.
                        if (data != null && data.size() > 0) {
                            NewLabelManager.getInstance().setLabels(data);
                        } else {
                            NewLabelManager.getInstance().setLabels(null);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode, String msg) {
                    }
                });
            }
        });
    }

    /**
     * Package-private, and called first in preloadMatchData. It queries the push setting lists for
     * types 1, 2, 5 and 3 in that order, then copies saved preferences into the Constants
     * companions, using the literal default when a key is absent.
     */
    void loadUserSettings() {
        SettingPushProvider settingPushProvider = ServiceLookup.get(SettingPushProvider.class, "/MATCH/setting");
        settingPushProvider.querySettingPushList(1);
        settingPushProvider.querySettingPushList(2);
        settingPushProvider.querySettingPushList(5);
        settingPushProvider.querySettingPushList(3);

        Constants.ScoreBaseballSet baseballSet = Constants.ScoreBaseballSet.Companion;
        // Baseball and tennis default to sort false and language 1.
        baseballSet.setMatch_sort(PreferenceUtils.getBoolean("base_t_matchSort_Base", false));
        baseballSet.setMatch_language(PreferenceUtils.getInt("base_t_language_Base", 1));

        Constants.ScoreTennisballSet tennisSet = Constants.ScoreTennisballSet.Companion;
        tennisSet.setMatch_sort(PreferenceUtils.getBoolean("t_matchSort_tenis", false));
        tennisSet.setMatch_language(PreferenceUtils.getInt("t_language_tenis", 1));

        Constants.ScoreBasketballSet basketballSet = Constants.ScoreBasketballSet.Companion;
        // Basketball differs from baseball and tennis: sort defaults to true.
        basketballSet.setMatch_sort(PreferenceUtils.getBoolean("b_matchSort_basket", true));
        basketballSet.setMatch_language(PreferenceUtils.getInt("b_language_basket", 1));
        basketballSet.setMatch_rank_show(PreferenceUtils.getBoolean("b_matchRankShow_basket", false));

        Constants.ScoreSetConstant scoreSet = Constants.ScoreSetConstant.Companion;
        // With no saved values, football gets score model 0, sort true, odds company id 31 and
        // index type "1", which is stored as a String.
        scoreSet.setScore_model(PreferenceUtils.getInt("f_score_model", 0));
        scoreSet.setMatch_sort(PreferenceUtils.getBoolean("f_matchSort", true));
        scoreSet.setMatch_rank_show(PreferenceUtils.getBoolean("f_matchRankShow", false));
        scoreSet.setMatch_redyellow_show(PreferenceUtils.getBoolean("f_matchRedYellowShow", true));
        scoreSet.setMatch_language(PreferenceUtils.getInt("f_language", 1));
        scoreSet.setRedcard_popups(PreferenceUtils.getBoolean("f_redcardPopups", true));
        scoreSet.setScore_voice(PreferenceUtils.getBoolean("f_scoreVoice", true));
        scoreSet.setScore_prompt_range(PreferenceUtils.getBoolean("f_scorePromptRange", true));
        scoreSet.setFootball_cornerkick_warn(PreferenceUtils.getBoolean("f_cornerkick_warn", true));
        scoreSet.setFootball_match_remaind(PreferenceUtils.getInt("f_football_match_remind", 0));
        scoreSet.setFootball_index_type(PreferenceUtils.getString("f_index_type", "1"));
        scoreSet.setFootball_odds_company_id(PreferenceUtils.getInt("f_odd_company_id", 31));

        // The static PreferenceFlag.enabled is read under its own KEY, with a default of false.
        PreferenceFlag.enabled = PreferenceUtils.getBoolean(PreferenceFlag.KEY, false);
    }

    /**
     * Issues the server time request, the settings refresh, the domain config request and the sign
     * key request, in that order, on the calling thread.
     */
    public void startServices() {
        messageManager.fetchServerTime();
        oddsManager.refreshSettings();
        messageManager.fetchDomainConfig();
        messageManager.fetchSignKey();
    }
}
