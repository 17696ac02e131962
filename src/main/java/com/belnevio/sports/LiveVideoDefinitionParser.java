/*
 * Turns a JSON object of string pairs into definitionMap, grouping URLs by category. The keys
 * inside each category are read from static String fields of LiveVideo.Definition. onParsed is
 * called when at least one entry survives.
 */
package com.belnevio.sports;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yb.ballworld.common.data.bean.LiveVideo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述：视频清晰度解析类
 */
public class LiveVideoDefinitionParser extends BaseVideoParser {

    @Override
    public void parseDefinitions(String jsonStr) {
        // Empty input, or a null parse result, returns early and leaves the previous definitionMap
        // in place.
        if (TextUtils.isEmpty(jsonStr)) {
            return;
        }
        Gson gson = new Gson();
        Map<String, String> infos = gson.fromJson(jsonStr, new TypeToken<Map<String, String>>() {
        }.getType());
        if (infos == null) {
            return;
        }
        definitionMap.clear();

        for (Map.Entry<String, String> entry : infos.entrySet()) {
            try {
                String decodeKey = StringUtils6.decode(entry.getKey());
                String url = StringUtils6.decode(entry.getValue());
                // The decoded key must hold at least two parts separated by an underscore. A key
                // without one throws, and the catch below skips just that entry.
                String[] keys = decodeKey.split("_");
                String fieldName = StringUtils6.decode(keys[0]);
                String category = StringUtils6.decode(keys[1]);
                if (TextUtils.isEmpty(fieldName) || TextUtils.isEmpty(category) || TextUtils.isEmpty(url)) {
                    continue;
                }
                Map<String, String> def = definitionMap.get(category);
                if (def == null) {
                    def = new HashMap<>();
                }
                putDefinition(def, fieldName, url);
                definitionMap.put(category, def);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (!definitionMap.isEmpty()) {
            onParsed();
        }
    }

    private void putDefinition(Map<String, String> map, String fieldName, String url) throws NoSuchFieldException, IllegalAccessException {
        if (TextUtils.isEmpty(fieldName) || map == null) {
            return;
        }
        Class<LiveVideo.Definition> definitionClazz = LiveVideo.Definition.class;
        Field field = definitionClazz.getDeclaredField(fieldName);
        field.setAccessible(true);
        // For a static field, the object passed to get is ignored, and the field's value becomes
        // the map key. A missing or non-String field throws to the caller's catch.
        String key = (String) field.get(LiveVideo.Definition.class);
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(url)) {
            return;
        }
        map.put(key, url);
    }
}
