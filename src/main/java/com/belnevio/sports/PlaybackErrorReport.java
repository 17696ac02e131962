/*
 * Holds playback error details and serializes them to JSON under short keys; toString returns that
 * JSON text.
 */
package com.belnevio.sports;

import org.json.JSONObject;

public class PlaybackErrorReport {

    public String token = "";

    public String clientRef = "";

    public String videoId = "";

    public String error;

    public int streamLevel = -1;

    public String progress = "";

    public long durationMs = 0;

    public PlaybackErrorReport(String error){
        this.error = error;
    }

    public JSONObject toJsonObject(){
        JSONObject json = new JSONObject();
        try {
            // durationMs is not written out. A null error makes put remove the err key, and any
            // put failure is swallowed, leaving only the keys added so far.
            json.put("tk", token)
                    .put("vd", videoId)
                    .put("cr", clientRef)
                    .put("err", error)
                    .put("sl", streamLevel)
                    .put("pr", progress);
        }catch (Exception e){
        }
        return json;
    }

    @Override
    public String toString() {
        return toJsonObject().toString();
    }
}
