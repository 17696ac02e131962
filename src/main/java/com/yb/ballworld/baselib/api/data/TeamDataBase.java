/*
 * Holds every column of one team statistics row in a single flat class, so each table reads only
 * the getters it needs. Counts are primitive ints that read 0 when missing, while the four fields
 * ending in Num and hostGuestType are strings. Tables find getters by name through reflection, so
 * renaming or removing a getter breaks the column that uses it at run time with no compile error.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 球队数据的一行（总/主/客，hostGuestType 为 "1"/"2"/"3"）：已赛场数、让球与大小盘路、进球数分布、
 * 进失球时间段与半全场分布。recentList 为近 6 场走势（1 赢、2 输、3 大、4 小）。
 * 表格按字段名反射调用本类声明的 getter 取值。
 */
public class TeamDataBase implements Serializable {
    private String hostGuestType;
    private int matchSize;
    private int overAsia;
    private int underAsia;
    /**
     * The trailing digits belong to the names the reflective lookup uses; keep them exactly as
     * they are.
     */
    private int overDx3;
    private int underDx2;
    private int goal;
    /**
     * goal0 through goal6 and goalMoreOrEqual7 form the goal-count distribution, one bucket per
     * count plus a last bucket for seven or more; goal sits outside these buckets.
     */
    private int goal0;
    private int goal1;
    private int goal2;
    private int goal3;
    private int goal4;
    private int goal5;
    private int goal6;
    private int goalMoreOrEqual7;
    /**
     * The six range fields are the time-period buckets, named by minute from 15 to 90 in steps of
     * 15.
     */
    private int range15;
    private int range30;
    private int range45;
    private int range60;
    private int range75;
    private int range90;
    /**
     * Nine fields cover every pairing of the three outcomes with the three outcomes, e.g.
     * drawAndWin pairs a draw with a win.
     */
    private int winAndWin;
    private int winAndDraw;
    private int winAndLose;
    private int drawAndWin;
    private int drawAndDraw;
    private int drawAndLose;
    private int loseAndWin;
    private int loseAndDraw;
    private int loseAndLose;
    /**
     * These four are strings rather than counts, unlike overAsia and underAsia, so parse them
     * before combining with those ints.
     */
    private String overAsiaNum;
    private String underAsiaNum;
    private String overDxNum;
    private String underDxNum;
    /**
     * One code per recent match, with meanings given in the class comment; nothing here checks its
     * length, so it may be null or shorter than six.
     */
    private int[] recentList;

    public String getHostGuestType() {
        return hostGuestType;
    }

    public int getMatchSize() {
        return matchSize;
    }

    public int getOverAsia() {
        return overAsia;
    }

    public int getUnderAsia() {
        return underAsia;
    }

    public int getOverDx3() {
        return overDx3;
    }

    public int getUnderDx2() {
        return underDx2;
    }

    public int getGoal() {
        return goal;
    }

    public int getGoal0() {
        return goal0;
    }

    public int getGoal1() {
        return goal1;
    }

    public int getGoal2() {
        return goal2;
    }

    public int getGoal3() {
        return goal3;
    }

    public int getGoal4() {
        return goal4;
    }

    public int getGoal5() {
        return goal5;
    }

    public int getGoal6() {
        return goal6;
    }

    public int getGoalMoreOrEqual7() {
        return goalMoreOrEqual7;
    }

    public int getRange15() {
        return range15;
    }

    public int getRange30() {
        return range30;
    }

    public int getRange45() {
        return range45;
    }

    public int getRange60() {
        return range60;
    }

    public int getRange75() {
        return range75;
    }

    public int getRange90() {
        return range90;
    }

    public int getWinAndWin() {
        return winAndWin;
    }

    public int getWinAndDraw() {
        return winAndDraw;
    }

    public int getWinAndLose() {
        return winAndLose;
    }

    public int getDrawAndWin() {
        return drawAndWin;
    }

    public int getDrawAndDraw() {
        return drawAndDraw;
    }

    public int getDrawAndLose() {
        return drawAndLose;
    }

    public int getLoseAndWin() {
        return loseAndWin;
    }

    public int getLoseAndDraw() {
        return loseAndDraw;
    }

    public int getLoseAndLose() {
        return loseAndLose;
    }

    public String getOverAsiaNum() {
        return overAsiaNum;
    }

    public String getUnderAsiaNum() {
        return underAsiaNum;
    }

    public String getOverDxNum() {
        return overDxNum;
    }

    public String getUnderDxNum() {
        return underDxNum;
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes it changes this row.
     */
    public int[] getRecentList() {
        return recentList;
    }
}
