/*
 * Each test starts the app, logs in, opens the Info tab's news list and waits for rows, then taps
 * a row and builds the article page from the intent the tap recorded. The first test follows the
 * article into a like and into a comment's reply page. The second picks a row with no comments and
 * media type 0 and posts the first comment. The third raises an article's likes in the server
 * store before opening it, to check the shortened count. laidOut is shared by all three tests and
 * indexOfComment by the first two.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.ItemTypeProvider2;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yb.ballworld.information.data.CommentRootBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.detail.InforCommentActivity;
import com.yb.ballworld.information.ui.detail.NewsTextDetailActivityLollipop;
import com.yb.ballworld.information.ui.home.view.InfoNewsListFragment;
import com.yb.ballworld.information.widget.NewsDetailBottomLayout;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/**
 * The news feed and an article: from the app's start, the Info tab's news tab lists
 * the news; a row opens the article page with the article's title, body header and comments; a like
 * counts on the page; a comment opens the comment page with its replies, whose 写评论 names the comment and its author.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /**
     * A RecyclerView creates item views only after measure and layout. measure(0, 0) passes
     * UNSPECIFIED specs, and the fixed 1080×1920 layout gives the rows a screen to fill, so
     * findViewHolderForAdapterPosition can return a holder.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aNewsRowOpensTheArticleWithItsCommentsAndTakesALike() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        InfoTestSupport.openInfoTab(main);
        InfoNewsListFragment newsTab = InfoTestSupport.infoPage(main, InfoNewsListFragment.class);
        RecyclerView rows = newsTab.getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Adapter positions count header views first, so the first data row sits at
        // getHeaderLayoutCount(). With one header, item 0 is at position 1.
        int first = feed.getHeaderLayoutCount();
        // getItem indexes only the data, without headers, so this is the row the tap below hits.
        InfoNews row = (InfoNews) feed.getItem(0);

        ClickGuards.tap(laidOut(rows).findViewHolderForAdapterPosition(first).itemView);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsTextDetailActivityLollipop.class.getName(), opened.getComponent().getClassName());
        NewsTextDetailActivityLollipop page = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class, opened).setup().get();
        TextView title = page.findViewById(R.id.tvDetailTitle);
        InfoTestSupport.awaitMain(() -> title.getText().length() > 0);
        assertEquals(row.getTitle(), title.getText().toString());
        // the author bar's follow button says what a tap does
        TextView follow = page.findViewById(R.id.tv_follow_info_detail).findViewById(R.id.tv_follow);
        assertEquals(page.getString(R.string.user_attention_add), follow.getText().toString());

        RecyclerView list = page.findViewById(R.id.recyclerView);
        BaseQuickAdapter<ItemTypeProvider2, ?> items = (BaseQuickAdapter<ItemTypeProvider2, ?>) list.getAdapter();
        // Waits until the page's mixed list holds a CommitBean, which means the comments have been
        // added after the article body.
        InfoTestSupport.awaitMain(() -> indexOfComment(items.getData()) >= 0);

        TextView likes = page.findViewById(R.id.inforDetail_likeCount);
        // An empty count text stands for zero likes. Otherwise the text is parsed as a plain
        // number, which works only while the count is below the shortened form the third test
        // checks.
        int before = likes.getText().length() == 0 ? 0 : Integer.parseInt(likes.getText().toString());
        page.findViewById(R.id.articleLike).performClick();
        // The count is checked right after the click, so the page must raise it without waiting
        // for a reload.
        assertEquals(String.valueOf(before + 1), likes.getText().toString());

        int commented = indexOfComment(items.getData());
        CommitBean comment = (CommitBean) items.getData().get(commented);
        // The adapter's item click listener is called directly with the comment's position, so the
        // row does not need to be laid out.
        items.getOnItemClickListener().onItemClick(items, list, commented);
        Intent thread = shadowOf(page).getNextStartedActivity();
        assertEquals(InforCommentActivity.class.getName(), thread.getComponent().getClassName());
        InforCommentActivity commentPage = Robolectric.buildActivity(InforCommentActivity.class, thread).setup().get();
        RecyclerView replies = commentPage.findViewById(R.id.recyclerView);
        // the comment, the reply head and its replies
        InfoTestSupport.awaitMain(() -> replies.getAdapter().getItemCount() >= 2 + comment.getSonNum());
        assertTrue(replies.getAdapter().getItemCount() >= 2 + comment.getSonNum());
        // 写评论 there hands its input listener the comment replied to and that comment's author
        NewsDetailBottomLayout bar = commentPage.findViewById(R.id.nbl_view_header2);
        String[] input = new String[3];
        bar.setOnInputListener((newsId, replyId, authorId) -> {
            input[0] = newsId;
            input[1] = replyId;
            input[2] = authorId;
        });
        bar.findViewById(R.id.tvChatHint).performClick();
        // The reply id is the comment's numeric id as text, so the input targets the comment
        // rather than the article.
        assertEquals(java.util.Arrays.asList(comment.getNewsId(), String.valueOf(comment.getId()), comment.getUserId()),
                java.util.Arrays.asList(input));
    }

    /**
     * An article without comments takes its first one: the 写评论 bar stays open once the empty comments are shown,
     * and the comment posted shows right under the comments' head.
     */
    @Test
    public void theFirstCommentOnAnArticleShowsUnderTheCommentsHead() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        InfoTestSupport.openInfoTab(main);
        RecyclerView rows = InfoTestSupport.infoPage(main, InfoNewsListFragment.class).getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Stops at the first row with no comments and media type 0, so the feed must hold such a
        // row.
        int quiet = 0;
        while (((InfoNews) feed.getItem(quiet)).getCommentCount() > 0 || ((InfoNews) feed.getItem(quiet)).getMediaType() != 0) {
            quiet++;
        }
        // Scrolling first brings that row into range. The second laidOut call then lays out the
        // scrolled list so the row's holder exists.
        laidOut(rows).scrollToPosition(quiet + feed.getHeaderLayoutCount());
        ClickGuards.tap(laidOut(rows).findViewHolderForAdapterPosition(quiet + feed.getHeaderLayoutCount()).itemView);
        NewsTextDetailActivityLollipop page = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        BaseQuickAdapter<ItemTypeProvider2, ?> items = (BaseQuickAdapter<ItemTypeProvider2, ?>)
                ((RecyclerView) page.findViewById(R.id.recyclerView)).getAdapter();
        // A CommentRootBean marks that the comment section, empty here, has been shown. The chat
        // hint is clicked only after that.
        InfoTestSupport.awaitMain(() -> items.getData().stream().anyMatch(r -> r instanceof CommentRootBean));

        // checkedPerformClick throws unless the view is shown and enabled, so it also checks that
        // the bar is open.
        shadowOf((TextView) page.findViewById(R.id.tvChatHint)).checkedPerformClick();
        InfoTestSupport.publishComment(page, "沙发，期待冬窗");

        int first = indexOfComment(items.getData());
        // first > 0 means some item comes before the new comment, and the next assert checks that
        // this item is the comments' head.
        assertTrue(first > 0);
        assertEquals("沙发，期待冬窗", ((CommitBean) items.getData().get(first)).getContent());
        assertTrue(items.getData().get(first - 1) instanceof CommentRootBean);
    }

    /** An article liked ten thousand times and more shows its likes shortened (1.2万), and a like still counts. */
    @Test
    public void aLikeOnAnArticleWithTenThousandLikesCountsOnThePage() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        InfoTestSupport.openInfoTab(main);
        RecyclerView rows = InfoTestSupport.infoPage(main, InfoNewsListFragment.class).getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Sets the first news item's likes to 12345 in the server store before its page opens, so
        // the page loads that value.
        StubServer.store().byId("news", ((InfoNews) feed.getItem(0)).getId()).addProperty("likes", 12345);
        ClickGuards.tap(laidOut(rows).findViewHolderForAdapterPosition(feed.getHeaderLayoutCount()).itemView);
        NewsTextDetailActivityLollipop page = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TextView likes = page.findViewById(R.id.inforDetail_likeCount);
        InfoTestSupport.awaitMain(() -> likes.getText().length() > 0);
        // 12345 / 10000 = 1.2345, shown with one decimal as 1.2 in the func_likeCountTT format.
        assertEquals(page.getString(R.string.func_likeCountTT, "1.2"), likes.getText().toString());

        page.findViewById(R.id.articleLike).performClick();
        // After the like the count is 12346, which still shortens to 1.2. The text stays the same,
        // so only the selected state shows the like.
        assertEquals(page.getString(R.string.func_likeCountTT, "1.2"), likes.getText().toString());
        assertTrue(likes.isSelected());
    }

    /**
     * Returns the position of the first CommitBean in the page's mixed list, or -1 while no
     * comment is there.
     */
    private static int indexOfComment(List<ItemTypeProvider2> data) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof CommitBean) {
                return i;
            }
        }
        return -1;
    }
}
