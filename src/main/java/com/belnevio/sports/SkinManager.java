/*
 * Manages skin switching as a process-wide singleton. It keeps SkinLoader strategies keyed by
 * their type number and lists of added SkinItem objects, and stores the chosen skin name and
 * strategy through SkinPreferences. A load picks the loader for a strategy and runs a SkinLoadTask
 * on AsyncTask's thread pool, where the loader resolves the skin. Back on the main thread the task
 * saves the result and calls notifyUpdateSkin. A shared lock and a loading flag let only one task
 * hold a load at a time. getInstance returns null until init or initWithContext has run.
 */
package com.belnevio.sports;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.SparseArray;

import com.yb.ballworld.score.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要用于换肤管理
 */

public class SkinManager extends SkinBaseManager {
    /**
     * Volatile so the double-checked creation in initWithContext publishes a fully built instance
     * to other threads.
     */
    private volatile static SkinManager instance;
    private final Context context;
    /**
     * Monitor guarding loading; tasks wait on it and are woken through it.
     */
    private final Object lock = new Object();
    /**
     * True while a SkinLoadTask holds the load slot; it is set only in doInBackground and cleared
     * in onPostExecute or onCancelled.
     */
    private boolean loading = false;
    /**
     * Receives only items added through addSkin that are also SkinContextHook instances.
     */
    private List<SkinContextHook> skinObservers = new ArrayList<>();
    private List<SkinItem> skins = new ArrayList<>();
    private List<SkinItem> deprecatedSkins = new ArrayList<>();
    /**
     * Keyed by SkinLoader.getType(); -1, 0, 1 and 2 are filled by registerDefaultLoaders.
     */
    private SparseArray<SkinLoader> skinLoaders = new SparseArray<>();
    private boolean flagI = true;
    private boolean flagJ = false;
    private boolean flagK = true;

    private SkinManager(Context context) {
        // Keeps the application context so the singleton does not hold an Activity.
        this.context = context.getApplicationContext();
        registerDefaultLoaders();
    }

    public static SkinManager init(Application application) {
        initWithContext(application);
        SkinInitializer.init(application);
        return instance;
    }

    public static SkinManager getInstance() {
        return instance;
    }

    /**
     * The first call's context creates the instance and later contexts are ignored, but
     * SkinPreferences.init runs on every call.
     */
    public static SkinManager initWithContext(Context context) {
        if (instance == null) {
            synchronized (SkinManager.class) {
                if (instance == null) {
                    instance = new SkinManager(context);
                }
            }
        }
        SkinPreferences.init(context);
        return instance;
    }

    private void registerDefaultLoaders() {
        skinLoaders.put(-1, new NullSkinProvider());
        skinLoaders.put(0, new ColorSkinLoader());
        skinLoaders.put(1, new SkinResourceProvider());
        skinLoaders.put(2, new DefaultSkinLoader());
    }

    public void restoreDefaultSkin() {
        if (!StringUtils.isEmpty(getCurrentSkinName())) {
            // Loads the empty name through strategy -1, and only when a skin name is currently
            // saved.
            loadSkin("", -1);
        }
    }

    public SkinManager addSkin(SkinItem skinItem) {
        // Items that also implement SkinContextHook go on both lists.
        if (skinItem instanceof SkinContextHook) {
            skinObservers.add((SkinContextHook) skinItem);
        }
        skins.add(skinItem);
        return this;
    }

    public SkinManager addSkinLoader(SkinLoader skinLoader) {
        // Replaces any loader already stored under the same type; for example, a loader whose
        // getType returns 2 takes the place of DefaultSkinLoader.
        skinLoaders.put(skinLoader.getType(), skinLoader);
        return this;
    }

    public Context getContext() {
        return context;
    }

    @Deprecated
    public String getCurrentSkinName() {
        return SkinPreferences.getInstance().getSkinName();
    }

    @Deprecated
    public List<SkinItem> getDeprecatedSkins() {
        return deprecatedSkins;
    }

    public List<SkinItem> getSkins() {
        return skins;
    }

    public String getPackageNameOf(String filePath) {
        PackageInfo packageInfo = context.getPackageManager().getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        return packageInfo.packageName;
    }

    public Resources loadResourcesFromApk(String path) {
        try {
            Resources r = context.getResources();
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageArchiveInfo(path, 0);
            // Points the archive's ApplicationInfo at the file so PackageManager reads resources
            // from that archive.
            packageInfo.applicationInfo.sourceDir = path;
            packageInfo.applicationInfo.publicSourceDir = path;
            Resources patchRes = context.getPackageManager()
                    .getResourcesForApplication(packageInfo.applicationInfo);

            // Combines the archive's assets with the host's display metrics and configuration so
            // values resolve for the current screen. Any exception, including an archive that
            // cannot be parsed, is printed and null is returned.
            Resources mResources = new Resources(patchRes.getAssets(),
                    r.getDisplayMetrics(), r.getConfiguration());
            return mResources;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SparseArray<SkinLoader> getSkinLoaders() {
        return skinLoaders;
    }

    public List<SkinContextHook> getSkinObservers() {
        return skinObservers;
    }

    public boolean isFlagI() {
        return flagI;
    }

    public boolean isFlagK() {
        return flagK;
    }

    public AsyncTask loadCurrentSkin() {
        String name = SkinPreferences.getInstance().getSkinName();
        int strategy = SkinPreferences.getInstance().getSkinStrategy();
        // Returns null without starting a task when no skin is saved or the saved strategy is -1,
        // the state a failed load leaves behind.
        if (TextUtils.isEmpty(name) || strategy == -1) {
            return null;
        }
        return loadSkinAsync(name, null, strategy);
    }

    public AsyncTask loadSkin(String skinPackageName, int strategy) {
        return loadSkinAsync(skinPackageName, null, strategy);
    }

    public AsyncTask loadSkinAsync(String skinPackageName, LoadCallback callback, int strategy) {
        SkinLoader loader = skinLoaders.get(strategy);
        // No task runs for an unregistered strategy, so the callback gets no onStart or failure;
        // callers must handle a null return.
        if (loader == null) {
            return null;
        }
        return new SkinLoadTask(callback, loader).
                executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, skinPackageName);
    }

    public interface SkinLoader extends ColorUtils2.SkinStrategy {
        Drawable loadDrawable(Context context, String skinPackageName, int resId);

        ColorStateList loadColorStateList(Context context, String skinPackageName, int resId);

        ColorStateList loadTintColor(Context context, String skinPackageName, int resId);

        String loadSkinName(Context context, String name);

        String getSkinResourceName(Context context, String skinPackageName, int resId);

        int getType();
    }

    public interface LoadCallback {
        void onStart();

        void onSuccess();

        void onFailure(String msg);
    }

    private class SkinLoadTask extends AsyncTask<String, Void, String> {
        private final SkinLoader loader;
        private final LoadCallback callback;
        /**
         * Records whether this task set loading, so onCancelled releases the slot only if this
         * task took it.
         */
        private boolean acquired = false;

        SkinLoadTask(LoadCallback callback, SkinLoader loader) {
            this.callback = callback;
            this.loader = loader;
        }

        @Override
        protected String doInBackground(String... params) {
            // Waits while another load is in progress. The flag is cleared in onPostExecute, or in
            // onCancelled when the task is cancelled, so a load holds it until its result is
            // applied or it is cancelled. Interrupts are logged and the wait continues.
            synchronized (lock) {
                while (loading) {
                    try {
                        lock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                loading = true;
                acquired = true;
            }
            String skinPackageName;
            try {
                // loadSkin and loadCurrentSkin always pass one parameter; any other count resets
                // ColorUtils2 and fails the load.
                if (params.length == 1) {
                    skinPackageName = loader.loadSkinName(context, params[0]);
                    // An empty name from the loader resets ColorUtils2 for that loader and still
                    // counts as success with "". A non-empty name is ignored in favor of the
                    // requested name. Example: loadSkin("night", 2) goes to DefaultSkinLoader,
                    // which returns "night", so the result is "night".
                    if(TextUtils.isEmpty(skinPackageName)){
                        ColorUtils2.getInstance().reset(loader);
                        skinPackageName = "";
                    }else{
                        skinPackageName = params[0];
                    }
                }else{
                    ColorUtils2.getInstance().reset();
                    skinPackageName = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception from the loader resets ColorUtils2 and gives null, which
                // onPostExecute treats as failure.
                ColorUtils2.getInstance().reset();
                skinPackageName = null;
            }
            return skinPackageName;
        }

        @Override
        protected void onPostExecute(String result) {
            synchronized (lock) {
                // Runs on the main thread. Success saves the name with this loader's type, while
                // failure stores "" and -1 so loadCurrentSkin will not retry it.
                if (result != null) {
                    SkinPreferences.getInstance()
                            .setSkinName(result)
                            .setSkinStrategy(loader.getType())
                            .applyChanges();
                    notifyUpdateSkin();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    SkinPreferences.getInstance()
                            .setSkinName("")
                            .setSkinStrategy(-1)
                            .applyChanges();
                    if (callback != null) {
                        callback.onFailure("皮肤资源获取失败");
                    }
                }
                // Released only after the result is saved, so a task waiting in doInBackground
                // sees the updated preferences.
                loading = false;
                lock.notifyAll();
            }
        }

        @Override
        protected void onPreExecute() {
            // Runs on the thread that started the task, before any background work.
            if (callback != null) {
                callback.onStart();
            }
        }

        @Override
        protected void onCancelled(String result) {
            synchronized (lock) {
                // AsyncTask calls this instead of onPostExecute after cancellation; a task
                // cancelled before it set loading has nothing to release.
                if (acquired) {
                    acquired = false;
                    loading = false;
                    lock.notifyAll();
                }
            }
        }
    }
}
