/*
 * Starts a stub server for each test and gives ChannelManager a config whose channel key maps to
 * the yixiao channel. The test then calls trackPage several times, as successive launches would.
 * Reports reach the server asynchronously, so the test waits until they land and then checks that
 * exactly two were sent: activation first, then retention after the stored open day was moved into
 * the past.
 */
package com.belnevio.sports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dragonports.sports.MainLooper;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Channel attribution (picked by ChannelManager from the channel config, as AppInitializer and the
 * main screen call it): the yixiao channel reports "actived" on the first launch only, nothing more
 * that day, and "retained" once on a later day.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelReportTest {
    private String url;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; the returned URL is passed to trackPage as the
        // report base.
        url = StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    private static List<String> reports(String system) {
        List<String> out = new ArrayList<>();
        // Loops over a copy, so a report that lands during the loop does not change the list being
        // iterated.
        for (JsonObject r : new ArrayList<>(StubServer.store().list("reports"))) {
            // Matches on a substring of the path, so only reports for the named system are
            // counted.
            if (r.get("path").getAsString().contains(system)) {
                out.add(r.get("params").getAsString());
            }
        }
        return out;
    }

    @Test
    public void activationOnFirstLaunchThenRetentionOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> config = new HashMap<>();
        config.put("channel", "LH77");
        config.put("LH77", "yixiao_channel");
        ChannelManager.init(app, config);
        Map<String, String> head = new HashMap<>();
        head.put("appChannel", "LH77");

        // The first call counts as the first launch and should send the one activation report.
        ChannelManager.trackPage(app, url, head, "LH77");
        MainLooper.await(() -> reports("yixiaoSystem").size() == 1, 5000);
        // A second call on the same day must send nothing.
        ChannelManager.trackPage(app, url, head, "LH77");
        // Backdating the stored open day makes the next call look like a launch on a later day.
        SpUtils.putValue("SP_IS_OPEN_TODAY", "2000-01-01");
        ChannelManager.trackPage(app, url, head, "LH77");
        // A further call on that same later day must not add a second retention report.
        ChannelManager.trackPage(app, url, head, "LH77");
        MainLooper.await(() -> reports("yixiaoSystem").size() >= 2, 5000);
        // The extra wait gives any unexpected third report time to arrive before the count is
        // checked.
        Thread.sleep(300);

        List<String> sent = reports("yixiaoSystem");
        assertEquals(sent.toString(), 2, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("actived") && sent.get(0).contains("LH77"));
        assertTrue(sent.get(1), sent.get(1).contains("retained"));
    }
}
