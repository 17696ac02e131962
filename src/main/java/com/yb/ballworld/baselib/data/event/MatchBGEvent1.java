/*
 * A Serializable type with no fields, so an instance carries no data beyond its type.
 */
package com.yb.ballworld.baselib.data.event;

import java.io.Serializable;

public class MatchBGEvent1 implements Serializable {
}
