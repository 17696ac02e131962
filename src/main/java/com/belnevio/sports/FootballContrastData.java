/*
 * Holds five match statistics, each as a home/away pair, set once through the constructor and read
 * only through getters. Each pair uses Integer values, so a side can be absent rather than zero.
 */
package com.belnevio.sports;

/**
 * 足球赛况对比条的数据：进攻、危险进攻、黄牌、红牌、角球，每项主队（left）与客队（right）。
 * 某项缺省（null）时图表保持上次的数。
 */
public class FootballContrastData {
    private ContrastItem attack;
    private ContrastItem dangerAttack;
    private ContrastItem yellowCard;
    private ContrastItem redCard;
    private ContrastItem cornerKick;

    /**
     * Argument order is attack, dangerous attack, yellow, red, corner; swapping two silently
     * mislabels the bars.
     */
    public FootballContrastData(ContrastItem attack, ContrastItem dangerAttack, ContrastItem yellowCard,
                                ContrastItem redCard, ContrastItem cornerKick) {
        this.attack = attack;
        this.dangerAttack = dangerAttack;
        this.yellowCard = yellowCard;
        this.redCard = redCard;
        this.cornerKick = cornerKick;
    }

    public ContrastItem getAttack() {
        return attack;
    }

    public ContrastItem getDangerAttack() {
        return dangerAttack;
    }

    public ContrastItem getYellowCard() {
        return yellowCard;
    }

    public ContrastItem getRedCard() {
        return redCard;
    }

    public ContrastItem getCornerKick() {
        return cornerKick;
    }

    /**
     * One statistic as left and right counts, immutable once built.
     */
    public static class ContrastItem {
        private final Integer left;
        /**
         * Integer rather than int so a missing value stays null instead of reading as 0.
         */
        private final Integer right;

        public ContrastItem(Integer left, Integer right) {
            this.left = left;
            this.right = right;
        }

        public Integer getLeft() {
            return left;
        }

        public Integer getRight() {
            return right;
        }
    }
}
