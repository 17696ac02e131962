package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.BannerRouter;
import com.belnevio.sports.PublishCommentHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dragonports.sports.AppStart;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.ui.community.view.TopicDetailActivity;
import com.yb.ballworld.information.ui.detail.NewsTextDetailActivityLollipop;
import com.yb.ballworld.information.ui.home.view.InfoHotListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The hot tab: from the app's start, the Info tab opens on its hot page, which lists the news
 * under a header whose flipper runs the latest headlines.
 */
@RunWith(RobolectricTestRunner.class)
public class HotTabTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    @Test
    public void theInfoTabOpensOnTheHotNewsUnderTheHeadlines() throws Exception {
        MainNewActivity main = AppStart.start();
        RecyclerView rows = hotRows(main);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();

        View header = feed.getHeaderLayout();
        ViewFlipper headlines = header.findViewById(R.id.viewflipper);
        assertEquals(View.VISIBLE, header.findViewById(R.id.ll_hot_run).getVisibility());
        assertEquals(3, headlines.getChildCount());
        assertTrue(((TextView) headlines.getChildAt(0).findViewById(R.id.tv_kill_push)).getText().length() > 0);
    }

    /**
     * A comment published on the first news counts on its row (adapter position 1, under the header):
     * the header stays as it was, the row shows one comment more.
     */
    @Test
    public void aCommentOnTheFirstNewsCountsOnItsRowUnderTheHeader() throws Exception {
        MainNewActivity main = AppStart.start();
        InfoTestSupport.logIn("13800000001");
        RecyclerView rows = hotRows(main);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        InfoNews first = (InfoNews) feed.getData().get(0);
        int comments = first.getCommentCount();
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);

        PublishCommentHelper helper = new PublishCommentHelper(main, 1);
        helper.setNewsId(first.getId());
        helper.checkAndPublish("这场踢得漂亮");
        InfoTestSupport.awaitMain(() -> first.getCommentCount() == comments + 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 4000);
        assertEquals(feed.getHeaderLayout(), rows.findViewHolderForAdapterPosition(0).itemView);
        View row = rows.findViewHolderForAdapterPosition(1).itemView;
        TextView count = row.findViewById(R.id.tv_comment_count_top) != null
                ? row.findViewById(R.id.tv_comment_count_top) : row.findViewById(R.id.tvComment);
        assertTrue(count.getText().toString(), count.getText().toString().endsWith(String.valueOf(comments + 1)));
    }

    /**
     * A video row on a 360dp screen: the player area spans the row at about 16:9 above the title, and the
     * author's avatar is small and on the line of the author's name.
     */
    @Test
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    public void aVideoRowShowsItsPlayerAtTheRowsWidthAndItsAuthorOnOneLine() throws Exception {
        MainNewActivity main = AppStart.start();
        RecyclerView rows = hotRows(main);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        View row = null;
        for (int i = 0; i < rows.getChildCount() && row == null; i++) {
            row = rows.getChildAt(i).findViewById(R.id.player_container) != null ? rows.getChildAt(i) : null;
        }

        View player = row.findViewById(R.id.player_container);
        View title = row.findViewById(R.id.tvTitle);
        assertEquals(title.getWidth(), player.getWidth());
        assertTrue(player.getWidth() + "x" + player.getHeight(), Math.abs(player.getWidth() * 9 / 16 - player.getHeight()) < player.getWidth() / 20);
        assertTrue(player.getBottom() <= title.getTop());
        View head = row.findViewById(R.id.iv_user_head_info);
        View name = row.findViewById(R.id.tv_name_info);
        int[] headAt = new int[2];
        int[] nameAt = new int[2];
        head.getLocationInWindow(headAt);
        name.getLocationInWindow(nameAt);
        assertTrue("avatar " + head.getWidth() + " px", head.getWidth() <= 40 * 2);
        assertTrue(headAt[0] + head.getWidth() <= nameAt[0]);
        assertTrue(Math.abs(headAt[1] + head.getHeight() / 2 - nameAt[1] - name.getHeight() / 2) <= head.getHeight() / 2);
    }

    /**
     * The header's banners route through BannerRouter: an article banner (relate type 1) opens that article,
     * a topic banner (relate type 9) the topic page with that topic.
     */
    @Test
    public void headerBannersOpenTheirArticleAndTopic() throws Exception {
        MainNewActivity main = AppStart.start();
        InfoTestSupport.arouterOn(main.getApplication());
        BannerRouter.navigate(main, "1", "1", "1", "1", "0", "资讯头条");
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsTextDetailActivityLollipop.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("NEWS_ID"));

        BannerRouter.navigate(main, "9", "1", "2", "1", "0", "专题");
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, opened).setup().get();
        InfoTestSupport.awaitMain(() -> topic.getTopic() != null);
        assertEquals("2", topic.getTopic().id);
    }

    /** The Info tab's hot page opened from the main screen, its header and first news loaded. */
    private static RecyclerView hotRows(MainNewActivity main) throws Exception {
        InfoTestSupport.openInfoTab(main);
        InfoHotListFragment hot = InfoTestSupport.infoPage(main, InfoHotListFragment.class);
        RecyclerView rows = hot.getView().findViewById(R.id.recyclerView);
        BaseQuickAdapter<?, ?> feed = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        InfoTestSupport.awaitMain(() -> feed.getHeaderLayoutCount() > 0 && !feed.getData().isEmpty());
        return rows;
    }
}
