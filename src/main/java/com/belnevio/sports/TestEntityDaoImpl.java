/*
 * Room DAO implementation that keeps the database and two reusable statements: an insertion
 * adapter for TestEntity rows and a shared DELETE by id.
 */
package com.belnevio.sports;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class TestEntityDaoImpl implements TestDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<TestEntity> __insertionAdapterOfTestEntity;
    private final SharedSQLiteStatement __preparedStmtOfDeleteTestEntityById;

    public TestEntityDaoImpl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfTestEntity = new EntityInsertionAdapter<TestEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, which lets SQLite assign the key when id is
                // the integer primary key. OR ABORT aborts the statement on a constraint conflict.
                return "INSERT OR ABORT INTO `TestEntity` (`id`,`remark`) VALUES (nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, TestEntity value) {
                statement.bindLong(1, value.getId());
                // A null remark is bound as SQL NULL rather than as a string.
                if (value.getRemark() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRemark());
                }
            }
        };
        // The shared statement is compiled once and reused across calls, with the id bound to the
        // single placeholder.
        this.__preparedStmtOfDeleteTestEntityById = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM TestEntity WHERE id =?";
            }
        };
    }

    public static List<Class<?>> getDependencies() {
        return Collections.emptyList();
    }
}
