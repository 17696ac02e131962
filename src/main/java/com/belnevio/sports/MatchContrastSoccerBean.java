/*
 * Holds one match's home and away soccer statistics and turns five of them into the
 * FootballContrastData pairs for a comparison bar. The fields are plain ints, so any statistic
 * never set reads as 0. Possession, shots, shots on target and cards are also exposed through
 * getters, but only attacks, dangerous attacks, cards and corners go into the contrast data.
 */
package com.belnevio.sports;

import java.io.Serializable;

/**
 * 足球技术统计（/qiutx-score/v5/match/contrast/soccer）：主客队的控球率、射门、射正、进攻、危险进攻、
 * 犯规、越位、角球、黄牌、红牌。
 */
public class MatchContrastSoccerBean implements Serializable {
    /**
     * Only read through getMatchId; nothing here uses it in the contrast data.
     */
    private int matchId;
    private int hostPossession;
    private int guestPossession;
    private int hostShots;
    private int guestShots;
    private int hostShotsOnTarget;
    private int guestShotsOnTarget;
    private int hostAttacks;
    private int guestAttacks;
    private int hostDangerousAttacks;
    private int guestDangerousAttacks;
    private int hostCorner;
    private int guestCorner;
    private int hostYellowCard;
    private int guestYellowCard;
    private int hostRedCard;
    private int guestRedCard;

    public int getMatchId() {
        return matchId;
    }

    public int getHostPossession() {
        return hostPossession;
    }

    public int getGuestPossession() {
        return guestPossession;
    }

    public int getHostShots() {
        return hostShots;
    }

    public int getGuestShots() {
        return guestShots;
    }

    public int getHostShotsOnTarget() {
        return hostShotsOnTarget;
    }

    public int getGuestShotsOnTarget() {
        return guestShotsOnTarget;
    }

    public int getHostYellowCard() {
        return hostYellowCard;
    }

    public int getGuestYellowCard() {
        return guestYellowCard;
    }

    /** 对比条要的五项 */
    public FootballContrastData toContrastData() {
        // Items are passed in the order attacks, dangerous attacks, yellow cards, red cards,
        // corners, each with the home value first; changing the argument order changes which
        // statistic lands in which slot.
        return new FootballContrastData(
                new FootballContrastData.ContrastItem(hostAttacks, guestAttacks),
                new FootballContrastData.ContrastItem(hostDangerousAttacks, guestDangerousAttacks),
                new FootballContrastData.ContrastItem(hostYellowCard, guestYellowCard),
                new FootballContrastData.ContrastItem(hostRedCard, guestRedCard),
                new FootballContrastData.ContrastItem(hostCorner, guestCorner));
    }
}
