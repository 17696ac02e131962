/*
 * Chooses capture frame rate and bitrate limits from device checks and one stored setting.
 */
package com.belnevio.sports;

public class FrameRateConfig {


    private static final int LOW_FRAME_RATE = 30;
    private static final int HIGH_FRAME_RATE = 60;

    /**
     * 获取帧速率
     */
    public static int getFrameRate(int defaultRate) {
        // The checks run in a fixed order. The low-frame-rate device check wins first, then the
        // Qorvo Wi-Fi check, then the stored "key_mirror_fps" value. A stored value of 0 or below
        // falls back to the default, so a stored 0 with a default of 25 returns 25.
        if (isLowFrameRateDevice()) {
            return LOW_FRAME_RATE;
        }
        if (DeviceInfo2.isQorvoWifi()) {
            return HIGH_FRAME_RATE;
        }
        int fps = SettingsStore.getInstance().getInt("key_mirror_fps", 0);
        return fps > 0 ? fps : defaultRate;
    }

    /**
     * 获取码率限制
     */
    public static int getBitrateLimit(int defaultBitrate) {
        // Qorvo Wi-Fi devices get a fixed cap, and every other device keeps the caller's default.
        return DeviceInfo2.isQorvoWifi() ? 10485760 : defaultBitrate;
    }

    /**
     * 检查是否需要使用低帧率
     */
    public static boolean isLowFrameRateDevice() {
        // Any exception while reading the model is logged, and the method then answers false.
        try {
            String model = DeviceModelInfo.getModel();
            if ("".equals(model)) {
                ConsoleLogger.info("Adapter", "useLowFrameRate for M2010J19SC");
                return true;
            }
        } catch (Exception e) {
            ConsoleLogger.error("Adapter", e);
        }
        return false;
    }
}
