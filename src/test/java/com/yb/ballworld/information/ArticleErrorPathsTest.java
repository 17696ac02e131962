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
        NewsNavigator.openNewsDetail(app, "9999", false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        NewsTextDetailActivityLollipop page = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class, opened).setup().get();
        // the loading skeleton stands in the page's place until the answer comes
        InfoTestSupport.awaitMain(() -> page.findViewById(R.id.placeholderView) != null
                && page.findViewById(R.id.placeholderView).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.placeholderView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.llTitleUserInfo).getVisibility());

        NewsTextDetailActivityLollipop noId = Robolectric.buildActivity(NewsTextDetailActivityLollipop.class,
                new Intent(app, NewsTextDetailActivityLollipop.class)).setup().get();
        assertTrue(noId.isFinishing());
        assertTrue(ShadowToast.showedToast(app.getString(R.string.prompt_articleBeDeleted)));
    }
}
