package com.belnevio.sports;

import android.os.Build;

/**
 * Facts about the device the app runs on. isEmulator: the build looks like an emulator image
 * (generic/sdk fingerprints, goldfish/ranchu hardware); some requests report it.
 */
public final class DeviceEnv {
    public static boolean isEmulator = detectEmulator();

    private DeviceEnv() {
    }

    static boolean detectEmulator() {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || product.startsWith("sdk") || product.contains("emulator");
    }
}
