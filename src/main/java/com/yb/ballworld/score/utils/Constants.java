/*
 * Exposes the score settings for each sport as typed getters and setters over the app's preference
 * store. There is one final nested class per sport, each reached through a single shared Companion
 * instance. Each getter reads one preference key and returns a fixed default when the key has
 * never been written. Each setter writes a key by literal string, so a getter and setter pair only
 * agree while their two strings match exactly. Basketball, tennis and baseball also keep an
 * in-memory atSetPage flag that is never written to preferences.
 */
package com.yb.ballworld.score.utils;

import com.belnevio.sports.ParseUtils;
import com.belnevio.sports.PreferenceUtils;

/**
 * 比分设置（足球、篮球、网球、棒球）：每项保存在应用设置里，键为 "score_set_运动_项目"。
 * 在页面停留期间的标记（atSetPage）只在内存里。
 */
public final class Constants {

    /**
     * Private, so no Constants object can be created; all access goes through the nested classes.
     */
    private Constants() {
    }

    /**
     * Football settings, together with the goal, red-card and score alert switches that are stored
     * under the football prefix.
     */
    public static final class ScoreSetConstant {
        /**
         * The only instance. The constructor is private, so these instance methods can only be
         * reached through Companion.
         */
        public static final ScoreSetConstant Companion = new ScoreSetConstant();

        private ScoreSetConstant() {
        }

        public boolean getFootball_cornerkick_warn() {
            // Defaults to false, like the yellow-card warning. The other football switches here
            // default to true.
            return PreferenceUtils.getBoolean("score_set_football_football_cornerkick_warn", false);
        }

        public void setFootball_cornerkick_warn(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_football_cornerkick_warn", value);
        }

        /**
         * Stored as an int with default 1. The String overload below writes to this same key.
         */
        public int getFootball_index_type() {
            return PreferenceUtils.getInt("score_set_football_football_index_type", 1);
        }

        public void setFootball_index_type(int value) {
            PreferenceUtils.putInt("score_set_football_football_index_type", value);
        }

        /** 以文字保存的指数类型（启动时从设置读出），不是数字时为 1。 */
        public void setFootball_index_type(String value) {
            // Delegates to the int setter, so both overloads share one key. For example, "2"
            // stores 2.
            setFootball_index_type(ParseUtils.parseInt(value, 1));
        }

        public int getFootball_match_remaind() {
            return PreferenceUtils.getInt("score_set_football_football_match_remaind", 1);
        }

        public void setFootball_match_remaind(int value) {
            PreferenceUtils.putInt("score_set_football_football_match_remaind", value);
        }

        public int getFootball_odds_company_id() {
            // Returns 3 when nothing has been stored yet.
            return PreferenceUtils.getInt("score_set_football_football_odds_company_id", 3);
        }

        public void setFootball_odds_company_id(int value) {
            PreferenceUtils.putInt("score_set_football_football_odds_company_id", value);
        }

        public boolean getFootball_yellow_card_warn() {
            return PreferenceUtils.getBoolean("score_set_football_football_yellow_card_warn", false);
        }

        public void setFootball_yellow_card_warn(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_football_yellow_card_warn", value);
        }

        public boolean getGoal_vibration() {
            // This key and the keys below it use score_set_football_ without the extra football_
            // segment that the football_-named keys above carry. Copy key strings exactly when
            // adding an accessor.
            return PreferenceUtils.getBoolean("score_set_football_goal_vibration", true);
        }

        public void setGoal_vibration(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_goal_vibration", value);
        }

        public void setGoal_voice(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_goal_voice", value);
        }

        public int getMatch_language() {
            return PreferenceUtils.getInt("score_set_football_match_language", 1);
        }

        public void setMatch_language(int value) {
            PreferenceUtils.putInt("score_set_football_match_language", value);
        }

        public boolean getMatch_rank_show() {
            return PreferenceUtils.getBoolean("score_set_football_match_rank_show", true);
        }

        public void setMatch_rank_show(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_match_rank_show", value);
        }

        public boolean getMatch_redyellow_show() {
            return PreferenceUtils.getBoolean("score_set_football_match_redyellow_show", true);
        }

        public void setMatch_redyellow_show(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_match_redyellow_show", value);
        }

        public boolean getMatch_sort() {
            return PreferenceUtils.getBoolean("score_set_football_match_sort", true);
        }

        public void setMatch_sort(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_match_sort", value);
        }

        public boolean getRed_vibration() {
            return PreferenceUtils.getBoolean("score_set_football_red_vibration", true);
        }

        public void setRed_vibration(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_red_vibration", value);
        }

        public boolean getRed_voice() {
            return PreferenceUtils.getBoolean("score_set_football_red_voice", true);
        }

        public void setRed_voice(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_red_voice", value);
        }

        public boolean getRedcard_popups() {
            return PreferenceUtils.getBoolean("score_set_football_redcard_popups", true);
        }

        public void setRedcard_popups(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_redcard_popups", value);
        }

        public boolean getRedcard_vibrator() {
            return PreferenceUtils.getBoolean("score_set_football_redcard_vibrator", true);
        }

        /** 客队进球声音：声音设置页存的序号（0 为默认） */
        public int getScore_guest_team_voice() {
            // This key has no score_set_ prefix, unlike every other key in this file, and it
            // defaults to 0.
            return PreferenceUtils.getInt("f_guestTeamVoice", 0);
        }

        /** 主队进球声音：声音设置页存的序号（0 为默认） */
        public int getScore_host_team_voice() {
            return PreferenceUtils.getInt("f_hostTeamVoice", 0);
        }

        public int getScore_model() {
            // Defaults to 0, while the index type, match reminder and language settings default to
            // 1.
            return PreferenceUtils.getInt("score_set_football_score_model", 0);
        }

        public void setScore_model(int value) {
            PreferenceUtils.putInt("score_set_football_score_model", value);
        }

        public boolean getScore_prompt_range() {
            return PreferenceUtils.getBoolean("score_set_football_score_prompt_range", true);
        }

        public void setScore_prompt_range(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_score_prompt_range", value);
        }

        public boolean getScore_vibration() {
            return PreferenceUtils.getBoolean("score_set_football_score_vibration", true);
        }

        public boolean getScore_voice() {
            return PreferenceUtils.getBoolean("score_set_football_score_voice", true);
        }

        public void setScore_voice(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_score_voice", value);
        }

        public void setFootball_datatracking(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_football_datatracking", value);
        }

        public void setMatch_axis(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_match_axis", value);
        }

        public void setMatch_notification_push(boolean value) {
            PreferenceUtils.putBoolean("score_set_football_match_notification_push", value);
        }

    }

    /**
     * Basketball settings under the score_set_basketball_ prefix, plus an in-memory page flag.
     */
    public static final class ScoreBasketballSet {
        public static final ScoreBasketballSet Companion = new ScoreBasketballSet();

        private ScoreBasketballSet() {
        }

        public int getMatch_language() {
            return PreferenceUtils.getInt("score_set_basketball_match_language", 1);
        }

        public void setMatch_language(int value) {
            PreferenceUtils.putInt("score_set_basketball_match_language", value);
        }

        public boolean getMatch_sort() {
            return PreferenceUtils.getBoolean("score_set_basketball_match_sort", true);
        }

        public void setMatch_sort(boolean value) {
            PreferenceUtils.putBoolean("score_set_basketball_match_sort", value);
        }

        /**
         * Held only in memory and starts false on each launch. It is volatile, so a write made on
         * one thread is visible to reads on another.
         */
        private volatile boolean atSetPage;

        public void setAtSetPage(boolean value) {
            atSetPage = value;
        }

        public void setMatch_notification_push(boolean value) {
            PreferenceUtils.putBoolean("score_set_basketball_match_notification_push", value);
        }

        public void setMatch_notification_push_chapter(boolean value) {
            PreferenceUtils.putBoolean("score_set_basketball_match_notification_push_chapter", value);
        }

        public void setMatch_rank_show(boolean value) {
            PreferenceUtils.putBoolean("score_set_basketball_match_rank_show", value);
        }

        public void setScore_vibration(boolean value) {
            PreferenceUtils.putBoolean("score_set_basketball_score_vibration", value);
        }

        public void setScore_voice(boolean value) {
            PreferenceUtils.putBoolean("score_set_basketball_score_voice", value);
        }

        public void setVoice_collect(int value) {
            PreferenceUtils.putInt("score_set_basketball_voice_collect", value);
        }

    }

    /**
     * Tennis settings under the score_set_tennis_ prefix. Score vibration and score voice both
     * have getters here, and both default to true.
     */
    public static final class ScoreTennisballSet {
        public static final ScoreTennisballSet Companion = new ScoreTennisballSet();

        private ScoreTennisballSet() {
        }

        public int getMatch_language() {
            return PreferenceUtils.getInt("score_set_tennis_match_language", 1);
        }

        public void setMatch_language(int value) {
            PreferenceUtils.putInt("score_set_tennis_match_language", value);
        }

        public boolean getMatch_sort() {
            return PreferenceUtils.getBoolean("score_set_tennis_match_sort", true);
        }

        public void setMatch_sort(boolean value) {
            PreferenceUtils.putBoolean("score_set_tennis_match_sort", value);
        }

        /**
         * A separate flag from basketball's; each sport's flag changes independently.
         */
        private volatile boolean atSetPage;

        public void setAtSetPage(boolean value) {
            atSetPage = value;
        }

        public void setMatch_notification_push(boolean value) {
            PreferenceUtils.putBoolean("score_set_tennis_match_notification_push", value);
        }

        public boolean getScore_vibration() {
            return PreferenceUtils.getBoolean("score_set_tennis_score_vibration", true);
        }

        public void setScore_vibration(boolean value) {
            PreferenceUtils.putBoolean("score_set_tennis_score_vibration", value);
        }

        public boolean getScore_voice() {
            return PreferenceUtils.getBoolean("score_set_tennis_score_voice", true);
        }

        public void setScore_voice(boolean value) {
            PreferenceUtils.putBoolean("score_set_tennis_score_voice", value);
        }

        public void setVoice_collect(int value) {
            PreferenceUtils.putInt("score_set_tennis_voice_collect", value);
        }

    }

    /**
     * Baseball settings under the score_set_baseball_ prefix. The members match tennis except that
     * there is no voice_collect.
     */
    public static final class ScoreBaseballSet {
        public static final ScoreBaseballSet Companion = new ScoreBaseballSet();
        /**
         * A second name for the same object, not a new instance, so atSetPage is shared through
         * both. It is declared after Companion, so static initialization has already set Companion
         * when this line copies it. Swapping the two lines would make this null.
         */
        public static final ScoreBaseballSet Companion_2 = Companion;

        private ScoreBaseballSet() {
        }

        public int getMatch_language() {
            return PreferenceUtils.getInt("score_set_baseball_match_language", 1);
        }

        public void setMatch_language(int value) {
            PreferenceUtils.putInt("score_set_baseball_match_language", value);
        }

        public boolean getMatch_sort() {
            return PreferenceUtils.getBoolean("score_set_baseball_match_sort", true);
        }

        public void setMatch_sort(boolean value) {
            PreferenceUtils.putBoolean("score_set_baseball_match_sort", value);
        }

        private volatile boolean atSetPage;

        public void setAtSetPage(boolean value) {
            atSetPage = value;
        }

        public void setMatch_notification_push(boolean value) {
            PreferenceUtils.putBoolean("score_set_baseball_match_notification_push", value);
        }

        public boolean getScore_vibration() {
            return PreferenceUtils.getBoolean("score_set_baseball_score_vibration", true);
        }

        public void setScore_vibration(boolean value) {
            PreferenceUtils.putBoolean("score_set_baseball_score_vibration", value);
        }

        public boolean getScore_voice() {
            return PreferenceUtils.getBoolean("score_set_baseball_score_voice", true);
        }

        public void setScore_voice(boolean value) {
            PreferenceUtils.putBoolean("score_set_baseball_score_voice", value);
        }

    }

}
