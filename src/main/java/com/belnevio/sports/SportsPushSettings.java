/*
 * Keeps per-sport push switches as booleans in PreferenceUtils, plus a summary string of how many
 * are on. The build methods read these into maps from key to SettingData, which pairs an event
 * code with 1 or 0. The save methods write each recognised code back to its key and store a count
 * such as "2/3". Football has seven switches (codes 1 to 7) that default to off. Basketball,
 * tennis and Base have three (codes 2, 3, 8) that default to on. Key strings must match across the
 * build, count and save methods.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.yb.ballworld.baselib.data.SettingData;

import java.util.ArrayList;
import java.util.List;

public class SportsPushSettings {

    // ==================== Base 配置 ====================
    public static int getBaseSwitchCount() {
        // Uses the same true defaults as buildBaseSettings, so with nothing stored this returns 3.
        int count = 0;
        if (PreferenceUtils.getBoolean("base_t_attPushStarting_Base", true)) count++;
        if (PreferenceUtils.getBoolean("base_t_attPushFinish_Base", true)) count++;
        if (PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_Base", true)) count++;
        return count;
    }

    /**
     * Capacity 3 fits the three entries. Each value pairs the code that saveBaseSettings matches
     * (2, 3, 8) with 1 when the flag is on, else 0.
     */
    public static SimpleArrayMap<String, SettingData> buildBaseSettings() {
        SimpleArrayMap<String, SettingData> result = new SimpleArrayMap<>(3);
        result.put("base_t_attPushStarting_Base", new SettingData(2, PreferenceUtils.getBoolean("base_t_attPushStarting_Base", true) ? 1 : 0));
        result.put("base_t_attPushFinish_Base", new SettingData(3, PreferenceUtils.getBoolean("base_t_attPushFinish_Base", true) ? 1 : 0));
        result.put("TENNIS_MATCH_PAN_SCORE_Base", new SettingData(8, PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_Base", true) ? 1 : 0));
        return result;
    }

    // ==================== 篮球 (Basketball) 配置 ====================
    public static int getBasketSwitchCount() {
        // Same counting over the basketball keys; with nothing stored, all three read true, giving
        // 3.
        int count = 0;
        if (PreferenceUtils.getBoolean("b_attPushStarting_basket", true)) count++;
        if (PreferenceUtils.getBoolean("b_attPushFinish_basket", true)) count++;
        if (PreferenceUtils.getBoolean("BASKETBALL_MATCH_CHAPTER_HINT_basket", true)) count++;
        return count;
    }

    /**
     * Uses codes 2, 3 and 8, the ones saveBasketSettings recognises. A missing preference reads as
     * selected.
     */
    public static SimpleArrayMap<String, SettingData> buildBasketSettings() {
        SimpleArrayMap<String, SettingData> result = new SimpleArrayMap<>(3);
        result.put("b_attPushStarting_basket", new SettingData(2, PreferenceUtils.getBoolean("b_attPushStarting_basket", true) ? 1 : 0));
        result.put("b_attPushFinish_basket", new SettingData(3, PreferenceUtils.getBoolean("b_attPushFinish_basket", true) ? 1 : 0));
        result.put("BASKETBALL_MATCH_CHAPTER_HINT_basket", new SettingData(8, PreferenceUtils.getBoolean("BASKETBALL_MATCH_CHAPTER_HINT_basket", true) ? 1 : 0));
        return result;
    }

    // ==================== 足球 (Football) 配置 ====================
    public static SimpleArrayMap<String, SettingData> buildFootballSettings() {
        // Every flag defaults to false, so with nothing stored all seven entries carry 0. Codes 1
        // to 7 line up with the branches in saveFootballSettings.
        SimpleArrayMap<String, SettingData> result = new SimpleArrayMap<>(7);
        result.put("f_attPushLiveup", new SettingData(1, PreferenceUtils.getBoolean("f_attPushLiveup", false) ? 1 : 0));
        result.put("f_attPushStart", new SettingData(2, PreferenceUtils.getBoolean("f_attPushStart", false) ? 1 : 0));
        result.put("f_attPushFinish", new SettingData(3, PreferenceUtils.getBoolean("f_attPushFinish", false) ? 1 : 0));
        result.put("f_attPushScore", new SettingData(4, PreferenceUtils.getBoolean("f_attPushScore", false) ? 1 : 0));
        result.put("f_attPushRedcard", new SettingData(5, PreferenceUtils.getBoolean("f_attPushRedcard", false) ? 1 : 0));
        result.put("f_attPushYellowcard", new SettingData(6, PreferenceUtils.getBoolean("f_attPushYellowcard", false) ? 1 : 0));
        result.put("f_attPushJiaoQiu", new SettingData(7, PreferenceUtils.getBoolean("f_attPushJiaoQiu", false) ? 1 : 0));
        return result;
    }

    // ==================== 网球 (Tennis) 配置 ====================
    public static int getTennisSwitchCount() {
        // Counts the tennis switches that are on, each defaulting to true.
        int count = 0;
        if (PreferenceUtils.getBoolean("t_attPushStarting_tenis", true)) count++;
        if (PreferenceUtils.getBoolean("t_attPushFinish_tenis", true)) count++;
        if (PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_tenis", true)) count++;
        return count;
    }

    /**
     * Tennis map with codes 2, 3 and 8, matching saveTennisSettings.
     */
    public static SimpleArrayMap<String, SettingData> buildTennisSettings() {
        SimpleArrayMap<String, SettingData> result = new SimpleArrayMap<>(3);
        result.put("t_attPushStarting_tenis", new SettingData(2, PreferenceUtils.getBoolean("t_attPushStarting_tenis", true) ? 1 : 0));
        result.put("t_attPushFinish_tenis", new SettingData(3, PreferenceUtils.getBoolean("t_attPushFinish_tenis", true) ? 1 : 0));
        result.put("TENNIS_MATCH_PAN_SCORE_tenis", new SettingData(8, PreferenceUtils.getBoolean("TENNIS_MATCH_PAN_SCORE_tenis", true) ? 1 : 0));
        return result;
    }

    // ==================== 保存配置 ====================

    public static void saveFootballSettingsMap(SimpleArrayMap<String, SettingData> map) {
        // Values are copied by index. Entry order does not change the stored flags, since each
        // entry is matched by its code, but with a repeated code the last entry's flag wins.
        int size = map.size();
        List<SettingData> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(map.get(map.keyAt(i)));
        }
        // An empty map skips saving, so the reset branch of saveFootballSettings is reached only
        // through a direct call with an empty list.
        if (list.size() > 0) {
            saveFootballSettings(list);
        }
    }

    public static void saveBasketSettingsMap(SimpleArrayMap<String, SettingData> map) {
        // Same index copy and empty-map skip as the football version.
        int size = map.size();
        List<SettingData> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(map.get(map.keyAt(i)));
        }
        if (list.size() > 0) {
            saveBasketSettings(list);
        }
    }

    public static void saveTennisSettingsMap(SimpleArrayMap<String, SettingData> map) {
        // Same conversion, feeding saveTennisSettings.
        int size = map.size();
        List<SettingData> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(map.get(map.keyAt(i)));
        }
        if (list.size() > 0) {
            saveTennisSettings(list);
        }
    }

    public static void saveBaseSettingsMap(SimpleArrayMap<String, SettingData> map) {
        // Same conversion, feeding saveBaseSettings.
        int size = map.size();
        List<SettingData> list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(map.get(map.keyAt(i)));
        }
        if (list.size() > 0) {
            saveBaseSettings(list);
        }
    }

    /**
     * Example: entries (4,1), (5,0) and (2,1) set f_attPushScore on, f_attPushRedcard off and
     * f_attPushStart on. The other four keys keep their values, and "2/7" is stored.
     */
    public static void saveFootballSettings(List<SettingData> selectedList) {
        int newCount = selectedList.size();
        int selectedCount = 0;

        // An empty list turns every football switch off, and the count stays 0, giving "0/7".
        if (newCount == 0) {
            PreferenceUtils.putBoolean("f_attPushLiveup", false);
            PreferenceUtils.putBoolean("f_attPushStart", false);
            PreferenceUtils.putBoolean("f_attPushFinish", false);
            PreferenceUtils.putBoolean("f_attPushScore", false);
            PreferenceUtils.putBoolean("f_attPushRedcard", false);
            PreferenceUtils.putBoolean("f_attPushYellowcard", false);
            PreferenceUtils.putBoolean("f_attPushJiaoQiu", false);
        } else {
            for (SettingData setting : selectedList) {
                int type = setting.getEventType();
                int select = setting.getIsSelect();
                // Counting happens before the code is matched, so every entry with selection 1
                // adds to the count, whatever its code, including repeats.
                if (select == 1) {
                    selectedCount++;
                }
                // Codes outside 1 to 7 leave key null, and the isEmpty check then skips the write.
                String key = null;
                if (type == 1) key = "f_attPushLiveup";
                else if (type == 2) key = "f_attPushStart";
                else if (type == 3) key = "f_attPushFinish";
                else if (type == 4) key = "f_attPushScore";
                else if (type == 5) key = "f_attPushRedcard";
                else if (type == 6) key = "f_attPushYellowcard";
                else if (type == 7) key = "f_attPushJiaoQiu";

                if (!TextUtils.isEmpty(key)) {
                    PreferenceUtils.putBoolean(key, select == 1);
                }
            }
        }
        // Written on both paths, with the denominator fixed at 7 whatever the list size.
        PreferenceUtils.putString("f_attPushSwitchNum", selectedCount + "/7");
    }

    /**
     * Unlike football, an empty list turns all three basketball switches on and records "3/3".
     * Example: (2,1), (3,0), (8,1) gives starting on, finish off, chapter hint on, and "2/3".
     */
    public static void saveBasketSettings(List<SettingData> selectedList) {
        int newCount = selectedList.size();
        int selected = 0;
        if (newCount == 0) {
            PreferenceUtils.putBoolean("b_attPushStarting_basket", true);
            PreferenceUtils.putBoolean("b_attPushFinish_basket", true);
            PreferenceUtils.putBoolean("BASKETBALL_MATCH_CHAPTER_HINT_basket", true);
            selected = 3;
        } else {
            for (SettingData setting : selectedList) {
                int eventType = setting.getEventType();
                int select = setting.getIsSelect();
                if (select == 1) selected++;
                String key = null;
                if (eventType == 2) key = "b_attPushStarting_basket";
                else if (eventType == 3) key = "b_attPushFinish_basket";
                else if (eventType == 8) key = "BASKETBALL_MATCH_CHAPTER_HINT_basket";

                if (!TextUtils.isEmpty(key)) {
                    PreferenceUtils.putBoolean(key, select == 1);
                }
            }
        }
        // The denominator stays 3 even if more selected entries were counted.
        PreferenceUtils.putString("b_attPushSwitchNum_basket", selected + "/3");
    }

    /**
     * Same flow over the tennis keys: an empty list sets all three on with "3/3"; otherwise codes
     * 2, 3 and 8 are written and each selected entry is counted.
     */
    public static void saveTennisSettings(List<SettingData> selectedList) {
        int newCount = selectedList.size();
        int selected = 0;
        if (newCount == 0) {
            PreferenceUtils.putBoolean("t_attPushStarting_tenis", true);
            PreferenceUtils.putBoolean("t_attPushFinish_tenis", true);
            PreferenceUtils.putBoolean("TENNIS_MATCH_PAN_SCORE_tenis", true);
            selected = 3;
        } else {
            for (SettingData setting : selectedList) {
                int eventType = setting.getEventType();
                int select = setting.getIsSelect();
                if (select == 1) selected++;
                String key = null;
                if (eventType == 2) key = "t_attPushStarting_tenis";
                else if (eventType == 3) key = "t_attPushFinish_tenis";
                else if (eventType == 8) key = "TENNIS_MATCH_PAN_SCORE_tenis";

                if (!TextUtils.isEmpty(key)) {
                    PreferenceUtils.putBoolean(key, select == 1);
                }
            }
        }
        PreferenceUtils.putString("t_attPushSwitchNum_tenis", selected + "/3");
    }

    /**
     * Same flow for the Base keys. Code 8 maps to TENNIS_MATCH_PAN_SCORE_Base here, as in
     * buildBaseSettings.
     */
    public static void saveBaseSettings(List<SettingData> selectedList) {
        int newCount = selectedList.size();
        int selected = 0;
        if (newCount == 0) {
            PreferenceUtils.putBoolean("base_t_attPushStarting_Base", true);
            PreferenceUtils.putBoolean("base_t_attPushFinish_Base", true);
            PreferenceUtils.putBoolean("TENNIS_MATCH_PAN_SCORE_Base", true);
            selected = 3;
        } else {
            for (SettingData setting : selectedList) {
                int eventType = setting.getEventType();
                int select = setting.getIsSelect();
                if (select == 1) selected++;
                String key = null;
                if (eventType == 2) key = "base_t_attPushStarting_Base";
                else if (eventType == 3) key = "base_t_attPushFinish_Base";
                else if (eventType == 8) key = "TENNIS_MATCH_PAN_SCORE_Base";

                if (!TextUtils.isEmpty(key)) {
                    PreferenceUtils.putBoolean(key, select == 1);
                }
            }
        }
        PreferenceUtils.putString("base_t_attPushSwitchNum_Base", selected + "/3");
    }
}
