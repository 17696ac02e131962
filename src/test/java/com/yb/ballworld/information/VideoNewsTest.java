/*
 * Opens the Info tab's video channel from the app's start and checks in-row playback, liking, the
 * video article page and its comments against the stub server. videoRows opens the tab, selects
 * the video page, waits for at least two rows and lays them out. laidOut's fixed-size layout is
 * what lets findViewHolderForAdapterPosition return bound rows. Taps go through ClickGuards,
 * started activities are read back from Robolectric and built by hand, and effects on the server
 * side are checked through StubServer.store().
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belnevio.sports.ItemTypeProvider2;
import com.google.gson.JsonObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.dueeeke.videoplayer.player.DKVideoView;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.common.widget.Selector;
import com.yb.ballworld.information.data.CommentRootBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.RootBean;
import com.yb.ballworld.information.ui.detail.NewsVideoDetailActivity;
import com.yb.ballworld.information.ui.home.adapter.InfoVideoListAdapter;
import com.yb.ballworld.information.ui.home.view.InfoVideoListFragment;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.J;
import stubserver.StubServer;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The Info tab's 视频 channel: a row's player area plays the row's video in the row; a row opens the
 * video article page, which plays the video, lists the title, related news and comments, and hands
 * the position played back to the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoNewsTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /**
     * Measure and layout bind rows only for the data present at that moment. So the list is laid
     * out again whenever new rows matter, as at the title, the sort header and the comment row.
     * The same list is returned so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static RecyclerView videoRows(MainNewActivity main) throws Exception {
        InfoTestSupport.openInfoTab(main);
        InfoVideoListFragment videos = InfoTestSupport.infoPage(main, InfoVideoListFragment.class);
        RecyclerView rows = videos.getView().findViewById(R.id.recyclerView);
        // More than one row is needed because the tests use position 1 as well as position 0.
        InfoTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() > 1);
        return laidOut(rows);
    }

    @Test
    public void aRowsPlayerAreaPlaysItsVideoInTheRow() throws Exception {
        // No user is logged in here, so in-row playback is checked without a session.
        RecyclerView rows = videoRows(AppStart.start());
        InfoNews news = ((InfoVideoListAdapter) rows.getAdapter()).getData().get(1);
        View area = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.player_container);
        assertTrue("the row's player area holds a player", area instanceof FrameLayout);

        ClickGuards.tap(area);
        FrameLayout container = (FrameLayout) area;
        // The player is added to the row's container only after the tap. The wait checks that a
        // child exists before casting it, then waits for playback to start.
        InfoTestSupport.awaitMain(() -> container.getChildCount() > 0 && ((DKVideoView) container.getChildAt(0)).isPlaying());
        assertTrue(((DKVideoView) container.getChildAt(0)).isPlaying());
        assertEquals(news.getPlayUrl(), ((DKVideoView) container.getChildAt(0)).getUrl());
    }

    /**
     * On a 360dp screen, the 视频 page in place: a finger on a row's heart likes the video (its count rises by one
     * and the server holds the like) without opening the video page.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aFingerOnARowsHeartLikesItsVideo() throws Exception {
        MainNewActivity main = AppStart.start();
        // The logged-in user's uid keys the like in the server's store that is checked below.
        String uid = String.valueOf(InfoTestSupport.logIn("13800000001").getUid());
        InfoTestSupport.openInfoTab(main);
        ViewPager pages = InfoTestSupport.infoTab(main).getView().findViewById(R.id.viewPager_info);
        FragmentStatePagerAdapter titles = (FragmentStatePagerAdapter) pages.getAdapter();
        // Finds the index of the 视频 page among the tab's pages; for example, with 热门 and 足球 before
        // it, the index is 2.
        int video = 0;
        while (!(titles.getItem(video) instanceof InfoVideoListFragment)) {
            video++;
        }
        // Jumping without smoothScroll leaves the page in place at once. infoPage then selects the
        // same index again and only waits for the page's view.
        pages.setCurrentItem(video, false);
        RecyclerView rows = InfoTestSupport.infoPage(main, InfoVideoListFragment.class).getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> rows.getChildCount() > 0);
        InfoNews news = ((InfoVideoListAdapter) rows.getAdapter()).getData().get(0);
        int likes = news.getLikeCount();
        // The row view is kept so that the count text read after the like comes from the row that
        // was touched.
        View row = rows.findViewHolderForAdapterPosition(0).itemView;

        ClickGuards.finger(row.findViewById(R.id.iv_praise_icon));
        // The store holds a likeNews entry for this uid and news id only once the like request has
        // reached the server.
        InfoTestSupport.awaitMain(() -> StubServer.store().has("likeNews", uid, news.getId()));
        assertTrue(StubServer.store().has("likeNews", uid, news.getId()));
        assertEquals(String.valueOf(likes + 1), ((TextView) row.findViewById(R.id.tv_praise_video)).getText().toString());
        // No recorded start means the heart consumed the touch, so the row's own click, which
        // opens the video page, never ran.
        assertNull(shadowOf(main.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aVideoRowOpensTheVideoPageThatPlaysItAndHandsThePositionBack() throws Exception {
        MainNewActivity main = AppStart.start();
        RecyclerView rows = videoRows(main);
        InfoNews news = ((InfoVideoListAdapter) rows.getAdapter()).getData().get(0);
        ClickGuards.tap(rows.findViewHolderForAdapterPosition(0).itemView);

        Intent opened = LiveTestSupport.startedActivity(NewsVideoDetailActivity.class);
        NewsVideoDetailActivity page = Robolectric.buildActivity(NewsVideoDetailActivity.class, opened).setup().get();
        DKVideoView player = page.findViewById(R.id.videoView);
        InfoTestSupport.awaitMain(player::isPlaying);
        assertTrue(player.isPlaying());
        assertEquals(news.getPlayUrl(), player.getUrl());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The title is read only after loadedRows, because the article's data replaces the list.
        List<ItemTypeProvider2> items = loadedRows(list);
        TextView title = laidOut(list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDetailTitle);
        assertEquals(news.getTitle(), title.getText().toString());
        // The number of comment rows on the page must equal the comment count that the feed showed
        // for this news.
        assertEquals(news.getCommentCount(), items.stream().filter(i -> i instanceof CommitBean).count());

        // Finishing sets the result that the feed reads: code Integer.MAX_VALUE with the news id
        // under KEY_PLAYER_NEWS_ID.
        page.finish();
        assertEquals(Integer.MAX_VALUE, shadowOf(page).getResultCode());
        assertEquals(news.getId(), shadowOf(page).getResultIntent().getStringExtra("KEY_PLAYER_NEWS_ID"));
    }

    /** Waits for the page's rows to end in the list's foot; the article comes in as a new list, so it is read after. */
    private static List<ItemTypeProvider2> loadedRows(RecyclerView list) throws InterruptedException {
        // The adapter is cast without a check, since the page's list adapter is known to hold
        // ItemTypeProvider2 rows.
        BaseQuickAdapter<ItemTypeProvider2, ?> adapter = (BaseQuickAdapter<ItemTypeProvider2, ?>) list.getAdapter();
        // getData() is read again on each poll because the article arrives as a new list. A
        // RootBean in the last place marks the page's rows as complete.
        InfoTestSupport.awaitMain(() -> !adapter.getData().isEmpty()
                && adapter.getData().get(adapter.getData().size() - 1) instanceof RootBean);
        // The returned list is the adapter's own. The sort test later polls this reference, so a
        // reload must fill the same list.
        return adapter.getData();
    }

    private static List<Integer> commentIds(List<ItemTypeProvider2> items) {
        // Gives the comment ids in display order, so two orders of the same comments compare as
        // different lists.
        return items.stream().filter(i -> i instanceof CommitBean).map(i -> ((CommitBean) i).getId()).collect(Collectors.toList());
    }

    /**
     * The video page's comments: the header's 最新/热门 sorts them newest or hottest first; a comment's
     * block icon drops down the report reasons, and the one picked is reported on that comment.
     */
    @Test
    public void theVideoPagesCommentsSortByTheHeaderAndAreReportedFromTheirBlockIcon() throws Exception {
        MainNewActivity main = AppStart.start();
        InfoTestSupport.logIn("13800000001");
        RecyclerView rows = videoRows(main);
        ClickGuards.tap(rows.findViewHolderForAdapterPosition(1).itemView);
        NewsVideoDetailActivity page = Robolectric.buildActivity(NewsVideoDetailActivity.class,
                LiveTestSupport.startedActivity(NewsVideoDetailActivity.class)).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        List<ItemTypeProvider2> items = loadedRows(list);
        // The first order is taken as the hottest one, because 热门 is the tab already selected
        // (asserted below).
        List<Integer> hottest = commentIds(items);
        assertTrue(hottest.size() > 1);

        // The comments follow the first CommentRootBean, and their rows are indexed from this
        // header.
        int header = 0;
        while (!(items.get(header) instanceof CommentRootBean)) {
            header++;
        }
        Selector sort = laidOut(list).findViewHolderForAdapterPosition(header).itemView.findViewById(R.id.rgCommentSwitch1);
        assertEquals("最新", ((TextView) sort.getChildAt(0)).getText().toString());
        assertEquals("热门", ((TextView) sort.getChildAt(1)).getText().toString());
        assertTrue(sort.getChildAt(1).isSelected());
        sort.getChildAt(0).performClick();
        // Waits until the list ends in its foot again and the id order has changed, which means
        // the newest-first reload has been applied.
        InfoTestSupport.awaitMain(() -> items.get(items.size() - 1) instanceof RootBean && !commentIds(items).equals(hottest));
        List<Integer> newest = commentIds(items);
        assertNotEquals(hottest, newest);
        assertEquals(hottest.size(), newest.size());
        // Compares neighbouring comments at header+i and header+i+1. For example, with 3 comments
        // it checks header+1 against header+2, then header+2 against header+3.
        for (int i = 1; i < newest.size(); i++) {
            CommitBean before = (CommitBean) items.get(header + i);
            CommitBean after = (CommitBean) items.get(header + i + 1);
            assertTrue("newest first", before.getCreatedTime().compareTo(after.getCreatedTime()) >= 0);
        }

        // After sorting by newest, the first row after the header is the comment that gets
        // reported.
        CommitBean comment = (CommitBean) items.get(header + 1);
        View block = laidOut(list).findViewHolderForAdapterPosition(header + 1).itemView.findViewById(R.id.ivBlock);
        assertEquals(View.VISIBLE, block.getVisibility());
        // the reasons load with the page: a tap before they are in only asks for them again
        InfoTestSupport.awaitMain(() -> {
            block.performClick();
            return shadowOf(page.getApplication()).getLatestPopupWindow() != null;
        });
        // The popup's reason list is laid out so that its first row exists to be clicked.
        RecyclerView reasons = laidOut(shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rvBlockReason));
        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Only a report carrying a targetId counts, which is how the comment report is picked out
        // of the store's reports.
        InfoTestSupport.awaitMain(() -> !StubServer.store().find("reports", r -> r.has("targetId")).isEmpty());
        JsonObject report = StubServer.store().find("reports", r -> r.has("targetId")).get(0);
        assertEquals(String.valueOf(comment.getId()), J.str(report, "targetId"));
        assertEquals(3, J.i(report, "type"));
    }
}
