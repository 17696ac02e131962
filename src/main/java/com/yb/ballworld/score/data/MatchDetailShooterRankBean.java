package com.yb.ballworld.score.data;

import java.util.List;

/**
 * A page of the scorers’ ranking of a season (/v5/player/shooterRank): total rows and the rows of this page.
 */
public class MatchDetailShooterRankBean {
}
