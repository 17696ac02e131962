package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevio.sports.AppContext;
import com.belnevio.sports.LuckyPkgDialog;
import com.dragonports.sports.ClickGuards;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.google.gson.JsonObject;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.vm.LuckyPkgVM;
import com.yb.ballworld.material.widget.CommonBannerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.J;
import stubserver.StubServer;

/**
 * The room's red envelopes and lucky boxes: an envelope given through the envelope dialog (amount and count typed)
 * takes its diamonds and shows on the room's envelope entrance, and a touch on the panel's "N秒开" takes it; the ad
 * strip's lucky box page opens the box the viewer's watching time has earned (the room counts it while its stream
 * plays and reports it when a box is due). A finger picks the envelope's kind and gives it by its words (塞进红包, 支付).
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyBoxTest {

    @Rule
    public final LiveTestSupport.Room app = new LiveTestSupport.Room();

    @Test
    public void envelopeGivenShowsOnTheEntranceIsTakenByATouchAndBoxOpens() throws Exception {
        PCLiveActivity room = app.open("13800000001", "501"); // 1200 coins + 10 for signing in
        View entrance = room.findViewById(R.id.layout_lucky_box);
        LiveTestSupport.awaitMain(() -> entrance.getVisibility() == View.VISIBLE);
        entrance.performClick();
        LiveTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof LuckyPkgDialog);
        LuckyPkgDialog dialog = (LuckyPkgDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.bt_lucky_pkg).performClick();
        ((EditText) dialog.findViewById(R.id.et_input_mount)).setText("20");
        ((EditText) dialog.findViewById(R.id.et_input_num)).setText("5");
        dialog.findViewById(R.id.tv_send).performClick();
        dialog.findViewById(R.id.tv_lucky_pay_confirm).performClick();
        TextView count = room.findViewById(R.id.tv_box_count);
        LiveTestSupport.awaitMain(() -> "1".equals(count.getText().toString()));
        assertEquals(10, J.num(StubServer.store().userById("10001"), "diamonds")); // of 30

        // in its last ten seconds the panel reads "N秒开": a finger on those words takes the envelope
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(52));
        entrance.performClick();
        TextView openTime = dialog.findViewById(R.id.tv_open_time);
        LiveTestSupport.awaitMain(() -> openTime.isShown() && openTime.getText().toString().endsWith("秒开"));
        // the finger lands on the words, in the area holding them
        View area = (View) openTime.getParent();
        float x = openTime.getLeft() + openTime.getWidth() / 2f, y = openTime.getTop() + openTime.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        area.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        JsonObject envelope = StubServer.store().list("envelopes").get(0);
        LiveTestSupport.awaitMain(() -> J.i(envelope, "left") == 4);
        assertEquals(4, J.i(envelope, "left"));

        // the ad strip's last page is the lucky box: five minutes of the room playing open the first (10 coins)
        CommonBannerView<?> strip = room.findViewById(R.id.rvActivities);
        View[] box = new View[1];
        LiveTestSupport.awaitMain(() -> {
            strip.measure(View.MeasureSpec.makeMeasureSpec(240, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(288, View.MeasureSpec.EXACTLY));
            strip.layout(0, 0, 240, 288);
            ViewGroup pages = strip.getViewPager();
            for (int i = 0; i < pages.getChildCount(); i++) {
                ImageView page = (ImageView) pages.getChildAt(i);
                if (page.getDrawable() != null
                        && shadowOf(page.getDrawable()).getCreatedFromResId() == R.drawable.main_banner_lucky_box) {
                    box[0] = page;
                }
            }
            return box[0] != null;
        });
        LiveTestSupport.awaitMain(((DKVideoView) room.findViewById(R.id.live_video_view))::isPlaying);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5));
        LiveTestSupport.awaitMain(() -> StubServer.store().find("watchLog", w -> "10001".equals(J.str(w, "owner")))
                .stream().mapToLong(w -> J.num(w, "second")).sum() >= 300);
        ShadowToast.reset();
        box[0].performClick();
        LiveTestSupport.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1220, J.num(StubServer.store().userById("10001"), "coins"));
    }

    /**
     * 发红包 by a finger: the kind picked from the editor's list (粉丝红包), then 塞进红包 and 支付 give the envelope.
     * A fans' envelope is refused to a viewer who does not follow the room's anchor, and taken once he does.
     */
    @Test
    public void fansEnvelopeIsGivenByAFingerAndTakenByFollowersAlone() throws Exception {
        PCLiveActivity room = app.open("13800000001", "501");
        View entrance = room.findViewById(R.id.layout_lucky_box);
        LiveTestSupport.awaitMain(() -> entrance.getVisibility() == View.VISIBLE);
        entrance.performClick();
        LiveTestSupport.awaitMain(() -> ShadowDialog.getLatestDialog() instanceof LuckyPkgDialog);
        View window = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ClickGuards.finger(window.findViewById(R.id.bt_lucky_pkg));
        ((EditText) window.findViewById(R.id.et_input_mount)).setText("20");
        ((EditText) window.findViewById(R.id.et_input_num)).setText("5");
        ClickGuards.finger(window.findViewById(R.id.tv_lucky_pkg_type));
        ClickGuards.finger(shownText(window, "粉丝红包"));
        assertEquals("粉丝红包", ((TextView) window.findViewById(R.id.tv_lucky_pkg_type)).getText().toString());
        ClickGuards.finger(shownText(window, "塞进红包"));
        ClickGuards.finger(shownText(window, "支付"));
        LiveTestSupport.awaitMain(() -> !StubServer.store().list("envelopes").isEmpty());
        JsonObject envelope = StubServer.store().list("envelopes").get(0);
        assertEquals(2000, J.num(envelope, "amount")); // hundredths of a diamond
        assertEquals(5, J.i(envelope, "num"));

        // a finger on the panel's "N秒开" asks for it, and the giver follows not the anchor
        TextView openTime = window.findViewById(R.id.tv_open_time);
        opensSoon(envelope, entrance, openTime);
        ShadowToast.reset();
        ClickGuards.finger(openTime);
        LuckyPkgVM grab = AppContext.getViewModel(room, LuckyPkgVM.class);
        LiveTestSupport.awaitMain(() -> !grabbing(grab));
        assertEquals(5, J.i(envelope, "left"));
        assertEquals("关注主播后才能抢粉丝红包", ShadowToast.getTextOfLatestToast()); // he is told why
        // once he follows the anchor (解说阿杰, user 10004) it is his
        StubServer.store().relate("followAuthor", "10001", "10004", true);
        opensSoon(envelope, entrance, openTime);
        ShadowToast.reset();
        ClickGuards.finger(openTime);
        LiveTestSupport.awaitMain(() -> J.i(envelope, "left") == 4);
        assertEquals(4, J.i(envelope, "left"));
        LiveTestSupport.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Dates the envelope 51 s back, so that it opens in its last ten seconds, and opens the panel again (it loads the
     * envelopes only when it opens; their countdown runs on the app's clock, which the waits move), then waits for "N秒开".
     */
    private static void opensSoon(JsonObject envelope, View entrance, TextView openTime) throws InterruptedException {
        envelope.addProperty("at", StubServer.store().now() - 51_000);
        ShadowDialog.getLatestDialog().dismiss();
        entrance.performClick();
        LiveTestSupport.awaitMain(() -> openTime.isShown() && openTime.getText().toString().endsWith("秒开"));
    }

    /** Whether the panel's grab is still waiting for its answer (the view model takes no other meanwhile). */
    private static boolean grabbing(LuckyPkgVM vm) {
        try {
            java.lang.reflect.Field joining = LuckyPkgVM.class.getDeclaredField("isJoining");
            joining.setAccessible(true);
            return joining.getBoolean(vm);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The shown text view reading the words. */
    private static View shownText(View window, String words) {
        View found = find(window, words);
        if (found == null) {
            throw new AssertionError("no shown text " + words);
        }
        return found;
    }

    private static View find(View view, String words) {
        if (view instanceof TextView && view.isShown() && words.equals(((TextView) view).getText().toString())) {
            return view;
        }
        View found = null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), words);
        }
        return found;
    }
}
