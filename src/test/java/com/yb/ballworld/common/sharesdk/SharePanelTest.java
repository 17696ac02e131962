/*
 * Each test starts the main screen in setUp, opens the common share panel over it, waits on the
 * main looper for the short link request, and clicks panel rows by their label. One test follows a
 * platform row into the share page and a moderation row back into the caller's action list. The
 * other stops the server first and checks that a platform row then only shows a network toast. The
 * server is stopped after each test.
 */
package com.yb.ballworld.common.sharesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ShareContent;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.MainLooper;
import com.dragonports.sports.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Share (the panel over the started main screen): the common share panel fetches the short link from the server, a platform item
 * hands the share to the platform through the share page (QQ is not installed here: the user is
 * told so), moderation items go back to the caller; without a short link no platform share starts.
 */
@RunWith(RobolectricTestRunner.class)
public class SharePanelTest {

    /**
     * This is the activity returned by AppStart.start() in setUp. Each test opens its panel over
     * it and reads the intents it started from its shadow.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = AppStart.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Waits through MainLooper.await until the condition holds, with 5000 as its limit. The short
     * link arrives asynchronously, so any check on it must wait here first.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        MainLooper.await(condition, 5000);
    }

    /**
     * Returns a new object on each call. The short link fetched for one panel is kept on the
     * content and read back through getShortUrl, so a second panel given a new content does not
     * start with the earlier link.
     */
    private static ShareContent content() {
        return new ShareContent("比赛集锦", "https://example.invalid/news/12", "两队的精彩瞬间", "",
                "https://example.invalid/news/12", "12", "1");
    }

    /** Opens the panel and clicks the row whose label is name. */
    private static void clickItem(Dialog dialog, String name) {
        RecyclerView rv = dialog.findViewById(R.id.rv_share_item_info);
        // The rows exist as child views only after measure and layout. An exact width of 1080 and
        // a height of at most 1920 give the list room to bind its items, and the loop below can
        // find only rows that were laid out here.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            android.widget.TextView label = row.findViewById(R.id.tv_info_share_type);
            if (name.contentEquals(label.getText())) {
                row.performClick();
                return;
            }
        }
        // No laid-out row matched. The error lists every label seen and the adapter's item count,
        // which tells a missing row apart from one that was not laid out.
        StringBuilder seen = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            seen.append(((android.widget.TextView) rv.getChildAt(i).findViewById(R.id.tv_info_share_type)).getText()).append(",");
        }
        throw new AssertionError("no share item " + name + " in " + seen + " of " + rv.getAdapter().getItemCount());
    }

    @Test
    public void platformShareGoesToThePlatformAndActionsToTheCaller() throws Exception {
        ShareContent content = content();
        List<Integer> actions = new ArrayList<>();
        ShareLauncher.showCommonShareDialog(activity, content, actions::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the short link comes from the server before platforms are offered it
        await(() -> content.getShortUrl() != null);
        // The share link starts with the configured server URL followed by /s/, which shows the
        // link came from this server.
        assertTrue(content.getShareLink().startsWith(System.getProperty("app.server.url") + "/s/"));

        clickItem(dialog, "QQ好友");
        // The platform click closes the panel and records a start of _ShareActivity. The page is
        // then built from that recorded intent.
        assertTrue(!dialog.isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(_ShareActivity.class.getName(), started.getComponent().getClassName());
        _ShareActivity page = Robolectric.buildActivity(_ShareActivity.class, started).setup().get();
        // Idling the main looper runs the work the share page posted, which shows the
        // not-installed toast and finishes the page.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您还没有安装QQ", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        // Once the share page gives up, it leaves no callback behind in ShareManager.
        assertNull(ShareManager.callback);

        ShareLauncher.showCommonShareDialog(activity, content(), actions::add);
        // A moderation row starts no page. Instead it calls the listener passed to
        // showCommonShareDialog, and the report row hands that listener the value 8.
        clickItem(ShadowDialog.getLatestDialog(), "举报");
        assertEquals(List.of(8), actions);
    }

    @Test
    public void withoutShortLinkNoPlatformShareStarts() throws Exception {
        // The server is stopped before the panel opens, so the short link request fails.
        StubServer.stop();
        ShareContent content = content();
        ShareLauncher.showCommonShareDialog(activity, content, type -> { });
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Waits until either a toast shows or a short link arrives, so the failure path ends the
        // wait. A link arriving anyway would fail the null check at the end.
        await(() -> ShadowToast.shownToastCount() > 0 || content.getShortUrl() != null);
        clickItem(dialog, "微信");
        shadowOf(Looper.getMainLooper()).idle();
        // The WeChat row with no short link shows the network error toast and starts no activity.
        assertEquals("网络异常，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(content.getShortUrl());
    }
}
