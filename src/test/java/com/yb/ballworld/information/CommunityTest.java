/*
 * Drives the community screens end to end under Robolectric, starting from AppStart.start and
 * reaching the Info tab's community hot page through InfoTestSupport and the page helper. Lists
 * are measured and laid out by hand so their view holders exist, and taps are made on those
 * holders. Each activity a tap starts is read from the started intent and built with Robolectric
 * from it. Posts, likes, replies, circle picks and votes are then checked on screen, and a new
 * post also in the stub server's store; InfoTestSupport is stopped after every test.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnevio.sports.CircleInfo;
import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.LifecycleCallback;
import com.belnevio.sports.NetworkApi;
import com.belnevio.sports.RequestBuilder2;
import com.dragonports.sports.AppStart;
import com.dragonports.sports.ClickGuards;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yb.ballworld.circle.ui.activity.CircleDetailActivity;
import com.yb.ballworld.circle.ui.activity.CircleSelectActivity;
import com.yb.ballworld.circle.ui.adapter.CircleSelectAdapter;
import com.yb.ballworld.common.data.bean.Vote;
import com.yb.ballworld.common.data.bean.VoteItem;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.CommunityCircleAdapter;
import com.yb.ballworld.information.ui.community.data.CommunityNew;
import com.yb.ballworld.information.ui.community.view.CommunityHomeFragment;
import com.yb.ballworld.information.ui.community.view.CommunityHotFragmentNew;
import com.yb.ballworld.information.ui.community.view.CommunityNewActivity;
import com.yb.ballworld.information.ui.community.view.TopicDetailActivity;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.J;
import stubserver.StubServer;

/**
 * The community: from the app's start, the Info tab's community page lists the posts; a post opens with its
 * replies, a like counts once, and a reply written on the reply screen shows under the post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        InfoTestSupport.stop();
    }

    /**
     * Scans the pager's items in adapter order and returns the first one of the wanted type,
     * switching the pager to that item before returning it.
     */
    private static <T extends Fragment> T page(ViewPager pager, Class<T> type) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i);
                return type.cast(adapter.getItem(i));
            }
        }
        // Fails the test when the pager holds no item of the type.
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    /**
     * A spec of 0 is UNSPECIFIED with size 0; the layout then fixes the list at 1080 by 1920
     * pixels, which makes it bind rows so findViewHolderForAdapterPosition returns holders.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps a post's circle tag and brings up the circle's page it opens. */
    private static CircleDetailActivity openCircle(View tag) throws InterruptedException {
        tag.performClick();
        // The tap only asks for the activity; it is built from the intent that LiveTestSupport
        // reports as started.
        return Robolectric.buildActivity(CircleDetailActivity.class, LiveTestSupport.startedActivity(CircleDetailActivity.class)).setup().get();
    }

    /** The post list of the Info tab's community 热门 page, once the page is up. */
    private static RecyclerView hotPosts(MainNewActivity main) throws Exception {
        InfoTestSupport.openInfoTab(main);
        CommunityHomeFragment community = InfoTestSupport.infoPage(main, CommunityHomeFragment.class);
        // The community page holds its own pager; the hot page is picked from it and its view
        // awaited before the list is looked up.
        CommunityHotFragmentNew hot = page(community.getView().findViewById(R.id.viewPager_info), CommunityHotFragmentNew.class);
        LiveTestSupport.awaitMain(() -> hot.getView() != null);
        return hot.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void aPostOpensWithItsRepliesAndTakesALikeAndAReply() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        RecyclerView posts = hotPosts(main);
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0);

        laidOut(posts);
        laidOut(posts).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap is expected to start TopicDetailActivity; the intent is taken from the main
        // activity's shadow and used to build it.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, opened).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> detail.getTopic() != null);
        CommunityPost topic = detail.getTopic();
        assertEquals(opened.getStringExtra("topic_id"), topic.id);
        // Before any reply, the detail list holds a single row at adapter position 0.
        assertEquals(1, rows.getAdapter().getItemCount());

        // The count is read before the tap, so the check after isLike turns true can expect
        // exactly one more.
        int likes = topic.getLikeCount();
        laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlLike).performClick();
        LiveTestSupport.awaitMain(topic::isLike);
        assertEquals(likes + 1, topic.getLikeCount());

        // The comment button of the same row leads to the reply screen that publishComment fills
        // and publishes.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlComment).performClick();
        PublishCommentActivity reply = InfoTestSupport.publishComment(detail, "主队必胜");
        assertEquals(PublishCommentActivity.RESULT_PUBLISHED, shadowOf(reply).getResultCode());
        // The reply is added as a second row, so the wait is for a count of 2.
        LiveTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() == 2);
        // getItem takes a data index, so 1 is the second item of the data, which is the new reply.
        CommunityPost added = (CommunityPost) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(1);
        assertEquals("主队必胜", added.content);
        // The like made before the reply must still be set afterwards.
        assertTrue(topic.isLike());
    }

    /**
     * A post's circle tag opens its circle: the circle's own feed (CommunityCircleAdapter) lists that circle's posts
     * without a circle tag (it would only reopen the same circle).
     */
    @Test
    public void aPostsCircleTagOpensTheCirclesOwnFeed() throws Exception {
        MainNewActivity main = AppStart.start();
        RecyclerView posts = hotPosts(main);
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0);
        // The first post's circle name and id are taken before the tap, to compare with the circle
        // page.
        CommunityPost first = (CommunityPost) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) posts.getAdapter()).getItem(0);
        CircleDetailActivity circle = openCircle(laidOut(posts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.circleTag));
        RecyclerView feed = circle.findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> feed.getAdapter().getItemCount() > 0);
        assertTrue(feed.getAdapter() instanceof CommunityCircleAdapter);
        assertEquals(first.circleName, ((TextView) circle.findViewById(R.id.tvCircleName)).getText().toString());
        // Every post in the circle's feed has to belong to the tapped circle.
        for (Object post : ((CommunityCircleAdapter) feed.getAdapter()).getData()) {
            assertEquals(first.circleId, ((CommunityPost) post).circleId);
        }
        assertEquals(View.GONE, laidOut(feed).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.circleTag).getVisibility());
    }

    /** A circle's page asks the server each time it opens: a post made since the first visit is listed on the second. */
    @Test
    public void aCirclesPageListsAPostMadeSinceTheLastVisit() throws Exception {
        MainNewActivity main = AppStart.start();
        RecyclerView posts = hotPosts(main);
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0);
        CommunityPost first = (CommunityPost) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) posts.getAdapter()).getItem(0);
        // The tag view is kept so the same circle can be opened again after the new post.
        View tag = laidOut(posts).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.circleTag);
        CircleDetailActivity circle = openCircle(tag);
        LiveTestSupport.awaitMain(() -> ((RecyclerView) circle.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);
        // The first circle page is closed; the second visit is a new activity built by openCircle.
        circle.finish();

        // another user posts to the circle
        InfoTestSupport.logIn("13800000002");
        // Posts straight through the API as that user and blocks until the answer arrives, so the
        // post exists before the page reopens.
        new NetworkApi().getApi(RequestBuilder2.postForm(NetworkApi.getBaseUrl() + "/qiutx-news/app/post/posting"))
                .add("circleId", first.circleId).add("content", "刚到的转会消息").asString().blockingFirst();
        CircleDetailActivity again = openCircle(tag);
        CommunityCircleAdapter feed = (CommunityCircleAdapter) ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter();
        // The wait looks for the new post's content, not just any rows.
        LiveTestSupport.awaitMain(() -> feed.getData().stream().anyMatch(p -> "刚到的转会消息".equals(((CommunityPost) p).content)));
        assertTrue(feed.getData().stream().anyMatch(p -> "刚到的转会消息".equals(((CommunityPost) p).content)));
    }

    /** A news admin (the author space of the logged-in user says so) sees the block icon on the posts. */
    @Test
    public void aNewsAdminSeesTheBlockIconOnPosts() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000004");
        RecyclerView posts = hotPosts(main);
        // The condition lays the list out on every poll, so child 0 exists when the icon's
        // visibility is read.
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0
                && laidOut(posts).getChildAt(0).findViewById(R.id.ivShowBlock).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, posts.getChildAt(0).findViewById(R.id.ivShowBlock).getVisibility());
    }

    /** A post written on the publish page (the route the personal page's publish menu takes) goes to the circle picked from the circle list. */
    @Test
    public void aNewPostGoesToTheCirclePickedFromTheList() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        // The publish page is opened by its route; LiveTestSupport.open then hands back the
        // instance.
        ARouter.getInstance().build("/INFORMATION/CommunityNewActivity").navigation(main);
        CommunityNewActivity write = LiveTestSupport.open(main, CommunityNewActivity.class);
        write.findViewById(R.id.rlCircle).performClick();
        // Tapping the circle row starts CircleSelectActivity; it is built from that intent so its
        // result can be fed back.
        Intent pick = LiveTestSupport.startedActivity(CircleSelectActivity.class);
        CircleSelectActivity circles = Robolectric.buildActivity(CircleSelectActivity.class, pick).setup().get();
        RecyclerView rows = circles.findViewById(R.id.rvCircle);
        // More than one row is needed because the second circle is the one picked.
        LiveTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() > 1);
        List<CircleInfo> list = ((CircleSelectAdapter) rows.getAdapter()).getData();
        // Adapter position 1 matches data index 1 here, since the check below compares it with
        // list.get(1).
        laidOut(rows).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(circles.isFinishing());
        // Robolectric does not hand the picker's result to the publish page by itself, so the
        // result code and intent are passed in here.
        shadowOf(write).receiveResult(pick, shadowOf(circles).getResultCode(), shadowOf(circles).getResultIntent());
        assertEquals(list.get(1).circleName, ((TextView) write.findViewById(R.id.tvCircleName)).getText().toString());

        ((EditText) write.findViewById(R.id.etContent)).setText("今晚德比谁能赢？");
        write.findViewById(R.id.tvPublish).performClick();
        LiveTestSupport.awaitMain(write::isFinishing);
        // The stub server's store is searched by the typed content; exactly one stored post must
        // match.
        List<com.google.gson.JsonObject> posted = StubServer.store().find("posts", p -> "今晚德比谁能赢？".equals(J.str(p, "content")));
        assertEquals(1, posted.size());
        // The stored circleId is read as a string, so the picked id is compared in its
        // String.valueOf form.
        assertEquals(String.valueOf(list.get(1).circleId), J.str(posted.get(0), "circleId"));
    }

    /**
     * A vote posted with its end (CommunityRepository sends endDate) shows in the post the time left to that end, as
     * VoteLayout counts it from the server's current time.
     */
    @Test
    public void anOpenVoteShowsTheTimeLeftToTheEndItWasPostedWith() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        Vote vote = new Vote();
        vote.setVoteTitle("谁能夺冠");
        VoteItem option = new VoteItem();
        option.setVoteOption("阿森纳");
        vote.setOptionList(java.util.Collections.singletonList(option));
        // The end lies (2 × 24 + 3) × 60 + 30 = 3090 minutes from now, that is 185,400,000 ms,
        // plus 30,000 ms. The extra 30 seconds keep the time left above 2 days 3 hours 30 minutes
        // while the test runs.
        vote.setEndDate(String.valueOf(System.currentTimeMillis() + ((2 * 24 + 3) * 60 + 30) * 60_000L + 30_000));
        CommunityNew post = new CommunityNew();
        post.content = "本赛季冠军投票";
        post.circleId = 1;
        List<CommunityPost> made = new java.util.ArrayList<>();
        // onFailed does nothing, so a refused post leaves made empty and the wait that follows
        // never finds its condition.
        new CommunityRepository().publishPost(post, vote, new LifecycleCallback<CommunityPost>(main) {
            @Override
            public void onSuccess(CommunityPost data) {
                made.add(data);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        // Waits until the post has come back from the server, so its id is known for the search
        // below.
        LiveTestSupport.awaitMain(() -> !made.isEmpty());

        RecyclerView posts = hotPosts(main);
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0);
        // the page's first load is the list kept at the app's start; pulled down, it asks the server again
        ((SmartRefreshLayout) posts.getParent()).autoRefresh();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) posts.getAdapter();
        // A one-slot array is used because the wait's lambda can't assign a local; it ends as the
        // data index of the posted vote, or -1.
        int[] at = {-1};
        LiveTestSupport.awaitMain(() -> {
            List<?> listed = adapter.getData();
            // The loop stops at the first post with the returned id that carries a vote; each miss
            // resets the slot to -1.
            for (int i = 0; i < listed.size() && at[0] < 0; i++) {
                CommunityPost p = (CommunityPost) listed.get(i);
                at[0] = made.get(0).id.equals(p.id) && p.vote != null ? i : -1;
            }
            return at[0] >= 0;
        });
        // Adapter positions count the header rows while data indexes don't, so the header count is
        // added.
        int row = at[0] + adapter.getHeaderLayoutCount();
        // Scrolling first brings that row into the laid-out window, so a holder exists for it.
        posts.scrollToPosition(row);
        View first = laidOut(posts).findViewHolderForAdapterPosition(row).itemView;
        // Worked from the end set above: 3090 minutes and 30 seconds left give 2 days, 3 hours and
        // 30 minutes.
        assertEquals("距结束还有:2天3小时30分", ((TextView) first.findViewById(R.id.layout_vote).findViewById(R.id.tv_time)).getText().toString());
    }

    /** Types the words into the field as the keyboard does (through its input connection). */
    private static void type(View field, String words) {
        // commitText goes through the field's input connection the way a keyboard does, and idling
        // the main looper runs whatever the edit posted.
        field.onCreateInputConnection(new EditorInfo()).commitText(words, 1);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The publish page's 添加投票 opens the vote dialog; a title typed before any option, two options and 完成 hand
     * the vote back, and it is posted with the post: 社区 shows it with its options and the time left (the dialog's
     * default end, a week on).
     */
    @Test
    public void aVoteMadeOnThePublishPageShowsInTheCommunityWithItsPost() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        ARouter.getInstance().build("/INFORMATION/CommunityNewActivity").navigation(main);
        CommunityNewActivity write = LiveTestSupport.open(main, CommunityNewActivity.class);
        ClickGuards.finger(write.findViewById(R.id.tvVote));
        // The vote dialog is the latest one Robolectric recorded after the tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog.findViewById(R.id.tv_vote_title), "谁能夺冠");
        RecyclerView options = dialog.findViewById(R.id.recyclerView);
        // Children 0 and 1 of the option list take one option each.
        type(options.getChildAt(0).findViewById(R.id.tv_vote_item), "阿森纳");
        type(options.getChildAt(1).findViewById(R.id.tv_vote_item), "曼城");
        ClickGuards.finger(dialog.findViewById(R.id.tv_add));
        // Tapping tv_add must close the dialog.
        assertTrue(!dialog.isShowing());
        type(write.findViewById(R.id.etContent), "冠军之争");
        ClickGuards.finger(write.findViewById(R.id.tvPublish));
        LiveTestSupport.awaitMain(write::isFinishing);

        RecyclerView posts = hotPosts(main);
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0);
        ((SmartRefreshLayout) posts.getParent()).autoRefresh();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) posts.getAdapter();
        int[] at = {-1};
        // The search matches the typed content together with a present vote.
        LiveTestSupport.awaitMain(() -> {
            for (int i = 0; i < adapter.getData().size() && at[0] < 0; i++) {
                CommunityPost p = (CommunityPost) adapter.getData().get(i);
                at[0] = "冠军之争".equals(p.content) && p.vote != null ? i : -1;
            }
            return at[0] >= 0;
        });
        int row = at[0] + adapter.getHeaderLayoutCount();
        posts.scrollToPosition(row);
        View vote = laidOut(posts).findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.layout_vote);
        // The vote's own option list is laid out too, so its first two children exist for the
        // checks.
        RecyclerView shown = laidOut(vote.findViewById(R.id.recyclerView));
        assertEquals("谁能夺冠", ((TextView) vote.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("阿森纳", ((TextView) shown.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("曼城", ((TextView) shown.getChildAt(1).findViewById(R.id.tv_content)).getText().toString());
        // Seven days less the seconds the test has taken show as 6 days 23 hours and some minutes;
        // only that prefix is checked, since the minutes depend on elapsed time.
        assertTrue(((TextView) vote.findViewById(R.id.tv_time)).getText().toString().startsWith("距结束还有:6天23小时"));
    }
}
