package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Job 34, an author's space: from a short video, tapping the author opens their space with their
 * name, counts and published news (InfoDynamicFragment); following them adds a fan and turns the button to "followed".
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorSpaceTest {

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    @Test
    public void theAuthorOfAShortVideoCanBeFollowed() throws Exception {
        MainNewActivity main = AppStart.start();
        LiveTestSupport.logIn("13800000001");
        InfoTestSupport.openInfoTab(main);
        MicroVideoHomeFragment page = InfoTestSupport.infoPage(main, MicroVideoHomeFragment.class);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> grid.getAdapter().getItemCount() > 0);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        MicroVideoActivity player = Robolectric.buildActivity(MicroVideoActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView pages = player.findViewById(R.id.recyclerView);
        pages.measure(0, 0);
        pages.layout(0, 0, 1080, 1920);
        pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAvatar).performClick();
        Intent opened = shadowOf(player).getNextStartedActivity();
        assertEquals(InformationPersonalActivityNew.class.getName(), opened.getComponent().getClassName());

        InformationPersonalActivityNew space = Robolectric.buildActivity(InformationPersonalActivityNew.class, opened).setup().get();
        RecyclerView news = space.findViewById(R.id.recyclerView);
        InfoTestSupport.awaitMain(() -> space.getInfo() != null && news.getAdapter().getItemCount() > 0);
        PersonalInfo info = space.getInfo();
        assertEquals(info.getNickname(), ((TextView) space.findViewById(R.id.tvNickname)).getText().toString());
        assertEquals(info.getArticleCount(), news.getAdapter().getItemCount());
        assertTrue(space.getSupportFragmentManager().findFragmentById(R.id.flPersonalNews) instanceof InfoDynamicFragment);
        assertFalse(info.isAttention());
        int fans = info.getFansCount();

        TextView follow = space.findViewById(R.id.tvFollow);
        follow.performClick();
        InfoTestSupport.awaitMain(info::isAttention);
        assertTrue(info.isAttention());
        assertEquals(fans + 1, info.getFansCount());
        assertEquals(space.getString(R.string.info_personal_followed), follow.getText().toString());
        assertTrue(((TextView) space.findViewById(R.id.tvCounts)).getText().toString().contains("粉丝 " + (fans + 1)));
    }
}
