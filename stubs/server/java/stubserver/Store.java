package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

/**
 * Stand-in back end (stubs/server): the data (JSON arrays under stubs/server/data, one file per
 * kind, read on first use) and the state kept in memory while the server runs (registered users,
 * tokens, follows and other relations, posted records). Requests are served one at a time, so the
 * store needs no further locking.
 *
 * Times in the data are relative to the day the server runs: a record's "at" is "D HH:mm" (D days
 * from today, e.g. "-1 20:00") or "now-M" / "now+M" (M minutes from now); on loading, a record with
 * "at" gets "time" in epoch milliseconds.
 */
public final class Store {
    private final Path dir;
    private final Map<String, List<JsonObject>> data = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Set<String>>> rels = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(900000);
    public final long started = System.currentTimeMillis();

    public Store(Path dir) {
        this.dir = dir;
    }

    /** stubs/server/data: the system property stub.server.data, else found from the working directory up. */
    public static Path findDataDir() {
        String p = System.getProperty("stub.server.data");
        if (p != null) {
            return Paths.get(p);
        }
        Path d = Paths.get(System.getProperty("user.dir")).toAbsolutePath();
        for (; d != null; d = d.getParent()) {
            Path c = d.resolve("stubs/server/data");
            if (Files.isDirectory(c)) {
                return c;
            }
        }
        throw new IllegalStateException("stubs/server/data not found; set -Dstub.server.data=...");
    }

    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * The records of a kind (data/KIND.json); the list is live: handlers may add to it, and a test reads it while the
     * server's threads write (copy on write: a reader's walk never fails).
     */
    public synchronized List<JsonObject> list(String kind) {
        List<JsonObject> l = data.get(kind);
        if (l == null) {
            l = new CopyOnWriteArrayList<>();
            Path f = dir.resolve(kind + ".json");
            if (Files.exists(f)) {
                try {
                    JsonArray a = J.parse(new String(Files.readAllBytes(f), StandardCharsets.UTF_8)).getAsJsonArray();
                    for (JsonElement e : a) {
                        JsonObject o = e.getAsJsonObject();
                        if (o.has("at")) {
                            o.addProperty("time", time(J.str(o, "at")));
                        }
                        l.add(o);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(f + ": " + e, e);
                }
            }
            data.put(kind, l);
        }
        return l;
    }

    /** One record of a kind by its "id"; null when none. */
    public JsonObject byId(String kind, Object id) {
        if (id == null) {
            return null;
        }
        String s = String.valueOf(id);
        for (JsonObject o : list(kind)) {
            if (s.equals(J.str(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    /** Like byId, with a 404 answer when the record is missing. */
    public JsonObject need(String kind, Object id) {
        JsonObject o = byId(kind, id);
        if (o == null) {
            throw Fail.notFound(kind + " " + id);
        }
        return o;
    }

    public List<JsonObject> find(String kind, Predicate<JsonObject> p) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject o : list(kind)) {
            if (p.test(o)) {
                r.add(o);
            }
        }
        return r;
    }

    /** The one record of a kind (a file holding one object in an array), e.g. "config". */
    public JsonObject one(String kind) {
        List<JsonObject> l = list(kind);
        return l.isEmpty() ? new JsonObject() : l.get(0);
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    /** Epoch millis of a relative time ("D HH:mm", "now-M", "now+M"). */
    public long time(String at) {
        at = at.trim();
        if (at.startsWith("now")) {
            long m = at.length() > 3 ? Long.parseLong(at.substring(3).replace("+", "")) : 0;
            return (started / 60000 + m) * 60000;
        }
        String[] p = at.split("\\s+");
        LocalDate day = LocalDate.now().plusDays(Long.parseLong(p[0].replace("+", "")));
        LocalTime t = p.length > 1 ? LocalTime.parse(p[1]) : LocalTime.NOON;
        return day.atTime(t).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    // ---- users and sessions ----

    public JsonObject userById(Object uid) {
        if (uid == null) {
            return null;
        }
        String s = String.valueOf(uid);
        for (JsonObject u : list("users")) {
            if (s.equals(J.str(u, "uid"))) {
                return u;
            }
        }
        return null;
    }

    public JsonObject userByToken(String token) {
        return userById(tokens.get(token));
    }

    /** A new session for the user; the token goes into the user's record too. */
    public String login(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, J.str(user, "uid"));
        user.addProperty("token", t);
        return t;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    // ---- relations: follows, collections, likes, subscriptions... ----

    /** The set of targets an owner has in a relation (e.g. rel("followMatch", uid)); live. */
    public Set<String> rel(String name, String owner) {
        return rels.computeIfAbsent(name, k -> new HashMap<>()).computeIfAbsent(owner, k -> new LinkedHashSet<>());
    }

    /** Sets or clears one relation; true when it changed. */
    public boolean relate(String name, String owner, String target, boolean on) {
        Set<String> s = rel(name, owner);
        return on ? s.add(target) : s.remove(target);
    }

    public boolean has(String name, String owner, String target) {
        return owner != null && rel(name, owner).contains(target);
    }

    /** How many owners have the target in a relation (e.g. a user's fans). */
    public int count(String name, String target) {
        int n = 0;
        for (Set<String> s : rels.computeIfAbsent(name, k -> new HashMap<>()).values()) {
            if (s.contains(target)) {
                n++;
            }
        }
        return n;
    }

    /** The owners who have the target in a relation. */
    public List<String> owners(String name, String target) {
        List<String> r = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : rels.computeIfAbsent(name, k -> new HashMap<>()).entrySet()) {
            if (e.getValue().contains(target)) {
                r.add(e.getKey());
            }
        }
        return Collections.unmodifiableList(r);
    }
}
