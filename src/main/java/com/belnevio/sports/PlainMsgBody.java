/*
 * Extends CommonMsgBody without adding or overriding anything.
 */
package com.belnevio.sports;

public class PlainMsgBody extends CommonMsgBody {
}
