/*
 * Callback receiving both teams' new points when a score changes.
 */
package com.belnevio.sports;

public interface ScoreUpdateListener {

    void onScoreChanged(int team1, int team2);

}
