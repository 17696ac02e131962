/*
 * Holds one process-wide database handle: initialize opens the writable database through
 * UpgradeOpenHelper and creates a single DaoSession, and getSession hands that same session to
 * every caller.
 */
package com.belnevio.sports;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库单例
 */
public class DatabaseManager {
    private static DatabaseManager instance;
    private SportsDaoMaster database;
    private DaoSession session;

    private DatabaseManager(Context context) {
        // 如果已经初始化过了，就不再重复执行构造函数里的内容
        if (instance == null) {
            // Reached only from initialize while instance is still unset, so the database is
            // opened once; getWritableDatabase may create or upgrade it here.
            SQLiteOpenHelper openHelper = new UpgradeOpenHelper(context, AppConstants3.DB_NAME, null);

            database = new SportsDaoMaster(openHelper.getWritableDatabase());
            session = database.newSession();
        }
    }

    /**
     * 获取已初始化的单例
     * 返回值有可能为null
     *
     * @return instance
     */
    public static DatabaseManager getInstance() {
        return instance;
    }

    /**
     * 使用单例前必须用此方法初始化DatabaseManager类
     *
     * @param context Application的Context
     * @return DatabaseManager的单例对象
     */
    public static DatabaseManager initialize(Context context) {

        if (instance == null) {
            // The second null check under the class lock stops two threads that both saw null from
            // building two instances; the context of later calls is ignored.
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }

        return instance;
    }

    /**
     * 返回表操作对象
     *
     * @return dao层操作类
     */
    public DaoSession getSession() {
        return session;
    }
}
