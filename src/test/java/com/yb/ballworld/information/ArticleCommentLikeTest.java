/*
 * One test drives two view models directly: InfoTestSupport.next triggers a load and returns the
 * next value posted on the given LiveData. The test loads article 1, then its comments, tries a
 * like as a guest and again after logging in, and finally opens a comment with replies in
 * InfoCommentVM. load and awaitLikes re-read the article, so the like count is checked on a fresh
 * load rather than on the object already held.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnevio.sports.LiveDataResult;
import com.yb.ballworld.information.data.ArticleBean;
import com.yb.ballworld.information.data.ArticleDetailBean;
import com.yb.ballworld.information.data.CommitBean;
import com.yb.ballworld.information.data.SonCommentList;
import com.yb.ballworld.information.ui.detail.InfoCommentVM;
import com.yb.ballworld.information.ui.detail.NewsTextDetailVMLollipop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Read an article, its comments and like it: the article page's view model loads the
 * article with its parsed body and related news, the comments hottest first, a logged-in user's
 * like counts once, a guest's like is refused; the comment page loads a comment with its replies.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleCommentLikeTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = InfoTestSupport.start();
    }

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    /**
     * Reloads the article through loadInfo and returns its news part, failing the test if the load
     * is not successful. A reload is how the like count is observed after addArticleLike.
     */
    private ArticleBean load(NewsTextDetailVMLollipop vm) throws InterruptedException {
        LiveDataResult<ArticleDetailBean> r = InfoTestSupport.next(vm.articleData, vm::loadInfo);
        assertTrue(r.isSuccessed());
        return r.getData().getNews();
    }

    @Test
    public void readTheArticleAndItsCommentsThenLikeIt() throws Exception {
        NewsTextDetailVMLollipop vm = new NewsTextDetailVMLollipop(app);
        vm.init("1");
        LiveDataResult<ArticleDetailBean> detail = InfoTestSupport.next(vm.articleData, vm::loadInfo);
        assertTrue(String.valueOf(detail), detail.isSuccessed());
        ArticleBean article = detail.getData().getNews();
        assertEquals("阿森纳主场迎战切尔西：伦敦德比前瞻", article.getTitle());
        assertEquals(article.getTitle(), detail.getData().getHtmlParseData().getDetailTitle());
        assertFalse(detail.getData().getCurrentNews().isEmpty());
        assertFalse(article.isLike());
        int likes = article.getLikeCount();

        LiveDataResult<List<CommitBean>> comments = InfoTestSupport.next(vm.refreshData, vm::refresh);
        assertTrue(comments.isSuccessed());
        List<CommitBean> list = comments.getData();
        // The article's comment count covers top-level comments and their replies. For example, 3
        // comments with 2, 0 and 1 replies give 3 + 3 = 6.
        assertEquals(article.getCommentCount(), list.size() + countReplies(list));
        // Each neighbouring pair is compared, so the whole list must be in non-increasing like
        // order.
        for (int i = 1; i < list.size(); i++) {
            assertTrue("hottest first", list.get(i - 1).getLikeCount() >= list.get(i).getLikeCount());
        }

        // a guest's like is refused: nothing changes
        vm.addArticleLike();
        // With no user logged in, a reload must still show the starting count.
        assertEquals(likes, load(vm).getLikeCount());

        InfoTestSupport.logIn("13800000001");
        vm.addArticleLike();
        // The like lands asynchronously, so awaitLikes polls until the count is one higher.
        ArticleBean liked = awaitLikes(vm, likes + 1);
        assertTrue(liked.isLike());
        assertEquals(likes + 1, liked.getLikeCount());

        // the comment page: the comment with its replies
        CommitBean withReplies = null;
        // Keeps the last comment that has at least one reply. assertNotNull fails if none had
        // replies.
        for (CommitBean c : list) {
            if (c.getSonNum() > 0) {
                withReplies = c;
            }
        }
        assertNotNull(withReplies);
        InfoCommentVM commentVM = new InfoCommentVM(app);
        commentVM.setCommentId(withReplies.getId());
        LiveDataResult<SonCommentList> thread = InfoTestSupport.next(commentVM.commentData, commentVM::initLoad);
        assertEquals(withReplies.getId(), thread.getData().getParent().getId());
        // The reply list size equals the reply count, so every reply arrived in this first load,
        // and nothing is left to pull up.
        assertEquals(withReplies.getSonNum(), thread.getData().getSonComments().getList().size());
        assertEquals(Boolean.TRUE, thread.getTag());
        assertFalse(commentVM.hasPullUpMore());
    }

    /**
     * Sums getSonNum over the top-level comments and returns 0 for an empty list.
     */
    private static int countReplies(List<CommitBean> list) {
        int n = 0;
        for (CommitBean c : list) {
            n += c.getSonNum();
        }
        return n;
    }

    /**
     * Reads once, then up to 20 more times 50 ms apart (about a second of sleeping). It returns
     * the last article read even if the count never matched, leaving the caller's assertEquals to
     * report the difference.
     */
    private ArticleBean awaitLikes(NewsTextDetailVMLollipop vm, int likes) throws InterruptedException {
        ArticleBean a = load(vm);
        for (int i = 0; i < 20 && a.getLikeCount() != likes; i++) {
            Thread.sleep(50);
            a = load(vm);
        }
        return a;
    }
}
