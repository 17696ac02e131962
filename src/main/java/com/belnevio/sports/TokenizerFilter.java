/*
 * Single-method interface that writes into a caller-supplied char array and returns a count.
 */
package com.belnevio.sports;

/**
 * 把气泡的值写成标签文字：写进 formattedValue 的末尾，返回写了几个字符。
 */
public interface TokenizerFilter {
    int filter(char[] formattedValue, Segment2 value);
}
