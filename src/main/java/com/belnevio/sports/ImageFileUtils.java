/*
 * Static helpers for permission checks, file copying, storage and cache directory lookup, GIF
 * detection, gated logging and thread hopping. Directory getters build paths from the Context and
 * create folders as a side effect. Worker tasks run on a fresh single-thread executor per call,
 * while main-thread tasks post to one Handler created at class load.
 */
package com.belnevio.sports;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageFileUtils {

    /**
     * 检查Android上下文是否具有指定的权限。
     *
     * @param context 上下文
     * @param permission 要检查的权限名称
     * @return 如果上下文具有权限，则为true；否则为false
     */
    public static boolean hasPermission(Context context, String permission) {
        boolean hasPermission;
        boolean isValidContextForPermissions = context != null;
        if (!isValidContextForPermissions) {
            hasPermission = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 (M) the permission is checked on the context itself, which reflects
            // runtime grants.
            hasPermission = context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            // Before M the PackageManager is asked about this package; a null manager counts as
            // not granted.
            PackageManager packageManager = context.getPackageManager();
            hasPermission =
                    packageManager != null
                            && packageManager.checkPermission(permission, context.getPackageName())
                            == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }

    /**
     * 从源文件拷贝到目标文件。
     * 如果目标文件已经存在，则将覆盖目标文件。
     *
     * @param src 源文件
     * @param target 目标文件
     * @return 拷贝成功返回true，否则返回false
     */
    public static boolean copyFile(File src, File target) {
        if (src == null || target == null) {
            return false;
        }
        // File.equals compares path names, so copying a path onto itself is refused.
        if (src.equals(target)) {
            return false;
        }
        if (!src.exists()) {
            return false;
        }
        if (!src.isFile()) {
            return false;
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            // From API 26 (O) NIO streams are used; both branches open the target for writing from
            // the start, so an existing target is truncated and overwritten.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                is = Files.newInputStream(src.toPath());
                os = new BufferedOutputStream(Files.newOutputStream(target.toPath()));
            } else {
                is = new FileInputStream(src);
                os = new BufferedOutputStream(new FileOutputStream(target));
            }
            // copy file
            byte[] buffer = new byte[8 * 1024];
            int count;
            // Copies in 8 KB chunks until read returns -1; a 20 KB file takes reads of 8, 8 and 4
            // KB.
            while ((count = is.read(buffer, 0, buffer.length)) != -1) {
                os.write(buffer, 0, count);
            }
            os.flush();
            // Returning here still runs the finally block, so both streams get closed; a failed
            // close is printed but the result stays true.
            return true;
        } catch (Exception e) {
            // Any failure while opening or copying is printed and the method falls through to
            // return false; a partly written target may remain.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * 检查指定路径文件夹是否存在，若不存在则自动创建该目录
     *
     * @param path 目录路径
     */
    private static void ensureDirectory(String path) {
        File file = new File(path);
        // mkdirs also creates missing parent folders; an existing path is left untouched.
        if (!file.exists()) {
            //noinspection ResultOfMethodCallIgnored
            file.mkdirs();
        }
    }

    /**
     * 获取存储的根目录路径
     * <p>
     * 若存在扩展存储（或 context 为空），则为扩展存储根目录下以包名命名的目录；
     * 否则为应用 files 目录下以包名命名的目录
     *
     * @return 存储的根目录路径
     */
    private static final String getStorageRoot(Context context) {
        // External storage counts as available only in the MEDIA_MOUNTED state; a read-only mount
        // falls back to the files directory.
        boolean hasExternalStorage = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        String storageRoot;
        if (hasExternalStorage || context == null) {
            storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + (context == null ? null : context.getPackageName());
        } else {
            storageRoot = context.getFilesDir().getAbsolutePath() + File.separator + context.getPackageName();
        }
        // The root is created on every call, so callers can write into it straight away.
        ensureDirectory(storageRoot);
        return storageRoot;
    }


    /**
     * 获取磁盘图片缓存目录，优先使用内部存储，内部存储不可用时使用外部存储。
     *
     * @param context 上下文
     * @param uniqueName 目录名称
     * @return 磁盘图片缓存目录
     */
    public static File getDiskCacheDir(Context context, String uniqueName) {
        // This dereferences context, so a null context throws here; getImageDiskCacheDir guards
        // against that.
        File cacheSubDir = getCacheSubDir(context, uniqueName);
        File diskCacheDir = cacheSubDir;
        // With uniqueName "image_manager_disk_cache", an existing
        // cacheDir/image_manager_disk_cache is returned. Otherwise the result is
        // externalCacheDir/image_manager_disk_cache if the external cache is writable, else the
        // internal path anyway. No folder is created here.
        if (diskCacheDir == null || !diskCacheDir.exists()) {
            diskCacheDir = context.getExternalCacheDir();
            if (diskCacheDir == null || !diskCacheDir.canWrite()) {
                diskCacheDir = cacheSubDir;
            } else if (uniqueName != null) {
                diskCacheDir = new File(diskCacheDir, uniqueName);
            }
        }

        return diskCacheDir;
    }

    /**
     * 获取磁盘图片缓存目录，优先使用内部存储，内部存储不可用时使用外部存储。
     *
     * @param context 上下文
     * @return 磁盘图片缓存目录
     */
    public static File getImageDiskCacheDir(Context context) {
        return context != null ? getDiskCacheDir(context, "image_manager_disk_cache") : null;
    }

    /**
     * 获取存储的图片文件所在目录，即存储根目录下的 Images 目录
     *
     * @return 存储的图片文件所在目录
     */
    public static final String getImagesDir(Context context) {
        String imagesDir = getStorageRoot(context) + File.separator + "Images" + File.separator;
        ensureDirectory(imagesDir);
        return imagesDir;
    }

    /**
     * Returns null only when the context has no cache dir; a null uniqueName yields the cache dir
     * itself.
     */
    private static File getCacheSubDir(Context context, String uniqueName) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }

        if (uniqueName != null) {
            cacheDir = new File(cacheDir, uniqueName);
        }
        return cacheDir;
    }

    /**
     * Bound to the main looper at class load, so every runnable posted through it runs on the UI
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static ExecutorService createWorkerExecutor() {
        return Executors.newSingleThreadExecutor();
    }

    public static boolean isGif(Object varModel) {
        // Only String models count, and the suffix match is case-sensitive: "a.gif" gives true,
        // "a.GIF" gives false.
        return varModel instanceof String && ((String) varModel).endsWith(".gif");
    }

    private static void showToastNow(Context context, String message, int duration) {
        ToastHelper.show(context, message, duration);
    }

    public static void logDebug(String msg) {
        // Both log methods print under tag BFImage only when
        // ImageGoConfig.INSTANCE.isCacheEnabled() returns true.
        if (ImageGoConfig.INSTANCE.isCacheEnabled()) {
            Log.d("BFImage", "-----> " + msg);
        }
    }

    public static void logError(String msg) {
        if (ImageGoConfig.INSTANCE.isCacheEnabled()) {
            Log.e("BFImage", "-----> " + msg);
        }
    }

    public static void executeOnWorker(Runnable runnable) {
        // Each call gets its own executor and shuts it down right after submitting. The queued
        // runnable still runs and then the thread ends, so runnables from separate calls have no
        // order between them.
        ExecutorService executor = createWorkerExecutor();
        executor.execute(runnable);
        executor.shutdown();
    }

    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }

    public static void showToastOnMain(Context context, String message, int duration) {
        // A null context drops the toast; otherwise showing it is deferred to the main thread
        // through mainHandler.
        if (context != null) {
            runOnMainThread(() -> showToastNow(context, message, duration));
        }
    }
}
