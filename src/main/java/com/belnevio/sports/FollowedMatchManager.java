/*
 * Records which matches are followed, as FollowedEntity rows reached through the DAO from
 * DaoProvider, plus two in-memory caches keyed by sport type. Each owner-based operation uses one
 * rule: a non-empty userId selects user rows and the user cache, otherwise deviceId and the device
 * cache are used. Follow and delete methods change the database and keep the chosen cache in step,
 * while getFollowedMatchIds and removeMissing rebuild a cache wholesale from an id list. Nearly
 * all methods are static synchronized and share one class-level lock; isFollowing is not, and only
 * its cached branch takes the lock.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.yb.ballworld.baselib.entity.FollowedEntityDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowedMatchManager {

    //数据库缓存内容
    private static Map<Integer, Map<String, String>> userFollowCache = new HashMap<>();

    /**
     * Used whenever userId is empty; like the user cache it holds one inner map per sport type,
     * not per device, storing each followed match id as both key and value.
     */
    private static Map<Integer, Map<String, String>> deviceFollowCache = new HashMap<>();

    /**
     * Answers from memory only, so it returns false for a match until a follow, resetCache or
     * getFollowedMatchIds has filled the cache for this type; the cache is chosen by userId alone.
     */
    public synchronized static boolean isFollowedCached(String userId, String deviceId, String matchId, int type) {
        if (!TextUtils.isEmpty(userId)) {
            String s = getUserCache(type).get(matchId);
            if (!TextUtils.isEmpty(s)) {
                return true;
            }
        } else {
            String s = getDeviceCache(type).get(matchId);
            if (!TextUtils.isEmpty(s)) {
                return true;
            }
        }
        return false;
    }

    public synchronized static void deleteByDevice(String deviceId, int type) {
        // Deletes only this device's rows of this sport type, then empties the whole device cache
        // for that type; the empty userId passed to clearCache is what routes it to the device
        // cache.
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.DeviceId.eq(deviceId), FollowedEntityDao.Properties.SportType.eq(type)).list();
        if (list != null && list.size() > 0) {
            DaoProvider.getFollowedEntityDao().deleteInTx(list);
        }
        clearCache("", deviceId, type);


    }

    public synchronized static void deleteByUser(String userId, int type) {

        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.UserId.eq(userId), FollowedEntityDao.Properties.SportType.eq(type)).list();
        if (list != null && list.size() > 0) {
            DaoProvider.getFollowedEntityDao().deleteInTx(list);
        }

        clearCache(userId, "", type);
    }

    public synchronized static void deleteAllByUser(String userId) {

        // Deletes rows of every sport type for the user, yet only the type 1 user cache is cleared
        // afterwards, so user caches of other types keep their ids.
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.UserId.eq(userId)).list();
        if (list != null && list.size() > 0) {
            DaoProvider.getFollowedEntityDao().deleteInTx(list);
        }

        clearCache(userId, "", 1);
    }

    /**
     * The cache is chosen by userId alone and cleared whole; for example clearCache("", "d1", 2)
     * empties the type 2 device cache for every device, not just d1.
     */
    public synchronized static void clearCache(String userId, String deviceId, int type) {
        Map<String, String> cache = null;
        if (!TextUtils.isEmpty(userId)) {
            cache = getUserCache(type);
        } else {
            cache = getDeviceCache(type);
        }
        cache.clear();

    }

    public synchronized static void removeMissing(String userId, String deviceId, int type, List<String> ids) {
        try {
            // The cache is reset to ids before the query, so it matches the given list even when
            // the database delete below fails and is only printed.
            resetCache(userId, deviceId, ids, type);
            List<FollowedEntity> list = null;
            if (!TextUtils.isEmpty(userId)) {
                // Removes the owner's rows of this type whose match id is absent from ids; with
                // ids ["5","7"] and stored rows 5, 6 and 7, only row 6 is deleted.
                list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.MatchId.notIn(ids), FollowedEntityDao.Properties.SportType.eq(type), FollowedEntityDao.Properties.UserId.eq(userId)).list();
            } else {
                list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.MatchId.notIn(ids), FollowedEntityDao.Properties.SportType.eq(type), FollowedEntityDao.Properties.DeviceId.eq(deviceId)).list();
            }
            if (list != null && list.size() > 0) {
                DaoProvider.getFollowedEntityDao().deleteInTx(list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public synchronized static void deleteByMatchDevice(int matchId, String deviceId, int type) {
        // Filters on match id and device only, so rows of every sport type for that match are
        // deleted, while the cache entry is removed for the given type only.
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().
                queryBuilder().
                where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(matchId)),
                        FollowedEntityDao.Properties.DeviceId.eq(deviceId)).list();
        if (list != null && list.size() > 0) {
            DaoProvider.getFollowedEntityDao().deleteInTx(list);
        }
        removeFromCache("", deviceId, String.valueOf(matchId), type);
    }

    public synchronized static void deleteByMatchUser(int matchId, String userId, int type) {
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().
                queryBuilder().
                where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(matchId)),
                        FollowedEntityDao.Properties.UserId.eq(userId)).list();
        if (list != null && list.size() > 0) {
            DaoProvider.getFollowedEntityDao().deleteInTx(list);
        }
        removeFromCache(userId, "", String.valueOf(matchId), type);
    }

    /**
     * Type 1 is answered from the cache through isFollowedCached, which takes the lock; every
     * other type queries the database directly by match id and owner, with no sport type
     * condition.
     */
    public static boolean isFollowing(int matchId, int sportType, String userId, String deviceId) {
        if (sportType == 1) {

            return isFollowedCached(userId, deviceId, String.valueOf(matchId), sportType);
        }

        if (!TextUtils.isEmpty(userId)) {
            List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(matchId)), FollowedEntityDao.Properties.UserId.eq(userId)).list();
            if (list != null && list.size() > 0) {
                return true;
            }

        } else {
            List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(matchId)), FollowedEntityDao.Properties.DeviceId.eq(deviceId)).list();
            if (list != null && list.size() > 0) {
                return true;
            }
        }


        return false;
    }

    /**
     * Filters on match id and device id; when several rows match, the first one the query returns
     * is used, and null means not followed.
     */
    public synchronized static FollowedEntity findByMatchDevice(int matchId, int sportType, String deviceId) {
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().
                queryBuilder().
                where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(matchId)),
                        FollowedEntityDao.Properties.DeviceId.eq(deviceId)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Builds a match id to entity map with one query per chunk of at most 900 ids; a null or empty
     * list returns an empty map without touching the database.
     */
    public synchronized static HashMap<Integer, FollowedEntity> findByMatchIdsDevice(List<Integer> ids, String deviceId) {

        HashMap<Integer, FollowedEntity> map = new HashMap<>();
        if (ids == null || ids.size() == 0) {

            return map;
        }
        // For 2000 ids this gives three chunks of 900, 900 and 200.
        List<List<Integer>> partition = partitionIds(ids, 900);

        for (List<Integer> list : partition) {
            // Match ids are stored as strings, so each chunk is converted before the IN query.
            List<String> strings = new ArrayList<>();
            for (Integer integer : list) {
                strings.add(String.valueOf(integer));
            }
            try {
                List<FollowedEntity> followList = DaoProvider.getFollowedEntityDao().
                        queryBuilder().
                        where(FollowedEntityDao.Properties.MatchId.in(strings),
                                FollowedEntityDao.Properties.DeviceId.eq(deviceId)).list();
                if (followList != null && followList.size() > 0) {
                    for (FollowedEntity followedEntity : followList) {
                        try {
                            // A stored id that is not a number is printed and skipped; if two rows
                            // share a match id, the later one replaces the earlier in the map.
                            map.put(Integer.parseInt(followedEntity.getMatchId()), followedEntity);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }

                    }
                }
            } catch (Exception e) {
                // A failing chunk is only printed and the loop goes on, so the map can hold
                // results from the other chunks alone.
                e.printStackTrace();
            }

        }
        return map;
    }

    public synchronized static FollowedEntity findByMatchUser(int matchId, int sportType, String userId) {
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().
                queryBuilder().
                where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(matchId)),
                        FollowedEntityDao.Properties.UserId.eq(userId)).list();
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Same chunking, string conversion and skipping of unparseable ids as findByMatchIdsDevice,
     * but filtered on the user's rows.
     */
    public synchronized static HashMap<Integer, FollowedEntity> findByMatchIdsUser(List<Integer> ids, String userId) {
        HashMap<Integer, FollowedEntity> map = new HashMap<>();
        if (ids == null || ids.size() == 0) {
            return map;
        }
        List<List<Integer>> partition = partitionIds(ids, 900);
        for (List<Integer> list : partition) {
            List<String> strings = new ArrayList<>();
            for (Integer integer : list) {
                strings.add(String.valueOf(integer));
            }
            try {
                List<FollowedEntity> followedEntityList = DaoProvider.getFollowedEntityDao().queryBuilder()
                        .where(FollowedEntityDao.Properties.MatchId.in(strings),
                                FollowedEntityDao.Properties.UserId.eq(userId)).list();
                if (followedEntityList != null && followedEntityList.size() > 0) {
                    for (FollowedEntity followedEntity : followedEntityList) {
                        try {
                            map.put(Integer.parseInt(followedEntity.getMatchId()), followedEntity);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return map;

    }

    public synchronized static List<String> getFollowedMatchIds(String userId, String deviceId, int type) {
        // A leagueId of -1 means no league condition.
        return getFollowedMatchIdsByLeague(userId, deviceId, type, -1);
    }

    public synchronized static List<String> getFollowedMatchIdsByLeague(String userId, String deviceId, int type, int leagueId) {

        List<String> result = new ArrayList<>();
        List<FollowedEntity> list;
        if (!TextUtils.isEmpty(userId)) {
            if (leagueId == -1) {
                list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.UserId.eq(userId), FollowedEntityDao.Properties.SportType.eq(type)).list();
            } else {
                list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.UserId.eq(userId), FollowedEntityDao.Properties.SportType.eq(type), FollowedEntityDao.Properties.LeagueId.eq(leagueId)).list();
            }
        } else {
            if (leagueId == -1) {
                list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.DeviceId.eq(deviceId), FollowedEntityDao.Properties.SportType.eq(type)).list();
            } else {
                list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.DeviceId.eq(deviceId), FollowedEntityDao.Properties.SportType.eq(type), FollowedEntityDao.Properties.LeagueId.eq(leagueId)).list();
            }

        }
        // A null result list leaves result empty, and the cache below is then cleared.
        if (list != null) {
            for (FollowedEntity followedEntity : list) {
                result.add(followedEntity.getMatchId());
            }
        }
        // The type's cache is rebuilt from exactly these ids, so a league-filtered call leaves
        // only that league's matches cached; because resetCache clears both caches, the other
        // owner kind's cache for the type is emptied too.
        resetCache(userId, deviceId, result, type);
        return result;
    }


    /**
     * Creates the inner map on first use; the map returned is the live one stored in
     * deviceFollowCache, so callers' changes go straight into the cache.
     */
    private synchronized static Map<String, String> getDeviceCache(int type) {
        Map<String, String> cache = deviceFollowCache.get(type);
        if (cache == null) {
            cache = new HashMap<>();
        }
        deviceFollowCache.put(type, cache);
        return cache;
    }

    /**
     * Same lazy creation as getDeviceCache, for the user cache.
     */
    private synchronized static Map<String, String> getUserCache(int type) {
        Map<String, String> cache = userFollowCache.get(type);
        if (cache == null) {
            cache = new HashMap<>();
        }
        userFollowCache.put(type, cache);
        return cache;
    }

    /**
     * Adds one match id to the cache chosen by userId, without touching the database.
     */
    public synchronized static void cacheFollow(String userId, String deviceId, String matchId, int type) {
        if (!TextUtils.isEmpty(userId)) {
            Map<String, String> cache = getUserCache(type);
            cache.put(String.valueOf(matchId), matchId);

        } else {
            Map<String, String> cache = getDeviceCache(type);
            cache.put(String.valueOf(matchId), matchId);
        }

    }

    /**
     * Both caches of the type are cleared whichever owner is given, then only the selected one is
     * refilled; for example a user reset with ids ["3","4"] leaves the user cache holding 3 and 4
     * and the device cache empty. A null ids list just clears both.
     */
    public synchronized static void resetCache(String userId, String deviceId, List<String> ids, int type) {

        if (!TextUtils.isEmpty(userId)) {
            getUserCache(type).clear();
            getDeviceCache(type).clear();
            if (ids != null) {
                for (String aLong : ids) {
                    getUserCache(type).put(aLong, aLong);
                }
            }
        } else {
            getUserCache(type).clear();
            getDeviceCache(type).clear();
            if (ids != null) {
                for (String aLong : ids) {
                    getDeviceCache(type).put(aLong, aLong);
                }
            }
        }
    }

    /**
     * Removes one id from the cache chosen by userId; an id that is not present leaves the cache
     * unchanged.
     */
    public synchronized static void removeFromCache(String userId, String deviceId, String matchId, int type) {
        if (!TextUtils.isEmpty(userId)) {
            getUserCache(type).remove(matchId);

        } else {
            getDeviceCache(type).remove(matchId);
        }
    }

    public synchronized static void followByDevice(FollowedEntity followedEntity, String deviceId) {
        // The sport type string is parsed first, so a non-numeric value throws
        // NumberFormatException before the cache or database changes; the cache is then updated
        // before the database check.
        cacheFollow("", deviceId, followedEntity.getMatchId(), Integer.parseInt(followedEntity.getSportType()));
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.MatchId.eq(String.valueOf(followedEntity.getMatchId())), FollowedEntityDao.Properties.DeviceId.eq(deviceId)).list();
        // Saves only when no row exists for this match and device, of any sport type, so at most
        // one row per match and device is added here.
        if (list == null || list.size() == 0) {

            DaoProvider.getFollowedEntityDao().save(followedEntity);
        }

    }

    public synchronized static void followByUser(FollowedEntity followedEntity, String userId) {
        // Same order as followByDevice: parse the sport type, update the user cache, then save
        // only if the user has no row for this match.
        cacheFollow(userId, "", followedEntity.getMatchId(), Integer.parseInt(followedEntity.getSportType()));
        List<FollowedEntity> list = DaoProvider.getFollowedEntityDao().queryBuilder().where(FollowedEntityDao.Properties.MatchId.eq(followedEntity.getMatchId()), FollowedEntityDao.Properties.UserId.eq(userId)).list();
        if (list == null || list.size() == 0) {
            DaoProvider.getFollowedEntityDao().save(followedEntity);
        }

    }


    public synchronized static void saveAll(List<FollowedEntity> followedEntityList) {
        try {
            // Null or empty lists return early; otherwise all entities are saved in one
            // transaction, and any exception is printed rather than thrown.
            if (followedEntityList == null || followedEntityList.size() == 0) {
                return;
            }
            DaoProvider.getFollowedEntityDao().saveInTx(followedEntityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits ids into consecutive parts of partitionSize, the last one shorter. Each part is a
     * subList view backed by ids, so ids must not be structurally changed while the parts are in
     * use.
     */
    private static List<List<Integer>> partitionIds(List<Integer> ids, int partitionSize) {
        int listSize = ids.size();

        // Ceiling division: 1900 ids with size 900 gives (1900 + 899) / 900 = 3 parts.
        int partitionTotal = (listSize + partitionSize - 1) / partitionSize;
        List<List<Integer>> list = new ArrayList<>(partitionTotal);
        int start = 0;
        int end;
        for (int i = 0; i < partitionTotal; i++) {
            start = i * partitionSize;
            end = (i + 1) * partitionSize;
            // Clamps the last part; for the third part of 1900 ids, end 2700 becomes 1900,
            // covering indices 1800 to 1899.
            if (end >= listSize) {
                end = listSize;
            }
            list.add(ids.subList(start, end));
        }
        return list;
    }


}
