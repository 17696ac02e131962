package com.belnevio.sports;

import androidx.room.Dao;

/**
 * NewsEntity 表的 DAO（实现见 NewsDaoImpl）：插入一条资讯，按 newsId 查一条。
 */
@Dao
public interface NewsDao {
    void insert(NewsRecord news);

    NewsRecord findByNewsId(String newsId);
}
