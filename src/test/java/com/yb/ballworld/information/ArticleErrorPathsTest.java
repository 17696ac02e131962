package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.belnevio.sports.NewsNavigator;
import com.yb.ballworld.information.ui.detail.NewsTextDetailActivityLollipop;
import com.yb.ballworld.main.LiveTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The article page's error paths: an article the server no longer has ends on the error page (the
 * author bar hidden); a page opened without an article id says the article is gone and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleErrorPathsTest {

    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
    }

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    @Test
    public void aGoneArticleShowsTheErrorPageAndNoIdClosesThePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // an earlier test's start may have left a queued screen
        }
        NewsNavigator.openNewsDetail(app, "9999", false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        NewsTextDetailActivityLollipop page = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class, opened).setup().get();
        View placeholder = page.findViewById(R.id.placeholderView);
        InfoTestSupport.awaitMain(() -> placeholder.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, placeholder.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llTitleUserInfo).getVisibility());

        NewsTextDetailActivityLollipop noId = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class,
                new Intent(app, NewsTextDetailActivityLollipop.class)).setup().get();
        assertTrue(noId.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.prompt_articleBeDeleted)));
    }
}
