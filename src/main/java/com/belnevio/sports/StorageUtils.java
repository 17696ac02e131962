/*
 * Reports on primary external storage: whether its state is MEDIA_MOUNTED, and its free space in
 * bytes as block size times available block count. Either check logs any exception under
 * "FileUtils" and then answers false or 0.
 */
package com.belnevio.sports;

import android.os.Environment;
import android.os.StatFs;

public class StorageUtils {

    public static boolean isExternalStorageMounted() {
        try {
            return Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED);
        } catch (Exception e) {
            ConsoleLogger.logException("FileUtils", e);
            return false;
        }
    }

    public static long getAvailableStorageBytes() {
        try {
            StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return statFs.getBlockSizeLong()
                    * statFs.getAvailableBlocksLong();
        } catch (Exception e) {
            ConsoleLogger.logException("FileUtils", e);
            return 0;
        }
    }
}
