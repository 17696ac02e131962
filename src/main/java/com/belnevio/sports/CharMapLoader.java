/*
 * Reads a classpath resource line by line into a map and returns whatever was read, even after an
 * error part way through. Each line splits at its first '=', and both sides are trimmed.
 */
package com.belnevio.sports;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * 载入繁体→简体的字表：读取 JPinyin 包内的 data/chinese.dict（每行“繁=简”）。读不到时返回空表。
 */
public final class CharMapLoader {
    private static final String DICT = "/data/chinese.dict";

    private CharMapLoader() {
    }

    public static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        // The leading slash resolves from the classpath root, and try-with-resources closes the
        // stream on every path.
        try (InputStream in = CharMapLoader.class.getResourceAsStream(DICT)) {
            if (in == null) {
                return map;
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                int eq = line.indexOf('=');
                // Needs at least one character on each side: "=x" and "x=" are skipped; "a=b=c"
                // maps "a" to "b=c"; a repeated key keeps the last line's value.
                if (eq > 0 && eq < line.length() - 1) {
                    map.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }
}
