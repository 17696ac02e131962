/*
 * Declares an empty serializable type with no members of its own.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class TeamArchive implements Serializable {
}
