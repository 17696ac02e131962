/*
 * The four runtime environments, numbered 1 to 4 from development to release.
 */
package com.yb.ballworld.common.baseapp;

/**
 * 运行环境：开发、测试、预发布、正式。getValue 是保存与比较用的编号。
 */
public enum EnvModel {
    DEV(1),
    TEST(2),
    BETA(3),
    RELEASE(4);

    private final int value;

    EnvModel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
