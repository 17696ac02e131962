/*
 * One player in a match lineup, covering identity, position and substitute status. It also records
 * on and off minutes, events, rating and an injury flag. The player's events appear twice: as a
 * raw events string and as a structured eventList of time and type pairs.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class MatchLineupItemBean implements Serializable {
    /**
     * Public and mutable, unlike the other fields, so callers can write it directly.
     */
    public int playTime;
    private long playerId;
    private int position;
    /**
     * The shirt number as a string; shirtNumberInt holds it as an int for numeric use.
     */
    private String shirtNumber;
    private String playerName;
    private String positionOften;
    private int substitute;
    private String events;
    /**
     * The list of minutes, which may be null; downTimeList holds the matching off minutes.
     */
    private List<Integer> upTimeList;
    private List<Integer> downTimeList;
    private String reason;
    private String picUrl;
    /**
     * Rating kept as a string; it must be parsed before any numeric comparison.
     */
    private String rating;
    private List<EventItem> eventList;
    private int shirtNumberInt;
    private int injury;

    public long getPlayerId() {
        return playerId;
    }

    public int getPosition() {
        return position;
    }

    public String getShirtNumber() {
        return shirtNumber;
    }

    public String getPlayerName() {
        return playerName;
    }

    public String getPositionOften() {
        return positionOften;
    }

    public int getSubstitute() {
        return substitute;
    }

    public String getEvents() {
        return events;
    }

    public List<Integer> getUpTimeList() {
        return upTimeList;
    }

    public List<Integer> getDownTimeList() {
        return downTimeList;
    }

    public String getReason() {
        return reason;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getRating() {
        return rating;
    }

    public List<EventItem> getEventList() {
        return eventList;
    }

    public int getShirtNumberInt() {
        return shirtNumberInt;
    }

    public int getInjury() {
        return injury;
    }

    /**
     * One structured event: the minute and an event type id, both ints that default to 0.
     */
    public static class EventItem implements Serializable {
        private int time;
        private int resetTypeId;

        public int getTime() {
            return time;
        }

        public int getResetTypeId() {
            return resetTypeId;
        }
    }
}
