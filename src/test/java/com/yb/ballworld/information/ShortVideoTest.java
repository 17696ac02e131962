/*
 * Drives the short-video flow from the app's start through Robolectric. tapSecondVideo logs in,
 * opens the Info tab, selects the short-video page, clicks the grid's second item and returns the
 * intent that was recorded, and openSecondVideo builds the player activity from that intent. The
 * tests then read the player's rows through at, which lays the list out so row views exist. Every
 * wait is InfoTestSupport.awaitMain, which runs the main looper, including delayed tasks, until
 * its condition holds.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import java.util.List;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ItemTypeProvider2;
import com.belnevio.sports.MicroVideoBean;
import com.yb.ballworld.information.ui.home.bean.CommentBean;
import com.yb.ballworld.information.widget.comment.CommentDialogMutiAdapter;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.yb.ballworld.main.LiveTestSupport;
import com.dragonports.sports.AppStart;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.micro_video.activity.MicroVideoActivity;
import com.yb.ballworld.micro_video.adapter.MicroVideoAdapter;
import com.yb.ballworld.micro_video.fragment.MicroVideoHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Short videos: the Info tab's short-video page lists the short videos; tapping one opens
 * the player on that video, playing it, and a like counts; its comment sheet lists the video's comments and takes one.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /** The view {@code id} of the page's row at the position, laid out as the screen shows it (null before it shows). */
    private static <T extends android.view.View> T at(RecyclerView pages, int position, int id) {
        // A RecyclerView binds rows only during layout, so without measure and layout to a fixed
        // phone-sized box findViewHolderForAdapterPosition would return null.
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
        // A row that is not bound yet yields null instead of throwing, so awaitMain conditions
        // built on at can simply be retried.
        return holder == null ? null : holder.itemView.findViewById(id);
    }

    private static String urlAt(RecyclerView pages, int position) {
        // The null-safe read lets the awaitMain in aShortVideoOpensPlaysAndTakesALike poll before
        // row 1 has its player.
        DKVideoView player = at(pages, position, R.id.dkVideoView);
        return player == null ? null : player.getUrl();
    }

    private static String likesAt(RecyclerView pages, int position) {
        TextView count = at(pages, position, R.id.tvLikeCount);
        return count == null ? null : count.getText().toString();
    }

    /** From the app's start: the Info tab's short-video page, its second video tapped, the player it opens. */
    private static MicroVideoActivity openSecondVideo() throws Exception {
        // setup() takes the player through create, start and resume, so its list and adapter exist
        // when this returns.
        return Robolectric.buildActivity(MicroVideoActivity.class, tapSecondVideo()).setup().get();
    }

    /** From the app's start: the Info tab's short-video page, its second video tapped; the player's intent. */
    private static Intent tapSecondVideo() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        InfoTestSupport.openInfoTab(main);
        MicroVideoHomeFragment page = InfoTestSupport.infoPage(main, MicroVideoHomeFragment.class);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        // Three is the number of short videos the stub server serves. Both the grid here and the
        // player's pages later are expected to hold exactly that many.
        InfoTestSupport.awaitMain(() -> grid.getAdapter().getItemCount() == 3);
        assertEquals(3, grid.getAdapter().getItemCount());

        // The grid is laid out first so that the holder at position 1 exists to be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Under Robolectric a started activity is only recorded. The intent is read back here and
        // built by hand later.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MicroVideoActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    @Test
    public void thePlayerStillGetsTheTappedListAfterAGarbageCollection() throws Exception {
        // The player is built only after two collections have run, so its three rows must still be
        // reachable from what the intent and the app hold once the grid screen's objects may have
        // been collected.
        Intent started = tapSecondVideo();
        System.gc();
        System.gc();
        MicroVideoActivity player = Robolectric.buildActivity(MicroVideoActivity.class, started).setup().get();
        RecyclerView pages = player.findViewById(R.id.recyclerView);
        assertEquals(3, pages.getAdapter().getItemCount());
    }

    @Test
    public void aShortVideoOpensPlaysAndTakesALike() throws Exception {
        MicroVideoActivity player = openSecondVideo();
        RecyclerView pages = player.findViewById(R.id.recyclerView);
        MicroVideoAdapter adapter = (MicroVideoAdapter) pages.getAdapter();
        MicroVideoBean video = adapter.getData().get(1);
        // Waits until the player sits on position 1, the tapped video, and row 1's player carries
        // that video's URL. Either can settle after setup.
        InfoTestSupport.awaitMain(() -> player.getCurrentPosition() == 1 && video.getPlayUrl().equals(urlAt(pages, 1)));
        assertEquals(1, player.getCurrentPosition());
        assertEquals(video.getPlayUrl(), urlAt(pages, 1));
        assertFalse(video.isLiked());

        int likes = video.getLikeCount();
        at(pages, 1, R.id.ivLike).performClick();
        // The expected text is the old count plus one as a string; for example, 7 likes before the
        // tap must show "7" becoming "8".
        String liked = String.valueOf(likes + 1);
        // Waits on both the bean and the row's text, since the model and the view are updated
        // separately.
        InfoTestSupport.awaitMain(() -> video.isLiked() && liked.equals(likesAt(pages, 1)));
        assertTrue(video.isLiked());
        assertEquals(likes + 1, video.getLikeCount());
        assertEquals(liked, likesAt(pages, 1));
    }

    @Test
    public void theCommentSheetListsAVideosCommentsAndTakesANewOne() throws Exception {
        MicroVideoActivity player = openSecondVideo();
        RecyclerView pages = player.findViewById(R.id.recyclerView);
        MicroVideoBean video = ((MicroVideoAdapter) pages.getAdapter()).getData().get(1);
        // The sheet must end up with exactly this many rows, so the count has to be above zero for
        // the check to mean anything.
        int before = video.getCommentCount();
        assertTrue(before > 0);
        InfoTestSupport.awaitMain(() -> at(pages, 1, R.id.ivComment) != null);
        at(pages, 1, R.id.ivComment).performClick();

        // The comment icon's click opens a dialog, and the latest dialog is taken to be that
        // sheet.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rows = sheet.findViewById(R.id.dialog_bottomsheet_rv_lists);
        // The adapter's data list is held by reference. The waits below read it again, so they
        // pass only if rows land in this same list object.
        List<ItemTypeProvider2> comments = ((CommentDialogMutiAdapter) rows.getAdapter()).getData();
        InfoTestSupport.awaitMain(() -> comments.size() == before);
        assertEquals(before, comments.size());
        // a row's time in the sheet's month-day hour:minute form, not the server's whole date
        InfoTestSupport.awaitMain(() -> rows.getChildCount() > 0);
        String time = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_comment_time)).getText().toString();
        // The time must be two digits, a dash, two digits, a space, then hour and minute as two
        // digits each.
        assertTrue(time, time.matches("\\d{2}-\\d{2} \\d{2}:\\d{2}"));

        // The comment bar opens a second dialog for input, which replaces the sheet as the latest
        // dialog.
        sheet.findViewById(R.id.rl_comment).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_input_message)).setText("这球进得漂亮");
        input.findViewById(R.id.tv_input_send).performClick();
        // The bean's count rising by one is the sign that the send finished. The list and header
        // checks after it rely on that.
        InfoTestSupport.awaitMain(() -> video.getCommentCount() == before + 1);

        // The new comment is expected at index 0, on top of the comments that were already there.
        CommentBean.ListBean added = (CommentBean.ListBean) comments.get(0);
        assertEquals("这球进得漂亮", added.getContent());
        assertEquals(before + 1, comments.size());
        assertEquals(before + 1, video.getCommentCount());
        assertEquals((before + 1) + "条评论", ((TextView) sheet.findViewById(R.id.tv_comment_count)).getText().toString());
    }
}
