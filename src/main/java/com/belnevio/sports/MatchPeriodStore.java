/*
 * Reads and writes match period statistics rows through the greenDAO DAO from DaoProvider, keyed
 * by match id. Each save first looks up rows with the same match id and copies their primary key
 * onto the incoming bean. save or saveInTx then updates those rows instead of inserting
 * duplicates. All methods are static synchronized on the class, so calls run one at a time, and
 * exceptions are printed rather than thrown.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.entity.MatchPeriodAndStatsEntityDao;

import java.util.ArrayList;
import java.util.List;

public class MatchPeriodStore {

    /**
     * Returns the first row for the match id, or null when there is none or the query throws.
     */
    public synchronized static MatchPeriodStatsEntity findByMatchId(long matchId) {
        try {
            List<MatchPeriodStatsEntity> periodAndStatsEntities = DaoProvider.getMatchPeriodAndStatsEntityDao().queryBuilder().where(MatchPeriodAndStatsEntityDao.Properties.MatchId.eq(matchId)).list();
            if (periodAndStatsEntities != null && periodAndStatsEntities.size() > 0) {
                return periodAndStatsEntities.get(0);
            }
            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Beans with a matchId of 0 or less are not written, although the lookup query still runs.
     */
    public synchronized static void saveOrUpdate(MatchPeriodStatsEntity bean) {
        try {
            List<MatchPeriodStatsEntity> matchPeriodAndStatsEntities = DaoProvider.getMatchPeriodAndStatsEntityDao().queryBuilder().where(MatchPeriodAndStatsEntityDao.Properties.MatchId.eq(bean.getMatchId())).list();
            if (bean.matchId > 0) {
                if (matchPeriodAndStatsEntities != null && matchPeriodAndStatsEntities.size() > 0) {
                    bean.id = matchPeriodAndStatsEntities.get(0).id;
                }
                DaoProvider.getMatchPeriodAndStatsEntityDao().save(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Unlike saveOrUpdate, this does not skip beans with a non-positive matchId. Any exception
     * aborts the whole batch without rethrowing.
     */
    public synchronized static void saveAll(List<MatchPeriodStatsEntity> allList) {
        try {
            List<Integer> tmpList = new ArrayList<>();
            for (MatchPeriodStatsEntity tmpBean : allList) {
                tmpList.add(tmpBean.matchId);
            }

            // query in chunks of 900 ids to stay under the SQLite variable limit
            List<List<Integer>> listList = ListUtils.splitIntoChunks(tmpList, 900);
            List<MatchPeriodStatsEntity> tmpAllList = new ArrayList<>();

            for (List<Integer> sourceList : listList) {
                List<MatchPeriodStatsEntity> subList = DaoProvider.getMatchPeriodAndStatsEntityDao().queryBuilder().where(MatchPeriodAndStatsEntityDao.Properties.MatchId.in(sourceList)).list();
                tmpAllList.addAll(subList);
            }

            // Compares every bean with every stored row, so the cost grows with both list sizes.
            // When several stored rows share a match id, the last one's id wins.
            for (MatchPeriodStatsEntity tmpBean : allList) {
                for (MatchPeriodStatsEntity saveBean : tmpAllList) {
                    if (saveBean.getMatchId() == tmpBean.matchId) {
                        tmpBean.id = saveBean.id;
                    }
                }
            }
            // Writes the whole list in one transaction, so the beans that received ids update
            // their rows and the rest are inserted.
            DaoProvider.getMatchPeriodAndStatsEntityDao().saveInTx(allList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
