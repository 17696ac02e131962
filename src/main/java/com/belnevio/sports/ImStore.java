package com.belnevio.sports;

/**
 * 融云 IM 的账号存储。
 */
public interface ImStore extends AccountStore {
}
