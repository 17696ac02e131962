/*
 * Turns sport-type and match-status codes into preference keys and stores MatchFilterConfig
 * objects as JSON under them through PreferenceUtils. A key is a sport header joined to a status
 * word, so football with status 2 gives "football_going". The save methods write a config under
 * that key and loadMatchFilterConfig reads and parses it. getCacheFilterIds returns the config's
 * league or tab ids only when the caller's filter id and saveType match what was stored, and for
 * upcoming or finished lists the date as well. deleteConfig removes the entry. Event bus tags, id
 * constants and a separate per-sport, per-filter toast flag store also live here.
 */
package com.yb.ballworld.score.common;

import android.text.TextUtils;
import android.util.Log;

import com.belnevio.sports.JsonUtils2;
import com.belnevio.sports.PreferenceUtils;
import com.yb.ballworld.baselib.data.match.MatchFilterConfig;
import com.yb.ballworld.baselib.utils.JsonUtils;

import java.util.ArrayList;

public class MatchFilterConstants {

    public static final String EVENT_BUS_SELECT = "MatchEventFilterRxBusEvent";
    public static final String EVENT_BUS_COUNT = "MatchEventFilterPostData";

    //赔率过滤会发送的事件
    public static final String EVENT_BUS_ODDS_COUNT = "MatchEventFilterPostOddsData";


    /**
     * Each sport value equals the MatchType value of the same name, so covert2FilterType and
     * covert2SportType map every listed code to itself.
     */
    public interface FilterType {
        int ESPORT = -2;
        int FOOTBALL = MatchType.FOOTBALL;
        int BASKETBALL = MatchType.BASKETBALL;
        int BASEBALL = MatchType.BASEBALL;
        int TENNISBALL = MatchType.TENNISBALL;
    }

    public interface SelectType{
        //选中
        int ALL = 1;
        //未选中
        int UNALL = 2;
        //无过滤条件
        int NONE = 0;
    }

    public interface OddType {
        //未选中
        int ODD_TYPE_ALL = 0;
        //让球
        int ODD_TYPE_RQ = 1;
        //大小
        int ODD_TYPE_DX = 2;

    }

    /**
     * FOOTBALL_HOT is not among the ids isMainFilterId accepts; getMainFilterId returns one of the
     * other four for its sport.
     */
    public interface FilterId {
        int FOOTBALL_HOT = 9;
        int FOOTBALL_MAIN = 1;
        int BASKETBALL_MAIN = 20;
        int BASEBALL_MAIN = 40;
        int TENNISBALL_MAIN = 30;//----网球默认赛事id=30
    }

    public interface MatchType {
        int ESPORT = -2;
        int FOOTBALL = 1;
        int BASKETBALL = 2;
        int BASEBALL = 3;
        int TENNISBALL = 5;
    }

    /**
     * Int status codes that getCacheKeyStatus maps to the STATUS_ words below. Code 3 maps to
     * "finish", and codes outside 0, 1, 2, 3 and 5 fall back to "all".
     */
    public interface Status {
        int STATUS_ALL = 0;
        int STATUS_UNCOMING = 1;
        int STATUS_GOING = 2;
        int STATUS_FINISHED = 3;
        int STATUS_HOT = 5;
    }

    /**
     * Status words that form the tail of a cache key; STATUS_ALL is also the fallback for unknown
     * codes.
     */
    public static final String STATUS_HOT = "hot";
    public static final String STATUS_ALL = "all";
    public static final String STATUS_GOING = "going";
    public static final String STATUS_UNCOMING = "uncoming";
    public static final String STATUS_FINISH = "finish";

    public static final String MATCH_EVENT_FILTER_ALL = "all";
    public static final String MATCH_EVENT_FILTER_GOING = "going";
    public static final String MATCH_EVENT_FILTER_UNCOMING = "uncoming";
    public static final String MATCH_EVENT_FILTER_FINISH = "finish";
    public static final String MATCH_EVENT_FILTER_COMPLETE = "complete"; //已完场

    public static final String KEY_DATE = "date";
    public static final String KEY_STATUS = "status";
    public static final String KEY_FILTER_ID = "filterId";

    public static final String KEY_FILTER_TYPE = "filterType";

    public static final String KEY_FILTER_NAME = "fitlerName";
    public static final String KEY_WORD_SORT = "wordType";

    /**
     * Cache key prefixes. Each ends in an underscore so the status word follows directly, as in
     * "tennisball_uncoming".
     */
    public static final String HEADER_FOOTBALL = "football_";
    public static final String HEADER_BASKETBALL = "basketball_";
    public static final String HEADER_BASEBALL = "baseball_";
    public static final String HEADER_TENNISBALL = "tennisball_";

    public static final String KEY_TOAST_TIP = "KEY_TOAST_TIP";

    /**
     * Looks up the stored config for a sport and status and never returns null. When nothing is
     * stored, or the JSON cannot be read, it returns a fresh config with isAll set. Example: sport
     * 1 with status 5 gives the key "football_hot". A config found there comes back with its
     * league id list replaced by an empty list, but only on the returned object, since nothing is
     * written back.
     */
    public static MatchFilterConfig loadMatchFilterConfig(int sportType, int status) {
        int fitlerType = covert2FilterType(sportType);
        String key = getCacheKey(fitlerType, status);
        MatchFilterConfig config = loadMatchFilterConfig(key);
        if (config == null) {
            config = new MatchFilterConfig();
            config.isAll = true;
        }else if (key!=null&&key.equals("football_hot")){
            config.setLeagueIdList(new ArrayList<>());
        }
        return config;
    }


    /**
     * Listed sports map to the same number; any other input returns -1, which getCacheKeyHeader
     * turns into an empty prefix.
     */
    public static int covert2FilterType(int sportType) {
        int filterType = -1;
        switch (sportType) {
            case MatchType.ESPORT:
                filterType = FilterType.ESPORT;
                break;
            case MatchType.FOOTBALL:
                filterType = FilterType.FOOTBALL;
                break;
            case MatchType.BASEBALL:
                filterType = FilterType.BASEBALL;
                break;
            case MatchType.BASKETBALL:
                filterType = FilterType.BASKETBALL;
                break;
            case MatchType.TENNISBALL:
                filterType = FilterType.TENNISBALL;
                break;
        }
        return filterType;
    }

    /**
     * ESPORT, whose case does nothing, and any unlisted value both return the starting value
     * MatchType.BASEBALL (3).
     */
    public static int covert2SportType(int filterType) {
        int sportType = MatchType.BASEBALL;
        switch (filterType) {
            case FilterType.ESPORT:
                break;
            case FilterType.FOOTBALL:
                sportType = MatchType.FOOTBALL;
                break;
            case FilterType.BASEBALL:
                sportType = MatchType.BASEBALL;
                break;
            case FilterType.BASKETBALL:
                sportType = MatchType.BASKETBALL;
                break;
            case FilterType.TENNISBALL:
                sportType = MatchType.TENNISBALL;
                break;
        }
        return sportType;
    }


    /**
     * Returns null for an empty key, for a missing or empty stored value, and for JSON that fails
     * to parse; parse errors are printed, not thrown.
     */
    public static MatchFilterConfig loadMatchFilterConfig(String key) {
        if (TextUtils.isEmpty(key)) return null;
        String json = PreferenceUtils.getString(key, "");
        if (!TextUtils.isEmpty(json)) {
            try {
                return JsonUtils.fromJson(json, MatchFilterConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * ESPORT and any other unlisted type fall through to BASEBALL_MAIN (40).
     */
    public static int getMainFilterId(int matchType) {
        int src = MatchFilterConstants.FilterId.BASEBALL_MAIN;
        switch (matchType) {
            case MatchFilterConstants.MatchType.FOOTBALL:
                src = MatchFilterConstants.FilterId.FOOTBALL_MAIN;
                break;
            case MatchFilterConstants.MatchType.BASEBALL:
                src = MatchFilterConstants.FilterId.BASEBALL_MAIN;
                break;
            case MatchFilterConstants.MatchType.BASKETBALL:
                src = MatchFilterConstants.FilterId.BASKETBALL_MAIN;
                break;
            case MatchFilterConstants.MatchType.TENNISBALL:
                src = MatchFilterConstants.FilterId.TENNISBALL_MAIN;
                break;
        }
        return src;
    }

    /**
     * Also true for 0; FOOTBALL_HOT (9) and any other id give false.
     */
    public static boolean isMainFilterId(int fitlerId) {
        return (fitlerId == FilterId.FOOTBALL_MAIN
                || fitlerId == FilterId.BASEBALL_MAIN
                || fitlerId == FilterId.BASKETBALL_MAIN
                || fitlerId == FilterId.TENNISBALL_MAIN
                || fitlerId == 0
        );
    }

    /**
     * Only football (1) and basketball (2) return true.
     */
    public static boolean isNeedTabs(int sportType) {
        return (sportType == MatchFilterConstants.MatchType.FOOTBALL)
                || (sportType == MatchFilterConstants.MatchType.BASKETBALL);
    }

    /**
     * Needs the same sports as isNeedTabs, and the filter id must also pass isMainFilterId, so
     * football with id 9 gives false.
     */
    public static boolean isNeedWords(int sportType, int filterId) {
        return ((sportType == MatchFilterConstants.MatchType.FOOTBALL)
                || (sportType == MatchFilterConstants.MatchType.BASKETBALL)) && isMainFilterId(filterId);
    }

    /**
     * FilterType.ESPORT and unlisted values keep the empty header, so their key is just the status
     * word, such as "all".
     */
    public static String getCacheKeyHeader(int filterType) {
        String cacheKeyHeader = "";
        switch (filterType) {
            case FilterType.FOOTBALL:
                cacheKeyHeader = HEADER_FOOTBALL;
                break;
            case FilterType.BASKETBALL:
                cacheKeyHeader = HEADER_BASKETBALL;
                break;
            case FilterType.BASEBALL:
                cacheKeyHeader = HEADER_BASEBALL;
                break;
            case FilterType.TENNISBALL:
                cacheKeyHeader = HEADER_TENNISBALL;
                break;
        }
        return cacheKeyHeader;
    }

    /**
     * Codes 0, 1, 2, 3 and 5 map to their words; any other code, such as 4, falls back to "all".
     */
    public static String getCacheKeyStatus(int status) {
        String matchTypeStr = STATUS_ALL;
        switch (status) {
            case Status.STATUS_ALL:
                matchTypeStr = STATUS_ALL;
                break;
            case Status.STATUS_FINISHED:
                matchTypeStr = STATUS_FINISH;
                break;
            case Status.STATUS_GOING:
                matchTypeStr = STATUS_GOING;
                break;
            case Status.STATUS_UNCOMING:
                matchTypeStr = STATUS_UNCOMING;
                break;
            case Status.STATUS_HOT:
                matchTypeStr = STATUS_HOT;
                break;
        }
        return matchTypeStr;
    }

    /**
     * Example: filterType 2 with status 1 gives "basketball_" + "uncoming" =
     * "basketball_uncoming".
     */
    public static String getCacheKey(int filterType, int status) {
        String cacheKeyHeader = getCacheKeyHeader(filterType);
        String cacheKeyStatus = getCacheKeyStatus(status);
        String cacheKeyStr = cacheKeyHeader + cacheKeyStatus;
        return cacheKeyStr;
    }

    //缓存到sp中
    public static void saveCacheFilter(int filterType, int status, MatchFilterConfig config) {
        // Changes the passed config before writing it. Status 0 is stored as an empty string and
        // any other code as its digits, so 2 becomes "2", the form getCacheFilterIds compares
        // against.
        String key = getCacheKey(filterType, status);
        config.setStatus(status == Status.STATUS_ALL ? "" : String.valueOf(status));
        //竞彩、热门栏目不算全选
        if (config.getName().contains("竞彩") || config.getName().contains("热门")) {
            config.isAll = false;
        }
        if (!config.isAll && config.getFilterId() == 0) {
            Log.getStackTraceString(new Throwable());

        }
        // Overwrites whatever was stored under the same sport-and-status key.
        PreferenceUtils.putString(key,
                JsonUtils2.toJson(config));
    }

    /**
     * Builds a new config from the arguments, writes it as JSON under the sport-and-status key and
     * returns it. Status is encoded as in saveCacheFilter, and fitlerName must not be null. A null
     * leagueIdList is replaced by an empty list, while tabIdList is kept as given.
     */
    public static MatchFilterConfig saveCacheFilterIds(int filterType, int status, String date,
                                                       int fitlerId, String fitlerName, boolean isAll,
                                                       ArrayList<String> tabIdList,
                                                       ArrayList<String> leagueIdList,
                                                       int saveType) {

        String key = getCacheKey(filterType, status);

        //竞彩、热门栏目不算全选
        boolean isAllTemp =  (fitlerName.contains("竞彩") || fitlerName.contains("热门")) ? false :isAll;

        MatchFilterConfig matchFilterConfig = new MatchFilterConfig(isAllTemp, saveType, status == Status.STATUS_ALL ? "" : String.valueOf(status), date, fitlerName, leagueIdList == null?new ArrayList<>():leagueIdList, filterType, fitlerId, tabIdList);
        PreferenceUtils.putString(key,
                JsonUtils.toJson(matchFilterConfig));
        return matchFilterConfig;
    }

    /**
     * Always returns a new list holding a copy of the cached ids, or an empty list when nothing
     * applies, so callers may change it freely. The stored config must carry the same filter id
     * and saveType as the arguments; otherwise the result is empty and the entry is kept.
     */
    public static ArrayList<String> getCacheFilterIds(int filterType, int status, String date, int fitlerId, int saveType) {
        ArrayList<String> leagues = new ArrayList<>();
        ArrayList<String> cacheLeagues = new ArrayList<>();
        String key = getCacheKey(filterType, status);
        MatchFilterConfig filterConfig = loadMatchFilterConfig(key);
        if (filterConfig == null) {
            return leagues;
        }
        // Only the stored statuses "1" (upcoming) and "3" (finished) are date-bound; STATUS_ALL
        // was saved as "" and so is not.
        boolean isCN = String.valueOf(Status.STATUS_UNCOMING).equals(filterConfig.status)
                || String.valueOf(Status.STATUS_FINISHED).equals(filterConfig.status)
                ;
        //saveType 为 4、5、3 时取标签 id
        boolean isCurrWordsSort = saveType == 4 || saveType == 5
                || saveType == 3;

        if (isCN) {
            if (filterConfig.id == fitlerId
                    && filterConfig.saveType == saveType) {
                // A null date discards the stored entry and returns an empty list.
                if (date == null) {
                    PreferenceUtils.remove(key);
                    return leagues;
                }
                // A different date also deletes the entry and leaves cacheLeagues empty, so the
                // result is empty. With the same date, saveType 4 returns the tab ids and saveType
                // 1 returns the league ids.
                if (date.equals(filterConfig.date)) {
                    if (isCurrWordsSort) {
                        cacheLeagues = filterConfig.getTabIdList()!=null?filterConfig.getTabIdList():new ArrayList<>();
                    } else {
                        cacheLeagues = filterConfig.getLeagueIdList();
                    }
                } else {
                    PreferenceUtils.remove(key);
                }
            } else {
                return leagues;
            }
        } else {
            // A config that is not date-bound and is marked isAll yields an empty list before any
            // id check.
            if (filterConfig.isAll) {
                return leagues;
            }
            if (fitlerId == filterConfig.id && filterConfig.saveType == saveType) {
                if (isCurrWordsSort) {
                    cacheLeagues = filterConfig.getTabIdList()!=null?filterConfig.getTabIdList():new ArrayList<>();
                } else {
                    cacheLeagues = filterConfig.getLeagueIdList();
                }
            } else {
                return leagues;
            }
        }


        // getLeagueIdList may return null, which also gives an empty result.
        if (cacheLeagues == null) {
            return leagues;
        }
        leagues.addAll(cacheLeagues);
        return leagues;
    }


    /**
     * Takes a sport type, not a filter type, and converts it first so the key matches the one
     * loadMatchFilterConfig(int, int) reads.
     */
    public static void deleteConfig(int sportType, int status) {

        int filterType = covert2FilterType(sportType);
        String key = getCacheKey(filterType, status);
        PreferenceUtils.remove(key);
    }


    /**
     * Key example: sport 1 with filter 20 gives "FILTER__MATCH_TOAST1-20"; the flag string is
     * stored as given.
     */
    public static void saveFullFlag(int sportType, int filterId, String flag) {
        PreferenceUtils.putString("FILTER__MATCH_TOAST" + sportType + "-" + filterId, flag);
    }

    /**
     * Defaults to "全部" when nothing is stored. A value containing a dash returns only the text
     * between the first and second dash, so "a-b-c" gives "b". A value whose only dash is at the
     * end, like "a-", leaves split with one element, so index 1 throws.
     */
    public static String getFullFlag(int sportType, int filterId) {
        String ret = PreferenceUtils.getString("FILTER__MATCH_TOAST" + sportType + "-" + filterId, "全部");
        if (ret.contains("-")) {
            ret = ret.split("-")[1];
        }
        return ret;
    }

}
