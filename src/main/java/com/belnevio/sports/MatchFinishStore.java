/*
 * Stores finished-match list items as UserDetail rows through the DAO, one row per match id, and
 * reads or clears them. Every method is static and synchronized on the class, so a save's lookup
 * and write cannot interleave with another save or a clear. Database errors are printed and
 * swallowed, leaving the caller with no exception.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.entity.MatchListItemEntityDao;

import java.util.List;

/**
 * 已完场比赛的列表项存库（字段逐个装在 UserDetail 的列里，typeCode 为比赛 id，sortIndex 为运动类型），
 * 列表只给出比赛 id 时据此补全。
 */
public class MatchFinishStore {

    /**
     * 同一比赛 id 已有记录时沿用其行 id，保存即覆盖
     */
    public synchronized static void saveDetail(UserDetail detail) {
        if (detail == null) {
            return;
        }
        try {
            // Reusing the existing row id makes insertOrReplace overwrite that row; with no
            // earlier row the id is null and a new row is inserted, so each match id keeps a
            // single row.
            UserDetail existed = findDetailById(detail.typeCode);
            detail.ticketId = existed != null ? existed.ticketId : null;
            DaoProvider.getMatchListItemEntityDao().insertOrReplace(detail);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 没有记录或查询出错时为 null */
    public synchronized static UserDetail findDetailById(int matchId) {
        try {
            // limit(1) means unique sees at most one row for the id.
            return DaoProvider.getMatchListItemEntityDao().queryBuilder()
                    .where(MatchListItemEntityDao.Properties.TypeCode.eq(matchId)).limit(1).unique();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 完整刷新前清掉该运动类型存着的完赛项（clear 为 false 时不动），随后由新列表重新存入
     */
    public synchronized static void refreshFinished(int sportType, boolean clear) {
        if (!clear) {
            return;
        }
        try {
            // Loads every row of the sport first, then deletes them all in one transaction.
            List<UserDetail> rows = DaoProvider.getMatchListItemEntityDao().queryBuilder()
                    .where(MatchListItemEntityDao.Properties.SortIndex.eq(sportType)).list();
            DaoProvider.getMatchListItemEntityDao().deleteInTx(rows);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
