/*
 * Writes parser log entries. Every entry goes to the score log, and when the chat session manager
 * reports debug mode it is also copied to the debug logger and the LogWriter. Settable version and
 * log-level values are kept in static fields.
 */
package com.belnevio.sports;

import com.zalmebex.sncomponent.loglib.Logan;
import com.yb.ballworld.score.log.ScoreLogUtils;

import java.util.ArrayList;

public final class ParserLogger {

    public static int parseErrorCode = 18;
    public static int parseWarnCode = 19;

    private static int logLevel = 1;

    private static ArrayList<Object> pendingLogs = new ArrayList<>();

    private static boolean logEnabled = false;

    /**
     * These fields are volatile, so a version set on one thread is seen by readers on other
     * threads; each is -1 until setVersion runs.
     */
    private static volatile int majorVersion = -1;
    private static volatile int minorVersion = -1;
    public static int getMinorVersion() {
        return minorVersion;
    }

    @Deprecated
    public static void setVersion(int lhs, int rhs) {
        majorVersion = lhs;
        minorVersion = rhs;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    /**
     * Returns whether the debug copies were written, which lets a caller tell whether the entry
     * went beyond the score log.
     */
    public static boolean writeParseLog(String tag, String content) {
        ScoreLogUtils.writeLog(tag, content);
        boolean debugEnabled = ChatSessionManager.getInstance().isDebugEnabled();
        if (debugEnabled) {
            Logan.d("PARSER", content);
            LogWriter.getInstance().write(tag, content);
        }
        return debugEnabled;
    }

    /** 进入一场比赛的详情时记一笔（体育类型与比赛 id），之后的解析日志据此对应到比赛 */
    public static void logMatch(int sportType, int matchId) {
        // For example, sportType 1 and matchId 42 are logged as "detail sport=1 matchId=42" under
        // the tag "match".
        writeParseLog("match", "detail sport=" + sportType + " matchId=" + matchId);
    }
}
