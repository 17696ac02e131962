package com.belnevio.sports;

/**
 * Segment 中的一个格位。
 */
public class Slot {
}
