/*
 * Packs the arguments of a list request into a string map and reads them back with fallbacks. It
 * also keeps one shared list of entries in a static field. buildParams writes eight keys. Each
 * getter reads one key and falls back when the map or value is missing: empty text for the ids, 0
 * for the page number, -1 for the position, and false for the two flags. cacheItems and
 * getCachedItems share cachedItems.
 */
package com.belnevio.sports;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListQueryParams {
    private static List<ListEntry> cachedItems;

    /**
     * All eight values are stored as given, including nulls. The key is spelled frome, matching
     * what getFrom reads.
     */
    public static Map<String, String> buildParams(String frome, String type, String authorId, String pageNum, String pageSize, String isEnableLoadMore, String isReset, String position) {
        HashMap hashMap = new HashMap();
        hashMap.put("frome", frome);
        hashMap.put("authorId", authorId);
        hashMap.put("type", type);
        hashMap.put("pageNum", pageNum);
        hashMap.put("pageSize", pageSize);
        hashMap.put("isEnableLoadMore", isEnableLoadMore);
        hashMap.put("isReset", isReset);
        hashMap.put("position", position);
        return hashMap;
    }

    public static String getFrom(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        String value = params.get("frome");
        return value != null ? value : "";
    }

    public static int getPageNum(Map<String, String> params) {
        if (params == null) {
            return 0;
        }
        String value = params.get("pageNum");
        return ParseUtils.toInt(value);
    }

    public static int getPosition(Map<String, String> params) {
        if (params == null) {
            return -1;
        }
        String value = params.get("position");
        // -1 is the fallback both for a null map and for ParseUtils, which keeps "no position"
        // apart from index 0.
        return ParseUtils.toIntOrDefault(value, -1);
    }

    /**
     * The list is held until the next cacheItems. An unset cache falls back to a new empty list.
     */
    public static List<ListEntry> getCachedItems() {
        List<ListEntry> items = cachedItems;
        if (items != null) {
            return items;
        }
        // The fresh list is not stored, so anything added to it is lost, and each call while unset
        // returns another new list.
        return new ArrayList();
    }

    public static String getAuthorId(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        String value = params.get("authorId");
        return value != null ? value : "";
    }

    public static boolean isEnableLoadMore(Map<String, String> params) {
        if (params == null) {
            return false;
        }
        String value = params.get("isEnableLoadMore");
        // The flags travel as strings and are turned back into booleans by ParseUtils.toBoolean.
        return ParseUtils.toBoolean(value);
    }

    public static boolean isReset(Map<String, String> params) {
        if (params == null) {
            return false;
        }
        String value = params.get("isReset");
        return ParseUtils.toBoolean(value);
    }

    /**
     * Stores a copy, so later changes to dataList are not seen. Null or empty input caches an
     * empty list.
     */
    public static void cacheItems(List<ListEntry> dataList) {
        List<ListEntry> list = new ArrayList<>();
        if (dataList != null && !dataList.isEmpty()) {
            list.addAll(dataList);
        }
        cachedItems = list;
    }
}
