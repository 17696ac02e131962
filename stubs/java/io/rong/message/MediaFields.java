// Stand-in for RongCloud IM (not served): reads and writes the JSON bodies of the stand-in message types.
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

final class MediaFields {

    private MediaFields() {
    }

    static JSONObject read(byte[] data) {
        try {
            return new JSONObject(new String(data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    static Uri uri(JSONObject json, String name) {
        String value = json.optString(name, null);
        return value == null ? null : Uri.parse(value);
    }

    static byte[] write(Object... pairs) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i + 1 < pairs.length; i += 2) {
                Object value = pairs[i + 1];
                json.put((String) pairs[i], value instanceof Uri ? value.toString() : value);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }
}
