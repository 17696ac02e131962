package com.belnevio.sports;

/**
 * 资讯分类是否显示的开关（存在偏好设置里，未设置时显示）。
 */
public final class NewsCategoryPrefs {
    private static final String PREFIX = "KEY_NEWS_CATEGORY_VISIBLE_";

    private NewsCategoryPrefs() {
    }

    private static boolean isVisible(String category) {
        return PreferenceUtils.getBoolean(PREFIX + category, true);
    }


    public static boolean isPremierLeagueVisible() {
        return isVisible("英超");
    }

    public static boolean isSerieAVisible() {
        return isVisible("意甲");
    }

    public static boolean isBundesligaVisible() {
        return isVisible("德甲");
    }

    public static boolean isLigue1Visible() {
        return isVisible("法甲");
    }

    public static boolean isDomesticVisible() {
        return isVisible("国内");
    }

    public static boolean isLaLigaVisible() {
        return isVisible("西甲");
    }

    public static boolean isInternationalVisible() {
        return isVisible("国际");
    }

    public static boolean isBasketballVisible() {
        return isVisible("篮球");
    }

    public static boolean isInsiderVisible() {
        return isVisible("有料");
    }

    public static boolean isFeaturedVisible() {
        return isVisible("精选");
    }
}
