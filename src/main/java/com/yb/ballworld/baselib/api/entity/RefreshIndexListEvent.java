/*
 * Empty serializable class with no fields or methods, so an instance carries nothing beyond its
 * type.
 */
package com.yb.ballworld.baselib.api.entity;

import java.io.Serializable;

public class RefreshIndexListEvent implements Serializable {
}
