package com.yb.ballworld.main.anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.AnchorApplyPaths;
import com.belnevio.sports.LiveRoomService;
import com.belnevio.sports.NetworkApi;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.anchor.activity.AnchorApplyWebActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Apply to be an anchor: the application page (the route the live module's anchor-apply service
 * builds for a user who has not applied) opens on the server's H5 page, the page can take over the back
 * key, and a picked picture is handed back to the page's callback; an anchor is sent to the download page.
 */
@RunWith(RobolectricTestRunner.class)
public class AnchorApplyWebActivityTest {

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    /** The live module's anchor-apply service, following the logged-in user's anchor status. */
    private static LiveRoomService anchorApplyService(MainNewActivity main) {
        LiveRoomService service = (LiveRoomService) ARouter.getInstance().build("/LIVE/AnchorApplyProvider").navigation();
        service.register(main);
        return service;
    }

    @Test
    public void anAnchorIsSentToTheDownloadPageInstead() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveRoomService service = anchorApplyService(main);
        LiveTestSupport.logIn("13800000004"); // an anchor
        List<Boolean> answers = new CopyOnWriteArrayList<>();
        service.setCallback(answers::add);
        LiveTestSupport.awaitMain(() -> !answers.isEmpty());
        assertEquals(Boolean.TRUE, answers.get(0));
        service.unregister(main);
        Intent view = LiveTestSupport.startedActivity(Intent.ACTION_VIEW);
        assertEquals(NetworkApi.getH5url() + "/livedownload.html", view.getDataString());
    }

    @Test
    public void pageLoadsAndTakesOverBackAndPictures() throws Exception {
        MainNewActivity main = LiveTestSupport.startApp();
        LiveTestSupport.logIn("13800000001");
        // the route and extras the anchor-apply service builds for a user who has not applied
        String url = NetworkApi.getH5url() + AnchorApplyPaths.getAuthPath();
        ARouter.getInstance().build("/LIVE/AnchorApplyWebActivity")
                .withString("KEY_WEB_URL", url)
                .withString("KEY_WEB_TITLE", "认证信息")
                .withInt("KEY_WEB_JS_TYPE", 204)
                .navigation(main);
        AnchorApplyWebActivity a = LiveTestSupport.open(main, AnchorApplyWebActivity.class);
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

        // a photo taken is saved where the camera was told, and that address goes back to the page
        a.startOpenCamera("onPicture");
        cam = sa.getNextStartedActivityForResult().intent;
        Uri photo = cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertNotNull(photo);
        sa.receiveResult(cam, Activity.RESULT_OK, null);
        assertEquals("javascript:onPicture(" + new JSONObject().put("uri", photo.toString()) + ")",
                web.getLastEvaluatedJavascript());

        a.setOnBackPressed("");
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
