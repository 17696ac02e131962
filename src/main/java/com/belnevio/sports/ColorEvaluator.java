/*
 * Animates between two "#RRGGBB" strings by moving one channel at a time: red first, then green,
 * then blue, each taking its share of the summed channel distance as fraction advances. The
 * current channel values are cached in fields and kept between calls, so an instance carries its
 * progress from frame to frame.
 */
package com.belnevio.sports;

import android.animation.TypeEvaluator;

public class ColorEvaluator implements TypeEvaluator {
    // 缓存
    private int currentRed = -1;
    private int currentGreen = -1;
    private int currentBlue = -1;

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {

        // 未改变颜色前，颜色是startValue

        String startColor = (String) startValue;
        // 改变颜色后，颜色是endValue
        String endColor = (String) endValue;

        // Both values must be strings of the form "#RRGGBB", with each pair of hex digits parsed
        // separately; a shorter string or a non-string value throws.
        int startRed = Integer.parseInt(startColor.substring(1, 3), 16);
        int startGreen = Integer.parseInt(startColor.substring(3, 5), 16);
        int startBlue = Integer.parseInt(startColor.substring(5, 7), 16);

        int endRed = Integer.parseInt(endColor.substring(1, 3), 16);
        int endGreen = Integer.parseInt(endColor.substring(3, 5), 16);
        int endBlue = Integer.parseInt(endColor.substring(5, 7), 16);

        // 初始化
        if (currentRed == -1) {
            currentRed = startRed;
        }
        if (currentGreen == -1) {
            currentGreen = startGreen;
        }

        if (currentBlue == -1) {
            currentBlue = startBlue;
        }

        // 计算初始颜色和最终颜色间隔值

        int redDiff=Math.abs(startRed-endRed);

        int greenDiff=Math.abs(startGreen-endGreen);

        int blueDiff=Math.abs(startBlue-endBlue);

        int colorDiff=redDiff+greenDiff+blueDiff;

        // Only one channel moves per call: red until it equals endRed, then green, then blue, with
        // the offset removing the distance already spent on earlier channels. From "#FF0000" to
        // "#00FF00", colorDiff is 510, and at fraction 0.6 red would be 255 - 306, so it clamps to
        // 0. A later frame at 0.6 then moves green to 0 + (306 - 255) = 51.
        if (currentRed != endRed) {
            currentRed = getCurrentColor(startRed, endRed, colorDiff, 0,
                    fraction);
        } else if (currentGreen != endGreen) {
            currentGreen = getCurrentColor(startGreen, endGreen, colorDiff,
                    redDiff, fraction);
        } else if (currentBlue != endBlue) {
            currentBlue = getCurrentColor(startBlue, endBlue, colorDiff, redDiff
                    + greenDiff, fraction);
        }

        return "#" + getHexString(currentRed) + getHexString(currentGreen)
                + getHexString(currentBlue);

    }

    /**
     * 将10进制颜色值转换成16进制。
     */
    private String getHexString(int value) {
        // Pads single hex digits so each channel keeps two characters; for example, 10 becomes
        // "0a".
        String hexString = Integer.toHexString(value);
        if (hexString.length() == 1) {
            hexString = "0" + hexString;
        }
        return hexString;
    }

    private int getCurrentColor(int startColor, int endColor, int colorDiff, int offset, float fraction){
        int currentColor;

        if(startColor>endColor){
            currentColor= (int) (startColor-((colorDiff*fraction)-offset));

            if(currentColor<endColor){
                currentColor=endColor;
            }
        }else {
            currentColor=(int)(startColor+((colorDiff*fraction)-offset));
            if(currentColor>endColor){
                currentColor=endColor;
            }
        }

        return currentColor;
    }

}
