/*
 * Lazily created singleton that keeps feature switches in the SharedPrefsStore supplied by
 * ConfigManager. init first points the store at the file name saved in preferences, using the
 * first file name when none is saved, and then fetches from the network. On a successful fetch the
 * store is cleared and refilled, with every item saved as JSON under its own key.
 * isEnabledOrDefault reads these items through a weak-reference cache and treats the value "1" as
 * enabled. The listener hears onFinish or onLoadFailed.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalmebex.sncomponent.loglib.Logan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigLoader {
    /**
     * volatile lets getInstance's double-checked locking publish a fully built instance to other
     * threads.
     */
    private static volatile ConfigLoader instance;
    /**
     * Preference key that holds the store file name which loadConfigFile switches to.
     */
    private static final String configKey = "sp_key_new_" + ResUtils.getFirstKeyPart() + "_" + ResUtils.getSecondKeyPart();
    /**
     * Preference key under which the store's namespace is recorded after each successful load.
     */
    private static final String tempConfigKey = "sp_ke_temp——" + ResUtils.getFirstKeyPart() + "_" + ResUtils.getSecondKeyPart();

    /**
     * Default file name, written under configKey when nothing is saved yet.
     */
    private static final String fileName01 = "file_name_01_" + ResUtils.getFirstKeyPart() + "_" + ResUtils.getSecondKeyPart();
    private static final String fileName02 = "file_name_02_" + ResUtils.getFirstKeyPart() + "_" + ResUtils.getSecondKeyPart();
    /**
     * Preference key for the persisted success flag, which outlives the process, unlike the
     * loadSuccess field.
     */
    private static final String hasLoadSuccessKey = "sp_key_new_has_load_success" + ResUtils.getFirstKeyPart() + "_" + ResUtils.getSecondKeyPart();
    /**
     * Parsed items keyed by config key. The weak references let entries be collected, after which
     * they are reread and reparsed from the store.
     */
    private static Map<String, WeakReference<ConfigItem>> configCache = new HashMap<>();


    private Gson gson = new Gson();
    private ConfigFetcher configApi;
    /**
     * Set only by a successful onConfigLoaded in this process. It gates reloadConfigFile.
     */
    private boolean loadSuccess;
    private LoadStatusListener loadStatusListener;


    private ConfigLoader() {
        this.configApi = new ConfigFetcher();
    }


    public static ConfigLoader getInstance() {
        if (instance == null) {
            synchronized (ConfigLoader.class) {
                if (instance == null) {
                    instance = new ConfigLoader();
                }
            }
        }
        return instance;
    }

    /**
     * The body is parsed before clearAll, so malformed JSON throws into the catch and reports
     * onLoadFailed while the old data is still intact.
     */
    private void onConfigLoaded(String body) {
        try {
            //先抹掉旧的以前
            SharedPrefsStore mmkvUtils = ConfigManager.getStore();
            // Without a store nothing is written and the load is reported as failed.
            if (mmkvUtils == null) {
                if (loadStatusListener != null) {
                    loadStatusListener.onLoadFailed();
                }
                return;
            }
            ConfigResponse configResponse = null;
            // An empty body or "{}" means there are no items. The store is still cleared below,
            // and the load counts as a success.
            if (!(TextUtils.isEmpty(body) || "{}".equals(body))) {
                configResponse = gson.fromJson(body, ConfigResponse.class);
            }
            // If clearAll returns false, nothing is written and no success flag is set. onFinish
            // is still called below.
            if (mmkvUtils.clearAll()) {
                if (TextUtils.isEmpty(body) || "{}".equals(body)) {
                    PreferenceUtils.putString(tempConfigKey, mmkvUtils.getNamespace());
                    loadSuccess = true;
                    PreferenceUtils.putBoolean(hasLoadSuccessKey, loadSuccess);
                } else {
                    // A null parse result skips writing and the success flag, but onFinish still
                    // fires.
                    if (configResponse != null) {
                        List<ConfigItem> itemList = new ArrayList<>();
                        // The root value becomes an extra item under DeviceInfo's root key and is
                        // added before the response items.
                        String rootKey = configResponse.getRootValue();
                        if (!TextUtils.isEmpty(rootKey)) {
                            ConfigItem rootItem = new ConfigItem();
                            rootItem.setKey(DeviceInfo.getRootConfigKey());
                            rootItem.setValue(rootKey);
                            itemList.add(rootItem);
                        }
                        List<ConfigItem> clist = configResponse.getItems();
                        if (clist != null && !clist.isEmpty()) {
                            itemList.addAll(clist);
                        }
                        if (!itemList.isEmpty()) {
                            for (ConfigItem configItem : itemList) {
                                // Null entries are skipped. Storing the whole item as JSON lets
                                // isEnabledOrDefault parse it back into a ConfigItem.
                                if (configItem != null) {
                                    mmkvUtils.putString(configItem.getKey(), gson.toJson(configItem));
                                }
                            }
                        }
                        PreferenceUtils.putString(tempConfigKey, mmkvUtils.getNamespace());
                        loadSuccess = true;
                        PreferenceUtils.putBoolean(hasLoadSuccessKey, loadSuccess);
                    }
                }
            }
            if (loadStatusListener != null) {
                loadStatusListener.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (loadStatusListener != null) {
                loadStatusListener.onLoadFailed();
            }
        }
    }


    private void requestConfig() {
        // A success hands the body to onConfigLoaded. A failure only notifies the listener, and
        // the code and message are ignored.
        configApi.fetchConfig(new ResultCallback2<String>() {
            @Override
            public void onSuccess(String content) {
                onConfigLoaded(content);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (loadStatusListener != null) {
                    loadStatusListener.onLoadFailed();
                }
            }
        });
    }


    /**
     * 是否加载成功
     */
    public boolean hasLoadSuccess() {
        // Reads the persisted flag, so a success from an earlier run counts before this run loads
        // anything.
        return PreferenceUtils.getBoolean(hasLoadSuccessKey, false);
    }

    /**
     * 初始化
     */
    public void init() {
        // The saved local file is switched in first, so switches have values before the network
        // reply arrives. Any exception from either step is only printed.
        try {
            Logan.e("menuConfig","init");
            //先使用本地配置初始化菜单
            loadConfigFile();
            //使用网络配置去初始化菜单
            requestConfig();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /***
     * 加载配置文件
     *
     */
    public void loadConfigFile() {
        // On first use, the default file name is saved and then read back, so newFile_new always
        // holds the saved name.
        String newFile_old = PreferenceUtils.getString(configKey);
        Logan.e("menuConfig","newFile_old="+newFile_old);
        if (TextUtils.isEmpty(newFile_old)) {
            PreferenceUtils.putString(configKey, fileName01);
        }
        String newFile_new = PreferenceUtils.getString(configKey);
        Logan.e("menuConfig","newFile_new="+newFile_new);
        //切换配置文件
        SharedPrefsStore configStore = ConfigManager.getStore();
        configStore.switchConfigFile(newFile_new);
    }

    /***
     * 是否存在配置文件
     *
     */
    public boolean hasConfigFile() {
        SharedPrefsStore configStore = ConfigManager.getStore();
        return configStore.hasConfigFile();
    }


    /**
     * 检查是否启用
     */
    public boolean isEnabled(String key) {
        // A key with no stored item counts as enabled.
        return isEnabledOrDefault(key, true);
    }


    public boolean isEnabledOrDefault(String key, boolean defValue) {

        //在编辑模式下，所有的配置参数都是可用
        if (MenuConfigDialogManager.getInstance().isMenuVisible()) {
            return true;
        }

        boolean isEnable = false;
        if (!TextUtils.isEmpty(key)) {
            ConfigItem config = null;
            // A cached reference may already be cleared, which yields null and falls through to
            // the store.
            if (configCache != null) {
                WeakReference<ConfigItem> configItemWeakReference = configCache.get(key);
                if (configItemWeakReference != null) {
                    config = configItemWeakReference.get();
                }
            }
            if (config == null) {
                SharedPrefsStore mmkvUtils = ConfigManager.getStore();
                if (mmkvUtils == null) {
                    // Without a store the default is returned and nothing is cached.
                    return defValue;
                }
                String json = mmkvUtils.getString(key);
                // A parse failure is printed, and the call falls back to defValue.
                try {
                    if (!TextUtils.isEmpty(json)) {
                        config = gson.fromJson(json, ConfigItem.class);
                        //保存到缓存中
                        if (config != null) {
                            if (configCache == null) {
                                configCache = new HashMap<>();
                            }
                            configCache.put(key, new WeakReference<>(config));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (config != null) {
                // Only the exact string "1" enables. A stored item whose value is "0", "true" or
                // null gives false, not defValue.
                isEnable = "1".equals(config.getValue());
            } else {
                isEnable = defValue;
            }
        } else {
            isEnable = defValue;
        }
        return isEnable;
    }


    /***
     * 重新加载配置
     *
     */
    public void reloadConfigFile() {
        Logan.e("menuConfig","updateConfigFile/isLoadSuccess:"+loadSuccess);
        // Reloads only after a success in this process. It switches the store to the file name
        // saved in preferences again.
        if (loadSuccess) {
            loadConfigFile();
        }
    }


    /**
     * Only one listener is kept, so setting a new one replaces the old one. null stops
     * notifications.
     */
    public void setLoadStatusListener(LoadStatusListener loadStatusListener) {
        this.loadStatusListener = loadStatusListener;
    }

    public interface LoadStatusListener {
        void onFinish();

        void onLoadFailed();
    }

}
