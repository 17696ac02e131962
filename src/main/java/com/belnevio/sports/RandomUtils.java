/*
 * Random helpers that build a fresh Random on each call.
 */
package com.belnevio.sports;

import java.util.Random;

public class RandomUtils {

    /**
     * 生产随机数
     */
    public static int randomInt(int maxValue) {
        Random random = new Random();
        return random.nextInt(maxValue);
    }

    /**
     * 是否命中几率值
     */
    public static boolean isLuckyRoll() {
        // nextInt(10) gives 0 to 9, and 0 to 5 count as a hit: six chances in ten.
        return randomInt(10) < 6;
    }

}
