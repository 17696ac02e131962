/*
 * Persists and looks up static match info rows keyed by typeId through a DAO, and keeps two
 * in-memory per-sport timestamp maps. The database methods are static and synchronized on the
 * class; they print and swallow exceptions and return null on failure. findByIds splits its id
 * list into batches of at most 900 and merges the results into one map. The timestamp maps start
 * empty in each process, so every sport first reads 0.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.entity.MatchStaticInfoEntityDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 比赛静态信息（list/info 的每行，按比赛 id 即 typeId）存库与读取；另记各运动类型上次取静态信息的时间，
 * 定时刷新据此节流。
 */
public class MatchInfoRepository {
    /** 比分列表按运动类型记的上次更新时间 */
    private static final Map<Integer, Long> lastUpdateTimes = new ConcurrentHashMap<>();
    /** 热门比赛按运动类型记的上次请求时间 */
    private static final Map<Integer, Long> cacheTimes = new ConcurrentHashMap<>();

    /**
     * 同一比赛 id 已有记录时沿用其行 id，保存即覆盖
     */
    public synchronized static void saveInfo(MatchInfo2 info) {
        if (info == null) {
            return;
        }
        try {
            // Looks up by typeId and reuses the row id, so insertOrReplace overwrites rather than
            // adding a second row for the same match.
            MatchInfo2 existed = DaoProvider.getMatchStaticInfoEntityDao().queryBuilder()
                    .where(MatchStaticInfoEntityDao.Properties.TypeId.eq(info.typeId)).limit(1).unique();
            info.id = existed != null ? existed.id : null;
            DaoProvider.getMatchStaticInfoEntityDao().insertOrReplace(info);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized static MatchInfo2 getMatchInfo(long matchId) {
        try {
            return DaoProvider.getMatchStaticInfoEntityDao().queryBuilder()
                    .where(MatchStaticInfoEntityDao.Properties.TypeId.eq(matchId)).limit(1).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 按比赛 id 批量取（每批至多 900 个 id）；ids 为空时为空表，查询出错时为 null
     */
    public synchronized static HashMap<Integer, MatchInfo2> findByIds(List<Integer> ids) {
        // Empty input returns an empty map, which differs from the null returned on a database
        // error.
        HashMap<Integer, MatchInfo2> result = new HashMap<>();
        if (ids == null || ids.isEmpty()) {
            return result;
        }
        try {
            // Batches of 900: for 2,000 ids the queries cover positions 0 to 899, 900 to 1,799 and
            // 1,800 to 1,999.
            for (int from = 0; from < ids.size(); from += 900) {
                // Copies the subList so the query gets a standalone list instead of a view of the
                // caller's.
                List<Integer> part = new ArrayList<>(ids.subList(from, Math.min(ids.size(), from + 900)));
                List<MatchInfo2> rows = DaoProvider.getMatchStaticInfoEntityDao().queryBuilder()
                        .where(MatchStaticInfoEntityDao.Properties.TypeId.in(part)).list();
                for (MatchInfo2 row : rows) {
                    // Keyed by each row's typeId; ids without a row are simply absent, and a
                    // repeated id appears once.
                    result.put(row.typeId, row);
                }
            }
            // Returned only after every batch succeeds; a failure in any batch discards the
            // earlier batches and gives null.
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Same result as findByIds, including null on a database error.
     */
    public static HashMap<Integer, MatchInfo2> findMatchInfos(List<Integer> ids) {
        return findByIds(ids);
    }

    public static HashMap<Integer, MatchInfo2> findByMatchIds(List<Integer> ids) {
        return findByIds(ids);
    }

    /** 没有记录时为 0 */
    public static long getLastUpdateTime(int type) {
        Long time = lastUpdateTimes.get(type);
        // A missing entry would fail to unbox, so the null check is needed to return 0 instead of
        // throwing.
        return time == null ? 0L : time;
    }

    public static void setLastUpdateTime(int type, long time) {
        lastUpdateTimes.put(type, time);
    }

    /** 没有记录时为 0 */
    public static long getCacheTime(int type) {
        Long time = cacheTimes.get(type);
        // Same null guard as getLastUpdateTime, over the separate request-time map.
        return time == null ? 0L : time;
    }

    public static void putCacheTime(int type, long time) {
        cacheTimes.put(type, time);
    }
}
