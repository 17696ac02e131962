/*
 * Drives the shared DlnaController through search, a play to the one renderer found, a volume
 * change and a play refused for its empty URL, and pauses a DramaCastController twice. Controller
 * callbacks are appended to lists while awaitMain pumps the main looper and polls, so events that
 * arrive later are still seen. The renderer's own state is read with ask, which posts UPnP control
 * actions straight to the device rather than asking the controller.
 */
package com.dragonports.sports.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belnevio.sports.CastPlayer;
import com.belnevio.sports.DramaCastController;
import com.yb.ballworld.cast.engine.DlnaController;

import org.cybergarage.upnp.Action;
import org.cybergarage.upnp.Device;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Cast a match to a TV: the app's DLNA controller searches, finds the renderer of this machine, casts
 * the stream's URL to it (through com.belnevio.sports.DlnaController's UPnP actions) and keeps its
 * volume; the TV then reports what it plays. A cast paused from the phone stays paused when pause is asked again.
 */
@RunWith(RobolectricTestRunner.class)
public class CastToTvTest {

    private static final String AV_TRANSPORT = "urn:schemas-upnp-org:service:AVTransport:1";

    @After
    public void release() {
        // getInstance gives every test the same object, so it is released here to keep one test's
        // connection and listeners out of the next.
        DlnaController.getInstance().release();
    }

    @Test
    public void searchFindsTheTvAndTheMatchPlaysOnIt() throws Exception {
        DlnaController cast = DlnaController.getInstance();
        // Callbacks append here while the polling loop reads the list; a copy-on-write list lets
        // both go on without a concurrent-modification failure.
        List<String> events = new CopyOnWriteArrayList<>();
        cast.init();
        cast.setOnSearchListener(() -> events.add("searched"));
        // Each connect event is recorded as the device name plus its type code; this test expects
        // 2 after a good play and 0 after the refused one, with "searched" at index 0.
        cast.addOnConnectListener((device, type) -> events.add(device.getFriendlyName() + " " + type));

        cast.startSearch();
        awaitMain(() -> events.contains("searched"));
        List<Device> devices = cast.getDevices();
        assertEquals(1, devices.size());
        Device tv = devices.get(0);

        String stream = "http://127.0.0.1:8080/stream/match-1.m3u8";
        cast.play(tv, stream, "match-1");
        awaitMain(() -> events.size() == 2);
        assertEquals(tv.getFriendlyName() + " 2", events.get(1));
        assertTrue(cast.isConnected());
        assertEquals(tv.getUDN(), cast.getConnectedDevice().getUDN());
        assertTrue(cast.isSameTag("match-1"));
        assertFalse(cast.isSameTag("match-2"));
        // Read from the renderer itself, so these checks pass only if the controller's actions
        // really reached it.
        assertEquals("PLAYING", ask(tv, AV_TRANSPORT, "GetTransportInfo", "CurrentTransportState"));
        assertEquals(stream, ask(tv, AV_TRANSPORT, "GetMediaInfo", "CurrentURI"));

        // the phone's music volume 7 reaches the TV as 70
        cast.setVolume(7);
        // Polled because the volume reaches the renderer later; UPnP argument values come back as
        // strings, hence the comparison with "70".
        awaitMain(() -> "70".equals(ask(tv, "urn:schemas-upnp-org:service:RenderingControl:1", "GetVolume", "CurrentVolume")));

        // an empty URL is refused and the row goes back to idle
        cast.play(tv, "", "match-2");
        awaitMain(() -> events.size() == 3);
        assertEquals(tv.getFriendlyName() + " 0", events.get(2));
        assertFalse(cast.isConnected());
    }

    @Test
    public void pauseLeavesACastPausedEvenWhenAskedTwice() {
        DramaCastController controller = new DramaCastController(RuntimeEnvironment.getApplication(), null);
        List<Integer> states = new CopyOnWriteArrayList<>();
        controller.setOnStateChangeListener((player, state) -> states.add(state));
        controller.setUrl("http://127.0.0.1:8080/stream/match-1.m3u8");
        controller.play("tv");
        controller.pause();
        controller.pause();
        // The second pause must add nothing, so exactly one PLAYING and one PAUSED entry are
        // expected, in that order.
        assertEquals(java.util.Arrays.asList(CastPlayer.STATE_PLAYING, CastPlayer.STATE_PAUSED), states);
    }

    /**
     * Sets InstanceID 0 on the named action, posts it synchronously and returns one output
     * argument; the assert fails the test if the device does not accept the post.
     */
    private static String ask(Device device, String service, String action, String output) {
        Action query = device.getService(service).getAction(action);
        query.setArgumentValue("InstanceID", 0);
        assertTrue(query.postControlAction());
        return query.getArgumentValue(output);
    }

    /**
     * Polls for up to 5000 ms, idling the main looper on each pass so posted main-thread callbacks
     * run, and sleeping 10 ms so other threads progress. The condition is checked once more after
     * the loop, so one that turns true at the deadline still passes.
     */
    private static void awaitMain(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
