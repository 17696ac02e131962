/*
 * Gathers a team's statistics tables: one average-stats object plus one list of TeamDataBase rows
 * per table. The corner table is typed as TeamDataCorner so its extra columns can be read. Any
 * list may be null when absent.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class TeamData implements Serializable {
    private TeamDataAvgStat avgStat;
    private List<TeamDataBase> asiaOdd;
    private List<TeamDataBase> dxOdd;
    private List<TeamDataBase> goal;
    private List<TeamDataBase> goalTime;
    private List<TeamDataBase> loseTime;
    /**
     * Typed as TeamDataCorner rather than TeamDataBase because the corner table reads getters
     * declared only on that subclass.
     */
    private List<TeamDataCorner> corner;
    private List<TeamDataBase> halfFull;

    public TeamDataAvgStat getAvgStat() {
        return avgStat;
    }

    public List<TeamDataBase> getAsiaOdd() {
        return asiaOdd;
    }

    public List<TeamDataBase> getDxOdd() {
        return dxOdd;
    }

    public List<TeamDataBase> getGoal() {
        return goal;
    }

    public List<TeamDataBase> getGoalTime() {
        return goalTime;
    }

    public List<TeamDataBase> getLoseTime() {
        return loseTime;
    }

    public List<TeamDataCorner> getCorner() {
        return corner;
    }

    public List<TeamDataBase> getHalfFull() {
        return halfFull;
    }
}
