package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Log in, follow a match, see it in the followed list (the paths and bodies the app's
 * FollowedHttpApi sends), and the error answers the app's network layer turns into failures.
 * Until the app's network layer compiles, this drives the back-end stand-in over plain HTTP.
 */
public class FollowMatchOverHttpTest {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String url;

    @BeforeClass
    public static void start() throws Exception {
        url = StubServer.start(0);
    }

    @AfterClass
    public static void stop() {
        StubServer.stop();
    }

    private static JsonObject call(String path, String token, String form, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(url + path);
        if (token != null) {
            b.header("Authorization", "Bearer " + token);
        }
        if (json != null) {
            b.post(RequestBody.create(MediaType.get("application/json"), json));
        } else if (form != null) {
            b.post(RequestBody.create(MediaType.get("application/x-www-form-urlencoded"), form));
        }
        try (okhttp3.Response r = HTTP.newCall(b.build()).execute()) {
            return J.parse(r.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void loggedInUserFollowsAMatchAndSeesItInTheFollowedList() throws Exception {
        JsonObject login = call("/qiutx-passport/app/v4/login", null, "phone=13800000001&password=abc123", null);
        assertEquals(200, J.i(login, "code"));
        String token = J.str(J.o(login, "data"), "token");

        JsonObject add = call("/qiutx-score/user/match/followed/add", token, null,
                "{\"matchId\":1002,\"userId\":\"10001\",\"matchType\":1}");
        assertEquals(200, J.i(add, "code"));

        JsonArray followed = call("/qiutx-score/v9/match/att?sportType=1&page=1&sortType=1&userId=10001", token, null, null)
                .getAsJsonArray("data");
        assertEquals(1, followed.size());
        assertEquals(1002, J.i(followed.get(0).getAsJsonObject(), "matchId"));
        assertEquals(1, J.i(followed.get(0).getAsJsonObject(), "focus"));

        // the score list marks it too, and a cancel takes it out of the followed list
        String list = J.str(call("/qiutx-score/v10/queryAllByStatus?sportType=1&status=2", token, null, null), "data");
        assertTrue(list.contains("\"matchId\":1002") && list.matches("(?s).*\"matchId\":1002.*?\"focus\":1.*"));
        call("/qiutx-score/user/match/followed/cancel", token, null, "{\"matchId\":1002,\"userId\":\"10001\",\"matchType\":1}");
        assertEquals(0, call("/qiutx-score/v9/match/att?sportType=1&userId=10001", token, null, null).getAsJsonArray("data").size());
    }

    @Test
    public void errorsComeAsOtherCodesWithAMessage() throws Exception {
        JsonObject wrong = call("/qiutx-passport/app/v4/login", null, "phone=13800000001&password=nope", null);
        assertEquals(1001, J.i(wrong, "code"));
        assertTrue(J.str(wrong, "msg").length() > 0);
        assertEquals(401, J.i(call("/qiutx-usercenter/v1/user/info", "not-a-token", null, null), "code"));
        assertEquals(404, J.i(call("/qiutx-score/user/match/followed/add", null, null, "{\"matchId\":999999}"), "code"));
    }
}
