/*
 * An empty subclass of CommonMsgBody that adds no fields or behaviour.
 */
package com.belnevio.sports;

public class BaseSportsObserver extends CommonMsgBody {
}
