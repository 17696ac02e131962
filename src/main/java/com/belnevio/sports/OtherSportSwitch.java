package com.belnevio.sports;

/**
 * 比分页“其他”体育标签的开关。
 */
public final class OtherSportSwitch {
    private OtherSportSwitch() {
    }

    public static boolean isOtherEnabled() {
        return LiveFeatureUtils.isOtherEnabled();
    }
}
