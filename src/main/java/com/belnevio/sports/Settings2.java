/*
 * Mutable holder for a single setting, level, which starts at 1.
 */
package com.belnevio.sports;

public class Settings2 {
    public int level = 1;
}
