/*
 * Empty serializable class with no fields or methods, so an instance carries no data.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class TennisMatchStatisticsBean implements Serializable {
}
