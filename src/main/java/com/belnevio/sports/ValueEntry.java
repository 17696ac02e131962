package com.belnevio.sports;

/**
 * ValueStore 按键存取的条目。
 */
public class ValueEntry {
}
