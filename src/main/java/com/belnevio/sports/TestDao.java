package com.belnevio.sports;

import androidx.room.Dao;

/**
 * TestEntity 表的 DAO（实现见 TestEntityDaoImpl）。
 */
@Dao
public interface TestDao {
}
