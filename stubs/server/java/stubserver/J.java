package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.function.Predicate;

/** Stand-in back end (stubs/server): small Gson helpers for building and reading answers. */
public final class J {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from key/value pairs: obj("id", 1, "name", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], tree(kv[i + 1]));
        }
        return o;
    }

    public static JsonElement tree(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        return GSON.toJsonTree(v);
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(tree(o));
        }
        return a;
    }

    public static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object o : items) {
            a.add(tree(o));
        }
        return a;
    }

    public static JsonElement parse(String s) {
        return JsonParser.parseString(s);
    }

    public static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    public static long num(JsonObject o, String key) {
        String s = str(o, key);
        try {
            // Missing, null, empty or unparsable values give 0 here, and decimal text is cut
            // toward zero. Gson's getAsLong instead throws on JsonNull and on text that is not a
            // whole number.
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int i(JsonObject o, String key) {
        return (int) num(o, key);
    }

    public static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        try {
            return s == null || s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return "true".equals(s) || "1".equals(s);
    }

    public static JsonObject o(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    public static JsonArray a(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        // A missing or non-array member gives a new empty array here. Gson's
        // JsonObject.getAsJsonArray gives null for a missing member and throws ClassCastException
        // for one that is not an array.
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A deep copy, so an answer can be changed without touching the data. */
    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** A copy holding only the given keys (those present). */
    public static JsonObject pick(JsonObject o, String... keys) {
        JsonObject r = new JsonObject();
        for (String k : keys) {
            if (o.has(k)) {
                r.add(k, o.get(k).deepCopy());
            }
        }
        return r;
    }

    /** Copies every key of {@code from} into {@code to} (overwriting), and returns {@code to}. */
    public static JsonObject merge(JsonObject to, JsonObject from) {
        if (from != null) {
            for (String k : from.keySet()) {
                to.add(k, from.get(k).deepCopy());
            }
        }
        return to;
    }

    public static JsonArray filter(JsonArray a, Predicate<JsonObject> p) {
        JsonArray r = new JsonArray();
        for (JsonElement e : a) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) {
                r.add(e);
            }
        }
        return r;
    }
}
