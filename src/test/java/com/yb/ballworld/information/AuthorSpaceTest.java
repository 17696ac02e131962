package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.belnevio.sports.AttentionResult;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.PublishParams;
import com.belnevio.sports.ResultCallback2;
import com.yb.ballworld.information.data.InfoNews;
import com.yb.ballworld.information.data.PersonalInfo;
import com.yb.ballworld.information.ui.personal.vm.InfoPersonalVM;
import com.yb.ballworld.information.ui.personal.vm.info.InfoAuditVM;
import com.yb.ballworld.information.ui.personal.vm.info.InfoZonePublishPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 34, an author's space: the author's profile counts, following the author, the author's
 * published news and the (empty) list of news still under review.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorSpaceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = InfoTestSupport.start();
    }

    @After
    public void tearDown() {
        InfoTestSupport.stop();
    }

    @Test
    public void followAnAuthorAndBrowseTheirNews() throws Exception {
        InfoTestSupport.logIn("13800000001");
        InfoPersonalVM vm = new InfoPersonalVM(app);
        LiveDataResult<PersonalInfo> info = InfoTestSupport.next(vm.loadUserInfoResult, () -> vm.loadUserInfo("10002"));
        assertEquals("足球老李", info.getData().getNickname());
        assertFalse(info.getData().isAttention());
        int articles = info.getData().getArticleCount();
        int fans = info.getData().getFansCount();

        List<AttentionResult> followed = new ArrayList<>();
        vm.attentionAction(10002, true, new ResultCallback2<AttentionResult>() {
            @Override
            public void onSuccess(AttentionResult data) {
                followed.add(data);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        InfoTestSupport.await(() -> !followed.isEmpty());
        assertTrue(followed.get(0).isAttention());
        assertEquals(fans + 1, followed.get(0).getFansCount());
        info = InfoTestSupport.next(vm.loadUserInfoResult, () -> vm.loadUserInfo("10002"));
        assertTrue(info.getData().isAttention());

        InfoZonePublishPresenter published = new InfoZonePublishPresenter(app);
        PublishParams params = new PublishParams();
        params.setUserId("10002");
        published.setLoadParams(params);
        LiveDataResult<List<InfoNews>> page = InfoTestSupport.next(published.refreshData, published::refresh);
        assertEquals(articles, page.getData().size());
        for (InfoNews n : page.getData()) {
            assertEquals("2", n.getReviewStatus());
        }

        InfoAuditVM audit = new InfoAuditVM(app);
        audit.setUserid("10002");
        LiveDataResult<List<InfoNews>> pending = InfoTestSupport.next(audit.refreshData, audit::refresh);
        assertFalse(pending.isSuccessed());
        assertEquals(Integer.MIN_VALUE, pending.getErrorCode());
    }
}
