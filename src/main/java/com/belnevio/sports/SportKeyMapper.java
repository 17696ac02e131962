/*
 * Maps a generic data key and a sport id to a sport-specific key name, or to null for an unknown
 * sport or key. Each public getter fixes the sport id and whether the single variant is wanted,
 * then delegates to resolveKey. The esport getters always pass false, and the esport branch never
 * reads that flag anyway.
 */
package com.belnevio.sports;

public class SportKeyMapper {
    public static String getBaseballKey(String key) {
        return resolveKey(3, key, false);
    }

    public static String getBaseballSingleKey(String key) {
        return resolveKey(3, key, true);
    }

    public static String getBasketballKey(String key) {
        return resolveKey(2, key, false);
    }

    public static String getBasketballSingleKey(String key) {
        return resolveKey(2, key, true);
    }

    /**
     * The four esport getters differ only in id, and each accepts only events, which becomes
     * esportScore.
     */
    public static String getEsportKey101(String key) {
        return resolveKey(101, key, false);
    }

    public static String getEsportKey104(String key) {
        return resolveKey(104, key, false);
    }

    public static String getEsportKey103(String key) {
        return resolveKey(103, key, false);
    }

    public static String getEsportKey102(String key) {
        return resolveKey(102, key, false);
    }

    public static String getFootballKey(String key) {
        return resolveKey(1, key, false);
    }

    public static String getFootballSingleKey(String key) {
        return resolveKey(1, key, true);
    }

    public static String getTennisKey(String key) {
        return resolveKey(5, key, false);
    }

    public static String getTennisSingleKey(String key) {
        return resolveKey(5, key, true);
    }

    // Sport ids: 1 football, 2 basketball, 3 baseball, 5 tennis, 101-104 esports.
    public static String resolveKey(int id, String keyStr, boolean singleType) {
        // Football: score, status and soccerScoreStatic gain a single variant when singleType is
        // set. For example, (1, "score", true) returns score_football_single and (1, "score",
        // false) returns score_football.
        if (id == 1) {
            // keyStr must not be null; every known-id branch calls equals on it. Only unknown ids
            // return null without reading it.
            if (keyStr.equals("score")) {
                if (singleType) {
                    keyStr = "score_football_single";
                } else {
                    keyStr = "score_football";
                }
                return keyStr;
            } else if (keyStr.equals("status")) {
                if (singleType) {
                    keyStr = "status_football_single";
                } else {
                    keyStr = "status_football";
                }
                return keyStr;
            } else if (keyStr.equals("soccerScoreStatic")) {
                if (singleType) {
                    keyStr = "soccerScoreStatic_single";
                } else {
                    keyStr = "soccerScoreStatic";
                }
                return keyStr;
            } else if (keyStr.equals("statisticsSoccer")) {
                // statisticsSoccer maps to itself whatever singleType is.
                keyStr = "statisticsSoccer";
                return keyStr;
            } else if (keyStr.equals("thermalMapSoccer") || keyStr.equals("bookId") || keyStr.equals("eventPhrase") || keyStr.equals("compareOdds")) {
                return keyStr;
            } else {
                return null;
            }
        } else if (id == 2) {
            // Basketball follows the football pattern. matchScoreBasketball is its third suffixed
            // key, and phrase and statusCode are pass-through keys in place of thermalMapSoccer
            // and eventPhrase.
            if (keyStr.equals("score")) {
                if (singleType) {
                    keyStr = "score_basketball_single";
                } else {
                    keyStr = "score_basketball";
                }
                return keyStr;
            } else if (keyStr.equals("status")) {
                if (singleType) {
                    keyStr = "status_basketball_single";
                } else {
                    keyStr = "status_basketball";
                }
                return keyStr;
            } else if (keyStr.equals("matchScoreBasketball")) {
                if (singleType) {
                    keyStr = "matchScoreBasketball_single";
                } else {
                    keyStr = "matchScoreBasketball";
                }
                return keyStr;
            } else if (keyStr.equals("basketballStatic")) {
                keyStr = "basketballStatic";
                return keyStr;
            } else if (keyStr.equals("bookId") || keyStr.equals("phrase") || keyStr.equals("compareOdds") || keyStr.equals("statusCode")) {
                return keyStr;
            } else {
                return null;
            }
        } else if (id == 3) {
            // Baseball expects baseballScore rather than score, and its non-single form keeps that
            // name. So (3, "baseballScore", false) returns baseballScore, while true gives
            // score_baseball_single.
            if (keyStr.equals("baseballScore")) {
                if (singleType) {
                    keyStr = "score_baseball_single";
                } else {
                    keyStr = "baseballScore";
                }
                return keyStr;
            } else if (keyStr.equals("status")) {
                if (singleType) {
                    keyStr = "status_baseball_single";
                } else {
                    keyStr = "status_baseball";
                }
                return keyStr;
            } else if (keyStr.equals("matchScoreBaseball")) {
                if (singleType) {
                    keyStr = "matchScoreBaseball_single";
                } else {
                    keyStr = "matchScoreBaseball";
                }
                return keyStr;
            } else if (keyStr.equals("bookId") || keyStr.equals("compareOdds") || keyStr.equals("statusCode")) {
                return keyStr;
            } else {
                return null;
            }
        } else if (id == 5) {
            // Tennis mirrors baseball: tennisScore stays as it is unless single, which gives
            // score_tennisball_single. Its status keys use the tennisball spelling.
            if (keyStr.equals("tennisScore")) {
                if (singleType) {
                    keyStr = "score_tennisball_single";
                } else {
                    keyStr = "tennisScore";
                }
                return keyStr;
            } else if (keyStr.equals("status")) {
                if (singleType) {
                    keyStr = "status_tennisball_single";
                } else {
                    keyStr = "status_tennisball";
                }
                return keyStr;
            } else if (keyStr.equals("matchScoreTennis")) {
                if (singleType) {
                    keyStr = "matchScoreTennis_single";
                } else {
                    keyStr = "matchScoreTennis";
                }
                return keyStr;
            } else if (keyStr.equals("tennisStat")) {
                // tennisStat passes through whatever singleType is.
                keyStr = "tennisStat";
                return keyStr;
            } else if (keyStr.equals("bookId") || keyStr.equals("compareOdds") || keyStr.equals("statusCode")) {
                return keyStr;
            } else {
                return null;
            }
        } else if (id != 101 && id != 102 && id != 103 && id != 104) {
            return null;
        } else {
            // All four esport ids share one rule: only events is accepted, and it maps to
            // esportScore.
            if (!keyStr.equals("events")) {
                return null;
            }
            keyStr = "esportScore";
            return keyStr;
        }
    }
}
