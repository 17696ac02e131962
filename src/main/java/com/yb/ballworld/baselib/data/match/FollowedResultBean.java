/*
 * Groups a match id, its sport type and its event lists.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;

public class FollowedResultBean implements Serializable {
    public MatchEventBean matchEventBean;
    public int matchId;
    public int sportType;
}
