/*
 * Returns Build.MODEL trimmed of surrounding whitespace, or an empty string when null.
 */
package com.belnevio.sports;

import android.os.Build;

/**
 * 设备型号（Build.MODEL），取不到时为空串。
 */
public final class DeviceModelInfo {
    private DeviceModelInfo() {
    }

    public static String getModel() {
        String model = Build.MODEL;
        return model == null ? "" : model.trim();
    }
}
