/*
 * Parses a pushed JSON text and routes each registered top-level key to its builder. Builders are
 * registered by key before parsing. parse first records the sport type, match index, timestamp,
 * update time, message id and source from the payload. It then calls parseMultiKey or parseNode
 * for each registered key the payload contains, and finally checks the card and corner fields. The
 * recorded values are instance state kept between calls, so the getters return what the last
 * payload carrying the sport type key set.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.zalmebex.sncomponent.loglib.Logan;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseParser implements MessageParser {
    /**
     * Keyed by push field name; the first builder registered for a key is kept, and later
     * registrations for that key are rejected.
     */
    private Map<String, TargetBuilder> parserMap = new HashMap<>();
    /**
     * Defaults to 1 and changes only when a payload carries the sport type key; it picks the parse
     * route and gates the static score check.
     */
    private int sportType = 1;
    private String source;
    private String messageId;
    private long updateTime;
    private int matchIndex = 0; // 赛事index
    private String timestamp;

    @Override
    public int registerParser(String key, TargetBuilder f) {
        Logan.d("PARSER1", "!parserConfigMap.containsKey(key):" + !parserMap.containsKey(key) + " key:" + key);
        // Returns 0 when the builder was added, and 1 when the key is empty or already registered.
        int result = 1;
        if (!TextUtils.isEmpty(key) && !parserMap.containsKey(key)) {
            result = 0;
            parserMap.put(key, f);
        }
        return result;
    }

    @Override
    public void parse(String source, String pushText) {
        if (!canParse(pushText)) {
            // skip
            return;
        }
        try {
            JSONObject obj = new JSONObject(pushText);
            // Header fields are refreshed only when the sport type key is present; otherwise the
            // previous payload's sportType still decides routing below.
            if (obj.has(getSportTypeKey())) {
                sportType = obj.optInt(getSportTypeKey(), 1);
                matchIndex = obj.optInt(getMatchIdKey(), 0);
                // ts and updateTimestamp overwrite stored values only when present, so a payload
                // without them keeps the earlier ones.
                if (obj.has("ts")) timestamp = obj.optString("ts", "");
                if (obj.has("updateTimestamp")) updateTime = obj.optLong("updateTimestamp", 0L);
                if (obj.has("messageId")) {
                    messageId = obj.optString("messageId");
                }
                this.source = source;

            }

            Set<String> keySet = parserMap.keySet();
            if (keySet.size() > 0) {
                for (String key : keySet) {
                    if (obj.has(key)) {
                        // Sport types 101 to 104 pass the whole raw text plus the key to
                        // parseMultiKey instead of a nested object.
                        if (sportType == 101 || sportType == 102 || sportType == 103||sportType==104) {
                            parseMultiKey(key, pushText);
                        } else {
                            JSONObject nodeObj = obj.optJSONObject(key);
                            try {
                                // Builders whose target class name contains SingleNodeBean get the
                                // whole root object. Others get the key's nested object, which
                                // optJSONObject returns as null when the value is not an object. A
                                // builder that is not a ParamBuilder makes the cast throw, and the
                                // catch falls back to the nested object.
                                Class targetClass = ((ParamBuilder) getParser(key)).getTargetClass();
                                if (targetClass.getSimpleName().contains("SingleNodeBean")) {
                                    parseNode(key, obj);
                                } else {
                                    parseNode(key, nodeObj);
                                }
                            } catch (Exception e) {
                                parseNode(key, nodeObj);
                            }
                        }
                    }
                }
            }
            // Runs even when no registered key matched.
            checkStaticScore(obj);

        } catch (JSONException e) {
            // A malformed payload is only logged, and nothing from it is parsed.
            Logan.d("PARSER", e.toString());
        }
    }

    /**
     * With sport type 1 and a soccerScoreStatic builder, the whole root object is parsed when any
     * of redCards, cornerKicks or yellowCards is present.
     */
    private void checkStaticScore(JSONObject obj) {
        if (getSportType() == 1 && hasParser("soccerScoreStatic")) {
            if (obj.has("redCards") || obj.has("cornerKicks") || obj.has("yellowCards")) {
                parseNode("soccerScoreStatic", obj);
            }
        }
    }

    public TargetBuilder getParser(String key) {
        if (!TextUtils.isEmpty(key)) return parserMap.get(key);
        return null;
    }

    public int getMatchIndex() {
        return matchIndex;
    }

    public String getMatchIdKey() {
        return "matchId";
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSource() {
        return source;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getSportType() {
        return sportType;
    }

    public String getSportTypeKey() {
        return "sportId";
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public boolean hasParser(String key) {
        return !TextUtils.isEmpty(key) && parserMap.containsKey(key);
    }

    public boolean canParse(String pushText) {

        // Parsing is skipped for empty text, or when no builder has been registered yet.
        return !TextUtils.isEmpty(pushText) && !parserMap.isEmpty();
    }
}
