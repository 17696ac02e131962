package com.belnevio.sports;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.yb.ballworld.baselib.entity.FollowedEntityDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A phone with an older schema keeps its followed matches when the app's database opens at the
 * current version (UpgradeOpenHelper copies the shared columns into the new tables), and the
 * session DaoProvider hands out reads them.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseUpgradeTest {

    @Test
    public void followedMatchesSurviveASchemaUpgrade() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the app opened its database at start: close it, forget the singleton, start from an older file
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        if (instance.get(null) != null) {
            DatabaseManager.getInstance().getSession().getDatabase().close();
            instance.set(null, null);
        }
        app.deleteDatabase(AppConstants3.DB_NAME);
        SQLiteOpenHelper old = new SQLiteOpenHelper(app, AppConstants3.DB_NAME, null, SportsDaoMaster.SCHEMA_VERSION - 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // the older table lacked the LEAGUE_ID column
                db.execSQL("CREATE TABLE \"FOLLOWED_ENTITY\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"USER_ID\" TEXT,"
                        + " \"DEVICE_ID\" TEXT, \"MATCH_ID\" TEXT, \"SPORT_TYPE\" TEXT, \"MATCH_JSON\" TEXT,"
                        + " \"COUNT\" INTEGER NOT NULL, \"FOLLOWED_TIME\" INTEGER NOT NULL)");
                db.execSQL("INSERT INTO FOLLOWED_ENTITY (USER_ID, DEVICE_ID, MATCH_ID, SPORT_TYPE, COUNT, FOLLOWED_TIME)"
                        + " VALUES ('u1', 'dev', '1002', '1', 1, 1000)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        old.getWritableDatabase();
        old.close();

        DatabaseManager.initialize(app);
        List<FollowedEntity> rows = DaoProvider.getFollowedEntityDao().queryBuilder()
                .where(FollowedEntityDao.Properties.UserId.eq("u1")).list();
        assertEquals(1, rows.size());
        assertEquals("1002", rows.get(0).getMatchId());
        assertEquals(null, rows.get(0).getLeagueId());
    }
}
