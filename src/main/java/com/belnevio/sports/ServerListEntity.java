/*
 * Builds a server list from a JSON object, taking a version from "ver" and name/url entries from
 * the "url_list" array. A null or empty object leaves version at 0 and urlList null. A missing or
 * empty array sets the version but leaves urlList null, so callers must check urlList for null
 * before using it.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServerListEntity {

    public int version;
    public List<UrlEntry> urlList;

    public ServerListEntity(JSONObject jsonObject) {
        parse(jsonObject);
    }

    private void parse(JSONObject jsonObject) {
        if (jsonObject == null || jsonObject.length() <= 0) {
            return;
        }
        version = jsonObject.optInt("ver");

        JSONArray url_list = jsonObject.optJSONArray("url_list");
        if (url_list == null || url_list.length() <= 0) {
            return;
        }
        urlList = new ArrayList<>();
        int len = url_list.length();
        for (int i = 0; i < len; i++) {
            // An array element that is not an object yields null here, which is logged, and the
            // entry is still added with null name and url.
            UrlEntry urlEntry = new UrlEntry(url_list.optJSONObject(i));
            urlEntry.parse(url_list.optJSONObject(i));
            urlList.add(urlEntry);
        }
    }


    public static class UrlEntry {
        public String name;
        public String url;

        public UrlEntry(JSONObject jsonObject) {
            parse(jsonObject);
        }

        public void parse(JSONObject jsonObject) {
            if (jsonObject == null) {
                ConsoleLogger.i("ServerListEntity", "decode UrlListEntity is emtpy");
                return;
            }
            name = jsonObject.optString("name");
            // optString returns an empty string when a key is missing, so a parsed entry never
            // holds null from an absent key.
            url = jsonObject.optString("url");
        }
    }
}
