/*
 * Both tests reach an author's space the same way: the Info tab's short video grid leads into the
 * player, and a tap on its first page's avatar records the space's intent. The first test logs in,
 * builds the space and follows the author, checking the fan count, the button text and the counts
 * line. The second adds 15 older news items for that author to the server store and builds the
 * space visibly. It then checks the first page size and the list's height against its container,
 * and that scrolling to the end loads up to the article count.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.information.ui.personal.view.InfoDynamicFragment;
import com.yb.ballworld.information.ui.personal.view.InformationPersonalActivityNew;
import com.yb.ballworld.main.LiveTestSupport;
import com.dragonports.sports.AppStart;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.micro_video.activity.MicroVideoActivity;
import com.yb.ballworld.micro_video.fragment.MicroVideoHomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.J;
import stubserver.StubServer;

/**
 * An author's space: from a short video, tapping the author opens their space with their
 * name, counts and published news (InfoDynamicFragment); following them adds a fan and turns the button to "followed".
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorSpaceTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /** The Info tab's short videos: tapping the first one's author; returns the author space's intent. */
    private static Intent authorOfTheFirstShortVideo(MainNewActivity main) throws Exception {
        InfoTestSupport.openInfoTab(main);
        MicroVideoHomeFragment page = InfoTestSupport.infoPage(main, MicroVideoHomeFragment.class);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        // Waits for the grid to fill. The measure and layout below then create the holder at
        // position 0.
        InfoTestSupport.awaitMain(() -> grid.getAdapter().getItemCount() > 0);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        MicroVideoActivity player = Robolectric.buildActivity(MicroVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pages = player.findViewById(R.id.recyclerView);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        // The player's pages are a RecyclerView too, laid out the same way, so the first page's
        // avatar view exists to be clicked.
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar).performClick();
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(InformationPersonalActivityNew.class.getName(), opened.getComponent().getClassName());
        return opened;
    }

    @Test
    public void theAuthorOfAShortVideoCanBeFollowed() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        Intent opened = authorOfTheFirstShortVideo(main);
        InformationPersonalActivityNew space = Robolectric.buildActivity(InformationPersonalActivityNew.class, opened).setup().get();
        RecyclerView news = space.findViewById(R.id.recyclerView);
        // The profile and the news list load separately, so the wait covers both before they are
        // compared.
        InfoTestSupport.awaitMain(() -> space.getInfo() != null && news.getAdapter().getItemCount() > 0);
        PersonalInfo info = space.getInfo();
        assertEquals(info.getNickname(), ((TextView) space.findViewById(R.id.tvNickname)).getText().toString());
        // The adapter count must equal the author's article count, so all of this author's
        // articles are on the first page.
        assertEquals(info.getArticleCount(), news.getAdapter().getItemCount());
        assertTrue(space.getSupportFragmentManager().findFragmentById(R.id.flPersonalNews) instanceof InfoDynamicFragment);
        assertFalse(info.isAttention());
        // Kept to check that a follow adds exactly one fan.
        int fans = info.getFansCount();

        TextView follow = space.findViewById(R.id.tvFollow);
        follow.performClick();
        // Waits on the same PersonalInfo object taken before the click, so the follow must update
        // that object in place for the wait to end.
        InfoTestSupport.awaitMain(info::isAttention);
        assertTrue(info.isAttention());
        assertEquals(fans + 1, info.getFansCount());
        assertEquals(space.getString(R.string.info_personal_followed), follow.getText().toString());
        assertTrue(((TextView) space.findViewById(R.id.tvCounts)).getText().toString().contains("粉丝 " + (fans + 1)));
    }

    /** An author with more news than a page (15): the list fills the space below the head and loads the rest on scroll. */
    @Test
    public void theAuthorsListFillsTheSpaceAndLoadsMoreOnScroll() throws Exception {
        MainNewActivity main = AppStart.start();
        Intent opened = authorOfTheFirstShortVideo(main);
        // The space intent carries the author's id as the userId extra, which is parsed to a
        // number for the news rows below.
        String author = opened.getStringExtra("userId");
        // 15 older news of the author's besides their own: more than the space's page of 15
        for (int i = 0; i < 15; i++) {
            // Each row gets a new store id and a time one week (7 × 86,400,000 ms) before the
            // store's now, less i ms. Each row is therefore one millisecond older than the one
            // before.
            StubServer.store().list("news").add(J.obj("id", StubServer.store().nextId(), "title", "转会观察 " + i, "userId", Long.parseLong(author),
                    "labels", new JsonArray(), "sportType", 1, "summary", "冬窗", "content", "<p>冬窗</p>", "type", 1, "imgs", new JsonArray(),
                    "time", StubServer.store().now() - 7 * 86_400_000L - i, "views", 0, "likes", 0));
        }
        // visible() attaches the window so the views get real sizes, which the height check below
        // needs.
        InformationPersonalActivityNew space = Robolectric.buildActivity(InformationPersonalActivityNew.class, opened).setup().visible().get();
        RecyclerView news = space.findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> space.getInfo() != null && news.getAdapter().getItemCount() > 0);
        int total = space.getInfo().getArticleCount();
        // With at least 15 articles by this author, the first page is full at 15.
        assertEquals(15, news.getAdapter().getItemCount());
        View below = space.findViewById(R.id.flPersonalNews);
        // The list must fill more than three quarters of the container below the head. The message
        // shows both heights when it does not.
        assertTrue(news.getHeight() + " of " + below.getHeight(), news.getHeight() > below.getHeight() * 3 / 4);

        // Scrolls one list height at a time until the list cannot move further down, which reaches
        // the end of the loaded page.
        while (news.canScrollVertically(1)) {
            news.scrollBy(0, news.getHeight());
        }
        // total is the article count from the profile, so once more pages have loaded the list
        // holds every article.
        InfoTestSupport.awaitMain(() -> news.getAdapter().getItemCount() == total);
        assertEquals(total, news.getAdapter().getItemCount());
    }
}
