/*
 * Public static keys start and end, each holding its own field name as its value.
 */
package com.belnevio.sports;

public class RangeKeys {
	public static String start = "start";
	public static String end = "end";
}
