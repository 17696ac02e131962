/*
 * Each test starts the server and creates a BaseViewModel held by a fresh ViewModelStore. It then
 * passes an OwnedCallback bound to that model to a LiveRoomApi request. Callbacks are posted to
 * the main looper, so awaitMain idles it in a loop until the callback has stored a result.
 * tearDown clears the store, ending the model, and then stops the server.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelStore;

import com.dragonports.sports.AppStart;
import com.yb.ballworld.baselib.data.live.data.entity.LiveSearchPopular;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.OwnedCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * LiveRoomApi (the live part's requests) against the stub server: a list comes back into beans on
 * the main thread, and a refused request reaches the callback's onFailed through the request's
 * error handler with the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomApiTest {
    private ViewModelStore store;
    private BaseViewModel vm;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        store = new ViewModelStore();
        // The model lives in this store, so clearing the store in tearDown also clears the model.
        vm = AppStart.viewModel(store, BaseViewModel.class);
    }

    @After
    public void tearDown() {
        store.clear();
        AppStart.stop();
    }

    @Test
    public void popularSearchesArriveAsBeans() throws Exception {
        AtomicReference<List<LiveSearchPopular>> got = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        new LiveRoomApi().getSearchPopular(new OwnedCallback<List<LiveSearchPopular>>(vm) {
            @Override
            public void onSuccess(List<LiveSearchPopular> data) {
                // Records whether the success ran on the main looper; the check happens after the
                // wait.
                onMain.set(Looper.myLooper() == Looper.getMainLooper());
                got.set(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Any failure fails the test, with the server's code and message in the error.
                throw new AssertionError(code + " " + msg);
            }
        });
        awaitMain(() -> got.get() != null);
        // The stub server answers with five popular searches.
        assertEquals(5, got.get().size());
        assertTrue(onMain.get());
    }

    @Test
    public void refusedRequestReachesOnFailed() throws Exception {
        AtomicReference<String> failure = new AtomicReference<>();
        AtomicReference<String> success = new AtomicReference<>();
        // The stub server refuses this request with an error envelope.
        new LiveRoomApi().openNobility("1", "1", "1", new OwnedCallback<String>(vm) {
            @Override
            public void onSuccess(String data) {
                success.set(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                failure.set(code + " " + msg);
            }
        });
        // Waits for either outcome, so an unexpected success ends the wait rather than running
        // into the timeout.
        awaitMain(() -> failure.get() != null || success.get() != null);
        assertNull(success.get());
        // Code and message are joined by a space, so this one check covers both values taken from
        // the envelope.
        assertEquals("402 支付未完成", failure.get());
    }

    /**
     * Checks the condition and idles the main looper every 10 ms for up to 10 s. The last idle
     * runs anything posted after the final check, and the assertion turns a timeout into a "timed
     * out" failure.
     */
    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
