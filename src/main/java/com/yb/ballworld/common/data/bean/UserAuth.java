/*
 * Serializable bean with no fields or methods of its own.
 */
package com.yb.ballworld.common.data.bean;

import java.io.Serializable;

public class UserAuth implements Serializable {
}
