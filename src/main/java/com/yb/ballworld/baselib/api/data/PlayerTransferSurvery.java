/*
 * Declares a serializable type with no fields or methods of its own.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class PlayerTransferSurvery implements Serializable {
}
