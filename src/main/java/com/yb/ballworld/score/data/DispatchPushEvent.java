/*
 * Bridges match list data to push listeners: proxyDispatchPushEvent copies a
 * MatchScheduleListItemBean into a new DispatchMatchBean and posts it on the LiveEventBus channel
 * KEY_DISPATCH_MATCH_PUSH_EVENT, while isMatches compares a minor version with ParserLogger's. The
 * two static methods share no state and need no call order.
 */
package com.yb.ballworld.score.data;

import com.belnevio.sports.CornerTotals;
import com.belnevio.sports.ParserLogger;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;

public class DispatchPushEvent {
    /**
     * Returns false when either argument is 0 or negative; otherwise true only when curMinorVer
     * equals ParserLogger.getMinorVersion(), so lastMinorVer only has to be positive. For example,
     * isMatches(0, 5) is false, and isMatches(3, 5) is true only if getMinorVersion() returns 5.
     */
    public static boolean isMatches(int lastMinorVer, int curMinorVer) {
        if (lastMinorVer <= 0 || curMinorVer <= 0) {
            return false;
        }
        return curMinorVer == ParserLogger.getMinorVersion();
    }

    /**
     * 将赛事数据转换成 DispatchMatchBean 并通过 LiveEventBus 发送
     */
    public static void proxyDispatchPushEvent(MatchScheduleListItemBean bean) {
        try {
            DispatchMatchBean dispatchBean = new DispatchMatchBean();
            dispatchBean.setGameScore(bean.getGameScore());
            dispatchBean.setGuestGameScore(bean.getGuestGameScore());
            dispatchBean.setHostGameScore(bean.getHostGameScore());
            dispatchBean.setGuestHalfScore(bean.getGuestHalfScore());
            dispatchBean.setHostHalfScore(bean.getHostHalfScore());
            // If one of these getters throws NullPointerException, the setters after it in this
            // block are skipped and those fields stay 0, while copying carries on below.
            try {
                dispatchBean.setGuestTeamScore(bean.getGuestTeamScore());
                dispatchBean.setHostTeamScore(bean.getHostTeamScore());
                dispatchBean.setGuestCurrentDisk(bean.getGuestCurrentDisk());
                dispatchBean.setHostCurrentDisk(bean.getHostCurrentDisk());
            } catch (NullPointerException e) {
            }
            dispatchBean.setSportId(bean.getSportType());
            dispatchBean.setMatchId(bean.getMatchId());
            dispatchBean.setMatchStatus(bean.getStatus());
            dispatchBean.setMatchTime(bean.getMatchTime());
            dispatchBean.setMatchStatusCode(bean.getStatusCode());
            dispatchBean.setMatchStatusDesc(bean.getStatusLable());
            dispatchBean.setSide(bean.getSide());
            dispatchBean.setTimePlayed(bean.getTimePlayed());
            dispatchBean.setUpdateTimestamp(bean.updateTimestamp);

            // Corner totals come from the penalty object's host and guest corner counts; without a
            // penalty object cornerKicks stays null.
            if (bean.getPenalty() != null) {
                // 塞入角球数
                dispatchBean.setCornerKicks(new CornerTotals(bean.getPenalty().getHostCorner(), bean.getPenalty().getGuestCorner()));
            }

            // Subscribers must use this same key string and the DispatchMatchBean type to receive
            // the bean; any exception earlier, including a null bean, jumps to the catch and
            // nothing is posted.
            LiveEventBus
                    .get("KEY_DISPATCH_MATCH_PUSH_EVENT", DispatchMatchBean.class)
                    .post(dispatchBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
