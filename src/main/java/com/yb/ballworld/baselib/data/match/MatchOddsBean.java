/*
 * Odds for one match, grouped by play type. Each entry is a MatchOddsItemBean that stays null when
 * the JSON lacks that key.
 */
package com.yb.ballworld.baselib.data.match;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一场比赛的指数，按玩法类型分开：1 亚盘、2 欧赔、3 大小球，121/128/122 为三者的滚球（即时）版本，9 与 130 为其他玩法。
 */
public class MatchOddsBean implements Serializable {
    @SerializedName("1")
    public MatchOddsItemBean _1;
    @SerializedName("2")
    public MatchOddsItemBean _2;
    @SerializedName("3")
    public MatchOddsItemBean _3;
    @SerializedName("121")
    public MatchOddsItemBean _121;
    @SerializedName("128")
    public MatchOddsItemBean _128;
    @SerializedName("122")
    public MatchOddsItemBean _122;
    @SerializedName("9")
    public MatchOddsItemBean _9;
    @SerializedName("130")
    public MatchOddsItemBean _130;

    public MatchOddsBean() {
    }

    public MatchOddsBean(MatchOddsItemBean _1, MatchOddsItemBean _2, MatchOddsItemBean _3, MatchOddsItemBean _121,
                         MatchOddsItemBean _128, MatchOddsItemBean _122, MatchOddsItemBean _9, MatchOddsItemBean _130) {
        // The argument order is 1, 2, 3, 121, 128, 122, 9, 130, which is not numeric, so callers
        // must follow it.
        this._1 = _1;
        this._2 = _2;
        this._3 = _3;
        this._121 = _121;
        this._128 = _128;
        this._122 = _122;
        this._9 = _9;
        this._130 = _130;
    }

    /**
     * Getters cover six keys; _9 and _130 are read through their public fields.
     */
    public MatchOddsItemBean get_1() {
        return _1;
    }

    public MatchOddsItemBean get_2() {
        return _2;
    }

    public MatchOddsItemBean get_3() {
        return _3;
    }

    public MatchOddsItemBean get_121() {
        return _121;
    }

    public MatchOddsItemBean get_128() {
        return _128;
    }

    public MatchOddsItemBean get_122() {
        return _122;
    }
}
