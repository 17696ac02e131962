/*
 * Turns a list of caret-separated text lines into one MatchListStaticInfoResponse that maps each
 * line's first field to a MatchInfo2 holding that line's fields. The constructor stores the lines
 * and startParse runs parserRoot over them. startParse catches any exception raised while parsing,
 * prints it and hands back no response instead of a partial one.
 */
package com.yb.ballworld.score.ui.match.parser;

import com.belnevio.sports.MatchInfo2;
import com.yb.ballworld.score.ui.match.scorelist.bean.MatchListStaticInfoResponse;

import java.util.HashMap;
import java.util.List;

public class StaticInfoStringStreamParser {
    /**
     * Raw lines as handed to the constructor; the list is held, not copied, and every startParse
     * call parses it afresh.
     */
    private List<String> jsonList;

    public StaticInfoStringStreamParser(List<String> mJsonList) {
        jsonList = mJsonList;
    }


    /**
     * Builds one MatchInfo2 per line, reading fields by position, and gathers them in a map that
     * becomes the response.
     */
    private MatchListStaticInfoResponse parserRoot(List<String> dataList) {
        HashMap<Integer, MatchInfo2> rootListElement = new HashMap<>();
        for (String data : dataList) {
            MatchInfo2 matchInfo = new MatchInfo2();
            String[] contents = ParserUtil.split(data, "\\^");
            // A line that ParserUtil.split turns into null is skipped and adds no entry.
            if (contents == null) {
                continue;
            }
            // Every field is guarded by the array length, so a short line fills only its leading
            // fields; for example, a line with three parts sets typeId, status and homeName and
            // leaves the rest untouched.
            if (contents.length > 0) {
                matchInfo.typeId = ParserUtil.str2Int(contents[0]);
            }
            if (contents.length > 1) {
                matchInfo.status = ParserUtil.str2Int(contents[1]);
            }
            if (contents.length > 2) {
                matchInfo.homeName = contents[2];
            }
            if (contents.length > 3) {
                matchInfo.awayName = contents[3];
            }
            if (contents.length > 4) {
                matchInfo.leagueName = contents[4];
            }
            if (contents.length > 5) {
                matchInfo.matchTime = contents[5];
            }
            if (contents.length > 6) {
                matchInfo.statusText = contents[6];
            }
            if (contents.length > 7) {
                matchInfo.matchStatus = ParserUtil.str2Int(contents[7]);
            }
            if (contents.length > 8) {
                matchInfo.homeScore = ParserUtil.str2Int(contents[8]);
            }
            if (contents.length > 9) {
                matchInfo.awayScore = ParserUtil.str2Int(contents[9]);
            }
            if (contents.length > 10) {
                matchInfo.period =  ParserUtil.str2Int(contents[10]);
            }
            if (contents.length > 11) {
                matchInfo.venue = contents[11];
            }
            if (contents.length > 12) {
                matchInfo.sequence = ParserUtil.str2Int(contents[12]);
            }
            if (contents.length > 13) {
                matchInfo.referee = contents[13];
            }
            if (contents.length > 14) {
                matchInfo.weather = contents[14];
            }
            if (contents.length > 15) {
                matchInfo.round = contents[15];
            }
            if (contents.length > 16) {
                matchInfo.remark = contents[16];
            }
            if (contents.length > 17) {
                matchInfo.detail = contents[17];
            }
            if (contents.length > 18) {
                matchInfo.logoUrl = contents[18];
            }
            if (contents.length > 19) {
                matchInfo.season = contents[19];
            }
            if (contents.length > 20) {
                matchInfo.groupName = contents[20];
            }
            if (contents.length > 21) {
                matchInfo.extra1 = contents[21];
            }
            // Entries are keyed by typeId, so when two lines share a first field the later line
            // replaces the earlier one.
            rootListElement.put(matchInfo.typeId, matchInfo);
        }
        return new MatchListStaticInfoResponse(rootListElement);
    }

    /**
     * Parses each '^'-separated line into an entry keyed by its first field.
     *
     * @return the parsed response, or null if parsing failed
     */

    public MatchListStaticInfoResponse startParse() {
        MatchListStaticInfoResponse listStaticInfoResponse = null;
        // The try covers the whole list, so an exception on any one line discards every line
        // parsed so far.
        try {
            listStaticInfoResponse = parserRoot(jsonList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return listStaticInfoResponse;
    }
}
