/*
 * Pages of expert ranking entries, built on PageResponse with RankingBean as the item type. Each
 * RankingBean holds identity, level and platform labels, follow state, streak and update counts,
 * and win, total, rate and return figures. Its public fields sit alongside the getters.
 */
package com.yb.ballworld.material.model.entity;

/**
 * 专家榜单：每项是一位专家（头像、昵称、等级、连红、命中、回报率）。字段公开，适配器直接读写。
 */
public class ProphecyListBean extends com.yb.ballworld.baselib.data.PageResponse<ProphecyListBean.RankingBean> {

    /** 榜单上的一位专家。type 为 WIN（命中榜）或 STREAK（连红榜）。 */
    public static class RankingBean implements java.io.Serializable {
        public int userId;
        public String nickname;
        public String headImgUrl;
        public String personalDesc;
        //等级，0初级专家，1中级专家，2高级专家，3资深专家
        public int levelLabel;
        public int platformLabel;
        /**
         * isAttention has no getter, so it is read through the public field.
         */
        public boolean isAttention;
        public int continuousRed;//连红
        public int maxStreakCount;//最高连红
        public int newCount;//更新数量
        /**
         * Counts and rates are strings while the streak values are ints, so only the streaks can
         * be used in arithmetic without parsing.
         */
        public String sumCount;//总场次
        public String winCount;//命中场次
        public String winRate;//命中率
        public String responseRate;//回报率
        public String type;

        public int getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getPersonalDesc() {
            return personalDesc;
        }

        public int getLevelLabel() {
            return levelLabel;
        }

        public int getPlatformLabel() {
            return platformLabel;
        }

        public int getContinuousRed() {
            return continuousRed;
        }

        public String getContinuousRedStr() {
            // Builds a display label by appending 连红 to the count, for example 5 gives "5连红".
            return continuousRed + "连红";
        }

        public int getNewCount() {
            return newCount;
        }

        public String getSumCount() {
            return sumCount;
        }

        public String getWinCount() {
            return winCount;
        }

        public String getWinRate() {
            return winRate;
        }

        public String getResponseRate() {
            return responseRate;
        }

        public void setResponseRate(String responseRate) {
            this.responseRate = responseRate;
        }
    }
}
