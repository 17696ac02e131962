package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dragonports.sports.AppStart;
import com.pelrorex.douqiu.xmsport.ui.main.MainNewActivity;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.view.CommunityHomeFragment;
import com.yb.ballworld.information.ui.community.view.CommunityHotFragmentNew;
import com.yb.ballworld.information.ui.community.view.TopicDetailActivity;
import com.yb.ballworld.information.ui.home.view.PublishCommentActivity;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 33, the community: from the app's start, the Info tab's community page lists the posts; a post opens with its
 * replies, a like counts once, and a reply written on the reply screen shows under the post.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    private static <T extends Fragment> T page(ViewPager pager, Class<T> type) {
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (type.isInstance(adapter.getItem(i))) {
                pager.setCurrentItem(i);
                return type.cast(adapter.getItem(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page");
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void aPostOpensWithItsRepliesAndTakesALikeAndAReply() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        InfoTestSupport.openInfoTab(main);
        CommunityHomeFragment community = InfoTestSupport.infoPage(main, CommunityHomeFragment.class);
        CommunityHotFragmentNew hot = page(community.getView().findViewById(R.id.viewPager_info), CommunityHotFragmentNew.class);
        LiveTestSupport.awaitMain(() -> hot.getView() != null);
        RecyclerView posts = hot.getView().findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> posts.getAdapter().getItemCount() > 0);

        laidOut(posts);
        laidOut(posts).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), opened.getComponent().getClassName());
        TopicDetailActivity detail = Robolectric.buildActivity(TopicDetailActivity.class, opened).setup().get();
        RecyclerView rows = detail.findViewById(R.id.recyclerView);
        LiveTestSupport.awaitMain(() -> detail.getTopic() != null);
        CommunityPost topic = detail.getTopic();
        assertEquals(opened.getStringExtra("topic_id"), topic.id);
        assertEquals(1, rows.getAdapter().getItemCount());

        int likes = topic.getLikeCount();
        laidOut(rows).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlLike).performClick();
        LiveTestSupport.awaitMain(topic::isLike);
        assertEquals(likes + 1, topic.getLikeCount());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rlComment).performClick();
        Intent write = shadowOf(detail).getNextStartedActivity();
        assertEquals(PublishCommentActivity.class.getName(), write.getComponent().getClassName());
        PublishCommentActivity reply = Robolectric.buildActivity(PublishCommentActivity.class, write).setup().get();
        ((EditText) reply.findViewById(R.id.et_comment_content)).setText("主队必胜");
        reply.findViewById(R.id.tv_publish_send).performClick();
        LiveTestSupport.awaitMain(reply::isFinishing);
        assertEquals(PublishCommentActivity.RESULT_PUBLISHED, shadowOf(reply).getResultCode());
        shadowOf(detail).receiveResult(write, shadowOf(reply).getResultCode(), shadowOf(reply).getResultIntent());
        LiveTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() == 2);
        CommunityPost added = (CommunityPost) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) rows.getAdapter()).getItem(1);
        assertEquals("主队必胜", added.content);
        assertTrue(topic.isLike());
    }
}
