package com.belnevio.sports;

import android.os.Build;
import android.text.TextUtils;

/**
 * Each Build field is cached on first read. An empty cached value is reread on every call, so an
 * empty Build value is never cached.
 */
public class DeviceInfo2 {
    private static String brand = "";
    private static String model = "";
    private static String manufacturer = "";
    private static String board = "";

    public static String getBoard() {
        if (TextUtils.isEmpty(board)) {
            board = Build.BOARD;
        }
        return board;
    }

    public static String getBrand() {
        if (TextUtils.isEmpty(brand)) {
            brand = Build.BRAND;
        }
        return brand;
    }
    public static String getManufacturer() {
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = Build.MANUFACTURER;
        }
        return manufacturer;
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }
}
