/*
 * Half-time/full-time result counts for one side. There are nine counters, one for each pairing of
 * win, draw or lose with win, draw or lose, plus the number of matches in matchSize. hostGuestType
 * labels the side, and itemType lets a multi-layout list choose a row layout. Only hostGuestType
 * can be set through a setter; the other fields come in as they are.
 */
package com.yb.ballworld.baselib.api.data;

import com.belnevio.sports.ItemTypeProvider2;
import java.io.Serializable;

public class MatchHalfFullInfoBean implements ItemTypeProvider2, Serializable {
    /**
     * No setter exists, so this stays at the deserialized value or 0.
     */
    private int itemType;
    private String hostGuestType;
    private int winAndWin;
    private int winAndLose;
    private int drawAndWin;
    private int drawAndLose;
    private int loseAndWin;
    private int loseAndLose;
    /**
     * Counts default to 0 when absent, so any rate derived from matchSize needs a zero check
     * before dividing.
     */
    private int matchSize;
    private int winAndDraw;
    private int drawAndDraw;
    private int loseAndDraw;

    public String getHostGuestType() {
        return hostGuestType;
    }

    public int getWinAndWin() {
        return winAndWin;
    }

    public int getWinAndLose() {
        return winAndLose;
    }

    public int getDrawAndWin() {
        return drawAndWin;
    }

    public int getDrawAndLose() {
        return drawAndLose;
    }

    public int getLoseAndWin() {
        return loseAndWin;
    }

    public int getLoseAndLose() {
        return loseAndLose;
    }

    public int getMatchSize() {
        return matchSize;
    }

    public int getWinAndDraw() {
        return winAndDraw;
    }

    public int getDrawAndDraw() {
        return drawAndDraw;
    }

    public int getLoseAndDraw() {
        return loseAndDraw;
    }

    /**
     * The only setter, so a caller can label a row as host or guest after it is created.
     */
    public void setHostGuestType(String hostGuestType) {
        this.hostGuestType = hostGuestType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
