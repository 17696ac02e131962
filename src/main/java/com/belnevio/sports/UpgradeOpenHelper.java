package com.belnevio.sports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.Database;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 升级时保留数据的数据库打开器：先把现有的表改名备份，按新版本建表，再把新旧表共有的列拷回去，最后删掉备份。
 * 新版本新增的列取默认值，删掉的列丢弃。
 */
public class UpgradeOpenHelper extends SportsDaoMaster.OpenHelper {
    private static final String TAG = "greenDAO";
    /**
     * Added to each table name while its old rows wait to be copied back.
     */
    private static final String BACKUP_SUFFIX = "_upgrade_backup";

    public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i(TAG, "Upgrading schema from version " + oldVersion + " to " + newVersion + " keeping data");
        // The list is read once, before any change, so the same names drive both the renaming and
        // the copying. Backups created later are not included.
        List<String> tables = userTables(db);
        for (String table : tables) {
            // Renaming frees the original names so that createAllTables can build fresh tables
            // under them. The old rows move with the renamed table.
            db.execSQL("ALTER TABLE \"" + table + "\" RENAME TO \"" + table + BACKUP_SUFFIX + "\"");
        }
        // In SQLite, indexes keep their names when their table is renamed. They are dropped first
        // so that a same-named index on a backup cannot block the new one.
        dropIndexes(db);
        // The true argument asks for creation only where a table does not already exist.
        SportsDaoMaster.createAllTables(db, true);
        for (String table : tables) {
            String backup = table + BACKUP_SUFFIX;
            // Starts from the new table's columns, in declared order, and keeps only those the
            // backup also has. Example: new (_id, name, age) and old (_id, name, nick) give _id,
            // name.
            Set<String> columns = columns(db, table);
            columns.retainAll(columns(db, backup));
            // No columns are copied when the new schema dropped the table (columns returns an
            // empty set) or when no column names match. The backup is still dropped afterward.
            if (!columns.isEmpty()) {
                StringBuilder list = new StringBuilder();
                for (String column : columns) {
                    if (list.length() > 0) {
                        list.append(',');
                    }
                    list.append('"').append(column).append('"');
                }
                // The same column list is used on both sides, so each value lands in the column of
                // the same name.
                db.execSQL("INSERT INTO \"" + table + "\" (" + list + ") SELECT " + list + " FROM \"" + backup + "\"");
            }
            db.execSQL("DROP TABLE IF EXISTS \"" + backup + "\"");
        }
    }

    private static void dropIndexes(Database db) {
        List<String> indexes = new ArrayList<>();
        // The sql IS NOT NULL condition skips indexes that SQLite creates itself for primary keys
        // and UNIQUE constraints, which cannot be dropped.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='index' AND sql IS NOT NULL", null);
        try {
            while (cursor.moveToNext()) {
                indexes.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String index : indexes) {
            db.execSQL("DROP INDEX IF EXISTS \"" + index + "\"");
        }
    }

    private static List<String> userTables(Database db) {
        List<String> tables = new ArrayList<>();
        // Leaves out SQLite's internal tables and Android's android_metadata, so those are never
        // renamed or copied.
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null);
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return tables;
    }

    /**
     * 表的列名；表不存在时为空集合。
     */
    private static Set<String> columns(Database db, String table) {
        Set<String> columns = new LinkedHashSet<>();
        Cursor cursor = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null);
        try {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                columns.add(cursor.getString(nameIndex));
            }
        } finally {
            cursor.close();
        }
        return columns;
    }
}
