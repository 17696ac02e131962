/*
 * Static accessors for device build fields, each copying its Build value into a static cache on
 * first use.
 */
package com.belnevio.sports;

import android.os.Build;
import android.text.TextUtils;

public class DeviceInfo2 {
    private static String brand = "";
    private static String model = "";
    private static String manufacturer = "";
    private static String board = "";

    public static String getBoard() {
        // The cache is refilled whenever it is empty, so an empty Build value is read again on
        // every call.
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

    /** Wi-Fi 芯片为 Qorvo 的设备（主板或硬件名里带 qorvo）。 */
    public static boolean isQorvoWifi() {
        // The board comes through the cached getter, while the hardware name is read from Build
        // directly each time; a match in either, ignoring case, returns true.
        String board = getBoard();
        String hardware = Build.HARDWARE;
        return (board != null && board.toLowerCase().contains("qorvo"))
                || (hardware != null && hardware.toLowerCase().contains("qorvo"));
    }

    public static String getModel() {
        if (TextUtils.isEmpty(model)) {
            model = Build.MODEL;
        }
        return model;
    }
}
