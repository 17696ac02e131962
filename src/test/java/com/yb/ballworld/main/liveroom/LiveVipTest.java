package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.liveroom.adapter.LiveNobilityAdapter;
import com.yb.ballworld.user.ui.login.UserLoginActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.J;
import stubserver.StubServer;

/**
 * The room's 贵族 page: the room's VIP seats count the nobles of this room, the viewer's own nobility shows, the
 * tiers come highest first; opening one is a purchase and stays unpaid (a guest is sent to log in first); the horn
 * the viewer sent from the chat lists under it (我的喇叭).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveVipTest {

    @Rule
    public final LiveTestSupport.Room app = new LiveTestSupport.Room();

    @Test
    public void nobilityPageShowsSeatsTiersAndOpeningStaysUnpaid() throws Exception {
        // a nobility the viewer paid for earlier (set by the test: the stand-in's opening stays unpaid)
        long month = StubServer.store().now() + 30L * 86_400_000L;
        StubServer.store().list("nobles").add(J.obj("id", "10001", "uid", "10001", "nobilityId", "2", "anchorId", "501", "until", month));
        StubServer.store().list("nobles").add(J.obj("id", "10003", "uid", "10003", "nobilityId", "1", "anchorId", "502", "until", month));
        PCLiveActivity room = app.open("13800000001", "501"); // 1200 coins + 10 for signing in
        // the chat's horn button sends the words typed as a horn (100 coins); the newest horn shows beside it
        ((EditText) room.findViewById(R.id.et_live_chat_input)).setText("今晚阿森纳必胜");
        room.findViewById(R.id.ivHorn).performClick();
        TextView hornShown = room.findViewById(R.id.tvHornShow);
        LiveTestSupport.awaitMain(() -> hornShown.getText().length() > 0);
        assertEquals("今晚阿森纳必胜", hornShown.getText().toString());
        assertEquals(1110, J.num(StubServer.store().userById("10001"), "coins"));
        room.findViewById(R.id.tv_live_tab_vip).performClick();

        TextView seats = room.findViewById(R.id.tv_live_vip_seats);
        LiveTestSupport.awaitMain(() -> seats.getText().length() > 0);
        assertEquals("贵宾席：1位", seats.getText().toString());
        TextView mine = room.findViewById(R.id.tv_live_vip_mine);
        LiveTestSupport.awaitMain(() -> mine.getText().length() > 0);
        assertEquals("我的贵族：子爵", mine.getText().toString());
        RecyclerView tiers = room.findViewById(R.id.rv_live_nobility);
        LiveNobilityAdapter adapter = (LiveNobilityAdapter) tiers.getAdapter();
        LiveTestSupport.awaitMain(() -> adapter.getItemCount() > 0);
        assertEquals(5, adapter.getItemCount());
        assertEquals("皇帝", adapter.getData().get(0).getName());

        RecyclerView horns = room.findViewById(R.id.rv_live_horns);
        LiveTestSupport.awaitMain(() -> horns.getAdapter().getItemCount() > 0);
        horns.measure(0, 0);
        horns.layout(0, 0, 1080, 600);
        assertEquals("今晚阿森纳必胜", ((TextView) horns.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.tv_horn_title)).getText().toString());

        tiers.measure(0, 0);
        tiers.layout(0, 0, 1080, 1200);
        ShadowToast.reset();
        tiers.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveTestSupport.awaitMain(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertEquals("2", J.str(StubServer.store().byId("nobles", "10001"), "nobilityId"));
    }

    @Test
    public void guestOpeningANobilityLogsInFirst() throws Exception {
        PCLiveActivity room = app.open(null, "501");
        room.findViewById(R.id.tv_live_tab_vip).performClick();
        RecyclerView tiers = room.findViewById(R.id.rv_live_nobility);
        LiveTestSupport.awaitMain(() -> tiers.getAdapter().getItemCount() > 0);
        tiers.measure(0, 0);
        tiers.layout(0, 0, 1080, 1200);
        ShadowToast.reset();
        tiers.findViewHolderForAdapterPosition(0).itemView.performClick();
        LiveTestSupport.startedActivity(UserLoginActivity.class);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
