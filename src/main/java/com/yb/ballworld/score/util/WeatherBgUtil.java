/*
 * Maps an integer weather code to two assets. getBg returns a mipmap resource ID for the
 * background, and getWealth returns the name of an SVGA animation file. getBg compares the code
 * against each WeatherType constant's getType, while getWealth first resolves the code to a
 * constant. A code with no match gets the sunny background and an empty file name.
 */
package com.yb.ballworld.score.util;

import com.yb.ballworld.score.R;

/**
 * 天气背景
 */
public final class WeatherBgUtil {

    /**
     * Shared instance; the private constructor keeps it the only one.
     */
    public static final WeatherBgUtil INSTANCE = new WeatherBgUtil();

    private WeatherBgUtil() {

    }

    /**
     * Checks the codes in a fixed order and returns on the first match; foggy and mist use
     * separate images even though getWealth gives them the same animation.
     */
    public final int getBg(int weatherType) {
        if (weatherType == WeatherType.WeatherSunny.getType()) {
            return R.mipmap.ic_wether_type_1;
        } else if (weatherType == WeatherType.WeatherCloudy.getType()) {
            return R.mipmap.ic_wether_type_2;
        } else if (weatherType == WeatherType.WeatherPartlyCloudy.getType()) {
            return R.mipmap.ic_wether_type_3;
        } else if (weatherType == WeatherType.WeatherFoggy.getType()) {
            return R.mipmap.ic_wether_type_4;
        } else if (weatherType == WeatherType.WeatherMist.getType()) {
            return R.mipmap.ic_wether_type_4_2;
        } else if (weatherType == WeatherType.WeatherSnow.getType()) {
            return R.mipmap.ic_wether_type_5;
        } else if (weatherType == WeatherType.WeatherGloomyToRainy.getType()) {
            return R.mipmap.ic_wether_type_6;
        } else if (weatherType == WeatherType.WeatherCloudyToRainy.getType()) {
            return R.mipmap.ic_wether_type_7;
        } else if (weatherType == WeatherType.WeatherCloudyToSnowy.getType()) {
            return R.mipmap.ic_wether_type_8;
        } else if (weatherType == WeatherType.WeatherOvercastThunderstorm.getType()) {
            return R.mipmap.ic_wether_type_9;
        } else if (weatherType == WeatherType.WeatherCloudyToThunderstorm.getType()) {
            return R.mipmap.ic_wether_type_10;
        } else {
            return R.mipmap.ic_wether_type_1;
        }

    }

    /**
     * Snow types share snow_down.svga, rain and thunderstorm types share rain_down.svga, and fog
     * and mist share foggy_down.svga; sunny, cloudy and partly cloudy fall through the switch and
     * keep the empty string, as does a code that resolves to null.
     */
    public final String getWealth(int weatherType) {
        String file = "";
        WeatherType type = WeatherType.Companion.typeOfValue(weatherType);
        if (type == null) return file;
        switch (type) {
            case WeatherSnow:
                file = "snow_down.svga";
                break;
            case WeatherCloudyToSnowy:
                file = "snow_down.svga";
                break;
            case WeatherGloomyToRainy:
                file = "rain_down.svga";
                break;
            case WeatherCloudyToRainy:
                file = "rain_down.svga";
                break;
            case WeatherOvercastThunderstorm:
                file = "rain_down.svga";
                break;
            case WeatherCloudyToThunderstorm:
                file = "rain_down.svga";
                break;
            case WeatherFoggy:
                file = "foggy_down.svga";
                break;
            case WeatherMist:
                file = "foggy_down.svga";
                break;
        }
        return file;
    }
}
