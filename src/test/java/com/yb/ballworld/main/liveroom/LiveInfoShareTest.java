/*
 * Runs the room's anchor tab and its share dialog against the stub server, using a
 * LiveTestSupport.Room rule to open room 501 as a logged-in user. tapShareItem opens the share
 * dialog and clicks the item with a given name. shown polls the fragment manager until a fragment
 * of the asked class has a view. The test goes through the anchor tab, then 口令, 二维码 and 举报 in that
 * order, and ends by reading the report the store recorded.
 */
package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnevio.sports.ReportReasonDialog;
import com.belnevio.sports.ShareItem;
import com.google.gson.JsonObject;
import com.yb.ballworld.common.sharesdk.DouWordDialog;
import com.yb.ballworld.common.sharesdk.LiveShareDialog;
import com.yb.ballworld.common.sharesdk.QrCodeDialog;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.liveroom.fragment.MobileLiveInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.J;
import stubserver.StubServer;

/**
 * The room's anchor page and its share: the 主播 tab shows the anchor of the room opened and the notice; the share's 口令 is the
 * word the main screen reads back from the clipboard ($$anchor name$$, ##anchor id##), its 二维码 shows the room's
 * code, its 举报 reports the room.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveInfoShareTest {

    /**
     * app.open takes a phone number and an anchor id, and returns the room it opened.
     */
    @Rule
    public final LiveTestSupport.Room app = new LiveTestSupport.Room();

    /** Opens the room's share dialog and taps its item of the given name. */
    private static void tapShareItem(PCLiveActivity room, String name) throws InterruptedException {
        room.findViewById(R.id.iv_live_share).performClick();
        LiveTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof LiveShareDialog);
        // The item list is read from the share dialog that was shown last.
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rv_share_item_info);
        // Without measure and layout the list binds no holders, and
        // findViewHolderForAdapterPosition would return null.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 800);
        java.util.List<?> data = ((BaseQuickAdapter<?, ?>) items.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // Items are matched by ShareItem name; the first match is clicked.
            if (name.equals(((ShareItem) data.get(i)).getName())) {
                // The matching item must fall inside the 800-pixel layout, or no holder is bound
                // for it.
                items.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // An item name that is not in the list fails the test and names the missing item.
        throw new AssertionError("no share item " + name);
    }

    private static <T extends Fragment> T shown(PCLiveActivity room, Class<T> type) throws InterruptedException {
        // A one-element array lets the lambda store its result; if several fragments match, the
        // last one with a view wins.
        Object[] found = new Object[1];
        LiveTestSupport.awaitMain(() -> {
            for (Fragment f : room.getSupportFragmentManager().getFragments()) {
                // Fragments without a view are skipped, so callers can read their views at once.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        // The check repeats after the wait so that a failure names the fragment class that never
        // showed.
        assertTrue(type.getSimpleName() + " not shown", found[0] != null);
        return type.cast(found[0]);
    }

    @Test
    public void anchorPageAndShareWordQrCodeAndReport() throws Exception {
        PCLiveActivity room = app.open("13800000001", "501");
        room.findViewById(R.id.tv_live_tab_anchor).performClick();
        MobileLiveInfoFragment info = shown(room, MobileLiveInfoFragment.class);
        assertEquals("解说阿杰", ((TextView) info.getView().findViewById(R.id.tv_name)).getText().toString());
        TextView notice = info.getView().findViewById(R.id.tv_notice);
        LiveTestSupport.awaitMain(() -> notice.getText().length() > 0);
        assertEquals("请文明观赛，理性发言。", notice.getText().toString()); // the notice of data/config.json
        // While the anchor tab shows, the chat area is GONE.
        assertEquals(View.GONE, room.findViewById(R.id.fl_live_chat).getVisibility());

        tapShareItem(room, "口令");
        DouWordDialog word = shown(room, DouWordDialog.class);
        // The word wraps the anchor name in $$ and the anchor id in ##.
        assertEquals("复制这条口令打开App，进入$$解说阿杰$$的直播间##501##",
                ((TextView) word.getView().findViewById(R.id.tv_dialog_content)).getText().toString());
        tapShareItem(room, "二维码");
        ImageView code = shown(room, QrCodeDialog.class).getView().findViewById(R.id.iv_dialog_qr_code);
        LiveTestSupport.awaitMain(() -> code.getDrawable() != null);
        assertTrue(code.getWidth() > 0);
        // The QR bitmap's width must equal the image view's width.
        assertEquals(code.getWidth(), ((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap().getWidth());

        // 举报 reports the room (type 7, as the match chat's report) with the reason picked
        LiveTestSupport.awaitMain(() -> {
            try {
                // The tap repeats on each poll until a report dialog is both latest and showing.
                // The lambda cannot throw the checked InterruptedException, so it is wrapped.
                tapShareItem(room, "举报");
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            return ShadowDialog.getLatestDialog() instanceof ReportReasonDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        RecyclerView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.rv_reason);
        reasons.measure(0, 0);
        reasons.layout(0, 0, 1080, 1920);
        // Picks the first reason, which the store records as reasonId "1".
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        JsonObject[] report = new JsonObject[1];
        // Only report entries that carry a targetId count; the first one found is kept in
        // report[0].
        LiveTestSupport.awaitMain(() -> (report[0] = StubServer.store().list("reports").stream()
                .filter(o -> o.has("targetId")).findFirst().orElse(null)) != null);
        // The target is 8001, not the anchor id 501 used to open the room.
        assertEquals("8001", J.str(report[0], "targetId"));
        assertEquals(7, J.i(report[0], "type"));
        assertEquals("1", J.str(report[0], "reasonId"));
    }
}
