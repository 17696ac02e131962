/*
 * Stores match extension records in a database through DaoProvider's DAO, and keeps a process-wide
 * in-memory map from int id to long value. Database reads and writes split id lists into pages of
 * at most 900 for IN queries. Both database methods are synchronized on the class, so they run one
 * at a time; the cache methods are not synchronized and rely on ConcurrentHashMap.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.entity.MatchExtendsEntityDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MatchRecordStore {
    private static Map<Integer, Long> cache = new ConcurrentHashMap<>();


    /**
     * Null or empty ids give an empty map, and any exception gives null. Rows are keyed by
     * matchId, so for a duplicate matchId the last row read wins.
     */
    public synchronized static HashMap<Integer, MatchExtendData> findMatchesByIds(List<Integer> ids) {
        try {
            HashMap<Integer, MatchExtendData> resultMap = new HashMap<>();
            if (ids == null || ids.size() == 0)
                return resultMap;
            //不管有多少符合条件的，都返回
            int maximum = 900;
            List<List<Integer>> partition = partitionList(ids, maximum);
            for (List<Integer> list : partition) {
                List<MatchExtendData> list1 = DaoProvider.getMatchExtendsEntityDao().queryBuilder().where(MatchExtendsEntityDao.Properties.MatchId.in(list)).list();
                if (list1 != null && list1.size() > 0) {
                    for (MatchExtendData data : list1) {
                        try {
                            resultMap.put(data.getMatchId(), data);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
            return resultMap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getCachedValue(int id) {
        try {
            // An absent id makes get return null, and unboxing that to long throws; the catch
            // turns it into 0, so a missing id and a stored 0 look the same.
            return cache.get(id);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }

    }

    public synchronized static void saveMatches(List<MatchExtendData> dtaaList) {
        try {
            // A null list throws in the loop below and is only printed, so nothing is saved.
            List<Integer> ids = new ArrayList<>();
            for (MatchExtendData data : dtaaList) {
                ids.add(data.getMatchId());
            }
            int maximum = 900;
            List<List<Integer>> partition = partitionList(ids, maximum);
            List<MatchExtendData> existedList = new ArrayList<>();
            for (List<Integer> list : partition) {
                List<MatchExtendData> list1 = DaoProvider.getMatchExtendsEntityDao().queryBuilder().where(MatchExtendsEntityDao.Properties.MatchId.in(list)).list();
                existedList.addAll(list1);
            }
            //已存在的记录沿用其 id，保存时覆盖原记录
            for (MatchExtendData data : dtaaList) {
                for (MatchExtendData data2 : existedList) {
                    if (data.matchId == data2.matchId)
                        data.id = data2.id;
                }
            }
            DaoProvider.getMatchExtendsEntityDao().saveInTx(dtaaList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void putCachedValue(int id, long timestamp) {
        try {
            cache.put(id, timestamp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // 根据maximum数量，对list进行分页处理
    private static List<List<Integer>> partitionList(List<Integer> list, final int maximum) {
        // pageSize is the ceiling of listSize / maximum: 1900 ids with maximum 900 give 3 pages,
        // [0,900), [900,1800) and [1800,1900).
        final int listSize = list.size(), pageSize = (listSize + maximum - 1) / maximum;
        // Pages are subList views backed by the input list, so that list must not be structurally
        // changed while they are in use.
        final List<List<Integer>> partitionedList = new ArrayList<>(pageSize);
        for (int i = 0; i < pageSize; i++)
            partitionedList.add(list.subList(i * maximum, (i + 1) * maximum >= listSize ? listSize : (i + 1) * maximum));

        return partitionedList;
    }
}
