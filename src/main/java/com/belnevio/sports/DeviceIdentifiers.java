/*
 * Reads the Android ID, first-slot IMEI and MAC address, and keeps each in a static field once
 * found so repeated calls skip system lookups. The Android ID and MAC are also persisted through
 * SpUtils and reloaded from there first. Static counters cap IMEI and MAC lookups at two tries per
 * process. The class also provides AES encryption with a Base64 key and output, zero-padding to 35
 * characters, and a user agent escaped to printable ASCII.
 */
package com.belnevio.sports;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.zalmebex.sncomponent.loglib.Logan;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DeviceIdentifiers {

    private static String imei = "";
    private static String imei2 = "";
    private static String androidId = "";
    /**
     * mac 地址
     */
    private static String macAddress = "";
    public static String userAgentKey = "http.agent";

    /**
     * AES 加密，结果为去掉换行的 Base64 文本
     *
     * @param decryptStr 明文
     * @param decryptKey Base64 编码的密钥
     */
    public static String encryptAes(String decryptStr, String decryptKey) {
        String DES = "AES";
        String result = "";
        try {
            // The decoded key length picks AES-128, 192 or 256 (16, 24 or 32 bytes); any other
            // length, bad Base64 or a null argument throws and is caught, so an empty string is
            // returned.
            SecretKeySpec secretKey = new SecretKeySpec(Base64.decode(decryptKey.getBytes("utf-8"), Base64.DEFAULT), DES); //利用了Base64类的方法转换为符合要求的输入
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // Base64.DEFAULT inserts line breaks, so they are stripped; a 16-byte plaintext pads
            // to 32 cipher bytes and comes out as 44 characters on one line.
            result = Base64.encodeToString(cipher.doFinal(decryptStr.getBytes("utf-8")), Base64.DEFAULT).replaceAll("\r", "").replaceAll("\n", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 在后面补0
     */
    public static String padWithZeros(String text) {
        // Null, empty and 35-or-longer text come back unchanged and are never truncated; "abc"
        // gets 32 zeros to reach 35.
        if (!TextUtils.isEmpty(text)) {
            if (text.length() < 35) {
                int needLength = 35 - text.length();
                StringBuilder don = new StringBuilder();
                for (int i = 0; i < needLength; i++) {
                    don.append("0");
                }
                text = text + don;
            }
        }
        return text;
    }

    public static String getAndroidId(Context context) {
        try {
            if (!TextUtils.isEmpty(androidId)) {
                return androidId;
            }
            androidId = SpUtils.getStringValue("ANDROID_ID", "");
            if (!TextUtils.isEmpty(androidId)) {
                return androidId;
            }
            androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after a system lookup or a caught exception, so whatever androidId holds then,
        // even an empty value, is stored.
        SpUtils.putValue("ANDROID_ID", androidId);

        return androidId;
    }

    private static int macAttempts = 0;
    private static int imeiAttempts = 0;
    /**
     * 获取IMEI_ID，最多尝试两次
     *
     * @param slotId 未使用，总是返回卡槽0的IMEI
     * @param context
     */
    public static String getImei(int slotId, Context context) {
        try {
            if (!TextUtils.isEmpty(imei)) {
                return imei;
            }
            // The counter rises before the lookup, so a try that throws or finds nothing still
            // counts; after two tries the current, possibly empty, value is returned.
            if (imeiAttempts < 2) {
                imeiAttempts += 1;
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                Class<?> clazz = telephonyManager.getClass();
                // Throws NoSuchMethodException if the manager's class does not declare
                // getImei(int), which ends the try before any IMEI is read.
                Method getImei1 = clazz.getDeclaredMethod("getImei", int.class); // 其中一个参数是int类型
                getImei1.setAccessible(true); //取消访问检查
                // getImei(int) exists from API 26, so older devices get no value; a missing
                // permission throws SecurityException, which the catch logs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = telephonyManager.getImei(0);
                    imei2 = telephonyManager.getImei(1);
                }
                Logan.d("tracer  IMEI_ID   " + imei + "   " + imei2);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    Logan.d("tracer 22  IMEI_ID   " + telephonyManager.getImei(0) + "   " + telephonyManager.getImei(1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logan.w4(e);

        }
        return imei;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress(Context context) {
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = SpUtils.getStringValue("MAC", "");
        }
        if (TextUtils.isEmpty(macAddress)) {
            if (macAttempts < 2) {
                macAttempts += 1;
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE); // 获取wifi服务
                WifiInfo wifiInfo = wifi.getConnectionInfo();
                // A null address, or one equal to this fixed value, counts as unusable, and wlan0
                // is read instead.
                if (wifiInfo != null
                        && wifiInfo.getMacAddress() != null
                        && !"02:00:00:00:00:00".equals(wifiInfo.getMacAddress().trim())) {
                    macAddress = wifiInfo.getMacAddress().trim();
                } else {
                    macAddress = getWlanMacAddress();
                }
                // Only a non-empty value is persisted; a null from the wlan0 read leaves the field
                // null, so a later call retries while tries remain and may return null.
                if (!TextUtils.isEmpty(macAddress)) {
                    SpUtils.putValue("MAC", macAddress);
                }
            }
        }
        return macAddress;
    }


    /**
     * 通过 wlan0 网卡读取
     * @return Wifi地址
     */
    private static String getWlanMacAddress() {
        // Uses the first interface named wlan0, ignoring case; if none is found, the hardware
        // address is null or any exception occurs, the result is null.
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] addrBytes = networkInterface.getHardwareAddress();
                if (addrBytes == null) {
                    return null;
                }
                StringBuilder addr = new StringBuilder();
                for (byte b : addrBytes) {
                    // Each byte prints as two uppercase hex digits and a colon, with negative
                    // bytes shown as unsigned, so 0x0A and -1 give 0A:FF: before the last colon is
                    // dropped.
                    addr.append(String.format("%02X:", b));
                }
                if (addr.length() > 0) {
                    addr.deleteCharAt(addr.length() - 1);
                }
                return addr.toString();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getUserAgent(){
        String userAgent;
        try {
            userAgent  = "Dalvik/2.1.0 (Linux; U; Android 11; M2012K11AC Build/RKQ1.200826.002)";
        } catch (Exception e) {
            userAgent = System.getProperty(userAgentKey);
        }

        StringBuffer sb = new StringBuffer();
        for (int i = 0, length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
