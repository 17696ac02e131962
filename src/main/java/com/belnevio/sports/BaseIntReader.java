/*
 * Base holding one integer as a public long, which subclasses set when they read their entry.
 */
package com.belnevio.sports;

/**
 * 从文件表项中读出的一个整数值（由子类在构造时读取）。
 */
public abstract class BaseIntReader {
    public long value;
}
