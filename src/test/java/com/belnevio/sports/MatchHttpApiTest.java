/*
 * Each test starts the server, creates a BaseViewModel in a fresh ViewModelStore and passes a
 * callback bound to it to a MatchHttpApi request. Answers are delivered through the main looper,
 * which awaitMain idles until the callback has stored something. The search test inspects the
 * styled name the bean builds. The appointment test records success and failure in the same
 * reference, so a wrong outcome fails the final equality check with a readable value instead of
 * hanging.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.lifecycle.ViewModelStore;

import com.dragonports.sports.AppStart;
import com.yb.ballworld.baselib.api.MatchHttpApi;
import com.yb.ballworld.baselib.api.data.MatchSearch;
import com.yb.ballworld.common.base.BaseViewModel;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.common.callback.OwnedCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * MatchHttpApi, the score and detail screens' request hub, against the stub server: a league search
 * comes back as beans with the keyword highlighted in the shown name, and a refused appointment
 * reaches the callback's error path with the server's code and message.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchHttpApiTest {
    /**
     * One instance serves every request in the test.
     */
    private final MatchHttpApi api = new MatchHttpApi();
    private ViewModelStore store;
    private BaseViewModel vm;

    @Before
    public void setUp() throws Exception {
        AppStart.server();
        store = new ViewModelStore();
        // Clearing this store in tearDown ends the model that owns the callbacks.
        vm = AppStart.viewModel(store, BaseViewModel.class);
    }

    @After
    public void tearDown() {
        store.clear();
        AppStart.stop();
    }

    @Test
    public void leagueSearchHighlightsTheKeywordInTheShownName() throws Exception {
        AtomicReference<List<MatchSearch>> found = new AtomicReference<>();
        // A one-character keyword; the server answers with the leagues whose name contains it.
        api.search("英", new OwnedCallback<List<MatchSearch>>(vm) {
            @Override
            public void onSuccess(List<MatchSearch> data) {
                found.set(data);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Any failure fails the test, with the server's code and message in the error.
                throw new AssertionError(code + " " + msg);
            }
        });
        awaitMain(() -> found.get() != null);
        assertEquals(1, found.get().size());
        MatchSearch league = found.get().get(0);
        assertEquals("英超", league.getCnName());
        // getTintName returns a CharSequence; here it has to be a Spanned that carries colour
        // spans.
        Spanned shown = (Spanned) league.getTintName();
        assertEquals("英超", shown.toString());
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        // Exactly one colour span, so the keyword is marked once and the rest of the name is left
        // plain.
        assertEquals(1, spans.length);
        assertEquals(0, shown.getSpanStart(spans[0]));
        // The span covers [0, 1): the one-character keyword, which is the first character of the
        // name.
        assertEquals(1, shown.getSpanEnd(spans[0]));
    }

    @Test
    public void refusedAppointmentReachesOnFailedWithTheServersCodeAndMessage() throws Exception {
        AtomicReference<String> failed = new AtomicReference<>();
        // 1001 is live: the server refuses to book it
        api.postAppointmentAdd("1001", new LifecycleCallback<String>(vm) {
            @Override
            public void onSuccess(String data) {
                // The "success " prefix keeps an unexpected success distinct from any failure
                // string.
                failed.set("success " + data);
            }

            @Override
            public void onFailed(int code, String msg) {
                failed.set(code + " " + msg);
            }
        });
        awaitMain(() -> failed.get() != null);
        // Both the code and the message come from the server's envelope.
        assertEquals("3001 比赛已开始，无法预约", failed.get());
    }

    /**
     * Idles the main looper every 10 ms until the condition holds or 10 s pass, idles once more
     * for late posts, then fails with "timed out" if the condition is still false.
     */
    private static void awaitMain(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
