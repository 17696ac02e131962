/*
 * Host and guest event lists for one match; each event is an event id plus a float time.
 */
package com.yb.ballworld.baselib.data.match;

import java.io.Serializable;
import java.util.List;

public class MatchEventBean implements Serializable {
    public Integer matchId;
    public List<EventBean> hostEvents;
    public List<EventBean> guestEvents;

    public static class EventBean implements Serializable {
        public float time;
        public int eventId;
    }
}
