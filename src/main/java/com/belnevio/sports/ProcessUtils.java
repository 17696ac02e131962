/*
 * Uses the app package name, which is Android's default name for the main process.
 */
package com.belnevio.sports;

/**
 * 进程相关：主进程名即应用包名。
 */
public final class ProcessUtils {

    private ProcessUtils() {
    }

    public static String getMainProcessName() {
        return AppContext.getContext().getPackageName();
    }
}
