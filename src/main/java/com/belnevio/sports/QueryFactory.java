/*
 * Assembles QueryBuilder column sets for live match data, keyed by a numeric sportType. Each build
 * method first calls createBuilder to fix the builder type, then appends named columns. Each
 * column is described by a ParamBuilder with a tag, a size, a label from SportKeyMapper and an
 * expected payload class. Score columns belong to one match and carry the match id as their count,
 * event columns carry none, and buildStaticColumns adds a fixed pair of football columns.
 */
package com.belnevio.sports;

import com.yb.ballworld.baselib.api.data.FootballMatchStatistics;
import com.yb.ballworld.common.im.entity.PeriodScores;

public class QueryFactory {

    /**
     * Per-match query: the same sportType chooses both the builder type and the score column set,
     * and matchId is passed through to the columns as their count.
     */
    public static QueryBuilder buildQuery(int sportType, int matchId) {
        QueryBuilder builder = createBuilder(sportType);
        addScoreColumns(builder, sportType, matchId);
        return builder;
    }

    /**
     * Always builds a type 1 builder with exactly two columns, score and soccerScoreStatic, with
     * no match id; it uses the general football labels rather than the single-match ones.
     */
    public static QueryBuilder buildStaticColumns() {
        QueryBuilder builder = createBuilder(1);
        // Size is fixed at 1 here, whereas buildQuery and buildEventQuery pass sportType as the
        // size.
        builder.addColumn("score", ParamBuilder.create().setTag("score").setSize(1).setLabel(SportKeyMapper.getFootballKey("score")).setType(PushScore.class));
        builder.addColumn("soccerScoreStatic", ParamBuilder.create().setTag("soccerScoreStatic").setSize(1).setLabel(SportKeyMapper.getFootballKey("soccerScoreStatic")).setType(FootballScore.class));
        return builder;
    }

    /**
     * Match-independent query with the same type selection as buildQuery, but its columns come
     * from addEventColumns and carry no count.
     */
    public static QueryBuilder buildEventQuery(int sportType) {
        QueryBuilder builder = createBuilder(sportType);
        addEventColumns(builder, sportType);
        return builder;
    }


    /**
     * Maps sportType to the builder type and returns the new EventParser, which callers see only
     * as a QueryBuilder.
     */
    public static QueryBuilder createBuilder(int sportType) {
        // A fresh builder on each call, so columns added for one query never appear in another.
        EventParser builder = new EventParser();
        // Only 2, 3, 5 and 101 to 104 keep their own number. Every other value, including 0, 4 and
        // negatives, becomes type 1, so createBuilder(4) gives the same type as createBuilder(1).
        switch (sportType) {
            case 2:
                builder.setType(2);
                break;
            case 3:
                builder.setType(3);
                break;
            case 5:
                builder.setType(5);
                break;
            case 101:
                builder.setType(101);
                break;
            case 102:
                builder.setType(102);
                break;
            case 103:
                builder.setType(103);
                break;
            case 104:
                builder.setType(104);
                break;
            default:
                builder.setType(1);
                break;
        }
        return builder;
    }

    /**
     * Appends the per-match columns for sportType in the order of the addColumn calls below. A
     * null builder is ignored rather than rejected; this only matters for outside callers, since
     * createBuilder never returns null.
     */
    public static void addScoreColumns(QueryBuilder builder, int sportType, int matchId) {
        if (builder == null) {
            return;
        }
        // Unlike createBuilder, only 2, 3 and 5 have their own branch here. Any other value,
        // including 101 to 104, takes the default columns while size keeps the given sportType, so
        // buildQuery(101, 7) yields a type 101 builder holding the default columns with size 101
        // and count 7.
        switch (sportType) {
            case 2: { // basketball
                // Each column uses its tag as both the column name and the label key, and passes
                // sportType as the size and matchId as the count; labels here come from the
                // single-match key lookups.
                builder.addColumn("score", ParamBuilder.create().setTag("score").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("score")).setType(PushScore.class).setCount(matchId));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("status")).setType(PushStatus.class).setCount(matchId));
                builder.addColumn("matchScoreBasketball", ParamBuilder.create().setTag("matchScoreBasketball").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("matchScoreBasketball")).setType(HalfBallScoreEvent.class).setCount(matchId));
                builder.addColumn("basketballStatic", ParamBuilder.create().setTag("basketballStatic").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("basketballStatic")).setType(BasketballMatchStats.class).setCount(matchId));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("compareOdds")).setType(OddsBean.class).setCount(matchId));
                builder.addColumn("phrase", ParamBuilder.create().setTag("phrase").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("phrase")).setType(PhraseInfo.class).setCount(matchId));
                // bookId carries a plain String payload rather than a bean class.
                builder.addColumn("bookId", ParamBuilder.create().setTag("bookId").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("bookId")).setType(String.class).setCount(matchId));
                // statusCode is the one column in each named branch that gets no count, so it is
                // not tied to matchId.
                builder.addColumn("statusCode", ParamBuilder.create().setTag("statusCode").setSize(sportType).setLabel(SportKeyMapper.getBasketballSingleKey("statusCode")).setType(MatchNodeEvent.class));
                break;
            }
            // Baseball uses its own score tag and payload class and has no static-statistics or
            // phrase column.
            case 3: { // baseball
                builder.addColumn("baseballScore", ParamBuilder.create().setTag("baseballScore").setSize(sportType).setLabel(SportKeyMapper.getBaseballSingleKey("baseballScore")).setType(BaseballScoreEvent.class).setCount(matchId));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getBaseballSingleKey("status")).setType(PushStatus.class).setCount(matchId));
                builder.addColumn("matchScoreBaseball", ParamBuilder.create().setTag("matchScoreBaseball").setSize(sportType).setLabel(SportKeyMapper.getBaseballSingleKey("matchScoreBaseball")).setType(BaseballMatchScore.class).setCount(matchId));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getBaseballSingleKey("compareOdds")).setType(OddsBean.class).setCount(matchId));
                builder.addColumn("bookId", ParamBuilder.create().setTag("bookId").setSize(sportType).setLabel(SportKeyMapper.getBaseballSingleKey("bookId")).setType(String.class).setCount(matchId));
                builder.addColumn("statusCode", ParamBuilder.create().setTag("statusCode").setSize(sportType).setLabel(SportKeyMapper.getBaseballSingleKey("statusCode")).setType(MatchNodeEvent.class));
                break;
            }
            // Tennis takes its period scores as PeriodScores and adds a tennisStat column typed
            // TennisContrastBean.
            case 5: { //Tennis
                builder.addColumn("tennisScore", ParamBuilder.create().setTag("tennisScore").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("tennisScore")).setType(TennisBallScore.class).setCount(matchId));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("status")).setType(PushStatus.class).setCount(matchId));
                builder.addColumn("matchScoreTennis", ParamBuilder.create().setTag("matchScoreTennis").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("matchScoreTennis")).setType(PeriodScores.class).setCount(matchId));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("compareOdds")).setType(OddsBean.class).setCount(matchId));
                builder.addColumn("tennisStat", ParamBuilder.create().setTag("tennisStat").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("tennisStat")).setType(TennisContrastBean.class).setCount(matchId));
                builder.addColumn("bookId", ParamBuilder.create().setTag("bookId").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("bookId")).setType(String.class).setCount(matchId));
                builder.addColumn("statusCode", ParamBuilder.create().setTag("statusCode").setSize(sportType).setLabel(SportKeyMapper.getTennisSingleKey("statusCode")).setType(MatchNodeEvent.class));
                break;
            }
            // Eight columns and no statusCode column, unlike the three named branches.
            default: { // football
                builder.addColumn("score", ParamBuilder.create().setTag("score").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("score")).setType(PushScore.class).setCount(matchId));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("status")).setType(PushStatus.class).setCount(matchId));
                builder.addColumn("soccerScoreStatic", ParamBuilder.create().setTag("soccerScoreStatic").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("soccerScoreStatic")).setType(FootballScore.class).setCount(matchId));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("compareOdds")).setType(OddsBean.class).setCount(matchId));
                builder.addColumn("statisticsSoccer", ParamBuilder.create().setTag("statisticsSoccer").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("statisticsSoccer")).setType(FootballMatchStatistics.class).setCount(matchId));
                builder.addColumn("thermalMapSoccer", ParamBuilder.create().setTag("thermalMapSoccer").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("thermalMapSoccer")).setType(DangerInfo.class).setCount(matchId));
                builder.addColumn("eventPhrase", ParamBuilder.create().setTag("eventPhrase").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("eventPhrase")).setType(LiveEventItem.class).setCount(matchId));
                builder.addColumn("bookId", ParamBuilder.create().setTag("bookId").setSize(sportType).setLabel(SportKeyMapper.getFootballSingleKey("bookId")).setType(String.class).setCount(matchId));
                break;
            }
        }
    }

    /**
     * Appends the match-independent columns. It follows the same pattern as addScoreColumns but
     * uses the general label lookups and sets no count; a null builder is again ignored.
     */
    public static void addEventColumns(QueryBuilder builder, int sportType) {
        if (builder == null) {
            return;
        }
        // Here 101 to 104 have their own branches, matching createBuilder, so only values outside
        // 2, 3, 5 and 101 to 104 fall to the default.
        switch (sportType) {
            // Basketball event columns are a subset of its score columns, leaving out
            // basketballStatic, phrase and bookId.
            case 2: { // basketball
                builder.addColumn("score", ParamBuilder.create().setTag("score").setSize(sportType).setLabel(SportKeyMapper.getBasketballKey("score")).setType(PushScore.class));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getBasketballKey("status")).setType(PushStatus.class));
                builder.addColumn("matchScoreBasketball", ParamBuilder.create().setTag("matchScoreBasketball").setSize(sportType).setLabel(SportKeyMapper.getBasketballKey("matchScoreBasketball")).setType(HalfBallScoreEvent.class));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getBasketballKey("compareOdds")).setType(OddsBean.class));
                builder.addColumn("statusCode", ParamBuilder.create().setTag("statusCode").setSize(sportType).setLabel(SportKeyMapper.getBasketballKey("statusCode")).setType(MatchNodeEvent.class));
                break;
            }
            case 3: { // baseball
                builder.addColumn("baseballScore", ParamBuilder.create().setTag("baseballScore").setSize(sportType).setLabel(SportKeyMapper.getBaseballKey("baseballScore")).setType(BaseballScoreEvent.class));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getBaseballKey("status")).setType(PushStatus.class));
                builder.addColumn("matchScoreBaseball", ParamBuilder.create().setTag("matchScoreBaseball").setSize(sportType).setLabel(SportKeyMapper.getBaseballKey("matchScoreBaseball")).setType(BaseballMatchScore.class));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getBaseballKey("compareOdds")).setType(OddsBean.class));
                builder.addColumn("statusCode", ParamBuilder.create().setTag("statusCode").setSize(sportType).setLabel(SportKeyMapper.getBaseballKey("statusCode")).setType(MatchNodeEvent.class));
                break;
            }
            case 5: { // Tennis
                builder.addColumn("tennisScore", ParamBuilder.create().setTag("tennisScore").setSize(sportType).setLabel(SportKeyMapper.getTennisKey("tennisScore")).setType(TennisBallScore.class));
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getTennisKey("status")).setType(PushStatus.class));
                builder.addColumn("matchScoreTennis", ParamBuilder.create().setTag("matchScoreTennis").setSize(sportType).setLabel(SportKeyMapper.getTennisKey("matchScoreTennis")).setType(PeriodScores.class));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getTennisKey("compareOdds")).setType(OddsBean.class));
                builder.addColumn("statusCode", ParamBuilder.create().setTag("statusCode").setSize(sportType).setLabel(SportKeyMapper.getTennisKey("statusCode")).setType(MatchNodeEvent.class));
                break;
            }
            // Each numbered esport branch adds a single String-typed events column; the branches
            // differ only in the SportKeyMapper lookup used for the label.
            case 101: { // Esport 101
                builder.addColumn("events", ParamBuilder.create().setTag("events").setSize(sportType).setLabel(SportKeyMapper.getEsportKey101("events")).setType(String.class));
                break;
            }
            case 102: {// Esport 102
                builder.addColumn("events", ParamBuilder.create().setTag("events").setSize(sportType).setLabel(SportKeyMapper.getEsportKey102("events")).setType(String.class));
                break;
            }
            case 103: {// Esport 103
                builder.addColumn("events", ParamBuilder.create().setTag("events").setSize(sportType).setLabel(SportKeyMapper.getEsportKey103("events")).setType(String.class));
                break;
            }
            case 104: {// Esport 104
                builder.addColumn("events", ParamBuilder.create().setTag("events").setSize(sportType).setLabel(SportKeyMapper.getEsportKey104("events")).setType(String.class));
                break;
            }
            // The default event set has only status, eventPhrase and compareOdds, with no score or
            // statusCode column, so buildEventQuery(4) gives a type 1 builder with those three
            // columns of size 4.
            default: { // football
                builder.addColumn("status", ParamBuilder.create().setTag("status").setSize(sportType).setLabel(SportKeyMapper.getFootballKey("status")).setType(PushStatus.class));
                builder.addColumn("eventPhrase", ParamBuilder.create().setTag("eventPhrase").setSize(sportType).setLabel(SportKeyMapper.getFootballKey("eventPhrase")).setType(LiveEventItem.class));
                builder.addColumn("compareOdds", ParamBuilder.create().setTag("compareOdds").setSize(sportType).setLabel(SportKeyMapper.getFootballKey("compareOdds")).setType(OddsBean.class));
                break;
            }
        }
    }
}
