/*
 * Holds a coach picture and name plus a LinkedList of lineup rows, all as public fields.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.LinkedList;

public class FootballPlayerListBean implements Serializable {
    public String coachPic;
    public String coachName;
    public LinkedList<FootballLineupThisMatchData> list;
}
