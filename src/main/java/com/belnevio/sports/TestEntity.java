package com.belnevio.sports;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * TestEntity 表的一行：自增 id 和备注。
 */
@Entity(tableName = "TestEntity")
public class TestEntity {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String remark;

    public int getId() {
        return id;
    }

    public String getRemark() {
        return remark;
    }
}
