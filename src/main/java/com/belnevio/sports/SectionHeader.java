/*
 * Abstract holder whose only state is one public, mutable long.
 */
package com.belnevio.sports;

/**
 * 一个节头条目里读出的值（由子类在构造时从文件中读取）。
 */
public abstract class SectionHeader {
    public long value;
}
