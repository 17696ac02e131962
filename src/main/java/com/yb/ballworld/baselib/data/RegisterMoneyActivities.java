/*
 * A Serializable type with no fields or methods, so an instance carries no data beyond its type.
 */
package com.yb.ballworld.baselib.data;

import java.io.Serializable;

public class RegisterMoneyActivities implements Serializable {
}
