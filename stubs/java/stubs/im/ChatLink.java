// Stand-in (shared by the RongCloud and NetEase IM stand-ins): the link to the stub server's chat
// endpoints (stubs/server/java/.../ChatHandler). Blocking calls for a background thread, and a poller
// thread that long-polls for the messages addressed to one connection.
package stubs.im;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ChatLink {

    /** Envelope code of the stub server for success. */
    public static final int OK = 200;
    /** Reported for a call that did not reach the server in time. */
    public static final int TIMEOUT = -408;
    /** Reported for a call that did not reach the server at all. */
    public static final int UNREACHABLE = -1;

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    private ChatLink() {
    }

    /** A call that the server refused (its envelope code) or that failed on the way (TIMEOUT, UNREACHABLE). */
    public static final class ChatException extends Exception {
        public final int code;

        public ChatException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** The app's host: the Java property app.server.url, else the stub server on this machine. */
    public static String baseUrl() {
        String url = System.getProperty("app.server.url", "http://127.0.0.1:8080");
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** POSTs a JSON body to the chat endpoint and returns the envelope's data (may be null). */
    public static Object post(String path, JSONObject body) throws ChatException {
        Request request = new Request.Builder()
                .url(baseUrl() + path)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        return call(request);
    }

    /** GETs the chat endpoint with the given query pairs and returns the envelope's data. */
    public static Object get(String path, String... query) throws ChatException {
        HttpUrl url = HttpUrl.parse(baseUrl() + path);
        if (url == null) {
            throw new ChatException(UNREACHABLE, "bad url " + baseUrl() + path);
        }
        HttpUrl.Builder builder = url.newBuilder();
        for (int i = 0; i + 1 < query.length; i += 2) {
            builder.addQueryParameter(query[i], query[i + 1]);
        }
        return call(new Request.Builder().url(builder.build()).get().build());
    }

    private static Object call(Request request) throws ChatException {
        try (Response response = HTTP.newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            if (!response.isSuccessful()) {
                throw new ChatException(response.code(), "HTTP " + response.code());
            }
            JSONObject envelope = new JSONObject(text);
            int code = envelope.optInt("code", UNREACHABLE);
            if (code != OK) {
                throw new ChatException(code, envelope.optString("msg"));
            }
            return envelope.isNull("data") ? null : envelope.get("data");
        } catch (SocketTimeoutException e) {
            throw new ChatException(TIMEOUT, "timeout");
        } catch (IOException e) {
            throw new ChatException(UNREACHABLE, String.valueOf(e.getMessage()));
        } catch (JSONException e) {
            throw new ChatException(UNREACHABLE, "bad answer: " + e.getMessage());
        }
    }

    /** Receives each batch of messages the poller fetched, on the poller thread. */
    public interface Sink {
        void onMessages(JSONArray messages);

        /** The server no longer knows the token (code 401): polling has stopped. */
        void onRejected(int code);
    }

    /**
     * Polls /im/message/poll for one token from a daemon thread until stopped: each answer holds the
     * messages after the cursor, and the cursor moves to the last one; an empty answer waits a moment.
     */
    public static final class Poller implements Runnable {
        private final String token;
        private final Sink sink;
        private volatile long cursor;
        private volatile boolean running = true;
        private final Thread thread;

        public Poller(String token, long cursor, Sink sink) {
            this.token = token;
            this.cursor = cursor;
            this.sink = sink;
            this.thread = new Thread(this, "im-poll");
            this.thread.setDaemon(true);
            this.thread.start();
        }

        public void stop() {
            running = false;
            thread.interrupt();
        }

        @Override
        public void run() {
            while (running) {
                try {
                    Object data = get("/im/message/poll", "token", token, "after", String.valueOf(cursor));
                    if (!running) {
                        return;
                    }
                    JSONObject batch = (JSONObject) data;
                    JSONArray messages = batch.getJSONArray("messages");
                    cursor = batch.getLong("last");
                    if (messages.length() > 0) {
                        sink.onMessages(messages);
                    } else {
                        pause(200);
                    }
                } catch (ChatException e) {
                    if (e.code == 401) {
                        running = false;
                        sink.onRejected(e.code);
                        return;
                    }
                    pause(500);
                } catch (JSONException | ClassCastException e) {
                    pause(500);
                }
            }
        }

        private void pause(long ms) {
            try {
                Thread.sleep(ms);
            } catch (InterruptedException ignored) {
                // stop() interrupts the wait
            }
        }
    }
}
