/*
 * Bans one author twice through CommunityRepository, first logged in as a plain user and then as
 * an admin, and reads the server's code from the raw body each time. The same bean then opens the
 * block history, which must list one entry. A CommunityHotVM scoped to the same page then
 * refreshes the hot list, which must hold no post by the banned user id.
 */
package com.yb.ballworld.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.belnevio.sports.CommunityRepository;
import com.belnevio.sports.LiveDataResult;
import com.belnevio.sports.SpUtils;
import com.yb.ballworld.common.callback.LifecycleCallback;
import com.yb.ballworld.information.data.CommunityPost;
import com.yb.ballworld.information.ui.community.data.CommunityBlockBean;
import com.yb.ballworld.information.ui.community.presenter.CommunityHotVM;
import com.yb.ballworld.information.ui.community.view.CommunityBlockHistoryActivity;
import com.yb.ballworld.main.LiveTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Blocking an author: the server refuses a ban from a plain user (the ban's raw answer
 * carries the refusal's code, which the community list reads before saying the author is blocked);
 * an admin's ban shows in the author's block history and takes the author's posts out of the list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityBanTest {

    /**
     * Starts LiveTestSupport before SpUtils is pointed at this test's Robolectric application.
     */
    @Before
    public void setUp() throws Exception {
        LiveTestSupport.start();
        SpUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        LiveTestSupport.stop();
    }

    /**
     * Slot 0 takes the success body and slot 1 the failure as code and message; the wait ends once
     * either is set. Callers read only slot 0, so a refused ban has to arrive through onSuccess
     * for the test to pass.
     */
    private static String[] ban(FragmentActivity page, CommunityBlockBean bean) throws InterruptedException {
        String[] result = new String[2];
        new CommunityRepository().banUser(bean, new LifecycleCallback<String>(page) {
            @Override
            public void onSuccess(String data) {
                result[0] = data;
            }

            @Override
            public void onFailed(int code, String msg) {
                result[1] = code + " " + msg;
            }
        });
        LiveTestSupport.awaitMain(() -> result[0] != null || result[1] != null);
        return result;
    }

    @Test
    public void onlyAnAdminBansAnAuthorWhosePostsThenLeaveTheList() throws Exception {
        // A resumed bare activity serves as the lifecycle owner for the callbacks and as the
        // ViewModel scope.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommunityBlockBean bean = new CommunityBlockBean();
        // This user id is the one the hot list is checked against at the end.
        bean.setUserId("10002");
        bean.setNickName("足球老李");
        bean.setDayNum("7");
        bean.setBannedType("1");

        LiveTestSupport.logIn("13800000001");
        // the ban answers with the raw body: the server's refusal is in its code
        assertEquals(403, new JSONObject(ban(page, bean)[0]).getInt("code"));

        LiveTestSupport.logIn("13800000004");
        assertEquals(200, new JSONObject(ban(page, bean)[0]).getInt("code"));

        // The history page gets the banned author through the blockBean extra.
        CommunityBlockHistoryActivity history = Robolectric.buildActivity(CommunityBlockHistoryActivity.class,
                new Intent(page, CommunityBlockHistoryActivity.class).putExtra("blockBean", bean)).setup().get();
        RecyclerView rows = history.findViewById(R.id.rvBlockHistory);
        LiveTestSupport.awaitMain(() -> rows.getAdapter().getItemCount() > 0);
        // Exactly one entry is expected: the refused ban adds none and the admin's ban adds one.
        assertEquals(1, rows.getAdapter().getItemCount());

        CommunityHotVM hot = new ViewModelProvider(page).get(CommunityHotVM.class);
        hot.init(page);
        // Runs hot.refresh and takes what refreshHotData delivers for it.
        LiveDataResult<List<CommunityPost>> first = InfoTestSupport.next(hot.refreshHotData, hot::refresh);
        assertTrue(first.isSuccessed());
        // A non-empty list keeps the loop below from passing with nothing to check.
        assertFalse(first.getData().isEmpty());
        for (CommunityPost post : first.getData()) {
            assertFalse("10002".equals(post.userId));
        }
    }
}
