/*
 * Maps numeric weather codes to enum constants, each carrying a Chinese description.
 */
package com.yb.ballworld.score.util

/**
 * 天气枚举类型
 *
 */
enum class WeatherType// 未知
    (var type: Int, var desc: String) {
    // 晴天
    // 阴天
    // 多云
    // 有雾
    // 薄雾
    // 雪
    // 阴转雨
    // 多云转雨
    // 多云转雪
    // 阴转雷暴
    // 多云转雷暴
    INVALID(0, "未知"), WeatherSunny(1, "晴天"), WeatherCloudy(2, "阴天"), WeatherPartlyCloudy(
        3,
        "多云"
    ),
    WeatherFoggy(4, "有雾"), WeatherMist(5, "薄雾"), WeatherSnow(6, "雪"), WeatherGloomyToRainy(
        7,
        "阴转雨"
    ),
    WeatherCloudyToRainy(8, "多云转雨"), WeatherCloudyToSnowy(9, "多云转雪"), WeatherOvercastThunderstorm(
        10,
        "阴转雷暴"
    ),
    WeatherCloudyToThunderstorm(11, "有多云转雷暴");

    companion object {
        /**
         * Scans all entries in order and returns the first with a matching code. Any unknown
         * value, such as 12 or -1, yields INVALID.
         */
        fun typeOfValue(value: Int): WeatherType {
            for (type in entries) {
                if (type.type == value) {
                    return type
                }
            }
            return INVALID
        }
    }
}
