package com.belnevio.sports;

/**
 * 下发配置类应答的公共父类：count 记录应答携带的版本计数（如 manifestVer）。
 */
public class RetryCounter {
    public int count;
}
