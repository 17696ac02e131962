/*
 * Sends the first listed gift in room 501 as the logged-in user, then opens the rank tab. It
 * checks that the contribution list has ten rows, that the giver's nickname is on row 0 and that
 * row 1 shows a placeholder name. It also checks that tapping row 0 opens an
 * AnchorContributionDialog showing a level and 我的主页.
 */
package com.yb.ballworld.main.liveroom;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.AnchorContributionDialog;
import com.yb.ballworld.baselib.data.Gift;
import com.yb.ballworld.main.LiveTestSupport;
import com.yb.ballworld.main.R;
import com.yb.ballworld.main.liveroom.activity.PCLiveActivity;
import com.yb.ballworld.main.liveroom.adapter.LiveContributionAdapter;
import com.yb.ballworld.main.liveroom.adapter.LiveGiftAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The room's contribution rank (贡献榜): a viewer who gives the anchor a gift tops the day's rank, the rest of the
 * ten rows wait for givers; tapping the viewer opens the viewer's card.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRankTest {

    @Rule
    public final LiveTestSupport.Room app = new LiveTestSupport.Room();

    @Test
    public void giftGiverTopsTheContributionRank() throws Exception {
        PCLiveActivity room = app.open("13800000001", "501");
        RecyclerView gifts = room.findViewById(R.id.rv_live_gifts);
        // Position 0 is clicked below, so the test waits for at least one gift.
        LiveTestSupport.awaitMain(() -> gifts.getAdapter().getItemCount() > 0);
        // Layout binds the holders that findViewHolderForAdapterPosition needs.
        gifts.measure(0, 0);
        gifts.layout(0, 0, 1080, 200);
        gifts.findViewHolderForAdapterPosition(0).itemView.performClick();
        TextView balance = room.findViewById(R.id.tv_live_balance);
        // Balance text appearing marks the gift as sent before the rank is read.
        LiveTestSupport.awaitMain(() -> balance.getText().length() > 0);

        room.findViewById(R.id.tv_live_tab_rank).performClick();
        RecyclerView rank = room.findViewById(R.id.rv_live_rank);
        LiveContributionAdapter rows = (LiveContributionAdapter) rank.getAdapter();
        LiveTestSupport.awaitMain(() -> rows.getItemCount() > 0);
        // The list has ten rows even with a single giver.
        assertEquals(10, rows.getItemCount());
        assertEquals("球迷小王", rows.getData().get(0).getNickname());
        rank.measure(0, 0);
        rank.layout(0, 0, 1080, 1200);
        // Row 1 is read from its bound view, so this checks what the screen shows rather than the
        // adapter data.
        assertEquals("虚位以待", ((TextView) rank.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_live_rank_name)).getText().toString());

        rank.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The cast fails if the latest dialog is of any other type.
        AnchorContributionDialog card = (AnchorContributionDialog) ShadowDialog.getLatestDialog();
        assertEquals("LV5", card.levelView.getText().toString());
        assertEquals("我的主页", card.confirmView.getText().toString());
    }
}
