/*
 * Keeps ability values as public strings and offers two helpers: one turns a value into a number,
 * the other turns it into a display string.
 */
package com.yb.ballworld.baselib.api.data;

import java.io.Serializable;

/**
 * 足球球员能力值（0-100 的数字串）：进攻 att、技术 tec、战术 tac、防守 def、创造力 cre，及优缺点与位置。
 */
public class FootballPlayerAbility implements Serializable {
    public String att;
    public String tec;
    public String tac;
    public String def;
    public String cre;
    public String advantages;
    public String weaknesses;
    public String positions;

    /** 能力值转成数字，空或不是数字时为 0 */
    public Double getDoubleData(String value) {
        // Trims before parsing, so " 85 " gives 85.0, while "abc" reaches the catch and gives 0.0.
        if (value == null || value.trim().isEmpty()) {
            return 0d;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /** 展示用的能力值，空时为 "-" */
    public String getDefaultData(String value) {
        // A non-blank value comes back untrimmed, so " 85 " is shown with its spaces.
        return value == null || value.trim().isEmpty() ? "-" : value;
    }

    @Override
    public String toString() {
        return "FootballPlayerAbility{att=" + att + ", tec=" + tec + ", tac=" + tac + ", def=" + def + ", cre=" + cre + "}";
    }
}
