/*
 * Each public check reads one boolean preference whose key is PREFIX plus a fixed category id, for
 * example "KEY_NEWS_CATEGORY_VISIBLE_serie_a"; this class only reads and never writes.
 */
package com.belnevio.sports;

/**
 * 资讯分类是否显示（搜索结果里的资讯按分类过滤）：每个分类一个本地开关，未设置时显示。
 */
public class NewsCategoryPrefs {
    /**
     * Renaming this prefix orphans every stored switch, and all categories would read as visible
     * again.
     */
    private static final String PREFIX = "KEY_NEWS_CATEGORY_VISIBLE_";

    private NewsCategoryPrefs() {
    }

    private static boolean isVisible(String category) {
        // Default true: a key never written counts as visible.
        return PreferenceUtils.getBoolean(PREFIX + category, true);
    }

    public static boolean isPremierLeagueVisible() {
        return isVisible("premier_league");
    }

    public static boolean isSerieAVisible() {
        return isVisible("serie_a");
    }

    public static boolean isBundesligaVisible() {
        return isVisible("bundesliga");
    }

    public static boolean isLigue1Visible() {
        return isVisible("ligue_1");
    }

    public static boolean isDomesticVisible() {
        return isVisible("domestic");
    }

    public static boolean isLaLigaVisible() {
        return isVisible("la_liga");
    }

    public static boolean isInternationalVisible() {
        return isVisible("international");
    }

    public static boolean isBasketballVisible() {
        return isVisible("basketball");
    }

    public static boolean isInsiderVisible() {
        return isVisible("insider");
    }

    public static boolean isFeaturedVisible() {
        return isVisible("featured");
    }
}
