/*
 * Holds a football league table as nested lists: one ListDTO per section, each with a stat list of
 * StatDTO team rows. Every row field is a String, including rank and the win, draw and loss
 * counts, so values go to display without number parsing. Only bgColor has a setter, so it is the
 * one row field callers can change after loading.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;
import java.util.List;

public class FootBallRankBean implements Serializable {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {
        private List<StatDTO> stat;

        public List<StatDTO> getStat() {
            return stat;
        }

        public static class StatDTO implements Serializable {
            /**
             * The only writable field, so a row's colour can be assigned after the rest of the row
             * is in place.
             */
            private String bgColor;
            private String rank;
            private String teamName;
            private String totalNum;
            private String winNum;
            private String drawNum;
            private String loseNum;
            private String goals;
            private String loseGoals;
            /**
             * Goals for, goals against and difference are three separate strings, and nothing here
             * checks that they agree; for example, 30 and 18 match a difference of 12.
             */
            private String goalDiffTotal;
            private String score;
            private String teamLogo;

            public void setBgColor(String bgColor) {
                this.bgColor = bgColor;
            }

            public String getBgColor() {
                return bgColor;
            }

            public String getRank() {
                return rank;
            }

            public String getTeamName() {
                return teamName;
            }

            public String getTotalNum() {
                return totalNum;
            }

            public String getWinNum() {
                return winNum;
            }

            public String getDrawNum() {
                return drawNum;
            }

            public String getLoseNum() {
                return loseNum;
            }

            public String getGoals() {
                return goals;
            }

            public String getLoseGoals() {
                return loseGoals;
            }

            public String getGoalDiffTotal() {
                return goalDiffTotal;
            }

            public String getScore() {
                return score;
            }

            public String getTeamLogo() {
                return teamLogo;
            }
        }
    }
}
