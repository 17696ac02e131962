/*
 * Manages the downloaded skin package and the day or night look. The chosen skin sits in skinInfo
 * and is persisted as JSON under skinInfoKey. setSkinInfo stores it and calls loadSkin, which
 * applies the file when isSkinDownloaded confirms its recorded URL and size, or else runs
 * downloadSkin, whose success callback records them and applies the skin. Separately, switchByMode
 * reads the saved mode and either restores the default look or loads the night skin; SkinLoader
 * does the loading.
 */
package com.yb.ballworld.skin;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.belnevio.sports.DownloadProgress;
import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.LifecycleCallback;
import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.PrefsUtils;
import com.belnevio.sports.PreferenceUtils;
import com.belnevio.sports.ResUtils;
import com.belnevio.sports.SkinInfo;
import com.belnevio.sports.SkinLoader;
import com.belnevio.sports.SkinPreferences;
import com.belnevio.sports.ToastUtils;
import com.belnevio.sports.VersionApi;
import com.zalmebex.sncomponent.loglib.Logan;
import com.belnevio.sports.ResultCallback2;

import java.io.File;

public class SkinManager {

    /**
     * Created lazily under the class lock in getInstance; the public constructor still allows
     * other instances, each with its own downloading flag.
     */
    private static SkinManager instance;

    public final String skinInfoKey = "SKININFO";

    /**
     * Suffixed with the skin name to store the URL a skin file was downloaded from.
     */
    private final String skinUrlKey = "KEY_SKIN_URL";

    public static String skinModeKey = "KEY_SKIN_MODE_TYPE";

    /**
     * Skin currently chosen in memory; getters that depend on it return an empty string or false
     * while it is null.
     */
    private SkinInfo skinInfo;

    /**
     * Skin file that applyNightSkin loads and isDefaultSkinApplied compares against the applied
     * skin name.
     */
    private String defaultSkinFileName = "SkinDark-debug.apk";
    private final VersionApi downloader;


    /**
     * Set before a download starts and cleared in both onFailed and onSuccess, so a second
     * loadSkin during a download returns early.
     */
    private boolean downloading;

    public SkinManager() {
        downloader = new VersionApi();
    }

    public static synchronized SkinManager getInstance() {
        if (instance == null) {
            instance = new SkinManager();
        }
        return instance;
    }

    public void setSkinMode(SkinModeType mode) {
        PrefsUtils.putInt(skinModeKey, mode.getCode());
    }

    /**
     * 保存皮肤包的开关状态
     *
     * @param selected true 使用皮肤包皮肤
     */
    public void setSkinSelected(boolean selected) {
        // Works on a freshly parsed copy of the saved record, so the in-memory skinInfo keeps its
        // own open flag; nothing happens when no record is saved.
        SkinInfo skinInfo = getSavedSkinInfo();
        if (null == skinInfo) {
            return;
        }
        skinInfo.open = selected;
        PreferenceUtils.putString(skinInfoKey, JsonUtils2.toJson(skinInfo));
    }

    public void setSkinInfo(SkinInfo skinInfo) {
        skinInfo.open = true;
        this.skinInfo = skinInfo;

        SkinInfo savedSkinInfo = getSavedSkinInfo();
        // Re-selecting the same skin id while it is already open skips both saving and loading.
        if (savedSkinInfo != null && savedSkinInfo.id == skinInfo.id && savedSkinInfo.open) {
            return;
        }
        PreferenceUtils.putString(skinInfoKey, JsonUtils2.toJson(skinInfo));

        loadSkin(false);
    }

    public void resetSkin() {
        // Clears the stored icon type that applyCurrentSkin sets from skinType.
        PreferenceUtils.putInt("switchIconType", 0);

        SkinInfo savedSkinInfo = getSavedSkinInfo();
        if (skinInfo != null) {
            skinInfo.open = false;
        }
        if (savedSkinInfo != null && savedSkinInfo.open) {
            savedSkinInfo.open = false;
            PreferenceUtils.putString(skinInfoKey, JsonUtils2.toJson(savedSkinInfo));
        }
        SkinLoader.getInstance().restoreDefaultSkin();
    }

    public void loadSkin(boolean showToast) {
        if (isSkinDownloaded()) {
            applyCurrentSkin();
        } else {
            downloadSkin(showToast);
        }
    }

    private void applyCurrentSkin() {
        // Returns early when SkinLoader already has this file applied, which also leaves
        // switchIconType as it was.
        if (SkinPreferences.getInstance().getSkinName().equals(getSkinFileNameWithExt())) {
            return;
        }
        // Relies on skinInfo being set: both callers reach here only after checking that it is
        // non-null.
        SkinLoader.getInstance().loadSkinAsync(getSkinFileNameWithExt(), null, Integer.MAX_VALUE);

        // 记录当前皮肤的图标类型
        PreferenceUtils.putInt("switchIconType", ParseUtils.parseInt(skinInfo.skinType));
    }

    public void restoreSkin() {
        SkinInfo skinInfo = getSavedSkinInfo();
        if (skinInfo != null && skinInfo.open) {
            // Loads the saved file by name without the URL and size checks of isSkinDownloaded,
            // and does not update switchIconType.
            this.skinInfo = skinInfo;
            // 应用皮肤包
            SkinLoader.getInstance().loadSkinAsync(getSkinFileNameWithExt(), null, Integer.MAX_VALUE);
        }
    }

    public void switchByMode(Context context) {
        SkinModeType mode= getSkinMode();
        switch (mode) {

            case DAY:
                SkinLoader.getInstance().restoreDefaultSkin();
                break;

            case NIGHT:
                SkinManager.getInstance().applyNightSkin();
                break;

            case SYSTEM:
                if (isSystemNightMode(context)) {
                    SkinManager.getInstance().applyNightSkin();
                } else {
                    SkinLoader.getInstance().restoreDefaultSkin();
                }
                break;
        }
    }

    public String getSkinName() {
        if (skinInfo == null) {
            return "";
        }
        return skinInfo.skinName;
    }

    public String getSkinFilePath() {
        try {
            String dir = getSkinDir() + "/" + getSkinFileNameWithExt();
            return dir;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public String getSkinLengthKey() {
        try {
            if (skinInfo == null) {
                return "";
            }

            // Key under which downloadSkin stores the verified file size; a different name, id or
            // type points to a key with no size, so isSkinDownloaded reports false.
            return skinInfo.skinName + skinInfo.id + skinInfo.skinType;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public String getSkinDir() {
        try {
            if (skinInfo == null) {
                return "";
            }
            // getExternalFilesDir can return null when storage is unavailable; the resulting
            // exception is caught and an empty string returned.
            return ResUtils.getContext().getExternalFilesDir("skin/" + skinInfo.skinName).getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    public SkinInfo getSavedSkinInfo() {
        String json = PreferenceUtils.getString(skinInfoKey);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Each call parses a new object, so changes to it are kept only when written back with
        // putString.
        SkinInfo skinInfo = JsonUtils2.fromJson(json, SkinInfo.class);
        return skinInfo;
    }

    public String getSkinFileNameWithExt() {
        if (skinInfo == null) {
            return "";
        }
        return skinInfo.skinName + ".skin";
    }

    public SkinModeType getSkinMode() {
        int modeCode = getSavedModeCode();
        return SkinModeType.Companion.fromCode(modeCode);
    }

    public int getSavedModeCode() {
        return PrefsUtils.getInt(skinModeKey, SkinModeType.DAY.getCode());
    }

    public boolean isSkinDownloaded() {
        try {
            if (skinInfo == null) {
                return false;
            }
            String url = PreferenceUtils.getString(skinUrlKey + skinInfo.skinName, "");
            // A stored URL that differs from the current one means the file came from another URL,
            // so it must be downloaded again; an empty stored URL passes this check.
            if (!TextUtils.isEmpty(url) && !url.equals(skinInfo.skinUrl)) {
                return false;
            }

            // The file counts as downloaded only when a size was recorded and the file on disk has
            // exactly that length.
            long savedFileSize = PreferenceUtils.getLong(getSkinLengthKey(), 0L);
            if (savedFileSize > 0) {
                String filename = getSkinFilePath();
                File file = new File(filename);
                if (file.exists()) {
                    return file.length() == savedFileSize;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public void setDownloadCallback(ResultCallback2<String> callback) {
        // Hands the callback to the downloader's skin-info request rather than keeping it for
        // downloads.
        downloader.getSkinInfo(callback);
    }

    public boolean isDefaultSkinApplied() {
        return defaultSkinFileName.equals(SkinPreferences.getInstance().getSkinName());
    }

    /**
     * 当前是否用着夜间皮肤（switchByMode 换上的那套即 defaultSkinFileName）
     */
    public boolean isNightMode() {
        // Night mode here means the applied skin name equals defaultSkinFileName, not the system
        // setting.
        return isDefaultSkinApplied();
    }

    public boolean isSkinTypeTwo() {
        if (skinInfo == null) return false;
        return "2".equals(skinInfo.skinType);
    }

    public boolean isSkinTypeOne() {
        if (skinInfo == null) return false;
        return "1".equals(skinInfo.skinType);
    }

    public boolean isYiJiaSkin() {
        if (skinInfo == null) return false;
        if (skinInfo.showName.contains("意甲") && skinInfo.open) {
            return true;
        }
        return false;
    }

    private void downloadSkin(final boolean showToast) {
        if (skinInfo == null) {
            return;
        }

        if (downloading) {
            if (showToast) {
                ToastUtils.showToast("皮肤包正在下载中");
            }
            return;
        }
        downloading = true;
        final String skinFilePath = getSkinFilePath();

        File skinFile = new File(skinFilePath);
        // An old file at the path is removed first so the size check after the download measures
        // only the new file.
        if (skinFile.exists()) {
            skinFile.delete();
        }

        downloader.downloadFile(skinInfo.skinUrl, skinFilePath, new LifecycleCallback<String>(null) {

            long fileLength = 0;

            @Override
            public void handleResult(DownloadProgress result) {
                // The total size is captured only from the 100 percent progress event; if none
                // arrives it stays 0 and onSuccess rejects the file.
                if (result != null && result.getProgress() == 100) {
                    fileLength = result.getTotalSize();
                }
            }

            @Override
            public void onFailed(int i, String s) {
                downloading = false;
            }

            @Override
            public void onSuccess(String s) {
                downloading = false;

                if (TextUtils.isEmpty(s)) {
                    return;
                }

                if (!skinFile.exists()) {
                    return;
                }

                // 文件需大于 100KB 且与下载的总长度一致
                long realFileLength = skinFile.length();
                // 100 * 1024 is 102400 bytes; a file of that size or less is neither recorded nor
                // applied.
                if (realFileLength <= 100 * 1024L) {
                    return;
                }

                if (realFileLength != fileLength) {
                    return;
                }

                // Both keys are built from whatever skinInfo holds when the download finishes;
                // recording them is what lets isSkinDownloaded return true next time.
                PreferenceUtils.putLong(getSkinLengthKey(), realFileLength);
                PreferenceUtils.putString(skinUrlKey + skinInfo.skinName, skinInfo.skinUrl);

                applyCurrentSkin();
            }
        });
    }

    /**
     * 检查系统当前是否处于深色模式（夜间模式）
     *
     * @param context 上下文
     * @return true 表示为深色模式，false 表示为浅色模式
     */
    public boolean isSystemNightMode(Context context) {
        int uiMode = context.getResources().getConfiguration().uiMode;
        return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public void applyNightSkin() {
        // Skips reloading when the night skin is already applied; the callback only logs each
        // stage.
        if (isDefaultSkinApplied()) {
            return;
        }
        SkinLoader.getInstance().loadSkinAsync(defaultSkinFileName, new SkinLoader.LoadCallback() {
            @Override
            public void onFailure(String error) {
                Logan.d("开始换肤  onFailed " + error);
            }

            @Override
            public void onStart() {
                Logan.d("开始换肤");
            }

            @Override
            public void onSuccess() {
                Logan.d("开始换肤  onSuccess ");
            }

        }, 0);
    }

}
