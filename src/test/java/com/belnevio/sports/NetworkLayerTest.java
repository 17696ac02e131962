/*
 * Each test builds a request with NetworkApi.getApi over a RequestBuilder2, chooses how the
 * envelope is parsed (asClass, asResponse or asList) and subscribes through run. run binds the
 * request to the ViewModel with RxLife.asOnMain and sends results to a callback. The callback made
 * by into writes to a LiveDataWrap and counts any call made off the main looper, so a test can
 * assert that the count is zero. awaitMain idles the main looper until the wrapper holds a value.
 * The last test clears the store before subscribing, to check that a request bound to a finished
 * model is dropped.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import com.dragonports.sports.AppStart;
import com.rxjava.rxlife.RxLife;
import com.yb.ballworld.baselib.data.UserInfo;
import com.yb.ballworld.baselib.data.live.CommonBannerInfo;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;
import com.yb.ballworld.common.livedata.LiveDataWrap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The network layer against the stub server: a request built with RequestBuilder2 and the shared
 * headers of NetworkApi goes over HTTP, its envelope is parsed into the app's beans, and the result
 * reaches a ViewModel's callback and LiveData on the main thread; an error answer reaches the
 * callback's error path with the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    /**
     * Shared by the requests in each test; it supplies the common headers, including the saved
     * user's token.
     */
    private final NetworkApi api = new NetworkApi();
    private ViewModelStore store;
    private BaseViewModel vm;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        store = new ViewModelStore();
        // The model lives in this store; clearing the store ends the lifecycle that run binds
        // requests to.
        vm = AppStart.viewModel(store, BaseViewModel.class);
    }

    @After
    public void tearDown() {
        store.clear();
        AppStart.stop();
    }

    /** A callback owned by the ViewModel that publishes into a LiveDataWrap, as the app's VMs do. */
    private <T> OwnedCallback<T> into(LiveDataWrap<T> live, AtomicInteger offMain) {
        // Owned by vm, so run can bind the request to vm's lifecycle through getOwner.
        return new OwnedCallback<T>(vm) {
            @Override
            public void onSuccess(T data) {
                // Counts instead of asserting: an assertion here would fail on the delivering
                // thread, so the count is checked at the end of the test.
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    offMain.incrementAndGet();
                }
                // setData stores a successful value, which makes getValue non-null and ends
                // awaitMain's wait.
                live.setData(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                if (Looper.myLooper() != Looper.getMainLooper()) {
                    offMain.incrementAndGet();
                }
                // setError keeps the server's code and message, so tests read them through
                // getErrorCode and getErrorMsg.
                live.setError(code, msg);
            }
        };
    }

    private static <T> void run(ApiObservable<T> request, OwnedCallback<T> callback) {
        // asOnMain moves delivery to the main thread and ties the subscription to the owner; the
        // error consumer takes the code and message from the error object.
        request.as(RxLife.<T>asOnMain(callback.getOwner()))
                .subscribe(callback::onSuccess, error -> callback.onFailed(error.getErrorCode(), error.getErrorMessage()));
    }

    @Test
    public void getPostFormPostJsonAndListComeBackAsBeansOnTheMainThread() throws Exception {
        AtomicInteger offMain = new AtomicInteger();

        // GET with a path variable
        LiveDataWrap<UserInfo> user = new LiveDataWrap<>();
        // The user id travels as a path variable, and the stub answers with that user.
        run(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/v1/user/info/10002"))
                .asClass(UserInfo.class), into(user, offMain));
        awaitMain(() -> user.getValue() != null);
        assertTrue(user.getValue().isSuccessed());
        assertEquals("足球老李", user.getData().getNickName());
        assertEquals(Long.valueOf(10002L), user.getData().getUid());

        // POST as a form
        LiveDataWrap<UserInfo> formLogin = new LiveDataWrap<>();
        // This path is passed without getBaseUrl, unlike the GET above, and the test passes only
        // if it still reaches the server.
        run(api.getApi(RequestBuilder2.postForm("/qiutx-passport/app/v4/login"))
                .add("phone", "13800000001").add("password", "abc123")
                .asResponse(UserInfo.class), into(formLogin, offMain));
        awaitMain(() -> formLogin.getValue() != null);
        assertTrue(formLogin.getValue().getErrorMsg(), formLogin.getValue().isSuccessed());
        assertEquals(Long.valueOf(10001L), formLogin.getData().getUid());
        assertFalse(formLogin.getData().getToken().isEmpty());

        // POST a JSON body: the logged-in user's token goes out in the Authorization header
        UserManager.saveUserInfo(formLogin.getData());
        LiveDataWrap<UserInfo> me = new LiveDataWrap<>();
        run(api.getApi(RequestBuilder2.postJson(NetworkApi.getBaseUrl() + "/qiutx-usercenter/v1/user/update"))
                .setJsonBody(new JSONObject().put("nickName", "新名字").toString())
                .asClass(UserInfo.class), into(me, offMain));
        awaitMain(() -> me.getValue() != null);
        assertTrue(me.getValue().getErrorMsg(), me.getValue().isSuccessed());
        assertEquals("新名字", me.getData().getNickName());
        assertEquals(Long.valueOf(10001L), me.getData().getUid());

        // a list
        LiveDataWrap<List<CommonBannerInfo>> banners = new LiveDataWrap<>();
        // The banner array in the envelope is parsed into a list of beans.
        run(api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-news/banner/find/position"))
                .add("position", "home")
                .asList(CommonBannerInfo.class), into(banners, offMain));
        awaitMain(() -> banners.getValue() != null);
        assertTrue(banners.getValue().isSuccessed());
        assertEquals(2, banners.getData().size());
        assertNotNull(banners.getData().get(0).getLink());

        // One check covers all four callbacks above.
        assertEquals("callbacks ran off the main thread", 0, offMain.get());
    }

    @Test
    public void errorAnswerReachesTheErrorPathWithCodeAndMessage() throws Exception {
        AtomicInteger offMain = new AtomicInteger();
        LiveDataWrap<UserInfo> login = new LiveDataWrap<>();
        // A wrong password gets an error envelope, which reaches onFailed rather than onSuccess.
        run(api.getApi(RequestBuilder2.postForm("/qiutx-passport/app/v4/login"))
                .add("phone", "13800000001").add("password", "wrong")
                .asClass(UserInfo.class), into(login, offMain));
        awaitMain(() -> login.getValue() != null);
        assertFalse(login.getValue().isSuccessed());
        assertEquals(1001, login.getValue().getErrorCode());
        assertEquals("账号或密码错误", login.getValue().getErrorMsg());

        // without a logged-in user the server answers 401 in the envelope
        LiveDataWrap<UserInfo> me = new LiveDataWrap<>();
        // The server answers 401 inside the envelope, and that 401 has to reach onFailed as the
        // error code.
        run(api.getApi(RequestBuilder2.get("/qiutx-usercenter/v1/user/info")).asClass(UserInfo.class), into(me, offMain));
        awaitMain(() -> me.getValue() != null);
        assertFalse(me.getValue().isSuccessed());
        assertEquals(401, me.getValue().getErrorCode());
        // Error deliveries must also run on the main thread.
        assertEquals(0, offMain.get());
    }

    @Test
    public void requestBoundToAClearedViewModelIsNotDelivered() throws Exception {
        // Clearing the store first means the model has already ended when subscribe runs.
        store.clear();
        AtomicInteger calls = new AtomicInteger();
        RequestDisposable d = api.getApi(RequestBuilder2.get(NetworkApi.getBaseUrl() + "/qiutx-usercenter/v1/user/info/10002"))
                .asClass(UserInfo.class)
                .as(RxLife.<UserInfo>asOnMain(vm))
                .subscribe(u -> calls.incrementAndGet(), e -> calls.incrementAndGet());
        // For an owner that is already cleared, the subscription is disposed as soon as it is
        // made.
        assertTrue(d.isDisposed());
        // Waits long enough for an answer in case the request went out anyway, then idles so any
        // posted delivery would run.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, calls.get());
    }

    /** Runs the main looper until the condition holds (answers arrive from the IO threads). */
    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        // Checks every 10 ms for up to 10 s. The final idle after the loop runs anything posted
        // after the last check, and the assertion turns a timeout into a "timed out" failure.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
