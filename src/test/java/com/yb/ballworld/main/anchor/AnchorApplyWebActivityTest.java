package com.yb.ballworld.main.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AppContext;
import com.belnevio.sports.PreferenceUtils;
import com.dragonports.sports.RouteTables;
import com.yb.ballworld.main.anchor.activity.AnchorApplyWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

/**
 * Job 39, apply to be an anchor: the application page opens on the server's H5 page, the page can take
 * over the back key, and a picked picture is handed back to the page's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplyWebActivityTest {
    private String host;

    @Before
    public void setUp() throws Exception {
        host = StubServer.start(0);
        System.setProperty("app.server.url", host);
        Application app = RuntimeEnvironment.getApplication();
        PreferenceUtils.init(app);
        AppContext.init(app);
        RouteTables.register();
        ARouter.init(app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        System.clearProperty("app.server.url");
    }

    private AnchorApplyWebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnchorApplyWebActivity.class)
                .putExtra(AnchorApplyWebActivity.KEY_WEB_URL, url)
                .putExtra(AnchorApplyWebActivity.KEY_WEB_TITLE, "认证信息");
        AnchorApplyWebActivity a = Robolectric.buildActivity(AnchorApplyWebActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void pageLoadsAndTakesOverBackAndPictures() {
        String url = host + "/h5/anchor/apply";
        AnchorApplyWebActivity a = open(url);
        ShadowWebView web = shadowOf(a.getWebView());
        assertEquals(url, web.getLastLoadedUrl());

        // back with no page event and no history closes the page
        a.setOnBackPressed("onNativeBack");
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals("javascript:onNativeBack()", web.getLastEvaluatedJavascript());

        // album: the picked picture goes back to the page's callback as {"uri": ...}
        a.startOpenAlbum("onPicture");
        ShadowActivity sa = shadowOf(a);
        Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("javascript:onPicture({\"uri\":\"content:\\/\\/media\\/1\"})", web.getLastEvaluatedJavascript());

        // a cancelled camera still answers, with an empty uri
        a.startOpenCamera("onPicture");
        Intent cam = sa.getNextStartedActivityForResult().intent;
        sa.receiveResult(cam, Activity.RESULT_CANCELED, null);
        assertTrue(web.getLastEvaluatedJavascript().contains("\"uri\":\"\""));

        a.setOnBackPressed("");
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
