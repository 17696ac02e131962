/*
 * Each test logs in with a form POST to get a UserInfo carrying a token and saves it with
 * UserManager, so later requests act as that user. follow and followed build the same requests as
 * FollowedHttpApi and block on the first answer, so each assertion sees the server's state after
 * the previous call. The last test drives FollowedHttpApi itself and polls FollowedMatchManager's
 * local records. stop logs out so a saved user cannot carry over into the next test.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.match.MatchScheduleListItemBean;
import com.yb.ballworld.score.data.FollowedHttpApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Follow a match: a user logs in, follows a match, and finds it in the followed list, through the
 * app's network layer (NetworkApi's headers with the saved user's token, RequestBuilder2, the
 * envelope parsing) with the requests FollowedHttpApi builds, against the back-end stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowMatchTest {
    /**
     * Add and cancel take a JSON body; the followed list is a GET with query parameters.
     */
    private static final String FOLLOW_ADD = "/qiutx-score/user/match/followed/add";
    private static final String FOLLOW_CANCEL = "/qiutx-score/user/match/followed/cancel";
    private static final String FOLLOWED_LIST = "/qiutx-score/v9/match/att";

    /**
     * Shared by every helper; the user whose token goes out is whichever one UserManager holds
     * when the request is built.
     */
    private final NetworkApi api = new NetworkApi();

    @Before
    public void start() throws Exception {
        AppStart.server();
    }

    @After
    public void stop() {
        UserManager.logout();
        AppStart.stop();
    }

    private UserInfo logIn(String phone, String password) {
        // blockingFirst waits on this thread for the parsed answer, so the caller gets the
        // UserInfo directly.
        return api.getApi(RequestBuilder2.postForm(NetworkApi.getBaseUrl() + "/qiutx-passport/app/v4/login"))
                .add("phone", phone).add("password", password)
                .asClass(UserInfo.class).blockingFirst();
    }

    /** FollowedHttpApi.buildAddObservable / buildCancelObservable's request. */
    private ApiResponse follow(String url, int matchId) {
        // The userId comes from the saved user, so the last saveUserInfo call decides who follows;
        // for 1002 the body reads {"matchId":1002,"userId":"<uid>","matchType":1}.
        String body = "{\"matchId\":" + matchId + ",\"userId\":\"" + UserManager.getUid2() + "\",\"matchType\":1}";
        return api.getApi(RequestBuilder2.postJson(url)).setJsonBody(body).prepare().asClass(ApiResponse.class).blockingFirst();
    }

    /** FollowedHttpApi.matchAttention's request. */
    private List<MatchScheduleListItemBean> followed() {
        Map<String, String> map = new HashMap<>();
        map.put("sportType", "1");
        map.put("page", "1");
        map.put("sortType", "1");
        // The list is filtered by userId, so switching the saved user changes what comes back.
        map.put("userId", String.valueOf(UserManager.getUid2()));
        return api.getApi(RequestBuilder2.get(FOLLOWED_LIST)).addAll(map).prepare()
                .asList(MatchScheduleListItemBean.class).blockingFirst();
    }

    @Test
    public void loggedInUserFollowsAMatchAndFindsItInTheFollowedList() {
        UserInfo user = logIn("13800000001", "abc123");
        assertNotNull(user.getToken());
        // Saving makes this user's uid and token the ones that follow and followed send.
        UserManager.saveUserInfo(user);

        assertEquals(200, follow(FOLLOW_ADD, 1002).getCode());
        List<MatchScheduleListItemBean> list = followed();
        assertEquals(1, list.size());
        assertEquals(1002, list.get(0).getMatchId());
        assertEquals("曼城", list.get(0).getHostTeamName());

        // another user does not see it; cancelling empties the list
        UserManager.saveUserInfo(logIn("13800000002", "abc123"));
        // The second user's list is empty: follows belong to one user.
        assertTrue(followed().isEmpty());
        // Switches back so the cancel is made by the user who followed.
        UserManager.saveUserInfo(user);
        assertEquals(200, follow(FOLLOW_CANCEL, 1002).getCode());
        assertTrue(followed().isEmpty());
    }

    @Test
    public void followingAnUnknownMatchAnswersTheErrorInTheEnvelopeFollowedHttpApiChecks() {
        UserManager.saveUserInfo(logIn("13800000001", "abc123"));
        // An unknown match comes back as code 404 inside the envelope rather than as a failed
        // request, so an ApiResponse is still returned.
        ApiResponse r = follow(FOLLOW_ADD, 999999);
        assertEquals(404, r.getCode());
        assertTrue(followed().isEmpty());
    }

    @Test
    public void readingALaterPageOfTheFollowedListKeepsTheLocalFollowsOfTheFirst() throws Exception {
        UserManager.saveUserInfo(logIn("13800000001", "abc123"));
        String uid = String.valueOf(UserManager.getUid2());
        assertEquals(200, follow(FOLLOW_ADD, 1002).getCode());
        FollowedHttpApi followApi = new FollowedHttpApi();
        followApi.matchAttention(1, 1, 1);
        // matchAttention returns nothing to wait on and stores its result through
        // FollowedMatchManager, so the test polls that store.
        MainLooper.await(() -> FollowedMatchManager.findByMatchUser(1002, 1, uid) != null, 10000);
        assertNotNull(FollowedMatchManager.findByMatchUser(1002, 1, uid));

        // page 2 is empty: 1002 is on page 1 and stays followed
        followApi.matchAttention(1, 2, 1);
        // Gives the page-2 handling up to three seconds to remove the record; the assertion that
        // follows checks that it did not.
        MainLooper.await(() -> FollowedMatchManager.findByMatchUser(1002, 1, uid) == null, 3000);
        assertNotNull(FollowedMatchManager.findByMatchUser(1002, 1, uid));
        // Cancelling returns the server to its starting state.
        assertEquals(200, follow(FOLLOW_CANCEL, 1002).getCode());
    }
}
