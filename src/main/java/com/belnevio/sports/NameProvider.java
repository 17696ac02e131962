/*
 * Implementers expose a single String through getName.
 */
package com.belnevio.sports;

/**
 * 带有名称信息的对象
 */
public interface NameProvider {
    String getName();
}
