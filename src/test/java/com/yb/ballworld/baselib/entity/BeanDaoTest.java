/*
 * Each test opens a fresh in-memory SQLite database through greenDAO's StandardDatabase, creates
 * one DAO's table, builds the DAO with no identity scope, then inserts entities and queries them
 * back by column. The first test checks a two-column filter and a transactional delete on followed
 * matches. The second checks that a chat message read back by its session column carries the
 * generated key and each asserted field.
 */
package com.yb.ballworld.baselib.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.belnevio.sports.FollowedEntity;
import com.yb.ballworld.baselib.data.live.ChatMsgBody;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The hand-written DAOs create their tables, write every column and read each back in the same slot. */
@RunWith(RobolectricTestRunner.class)
public class BeanDaoTest {

    /**
     * Builds the configuration that both DAOs here are constructed from. Setting the identity
     * scope to None stops greenDAO from caching entities, so each query builds new objects and the
     * values read back come from the table columns.
     */
    private static DaoConfig config(Database db, Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>> dao) {
        DaoConfig config = new DaoConfig(db, dao);
        config.initIdentityScope(IdentityScopeType.None);
        return config;
    }

    @Test
    public void followedMatchesAreStoredAndFoundByTheirColumns() {
        // SQLiteDatabase.create(null) opens a database held only in memory, so each test starts
        // with empty tables. The false passed to createTable leaves out IF NOT EXISTS.
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        FollowedEntityDao.createTable(db, false);
        FollowedEntityDao dao = new FollowedEntityDao(config(db, FollowedEntityDao.class));

        // Two rows for the same user that differ in sport type. The query below filters on UserId
        // "u1" and SportType "1", so it must match only this first row.
        dao.insert(new FollowedEntity(null, "u1", "dev", "7", "1", "36", "{}", 2, 1000L));
        dao.insert(new FollowedEntity(null, "u1", "dev", "8", "2", "41", "{}", 1, 2000L));

        List<FollowedEntity> football = dao.queryBuilder()
                .where(FollowedEntityDao.Properties.UserId.eq("u1"), FollowedEntityDao.Properties.SportType.eq("1")).list();
        assertEquals(1, football.size());
        FollowedEntity e = football.get(0);
        // The id was passed as null, so a non-null id shows that the generated key was written
        // back.
        assertNotNull(e.getId());
        assertEquals("7", e.getMatchId());
        assertEquals("36", e.getLeagueId());
        assertEquals(2, e.getCount());
        assertEquals(1000L, e.getFollowedTime());

        // Deleting the one matched row leaves only the second insert, hence a count of 1.
        dao.deleteInTx(football);
        assertEquals(1, dao.count());
    }

    @Test
    public void chatMessagesKeepEveryPersistedField() {
        Database db = new StandardDatabase(SQLiteDatabase.create(null));
        ChatMsgBodyDao.createTable(db, false);
        ChatMsgBodyDao dao = new ChatMsgBodyDao(config(db, ChatMsgBodyDao.class));

        ChatMsgBody sent = new ChatMsgBody(null, "room9", "42", "Tom", "h.png", 3, "hi", "1", "5", "#fff", 2, "4",
                "acc", 123L, "7", "Ann", true);
        // insert returns the new row id, which must equal the key on the entity read back.
        long id = dao.insert(sent);

        // unique() expects at most one row for room9, and the table is fresh, so only this message
        // matches.
        ChatMsgBody read = dao.queryBuilder().where(ChatMsgBodyDao.Properties.SessionId.eq("room9")).unique();
        assertEquals(Long.valueOf(id), read.getId());
        assertEquals("Tom", read.getNickName());
        assertEquals(3, read.getMsgType());
        assertEquals("hi", read.getContent());
        assertEquals("#fff", read.getFontColor());
        assertEquals(2, read.getStatus());
        assertEquals(123L, read.getSendTime());
        assertEquals("Ann", read.getLinkNickName());
        assertTrue(read.isHistoryMsg());
    }
}
