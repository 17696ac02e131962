/*
 * Applies a match language choice to the score settings of each sport. For every sport the same
 * three steps run in order: set the language in that sport's Constants companion, persist it under
 * a sport-specific preference key, then post a MatchSettingEvent on that sport's LiveEventBus
 * channel carrying the key and a sport code. Posting last means an observer that reads the
 * constant or preference already sees the new value.
 */
package com.yb.ballworld.score.common.utils;

import com.belnevio.sports.PreferenceUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.score.common.event.MatchSettingEvent;
import com.yb.ballworld.score.utils.Constants;

public class MatchHelper {
    /**
     * Runs the four per-sport blocks in sequence with codes 1 football, 2 basketball, 3 baseball
     * and 5 tennis; keys and channels must stay identical to those in the single-sport methods
     * below.
     */
    public static void changeAllLanguage(int language) {
        Constants.ScoreSetConstant.Companion.setMatch_language(language);
        PreferenceUtils.putInt("f_language", language);
        LiveEventBus
                .get("key_setting_event_football")
                .post(new MatchSettingEvent("f_language", 1));

        Constants.ScoreBasketballSet.Companion.setMatch_language(language);
        PreferenceUtils.putInt("b_language_basket", language);
        LiveEventBus
                .get("key_setting_event_basketball")
                .post(new MatchSettingEvent("b_language_basket", 2));

        Constants.ScoreBaseballSet.Companion.setMatch_language(language);
        PreferenceUtils.putInt("base_t_language_Base", language);
        LiveEventBus
                .get("key_setting_event_baseball")
                .post(new MatchSettingEvent("base_t_language_Base", 3));

        Constants.ScoreTennisballSet.Companion.setMatch_language(language);
        PreferenceUtils.putInt("t_language_tenis", language);
        LiveEventBus
                .get("key_setting_event_tennisball")
                .post(new MatchSettingEvent("t_language_tenis", 5));
    }

    /**
     * Baseball-only form of the third block in changeAllLanguage, with the same key, channel and
     * code 3.
     */
    public static void changeBaseballLeanguage(int language) {
        Constants.ScoreBaseballSet.Companion.setMatch_language(language);
        PreferenceUtils.putInt("base_t_language_Base", language);
        LiveEventBus
                .get("key_setting_event_baseball")
                .post(new MatchSettingEvent("base_t_language_Base", 3));
    }

    public static void changeBasketballLeanguage(int language) {
        Constants.ScoreBasketballSet.Companion.setMatch_language(language);
        PreferenceUtils.putInt("b_language_basket", language);
        LiveEventBus
                .get("key_setting_event_basketball")
                .post(new MatchSettingEvent("b_language_basket", 2));
    }

    public static void changeFootballLeanguage(int language) {
        Constants.ScoreSetConstant.Companion.setMatch_language(language);
        PreferenceUtils.putInt("f_language", language);
        LiveEventBus
                .get("key_setting_event_football")
                .post(new MatchSettingEvent("f_language", 1));
    }

    public static void changeTennisLeanguage(int language) {
        Constants.ScoreTennisballSet.Companion.setMatch_language(language);
        PreferenceUtils.putInt("t_language_tenis", language);
        LiveEventBus
                .get("key_setting_event_tennisball")
                .post(new MatchSettingEvent("t_language_tenis", 5));
    }
}
