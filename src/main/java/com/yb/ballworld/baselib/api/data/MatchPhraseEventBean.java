/*
 * Raw commentary event with public mutable fields; it holds event id, minute, text, status name,
 * team, score string, overtime, goal type and type id. goalType and typeId are ints here, while
 * MatchPhraseBean holds them as strings.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

public class MatchPhraseEventBean implements Serializable {
    public int eventId;
    public int occurTime;
    public String content;
    public String statusName;
    public int team;
    public String scores;
    public int overTime;
    public int goalType;
    public int typeId;
}
