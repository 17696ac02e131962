/*
 * Serializes push objects and other log data to JSON and hands the result to AppLogger, doing the
 * work on one background thread. Each write method queues a task on the shared executor and
 * returns at once, and the tasks run one at a time. The object-based writeLog first tags the
 * object with a log step through parseJson, then drops the entry if parseJson yields an empty
 * string.
 */
package com.yb.ballworld.score.log;

import android.text.TextUtils;

import com.belnevio.sports.AppLogger;
import com.belnevio.sports.FootballScore;
import com.belnevio.sports.PushScore;
import com.belnevio.sports.PushStatus;
import com.google.gson.Gson;
import com.yb.ballworld.score.data.MatchIndex;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ScoreLogUtils {
    // Single worker thread so log entries are written in submission order
    private static ThreadPoolExecutor threadPoolExecutor =
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());

    /**
     * Picks the target class by the first key found, checking in the order score,
     * soccerScoreStatic, bookId, status; input holding both score and status therefore becomes a
     * PushScore. Only the soccerScoreStatic case parses the nested object. Returns an empty string
     * for malformed JSON or when no key matches.
     */
    private static String parseJson(String jsonStr) {
        try {
            JSONObject object = new JSONObject(jsonStr);
            if (object.has("score")) {
                PushScore footballPushLive = new Gson().fromJson(object.toString(), PushScore.class);
                return new Gson().toJson(footballPushLive);
            } else if (object.has("soccerScoreStatic")) {
                FootballScore footballPushLive = new Gson().fromJson(object.getJSONObject("soccerScoreStatic").toString(), FootballScore.class);
                return new Gson().toJson(footballPushLive);
            } else if (object.has("bookId")) {
                MatchIndex footballPushLive = new Gson().fromJson(jsonStr, MatchIndex.class);
                return new Gson().toJson(footballPushLive);
            } else if (object.has("status")) {
                //比赛状态
                PushStatus footballPushMatchStatus = new Gson().fromJson(jsonStr, PushStatus.class);
                return new Gson().toJson(footballPushMatchStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Sets logStep to type on PushScore, FootballScore and PushStatus before serializing, which
     * changes the caller's object; MatchIndex is serialized without a tag. A null push or any
     * other type returns an empty string.
     */
    public static String parseJson(String type, Object push) {
        try {
            if (push instanceof PushScore) {
                ((PushScore) push).logStep = type;
                PushScore footballPushLive = (PushScore) push;
                String detailStr = new Gson().toJson(footballPushLive);
                return detailStr;
            } else if (push instanceof FootballScore) {
                ((FootballScore) push).logStep = type;
                FootballScore footballPushLive = (FootballScore) push;
                String detailStr = new Gson().toJson(footballPushLive);
                return detailStr;
            } else if (push instanceof MatchIndex) {
                MatchIndex footballPushLive = (MatchIndex) push;
                String detailStr = new Gson().toJson(footballPushLive);
                return detailStr;
            } else if (push instanceof PushStatus) {
                ((PushStatus) push).logStep = type;
                //比赛状态
                PushStatus footballPushMatchStatus = (PushStatus) push;
                String detailStr = new Gson().toJson(footballPushMatchStatus);
                return detailStr;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void writeLog(String match, Object push) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // This runs on the worker thread, so the logStep change on push can happen after
                // writeLog has already returned.
                String log = parseJson(match, push);
                if (!TextUtils.isEmpty(log)) {
                    AppLogger.writePush(log);
                }
            }
        });
    }

    /**
     * A String second argument selects this overload over the Object one, so plain strings go to
     * the server log without any parsing.
     */
    public static void writeLog(String tag, String msg) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AppLogger.writeServer(tag, msg);
            }
        });
    }

    public static void writeListLog(String tag, Object push) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Gson renders a null push as the text null, so such an entry becomes tag:null.
                String log =
                        new Gson().toJson(push);
                AppLogger.writeList(tag + ":" + log);
            }
        });
    }

    public static void writeChatLog(String tag, String msg) {
        threadPoolExecutor.execute(new Runnable() {
            @Override
            public void run() {
                AppLogger.writeChat(tag, msg);
            }
        });
    }

}
