/*
 * greenDAO master for schema version 18: it registers ten entity DAOs, creates or drops their
 * tables in one fixed order, and builds sessions from its database and DAO configs. The nested
 * OpenHelper creates all tables when a database is first made, and DevOpenHelper answers every
 * upgrade by dropping every table and recreating it, discarding all stored rows.
 */
package com.belnevio.sports;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.yb.ballworld.baselib.entity.ChatBlackBeanDao;
import com.yb.ballworld.baselib.entity.ChatMsgBodyDao;
import com.yb.ballworld.baselib.entity.CmsTabDao;
import com.yb.ballworld.baselib.entity.FollowedEntityDao;
import com.yb.ballworld.baselib.entity.MatchExtendsEntityDao;
import com.yb.ballworld.baselib.entity.MatchListItemEntityDao;
import com.yb.ballworld.baselib.entity.MatchPeriodAndStatsEntityDao;
import com.yb.ballworld.baselib.entity.MatchStaticInfoEntityDao;
import com.yb.ballworld.baselib.entity.SearchHistoryInfoDao;
import com.yb.ballworld.baselib.entity.UserInfoDao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class SportsDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to DatabaseOpenHelper; raising it makes the helper run
     * onUpgrade on existing databases, which with DevOpenHelper wipes all data.
     */
    public static final int SCHEMA_VERSION = 18;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // The same ten DAOs appear here, in dropAllTables and in the constructor; an entity added
        // to one list must be added to all three, or its table or its DAO config will be missing.
        CmsTabDao.createTable(db, ifNotExists);
        SearchHistoryInfoDao.createTable(db, ifNotExists);
        UserInfoDao.createTable(db, ifNotExists);
        ChatMsgBodyDao.createTable(db, ifNotExists);
        ChatBlackBeanDao.createTable(db, ifNotExists);
        FollowedEntityDao.createTable(db, ifNotExists);
        MatchExtendsEntityDao.createTable(db, ifNotExists);
        MatchListItemEntityDao.createTable(db, ifNotExists);
        MatchPeriodAndStatsEntityDao.createTable(db, ifNotExists);
        MatchStaticInfoEntityDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        CmsTabDao.dropTable(db, ifExists);
        SearchHistoryInfoDao.dropTable(db, ifExists);
        UserInfoDao.dropTable(db, ifExists);
        ChatMsgBodyDao.dropTable(db, ifExists);
        ChatBlackBeanDao.dropTable(db, ifExists);
        FollowedEntityDao.dropTable(db, ifExists);
        MatchExtendsEntityDao.dropTable(db, ifExists);
        MatchListItemEntityDao.dropTable(db, ifExists);
        MatchPeriodAndStatsEntityDao.dropTable(db, ifExists);
        MatchStaticInfoEntityDao.dropTable(db, ifExists);
    }

    public SportsDaoMaster(SQLiteDatabase db) {
        // Wraps a raw Android database in greenDAO's Database interface so both constructors share
        // one path.
        this(new StandardDatabase(db));
    }

    public SportsDaoMaster(Database db) {
        // The super call stores the database and version; each registerDaoClass then adds a
        // DaoConfig to daoConfigMap, which newSession hands to every DaoSession.
        super(db, SCHEMA_VERSION);
        registerDaoClass(CmsTabDao.class);
        registerDaoClass(SearchHistoryInfoDao.class);
        registerDaoClass(UserInfoDao.class);
        registerDaoClass(ChatMsgBodyDao.class);
        registerDaoClass(ChatBlackBeanDao.class);
        registerDaoClass(FollowedEntityDao.class);
        registerDaoClass(MatchExtendsEntityDao.class);
        registerDaoClass(MatchListItemEntityDao.class);
        registerDaoClass(MatchPeriodAndStatsEntityDao.class);
        registerDaoClass(MatchStaticInfoEntityDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope makes the session cache entities by key, so the same row loaded twice in
        // one session yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose the identity scope, for example None to skip that per-session
        // entity cache.
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops with ifExists true so a table missing from the old schema does not abort the
            // upgrade; onCreate then rebuilds everything, and all stored rows are lost on every
            // upgrade.
            SportsDaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            // The platform compares this version with the one stored in the database to decide
            // between onCreate and onUpgrade.
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // Passes false, so CREATE TABLE carries no IF NOT EXISTS and fails if a table already
            // exists; this relies on onCreate running only for a new database or right after
            // DevOpenHelper has dropped every table.
            SportsDaoMaster.createAllTables(db, false);
        }
    }
}
