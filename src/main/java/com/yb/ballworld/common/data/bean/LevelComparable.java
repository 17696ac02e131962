package com.yb.ballworld.common.data.bean;

public interface LevelComparable {

    int getLevel();
}
